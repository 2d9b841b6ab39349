package com.miderio.ui.base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import rx.Subscription

abstract class BaseFragment : Fragment() {

    var subscription: Subscription? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribed when the view goes, not the fragment, because results usually touch views.
        subscription?.unsubscribe()
    }

    fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.activity?.currentFocus?.windowToken, 0)
    }

}
