/*
 * Shows one book passed in the fragment's arguments and lets the user fetch and open its PDF and
 * up to four videos. newInstance wraps the book with Parceler, and onCreateView unwraps it and
 * builds a BookViewModel for it. It then fills the static views, wires clicks to view-model calls
 * and observes the model's observable fields. Each field change becomes view state: button states
 * and labels for the PDF, layout states and byte counts for each video slot, and one-shot flags
 * that start the PDF viewer or the player.
 */
package com.miderio.ui.book

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.downloader.Progress
import com.miderio.R
import com.miderio.dateToAppFormat
import com.miderio.databinding.BookFragmentBinding
import com.miderio.models.Book
import com.miderio.setImageUrl
import com.miderio.ui.PdfActivity
import com.miderio.ui.PlayerActivity
import com.miderio.ui.base.BaseFragment
import com.miderio.util.BOOK_KEY
import com.miderio.util.FileManager
import com.miderio.util.MEGABYTE
import com.miderio.util.VIDEO_NAME_KEY
import com.miderio.view.ExclusiveVideoLayout
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.ui.PdfActivityIntentBuilder
import java.io.File
import org.parceler.Parcels

/**
 * One book: its details, its PDF (download, read, delete, download again) and its exclusive
 * videos, each slot driven by the view model's fields for that number.
 */
class BookFragment : BaseFragment() {

    private lateinit var binding: BookFragmentBinding
    private lateinit var viewModel: BookViewModel
    private lateinit var book: Book

