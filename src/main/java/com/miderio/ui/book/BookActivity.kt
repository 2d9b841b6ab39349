/*
 * Screen that shows one book. It inflates its bound layout, unwraps the Book passed in the
 * launching intent, and puts a BookFragment built from that book into the container.
 */
package com.miderio.ui.book

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.BookActivityBinding
import com.miderio.models.Book
import com.miderio.ui.base.BaseActivity
import com.miderio.util.BOOK_KEY
import org.parceler.Parcels

class BookActivity : BaseActivity() {

    lateinit var binding: BookActivityBinding
    lateinit var book: Book

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@BookActivity, R.layout.book_activity)
        // Needs a BOOK_KEY extra holding a Parceler-wrapped Book; missing extras throw here.
        book = Parcels.unwrap(intent.extras!!.getParcelable(BOOK_KEY))
        // commitNow runs the replace at once, so the fragment is attached before onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.book_container, BookFragment.newInstance(book))
            .commitNow()
    }

}
