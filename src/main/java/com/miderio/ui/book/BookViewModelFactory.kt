/*
 * Lets a ViewModelProvider create a BookViewModel with constructor arguments, the activity and the
 * book, which a no-argument factory cannot supply.
 */
package com.miderio.ui.book

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.miderio.models.Book

class BookViewModelFactory(private val fragmentActivity: FragmentActivity, private val book: Book) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BookViewModel(fragmentActivity, book) as T
    }

}
