/*
 * Lists books in a grid and pages through them on demand. Page requests arrive as
 * LoadMoreSubscriber events on EventBus, which this fragment receives only between onStart and
 * onStop. It asks the view model for the requested page unless that page is already pending. Pull
 * to refresh and a search both restart at page 1 with the current search term. Each new pagination
 * value clears the pending page and redraws the adapter.
 */
package com.miderio.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.miderio.R
import com.miderio.adapter.BookAdapter
import com.miderio.adapter.GridDecoration
import com.miderio.adapter.listener.OnItemClickListener
import com.miderio.adapter.listener.OnRecyclerTouchListener
import com.miderio.databinding.MainFragmentBinding
import com.miderio.models.subscriber.LoadMoreSubscriber
import com.miderio.ui.base.BaseFragment
import com.miderio.ui.book.BookActivity
import com.miderio.ui.dialog.listener.ConfirmDialogListener
import com.miderio.util.BOOK_KEY
import com.miderio.util.VIEW_TYPE_BOOK
import com.miderio.util.manager.DialogManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.parceler.Parcels

/**
 * The book list: pages come in as the load-more row asks for them, pull to refresh and a search
 * start again from page 1, and a tap opens the book.
 */
class MainFragment : BaseFragment() {

    private lateinit var binding: MainFragmentBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var bookAdapter: BookAdapter
    /**
     * Holds the trimmed term of the last search, and later pages and refreshes reuse it.
     */
    private var search = ""
    /**
     * The page asked for and not answered yet; the load-more row asks again each time it is bound.
     */
    private var pendingPage = 0

    companion object {
        fun newInstance(): MainFragment = MainFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false)
        viewModel = ViewModelProvider(this, MainViewModelFactory(activity!!)).get(MainViewModel::class.java)
        initView()
        initOnClick()
        observe()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only while started, so load-more events posted while it is
        // stopped are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onLoadMore(loadMore: LoadMoreSubscriber) {
        // There are two guards: the event must be for books, and its page must differ from
        // pendingPage. For example, page 2 arrives, is requested and stored. The row rebinds and
        // sends page 2 again, which is ignored. Once the pagination value comes back, pendingPage
        // is 0 and the next request goes through.
        if (loadMore.isLoadMoreBook && loadMore.page != pendingPage) {
            pendingPage = loadMore.page
            subscription = viewModel.getBookList(loadMore.page, search)
        }
    }

    private fun initView() {
        // Phones get two columns, and three are used where is_tablet is true. Each book takes one
        // column.
        val spanCount = if (resources.getBoolean(R.bool.is_tablet)) 3 else 2
        bookAdapter = BookAdapter(viewModel.bookList, viewModel.bookPagination.get())
        val layoutManager = GridLayoutManager(context, spanCount)
        // Books share a row; the load-more or no-data row takes a whole one.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (bookAdapter.getItemViewType(position) == VIEW_TYPE_BOOK) 1 else spanCount
        }
        // Converts 16 dp to pixels and uses it for all three gaps. At density 2.0 this gives 32
        // px.
        val space = (16 * resources.displayMetrics.density).toInt()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(GridDecoration(space, space, space))
        binding.recyclerView.adapter = bookAdapter
    }

    private fun initOnClick() {
        binding.toolBar.profileImageView.setOnClickListener {
            // If getInstance returns null, the tap does nothing.
            DialogManager.getInstance(activity, fragmentManager)?.showProfile()
        }
        binding.toolBar.infoImageView.setOnClickListener {
            DialogManager.getInstance(activity, fragmentManager)?.showContactUs()
        }
        binding.toolBar.logOutImageView.setOnClickListener {
            DialogManager.getInstance(activity, fragmentManager)?.showConfirm(R.string.confirm_log_out, object : ConfirmDialogListener {
                override fun onConfirm() {
                    // Logging out runs only after the user confirms, and cancelling does nothing.
                    subscription = viewModel.logOut()
                }

                override fun onCancel() {}
            })
        }
        binding.recyclerView.addOnItemTouchListener(OnRecyclerTouchListener(context!!, object : OnItemClickListener {
            override fun clickAtIndex(position: Int) {
                // Taps on the load-more or no-data row, or between rows, open nothing.
                if (position in viewModel.bookList.indices) {
                    val intent = Intent(context, BookActivity::class.java)
                    // The tapped book goes to BookActivity wrapped with Parceler under BOOK_KEY.
                    intent.putExtra(BOOK_KEY, Parcels.wrap(viewModel.bookList[position]))
                    startActivity(intent)
                }
            }
        }))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The refresh state is set in the model first, and the isRefresh observer mirrors it
            // to the spinner.
            viewModel.isRefresh.set(true)
            reload()
        }
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = binding.searchEditText.text.toString().trim()
                hideKeyboard()
                reload()
            }
            // Returns true only for the search action, so other editor actions keep their default
            // handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun reload() {
        // Setting pendingPage to 1 means a page 1 load-more event that arrives before the answer
        // is ignored.
        pendingPage = 1
        subscription = viewModel.getBookList(1, search)
    }

    private fun observe() {
        observe(viewModel.bookPagination) {
            // Any new pagination value ends the pending request, so the next load-more event is
            // sent even for the same page.
            pendingPage = 0
            bookAdapter.bookPagination = it.get()
            bookAdapter.notifyDataSetChanged()
        }
        observe(viewModel.isRefresh) {
            binding.swipeRefreshLayout.isRefreshing = it.get()
        }
    }
}
