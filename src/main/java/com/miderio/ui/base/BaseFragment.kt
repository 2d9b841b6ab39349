/*
 * Base for fragments that ties cleanup to the view's lifetime. Each observe call registers a
 * property-change callback and records it with its Observable. onDestroyView removes every
 * recorded callback and ends the held subscription, so callbacks registered through observe stop
 * when the view goes. Also hides the soft keyboard through the host activity.
 */
package com.miderio.ui.base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.miderio.addOnPropertyChanged
import rx.Subscription

abstract class BaseFragment : Fragment() {

    var subscription: Subscription? = null
    private val callbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.unsubscribe()
        // Clearing after removal lets the next view start with an empty list.
        callbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        callbacks.clear()
    }

    /**
     * Calls back on each change of a view model's field while the view shows.
     */
    fun <T : Observable> observe(field: T, callback: (T) -> Unit) {
        callbacks += field to field.addOnPropertyChanged(callback)
    }

    fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.activity?.currentFocus?.windowToken, 0)
    }

}
