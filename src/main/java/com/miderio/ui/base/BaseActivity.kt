/*
 * Base for activities: wraps the base context with Calligraphy so its font handling applies, ends
 * one held Rx subscription when destroyed, and hides the soft keyboard for the view that has
 * focus.
 */
package com.miderio.ui.base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import rx.Subscription
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class BaseActivity : AppCompatActivity() {

    var subscription: Subscription? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when no subscription was ever assigned.
        subscription?.unsubscribe()
    }

    fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

}
