/*
 * Tracks whether a book's PDF and up to four of its videos are already on the device, downloads
 * them with PRDownloader, and exposes each step as observable fields for data binding.
 * checkPdfFile must answer first: it reads the server's Last-Modified header into modifyDate,
 * which later names, finds and deletes the saved PDF. Click handlers move each item through
 * DOWNLOAD, DOWNLOADING and DOWNLOADED, and only start a download while a connection is reported.
 * Download callbacks write progress and final state back into the same fields, so bound views
 * follow without polling. Videos are addressed by number, and the helper methods at the end route
 * each number to its own set of fields.
 */
package com.miderio.ui.book

import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.miderio.R
import com.miderio.models.Book
import com.miderio.util.BASE_API_URL
import com.miderio.util.FileManager
import com.miderio.util.HEADER_KEY
import com.miderio.util.MEGABYTE
import com.miderio.util.TOKEN_TYPE
import com.miderio.util.manager.AuthManager
import com.miderio.util.manager.DialogManager
import com.miderio.util.network.NetworkManager
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.Progress
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds the activity for toasts, dialogs, file and network managers; book supplies the PDF path,
 * id and video names and URLs.
 */
class BookViewModel(val fragmentActivity: FragmentActivity, val book: Book) : ViewModel() {
    /**
     * Stays null until checkPdfFile gets an answer, and a null state makes the PDF click handler
     * do nothing.
     */
    var bookState = ObservableField<BookState>()
    /**
     * Receives a snapshot about once per megabyte while the PDF downloads, not on every progress
     * callback.
     */
    var downloadProgress = ObservableField<Progress>()

    /**
     * Set to true when the user taps an already downloaded PDF; nothing in this class sets it back
     * to false.
     */
    var readPdf = ObservableBoolean(false)
    /**
     * Set when the header request fails, so the view can show that the PDF state is unknown.
     */
    var isCannotCheckPdf = ObservableBoolean(false)

    /**
     * Videos 1 to 4 each have their own state, view flag and progress field; the helpers at the
     * end select them by number.
     */
    var videoState1: ObservableField<VideoState> = ObservableField()
    var viewVideo1 = ObservableBoolean(false)
    var downloadVideo1Progress = ObservableField<Progress>()

    var videoState2: ObservableField<VideoState> = ObservableField()
    var viewVideo2 = ObservableBoolean(false)
    var downloadVideo2Progress = ObservableField<Progress>()

    var videoState3: ObservableField<VideoState> = ObservableField()
    var viewVideo3 = ObservableBoolean(false)
    var downloadVideo3Progress = ObservableField<Progress>()

    var videoState4: ObservableField<VideoState> = ObservableField()
    var viewVideo4 = ObservableBoolean(false)
    var downloadVideo4Progress = ObservableField<Progress>()

    /**
     * Set only in checkPdfFile's successful response; downloadFile, onDeleteFile and
     * onReDownloadFile read it afterwards.
     */
    lateinit var modifyDate: String

    /**
     * Sends a header-only request for the PDF and does not download it; the result becomes
     * bookState, or isCannotCheckPdf on failure.
     */
    fun checkPdfFile() {
        val userService = NetworkManager.getInstance(fragmentActivity).userService

        val dialogManager =
            DialogManager.getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        dialogManager?.showLoading("Checking...")

        userService.getHeaderPdf(book.filePath).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                // An error status fails the check as a request without an answer does.
                if (!response!!.isSuccessful) return onFailure(call, HttpException(response))
                val dialogManager =
                    DialogManager.getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
                dialogManager?.hideLoading()

                // A missing header becomes the text "null" through the string template; each colon
                // becomes a dot, so 12:30 turns into 12.30, and the result goes into the PDF file
                // name.
                modifyDate = "${response.headers().get("Last-Modified")}".replace(":", ".")
                val fileManager = FileManager.newInstance(fragmentActivity)

                // The same book and modifyDate pair is used to name the file in downloadFile, so a
                // changed Last-Modified value shows up here as DOWNLOAD.
                if (fileManager.isDownloaded(book, modifyDate))
                    bookState.set(BookState.DOWNLOADED)
                else
                    bookState.set(BookState.DOWNLOAD)
            }

