/*
 * A list row for asking for more items: callers toggle its progress bar with showProgressBar and
 * hideProgressBar, and loadMore requests a page by posting an event on the default EventBus
 * instead of calling a loader.
 */
package com.miderio.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.miderio.databinding.ItemLoadMoreBinding
import com.miderio.models.BookPagination
import com.miderio.models.subscriber.LoadMoreSubscriber

import org.greenrobot.eventbus.EventBus

class LoadMoreViewHolder(val binding: ItemLoadMoreBinding) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var bookPagination: BookPagination

    fun hideProgressBar() {
        // GONE rather than INVISIBLE also frees the space the bar takes in the layout.
        binding.progressBar.visibility = View.GONE
    }

    fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Only subscribers registered for LoadMoreSubscriber on the default bus see the request; page
     * is passed through unchanged.
     */
    fun loadMore(page: Int) {
        EventBus.getDefault().post(LoadMoreSubscriber(true, page))
    }

}