    companion object {
        fun newInstance(book: Book): BookFragment {
            val fragment = BookFragment()
            val bundle = Bundle()
            // The book travels as a Parceler wrapper, so onCreateView must read it back with
            // Parcels.unwrap under the same key.
            bundle.putParcelable(BOOK_KEY, Parcels.wrap(book))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        book = Parcels.unwrap(arguments!!.getParcelable(BOOK_KEY))
        binding = DataBindingUtil.inflate(inflater, R.layout.book_fragment, container, false)
        viewModel = ViewModelProvider(this, BookViewModelFactory(activity!!, book)).get(BookViewModel::class.java)
        initView()
        initOnClick()
        // Observers are attached before the file checks below, so any state those checks set
        // passes through them.
        observe()
        viewModel.checkPdfFile()
        // This runs after initView, which has already hidden the slots with no video. Only shown
        // slots are checked, and list index 0 is checked as video 1.
        videoLayouts().forEachIndexed { index, layout ->
            if (layout.visibility == View.VISIBLE) viewModel.checkVideoFile(index + 1)
        }
        return binding.root
    }

    /**
     * A layout's position in this list is its video number minus one, and observe() pairs the list
     * with the view model's lists in the same order.
     */
    private fun videoLayouts(): List<ExclusiveVideoLayout> =
        listOf(binding.video1Layout, binding.video2Layout, binding.video3Layout, binding.video4Layout)

    private fun initView() {
        binding.toolBar.titleTextView.text = book.name
        binding.bookNameTextView.text = book.name
        binding.publisherTextView.text = book.getPublisherFormat()
        binding.categoryTextView.text = book.getCategoryFormat()
        binding.pageTextView.text = book.getPageFormat()
        binding.releaseDateTextView.text = book.releaseDate.dateToAppFormat()
        binding.descriptionTextView.text = book.description
        binding.ratingView.rating = book.averageRating
        binding.coverImageView.setImageUrl(binding.root, book.getCoverImageUrl())
        // With null, no state matches: the read button is disabled and labelled download, the
        // progress bar is gone, and delete and redownload stay disabled until the model reports a
        // state.
        showBookState(null)
        // A slot shows only for a book with videos and a path in that slot.
        videoLayouts().forEachIndexed { index, layout ->
            val videoNo = index + 1
            // For example, if hasVideo is 1 and only videos 1 and 3 have URLs, slots 1 and 3 are
            // shown and slots 2 and 4 are gone. This loop never hides the section container.
            if (book.hasVideo == 1 && book.getVideoUrl(videoNo).isNotEmpty()) {
                binding.exclusiveVideoLayout.visibility = View.VISIBLE
                layout.visibility = View.VISIBLE
                layout.initView(book, videoNo)
            } else {
                layout.visibility = View.GONE
            }
        }
    }

    private fun initOnClick() {
        binding.toolBar.backImageView.setOnClickListener { activity?.finish() }
        binding.readButton.setOnClickListener { viewModel.onClickDownloadOrOpenPdf() }
        binding.deleteButton.setOnClickListener { viewModel.onDeleteFile() }
        binding.redownloadButton.setOnClickListener { viewModel.onReDownloadFile() }
        videoLayouts().forEachIndexed { index, layout ->
            val videoNo = index + 1
            // videoNo is a fresh val on each iteration, so each slot's three listeners pass their
            // own number to the view model.
            layout.binding.downloadVideoImageView.setOnClickListener { viewModel.onClickDownloadOrViewVideo(videoNo) }
            layout.binding.redownloadVideoButton.setOnClickListener { viewModel.onReDownloadVideoFile(videoNo) }
            layout.binding.deleteVideoButton.setOnClickListener { viewModel.onDeleteVideoFile(videoNo) }
        }
    }

    private fun observe() {
        observe(viewModel.bookState) { showBookState(it.get()) }
        observe(viewModel.downloadProgress) { showProgress(it.get()) }
        observe(viewModel.readPdf) {
            // The flag is reset before opening, so a later notification of the same field does not
            // open the PDF again.
            if (it.get()) {
                it.set(false)
                readPdf()
            }
        }
        val states = listOf(viewModel.videoState1, viewModel.videoState2, viewModel.videoState3, viewModel.videoState4)
        val progresses = listOf(viewModel.downloadVideo1Progress, viewModel.downloadVideo2Progress,
            viewModel.downloadVideo3Progress, viewModel.downloadVideo4Progress)
        val views = listOf(viewModel.viewVideo1, viewModel.viewVideo2, viewModel.viewVideo3, viewModel.viewVideo4)
        // Each slot gets three observers. Its state switches the layout's look, its progress
        // updates the byte text, and its view flag opens the player.
        videoLayouts().forEachIndexed { index, layout ->
            observe(states[index]) {
                when (it.get()) {
                    VideoState.DOWNLOAD -> layout.initDownLoadState()
                    VideoState.DOWNLOADING -> layout.initDownloadingState()
                    VideoState.DOWNLOADED -> layout.initDownloadedState()
                    // A null state leaves the layout as it is.
                    null -> {}
                }
            }
            observe(progresses[index]) {
                // A null progress leaves the text unchanged. The label shows bytes received
                // divided by MEGABYTE, with no total.
                val progress = it.get() ?: return@observe
                layout.binding.progressVideoTextView.text =
                    getString(R.string.video_progress, progress.currentBytes / MEGABYTE)
            }
            observe(views[index]) {
                if (it.get()) {
                    // The flag is reset first, as in the PDF case, so the player opens once per
                    // request. The video name is looked up by the slot's number.
                    it.set(false)
                    val intent = Intent(context, PlayerActivity::class.java)
                    intent.putExtra(VIDEO_NAME_KEY, book.getVideoName(index + 1))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * DOWNLOAD enables the read button labelled download. DOWNLOADING disables it and shows the
     * progress bar. DOWNLOADED labels it read and also enables delete and redownload.
     */
    private fun showBookState(state: BookState?) {
        val downloaded = state == BookState.DOWNLOADED
        binding.readButton.isEnabled = state == BookState.DOWNLOAD || downloaded
        binding.readButton.text = getString(if (downloaded) R.string.read else R.string.download)
        binding.downloadProgressBar.visibility = if (state == BookState.DOWNLOADING) View.VISIBLE else View.GONE
        binding.deleteButton.isEnabled = downloaded
        binding.redownloadButton.isEnabled = downloaded
    }

    private fun showProgress(progress: Progress?) {
        // Progress that arrives after the state has left DOWNLOADING is dropped, so it cannot
        // overwrite the label that showBookState set.
        if (progress == null || viewModel.bookState.get() != BookState.DOWNLOADING) return
        if (progress.totalBytes > 0) {
            // Multiplying before dividing keeps the percentage exact: 5,000,000 of 20,000,000
            // bytes gives 500,000,000 / 20,000,000 = 25. A total of zero or less skips the bar,
            // which avoids dividing by zero.
            binding.downloadProgressBar.progress = (progress.currentBytes * 100 / progress.totalBytes).toInt()
        }
        // A negative total is shown as 0 in the label.
        binding.readButton.text = getString(R.string.downloading_progress,
            progress.currentBytes / MEGABYTE, progress.totalBytes.coerceAtLeast(0) / MEGABYTE)
    }

    private fun readPdf() {
        // The file is located from the book together with the view model's modifyDate.
        val file = File(FileManager.newInstance(context!!).getPdfPath(book, viewModel.modifyDate))
        // The PDF opens from a file URI in PdfActivity, which uses the pdf_activity layout.
        val configuration = PdfActivityConfiguration.Builder(context!!).layout(R.layout.pdf_activity).build()
        val intent = PdfActivityIntentBuilder.fromUri(context!!, Uri.fromFile(file))
            .configuration(configuration)
            .activityClass(PdfActivity::class.java)
            .build()
        startActivity(intent)
    }
}
