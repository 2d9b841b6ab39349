/*
 * Checks that Parceler carries a Book whole. In the first test it goes inside an Intent that is
 * written to a raw Parcel and rebuilt from it. In the second, Book$$Parcelable writes two books
 * that share one Cover, and the shared IdentityCollection makes the cover come back as a single
 * object.
 */
package com.miderio.models

import android.content.Intent
import android.os.Parcel
import com.miderio.util.BOOK_KEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.IdentityCollection
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner

/** A Book travels through an Intent with Parcels and Book$$Parcelable. */
@RunWith(RobolectricTestRunner::class)
class BookParcelTest {

    /**
     * All fields are fixed except the id and the cover, so two books built here differ only in
     * those.
     */
    private fun book(id: Int, cover: Cover) = Book(id, "Book $id", "book-$id", "About it", "/files/covers/book-$id.png",
        "2020-05-01", "1.2 MB", "book-$id.pdf", "120", "/t1.png", "/v1.mp4", "i1", "i2", "i3", "i4", "i5", "i6",
        1, 4.5f, 12, "2020-05-01 10:00:00", 1, cover, Category("Novel", "novel"),
        "/t2.png", "/t3.png", "/t4.png", "/v2.mp4", "/v3.mp4", "/v4.mp4")

    @Test
    fun bookComesBackWholeFromAnIntent() {
        val book = book(7, Cover(3, "Cover", "Ann Author", "Harbor Press"))
        val parcel = Parcel.obtain()
        Intent().putExtra(BOOK_KEY, Parcels.wrap(book)).writeToParcel(parcel, 0)
        // Rewinds the parcel to the start; otherwise createFromParcel would read from where
        // writing ended.
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)
        // Extras are unparceled lazily with this class loader, which must be able to load
        // Book$$Parcelable.
        intent.setExtrasClassLoader(javaClass.classLoader)

        assertEquals(book, Parcels.unwrap<Book>(intent.getParcelableExtra(BOOK_KEY)))
    }

    @Test
    fun sharedCoverIsWrittenOnceAndReadBackAsOneInstance() {
        val cover = Cover(3, "Cover", "Ann Author", "Harbor Press")
        val parcel = Parcel.obtain()
        // Using the same collection for both writes lets the second book refer back to the cover
        // already written. Reading needs a fresh collection, filled in the same order as the
        // writes.
        val written = IdentityCollection()
        `Book$$Parcelable`.write(book(1, cover), parcel, 0, written)
        `Book$$Parcelable`.write(book(2, cover), parcel, 0, written)
        parcel.setDataPosition(0)

        val read = IdentityCollection()
        val first = `Book$$Parcelable`.read(parcel, read)
        val second = `Book$$Parcelable`.read(parcel, read)
        // Shows that the second read took the second book and not the first one again.
        assertEquals(2, second.id)
        assertSame(first.cover, second.cover)
    }
}
