/*
 * Exercises the main screen's book list under Robolectric. Each test signs in, starts MainActivity
 * and waits for the adapter's first page. It then scrolls, searches, pulls to refresh or taps, and
 * checks the adapter's view types, pagination and started intents. The list and adapter properties
 * look the view up again on every read, so they follow whatever activity open last stored in main.
 */
package com.miderio.ui.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.miderio.R
import com.miderio.ShopTest
import com.miderio.adapter.BookAdapter
import com.miderio.models.Book
import com.miderio.ui.book.BookActivity
import com.miderio.util.BOOK_KEY
import com.miderio.util.VIEW_TYPE_BOOK
import com.miderio.util.VIEW_TYPE_LOAD_MORE
import com.miderio.util.VIEW_TYPE_NO_DATA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.parceler.Parcels
import org.robolectric.Shadows.shadowOf

/** The book list on the main screen. */
class BookListTest : ShopTest() {

    /**
     * Set only by open; reading list or adapter before open throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private val list get() = main.findViewById<RecyclerView>(R.id.recycler_view)
    private val adapter get() = list.adapter as BookAdapter

    private fun open(email: String = "reader@example.com", password: String = "secret123") {
        signIn(email, password)
        main = start(MainActivity::class.java)
        // Every test starts once bookPagination is non-null, which the assertions treat as page
        // one being in.
        waitUntil { adapter.bookPagination != null }
    }

    /**
     * Counts only VIEW_TYPE_BOOK rows and maps each to its name text. A position with no laid-out
     * holder yields null, because findViewHolderForAdapterPosition returns null for unbound
     * positions.
     */
    private fun names() = (0 until adapter.itemCount)
        .filter { adapter.getItemViewType(it) == VIEW_TYPE_BOOK }
        .map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<android.widget.TextView>(R.id.book_name_text_view)?.text }

    private fun search(text: String) {
        val field = main.findViewById<EditText>(R.id.search_edit_text)
        field.setText(text)
        // onEditorAction with IME_ACTION_SEARCH runs the field's search handling as the keyboard's
        // search key would, with no keyboard shown.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun firstPageThenMoreThroughTheLoadMoreRow() {
        open()
        // Worked example: page one holds 4 books and the load-more row sits after them at position
        // 4. Page two brings the total to 6 books, so with the trailing row the count is 7.
        assertEquals(4, adapter.bookPagination!!.bookList.size)
        assertEquals(VIEW_TYPE_LOAD_MORE, adapter.getItemViewType(4))
        list.scrollToPosition(4)
        // Bringing the load-more row on screen is what asks for page two; the wait ends when
        // currentPage reaches 2.
        waitUntil { adapter.bookPagination!!.currentPage == 2 }
        assertEquals(7, adapter.itemCount)
        assertEquals(6, adapter.bookPagination!!.total)
        list.scrollToPosition(6)
        waitUntil { list.findViewHolderForAdapterPosition(6) != null }
        // With all 6 of 6 books loaded, the trailing row at position 6 hides its progress bar, and
        // showing it triggers no further load, so the count stays 7.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(7, adapter.itemCount)
    }

    @Test
    fun searchStartsAgainFromPageOneAndAnEmptyResultShowsTheNoDataRow() {
        open()
        search("harbor")
        // A new search restarts from page one, so total reflects only the matches for the query.
        waitUntil { adapter.bookPagination!!.total == 1 }
        assertEquals(listOf("The Quiet Harbor"), names().map { it.toString() })
        search("no such book")
        waitUntil { adapter.bookPagination!!.total == 0 }
        // An empty result still leaves one row, typed VIEW_TYPE_NO_DATA, rather than an empty
        // list.
        assertEquals(1, adapter.itemCount)
        assertEquals(VIEW_TYPE_NO_DATA, adapter.getItemViewType(0))
    }

    @Test
    fun userWithoutBooksGetsTheNoDataRow() {
        // A second account whose list is empty gets the same single no-data row.
        open("new@example.com", "secret789")
        assertEquals(VIEW_TYPE_NO_DATA, adapter.getItemViewType(0))
    }

    @Test
    fun pullToRefreshReloadsAndStopsTheSpinner() {
        open()
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // SwipeRefreshLayout has no public trigger for its listener, so the private mListener
        // field is read by reflection and onRefresh called directly. The test depends on that
        // field name.
        val pulled = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pulled.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(refresh.isRefreshing)
        val before = adapter.bookPagination
        // Checked by identity: only a new pagination object ends the wait, even if its content
        // equals the old one.
        waitUntil { adapter.bookPagination !== before }
        assertEquals(1, adapter.bookPagination!!.currentPage)
        // The spinner stays on while reloading and is off once page one is back.
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun tapOnABookOpensIt() {
        open()
        // Position 1 must already be laid out, or the !! throws.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // row.left and row.top are relative to the RecyclerView, matching the coordinates that
        // list.dispatchTouchEvent expects; the point is the row's centre.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP 50 ms later at the same point, sharing one downTime, make a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BookActivity::class.java.name, intent.component!!.className)
        // The book travels as a Parceler-wrapped extra under BOOK_KEY and must be the adapter's
        // book at position 1.
        val book = Parcels.unwrap<Book>(intent.getParcelableExtra(BOOK_KEY))
        assertEquals(adapter.bookPagination!!.bookList[1].id, book.id)
    }
}
