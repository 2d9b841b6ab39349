/*
 * Drives ForgotPasswordActivity against the shop server. An empty or malformed email is refused on
 * the screen with an AlertDialogFragment. A known email gets the reset alert, and an email the
 * server rejects shows the server's message in an ErrorDialogFragment.
 */
package com.miderio.ui

import com.miderio.R
import com.miderio.ShopTest
import com.miderio.ui.dialog.AlertDialogFragment
import com.miderio.ui.dialog.ErrorDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Forgot password. */
class ForgotPasswordTest : ShopTest() {

    private val screen by lazy { start(ForgotPasswordActivity::class.java) }

    private fun submit(email: String) {
        screen.binding.emailEditText.setText(email)
        screen.binding.submitButton.performClick()
    }

    /**
     * Dismisses the alert after reading it, so the next submit in the same test starts with no
     * dialog open.
     */
    private fun alert(): AlertDialogFragment {
        waitUntil { screen.shown<AlertDialogFragment>() != null }
        return screen.shown<AlertDialogFragment>()!!.also { it.dismiss() }
    }

    @Test
    fun knownEmailGetsTheResetAlert() {
        assertEquals(app.getString(R.string.title_forgot_password), screen.binding.toolBar!!.titleTextView.text)
        submit("reader@example.com")
        assertEquals(app.getString(R.string.alert_reset_password), alert().message)
    }

    @Test
    fun checksThenTheServersErrorForAnUnknownEmail() {
        submit("")
        assertEquals(app.getString(R.string.please_fill_out_your_email), alert().message)
        // Waits until the dismissal is committed; otherwise the next shown lookup could still find
        // the old alert by its tag.
        waitUntil { screen.shown<AlertDialogFragment>() == null }
        submit("nobody@")
        assertEquals(app.getString(R.string.invalid_email), alert().message)
        submit("nobody@example.com")
        waitUntil { screen.shown<ErrorDialogFragment>() != null }
        // This text comes from the server's reply, not from the app's string resources.
        assertEquals("The selected email is invalid.", screen.shown<ErrorDialogFragment>()!!.message)
    }

    @Test
    fun backClosesTheScreen() {
        screen.binding.toolBar!!.backImageView.performClick()
        assertTrue(screen.isFinishing)
    }
}
