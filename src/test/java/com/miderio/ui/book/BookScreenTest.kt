/*
 * Drives BookActivity for books from the first page of the shop server's book list. open signs in,
 * picks a book by index, lets the caller prepare files, starts the screen and waits until the read
 * button is enabled. The pdf property builds the same path from the server's Last-Modified header,
 * so tests check the file the screen downloads, opens and deletes. The video test drives one of
 * the four ExclusiveVideoLayout slots the same way.
 */
package com.miderio.ui.book

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import com.miderio.R
import com.miderio.ShopTest
import com.miderio.models.Book
import com.miderio.ui.PdfActivity
import com.miderio.ui.PlayerActivity
import com.miderio.util.BOOK_KEY
import com.miderio.util.FileManager
import com.miderio.util.VIDEO_NAME_KEY
import com.miderio.util.network.NetworkManager
import com.miderio.view.ExclusiveVideoLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.parceler.Parcels
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The book screen, its PDF and its exclusive videos. */
class BookScreenTest : ShopTest() {

    private lateinit var screen: BookActivity
    private lateinit var book: Book

    /**
     * before runs once the book is known but before the screen starts, so a file written there is
     * already present when the screen opens.
     */
    private fun open(index: Int, before: () -> Unit = {}) {
        signIn()
        // The tests use book 0, which has exclusive videos, and book 1, which has none.
        book = NetworkManager.getInstance(app).userService.getBookList(1, "").toBlocking().first()
            .bookPagination.bookList[index]
        before()
        screen = start(BookActivity::class.java, Intent(app, BookActivity::class.java).putExtra(BOOK_KEY, Parcels.wrap(book)))
        waitUntil { readButton.isEnabled }
    }

    private fun <T : View> view(id: Int): T = screen.findViewById(id)
    private val readButton get() = view<TextView>(R.id.read_button)
    private val pdf: File
        get() {
            // The header is fetched each time the property is read, and !! fails the test if it is
            // missing. Colons become dots, so a time of 10:00:00 in the header appears as 10.00.00
            // in the path.
            val modified = NetworkManager.getInstance(app).userService.getHeaderPdf(book.filePath).execute().headers()["Last-Modified"]
            return File(FileManager.newInstance(app).getPdfPath(book, modified!!.replace(":", ".")))
        }

    @Test
    fun detailsAndThePdfFromDownloadToReadToDelete() {
        open(0)
        assertEquals(book.name, view<TextView>(R.id.book_name_text_view).text.toString())
        assertEquals(book.name, view<TextView>(R.id.title_text_view).text.toString())
        assertEquals("By ${book.cover.publisherName}", view<TextView>(R.id.publisher_text_view).text.toString())
        assertEquals("#${book.category.name}", view<TextView>(R.id.category_text_view).text.toString())
        assertEquals("PDF (${book.pages} Pages)", view<TextView>(R.id.page_text_view).text.toString())
        assertEquals(app.getString(R.string.download), readButton.text.toString())
        assertFalse(view<View>(R.id.delete_button).isEnabled)

        readButton.performClick()
        // The button text changes from download to read once the file is saved.
        waitUntil { readButton.text.toString() == app.getString(R.string.read) }
        assertTrue(pdf.length() > 0)
        assertTrue(view<View>(R.id.delete_button).isEnabled)

        readButton.performClick()
        // With the file present, read starts PdfActivity with the file's path as its data.
        val reader = shadowOf(screen).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, reader.component!!.className)
        assertEquals(pdf.path, reader.data!!.path)

        view<View>(R.id.delete_button).performClick()
        // Delete removes the file straight away, without waiting for the looper.
        assertFalse(pdf.exists())
        assertEquals(app.getString(R.string.download), readButton.text.toString())
    }

    @Test
    fun aDownloadedPdfIsKnownAndCanBeDownloadedAgain() {
        // Writes an old copy where the screen expects the PDF, so it opens showing read instead of
        // download.
        open(1) {
            pdf.parentFile!!.mkdirs()
            pdf.writeText("old copy")
        }
        assertEquals(app.getString(R.string.read), readButton.text.toString())
        view<View>(R.id.redownload_button).performClick()
        // The button stays disabled until the new copy arrives. Content starting with %PDF shows
        // the old text was replaced.
        assertFalse(readButton.isEnabled)
        waitUntil { readButton.isEnabled }
        assertTrue(pdf.readText().startsWith("%PDF"))
    }

    @Test
    fun noConnectionSaysSoAndDownloadsNothing() {
        open(0)
        // Both mobile and Wi-Fi are marked disconnected, so the screen finds no network. The toast
        // is checked right after the click.
        val connectivity = shadowOf(screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        for (type in listOf(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI)) {
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, NetworkInfo.State.DISCONNECTED))
        }
        readButton.performClick()
        assertEquals(app.getString(R.string.status_no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertFalse(pdf.exists())
    }

    /**
     * Slots are numbered 1 to 4; any other n throws an exception.
     */
    private fun slot(n: Int) = view<ExclusiveVideoLayout>(
        listOf(R.id.video_1_layout, R.id.video_2_layout, R.id.video_3_layout, R.id.video_4_layout)[n - 1])

    @Test
    fun videoSlotsDownloadPlayAndDelete() {
        open(0)
        assertEquals(View.VISIBLE, view<View>(R.id.exclusive_video_layout).visibility)
        val video = slot(2).binding
        assertEquals("Download", video.progressVideoTextView.text.toString())
        assertFalse(video.deleteVideoButton.isEnabled)

        video.downloadVideoImageView.performClick()
        waitUntil { video.progressVideoTextView.text.toString() == "Play" }
        // The path comes from FileManager for book.getVideoName(2), the same name the player
        // receives below.
        val file = File(FileManager.newInstance(app).getVideoPath(book.getVideoName(2)))
        assertTrue(file.length() > 0)

        // Once the file exists, the same image starts the player instead of downloading.
        video.downloadVideoImageView.performClick()
        val player = shadowOf(screen).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals("Video2 (${book.id})", player.getStringExtra(VIDEO_NAME_KEY))

        // Downloads again and waits for Play, then checks that delete removes the file and brings
        // the label back to Download.
        video.redownloadVideoButton.performClick()
        waitUntil { video.progressVideoTextView.text.toString() == "Play" }
        video.deleteVideoButton.performClick()
        assertFalse(file.exists())
        assertEquals("Download", video.progressVideoTextView.text.toString())
    }

    @Test
    fun bookWithoutVideosShowsNoSlots() {
        open(1)
        // Book 1 has no videos, so the whole slot area is gone.
        assertEquals(View.GONE, view<View>(R.id.exclusive_video_layout).visibility)
    }
}