            override fun onFailure(call: Call<Void>?, t: Throwable?) {
                val dialogManager =
                    DialogManager.getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
                dialogManager?.hideLoading()

                Toast.makeText(fragmentActivity, t?.localizedMessage, Toast.LENGTH_LONG).show()
                isCannotCheckPdf.set(true)
            }
        })
    }

    /**
     * Reads only local storage, with no network call, so a video's state is ready as soon as this
     * returns.
     */
    fun checkVideoFile(videoNo: Int) {
        val fileManager = FileManager.newInstance(fragmentActivity)

        val videoName = book.getVideoName(videoNo)

        if (fileManager.isDownloadedVideo(videoName)) {
            updateVideoState(videoNo, VideoState.DOWNLOADED)
        } else {
            updateVideoState(videoNo, VideoState.DOWNLOAD)
        }
    }

    /**
     * Only DOWNLOAD and DOWNLOADED react; taps while DOWNLOADING or before the check finishes are
     * ignored, so one tap cannot start a second download.
     */
    fun onClickDownloadOrOpenPdf() {
        when (bookState.get()) {
            BookState.DOWNLOAD -> {
                if (NetworkManager.isConnectingInternet(fragmentActivity)) {
                    // The state changes before the request starts so the view shows the download
                    // at once; onStartOrResume sets it again later.
                    bookState.set(BookState.DOWNLOADING)
                    downloadFile()
                } else
                    Toast.makeText(
                        fragmentActivity,
                        R.string.status_no_internet_connection,
                        Toast.LENGTH_LONG
                    ).show()
            }
            BookState.DOWNLOADED -> {
                readPdf.set(true)
            }
            else -> {}
        }
    }

    /**
     * getVideoState needs this video's state already set by checkVideoFile, because its !! throws
     * NullPointerException on an empty field.
     */
    fun onClickDownloadOrViewVideo(videoNo: Int) {
        val videoState = getVideoState(videoNo)

        when (videoState) {
            VideoState.DOWNLOAD -> {
                if (NetworkManager.isConnectingInternet(fragmentActivity)) {
                    updateVideoState(videoNo, VideoState.DOWNLOADING)
                    downloadVideo(videoNo)
                } else
                    Toast.makeText(
                        fragmentActivity,
                        R.string.status_no_internet_connection,
                        Toast.LENGTH_LONG
                    ).show()
            }
            VideoState.DOWNLOADED -> {
                updateViewVideo(videoNo, true)
            }
            else -> {}
        }
    }

    /**
     * Only acts on a downloaded PDF; it deletes the file under the current modifyDate and returns
     * to DOWNLOAD.
     */
    fun onDeleteFile() {
        if (bookState.get() == BookState.DOWNLOADED) {
            val fileManager = FileManager.newInstance(fragmentActivity)
            fileManager.deleteFile(book, modifyDate)

            bookState.set(BookState.DOWNLOAD)

            Toast.makeText(fragmentActivity, R.string.alert_delete_file, Toast.LENGTH_LONG).show()
        }
    }

    fun onDeleteVideoFile(videoNo: Int) {
        val videoState = getVideoState(videoNo)

        if (videoState == VideoState.DOWNLOADED) {
            val fileManager = FileManager.newInstance(fragmentActivity)
            fileManager.deleteVideoFile(book.getVideoName(videoNo))

            updateVideoState(videoNo, VideoState.DOWNLOAD)

            Toast.makeText(fragmentActivity, R.string.alert_delete_file, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Deletes the local copy before fetching, and the new file gets the same name because
     * modifyDate is not re-read here.
     */
    fun onReDownloadFile() {
        if (bookState.get() == BookState.DOWNLOADED) {
            if (NetworkManager.isConnectingInternet(fragmentActivity)) {
                val fileManager = FileManager.newInstance(fragmentActivity)
                fileManager.deleteFile(book, modifyDate)

                bookState.set(BookState.DOWNLOADING)
                downloadFile()
            } else
                Toast.makeText(
                    fragmentActivity,
                    R.string.status_no_internet_connection,
                    Toast.LENGTH_LONG
                ).show()
        }
    }

    /**
     * Follows the same delete-then-download steps as onReDownloadFile, but for one video number.
     */
    fun onReDownloadVideoFile(videoNo: Int) {
        val videoState = getVideoState(videoNo)

        if (videoState == VideoState.DOWNLOADED) {
            if (NetworkManager.isConnectingInternet(fragmentActivity)) {
                val fileManager = FileManager.newInstance(fragmentActivity)
                fileManager.deleteVideoFile(book.getVideoName(videoNo))

                updateVideoState(videoNo, VideoState.DOWNLOADING)
                downloadVideo(videoNo)
            } else
                Toast.makeText(
                    fragmentActivity,
                    R.string.status_no_internet_connection,
                    Toast.LENGTH_LONG
                ).show()
        }
    }

    /**
     * Builds the URL from BASE_API_URL and the book's file path, and names the file from the id
     * and modifyDate, so a book with id 42 is saved as "42 (" + modifyDate + ")".
     */
    private fun downloadFile() {
        val url = "${BASE_API_URL}file/pdf/${book.filePath}"
        val fileName = String.format("%d (%s)", book.id, modifyDate)

        // Both locals are captured by the listeners below and live only for this one download.
        var isDownloading = false
        var mb = 0
        // The PDF request carries the stored auth token in the header named by HEADER_KEY,
        // prefixed with TOKEN_TYPE.
        PRDownloader.download(url, FileManager.newInstance(fragmentActivity).path, fileName)
            .setHeader(HEADER_KEY, "$TOKEN_TYPE${AuthManager.getInstance(fragmentActivity).getToken()}")
            .build()
            .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                override fun onStartOrResume() {
                    bookState.set(BookState.DOWNLOADING)
                }
            })
            .setOnProgressListener(object : OnProgressListener {
                override fun onProgress(progress: Progress) {
                    if (progress.currentBytes > 0) {
                        isDownloading = true
                    }

                    // Publish progress at most once per downloaded megabyte
                    val currentMegabytes = progress.currentBytes / MEGABYTE

                    // mb grows by one per callback even if several megabytes arrived at once. If a
                    // callback sees 3 megabytes while mb is 0, it publishes and mb becomes 1, and
                    // the next two callbacks can publish as well.
                    if (currentMegabytes > mb) {
                        mb++
                        downloadProgress.set(progress)
                    }
                }
            })
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // The state is written only while the activity is alive, but the toast is
                    // still shown either way.
                    if (!fragmentActivity.isDestroyed) {
                        bookState.set(BookState.DOWNLOADED)
                    }

                    Toast.makeText(fragmentActivity, "Downloaded file", Toast.LENGTH_LONG).show()
                }

                // The state returns to DOWNLOAD in every error case, so the next tap retries.
                override fun onError(error: Error?) {
                    bookState.set(BookState.DOWNLOAD)

                    // Any received byte means the transfer broke partway, so a short retry toast
                    // is shown; with no bytes the request itself failed and the details go into an
                    // alert.
                    if (isDownloading) {
                        Toast.makeText(
                            fragmentActivity,
                            "Download error, please try again",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // With an Error object the alert lists its connection and server flags;
                        // without one a plain toast is shown.
                        if (error != null) {
                            val msg =
                                    "Cannot download pdf file, please contact admin\n" +
                                    "ConnectionError = ${error.isConnectionError}\n" +
                                    "ServerError = ${error.isServerError}\n" +
                                    "Message = $error"

                            DialogManager.getInstance(
                                fragmentActivity,
                                fragmentActivity.supportFragmentManager
                            )?.showAlert(msg)
                        } else
                            Toast.makeText(
                                fragmentActivity,
                                "Cannot download pdf file, please contact admin",
                                Toast.LENGTH_LONG
                            ).show()
                    }
                }
            })
    }

    /**
     * Mirrors downloadFile for one video, but sends no auth header and saves under getVideoName,
     * the name checkVideoFile looks for.
     */
    private fun downloadVideo(videoNo: Int) {
        val url = book.getVideoUrl(videoNo)
        val fileName = book.getVideoName(videoNo)

        var isDownloading = false
        var mb = 0
        PRDownloader.download(url, FileManager.newInstance(fragmentActivity).path, fileName)
            .build()
            .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                override fun onStartOrResume() {
                    updateVideoState(videoNo, VideoState.DOWNLOADING)
                }
            })
            .setOnProgressListener(object : OnProgressListener {
                override fun onProgress(progress: Progress) {
                    if (progress.currentBytes > 0) {
                        isDownloading = true
                    }

                    // Publish progress at most once per downloaded megabyte
                    val currentMegabytes = progress.currentBytes / MEGABYTE

                    // Uses the same one-step-per-callback counter as the PDF download.
                    if (currentMegabytes > mb) {
                        mb++
                        updateVideoDownloadProgress(videoNo, progress)
                    }
                }
            })
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    if (!fragmentActivity.isDestroyed) {
                        updateVideoState(videoNo, VideoState.DOWNLOADED)
                    }

                    Toast.makeText(fragmentActivity, "Downloaded video", Toast.LENGTH_LONG).show()
                }

                // Unlike the PDF path, both failure cases only show a toast and never an alert
                // dialog.
                override fun onError(error: Error?) {
                    updateVideoState(videoNo, VideoState.DOWNLOAD)

                    if (isDownloading) {
                        Toast.makeText(
                            fragmentActivity,
                            "Download error, please try again",
                            Toast.LENGTH_LONG
                        ).show()
                    } else
                        Toast.makeText(
                            fragmentActivity,
                            "Cannot download video file, please contact admin",
                            Toast.LENGTH_LONG
                        ).show()
                }
            })
    }

    /**
     * Numbers outside 1 to 4 match no branch and are silently ignored.
     */
    fun updateVideoState(videoNo: Int, state: VideoState) {
        when (videoNo) {
            1 -> videoState1.set(state)
            2 -> videoState2.set(state)
            3 -> videoState3.set(state)
            4 -> videoState4.set(state)
        }
    }

    /**
     * Numbers outside 1 to 4 report DOWNLOAD, while 1 to 4 throw NullPointerException if their
     * state was never set.
     */
    private fun getVideoState(video: Int): VideoState {
        return when (video) {
            1 -> videoState1.get()!!
            2 -> videoState2.get()!!
            3 -> videoState3.get()!!
            4 -> videoState4.get()!!
            else -> VideoState.DOWNLOAD
        }
    }

    /**
     * Only the true value is passed from this class, when a downloaded video is tapped.
     */
    private fun updateViewVideo(videoNo: Int, status: Boolean) {
        when (videoNo) {
            1 -> viewVideo1.set(status)
            2 -> viewVideo2.set(status)
            3 -> viewVideo3.set(status)
            4 -> viewVideo4.set(status)
        }
    }

    /**
     * Called from the progress listener, so only throttled snapshots reach the bound fields; other
     * numbers are ignored.
     */
    internal fun updateVideoDownloadProgress(videoNo: Int, progress: Progress) {
        when (videoNo) {
            1 -> downloadVideo1Progress.set(progress)
            2 -> downloadVideo2Progress.set(progress)
            3 -> downloadVideo3Progress.set(progress)
            4 -> downloadVideo4Progress.set(progress)
        }
    }
}
