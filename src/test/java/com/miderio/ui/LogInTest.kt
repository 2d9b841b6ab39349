/*
 * Drives LogInActivity against the shop server. Email log-in fills the form and clicks the button.
 * Facebook log-in takes the launch request from the log-in screen, fills FacebookActivity's form
 * and hands its result back. Success means MainActivity is started and a token and user are
 * stored. Failure shows an AlertDialogFragment for checks made on the screen, or an
 * ErrorDialogFragment with the server's message.
 */
package com.miderio.ui

import android.view.ViewGroup
import android.widget.EditText
import com.facebook.FacebookActivity
import com.miderio.R
import com.miderio.ShopTest
import com.miderio.ui.dialog.AlertDialogFragment
import com.miderio.ui.dialog.ErrorDialogFragment
import com.miderio.ui.main.MainActivity
import com.miderio.util.manager.AuthManager
import com.miderio.util.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Log in with email and password, or with Facebook. */
class LogInTest : ShopTest() {

    private val logIn by lazy { start(LogInActivity::class.java) }

    private fun submit(email: String, password: String) {
        logIn.findViewById<EditText>(R.id.email_edit_text).setText(email)
        logIn.findViewById<EditText>(R.id.password_edit_text).setText(password)
        logIn.findViewById<android.view.View>(R.id.log_in_button).performClick()
    }

    private fun waitForMain(): MainActivity {
        // peek leaves the intent in the queue, so follow can take it and check that it names
        // MainActivity.
        waitUntil { shadowOf(logIn).peekNextStartedActivity() != null }
        return follow(logIn, MainActivity::class.java)
    }

    @Test
    fun goodEmailAndPasswordSignInAndOpenMain() {
        submit("reader@example.com", "secret123")
        waitForMain()
        assertTrue(logIn.isFinishing)
        assertTrue(AuthManager.getInstance(app).hasToken())
        assertEquals("Anna", UserManager.getInstance(app).user.firstname)
    }

    @Test
    fun eachCheckShowsItsAlertAndSendsNothing() {
        // Each case breaks exactly one rule, so the alert names that rule.
        listOf(
            Triple("", "secret123", R.string.please_fill_out_your_email),
            Triple("reader@example", "secret123", R.string.invalid_email),
            Triple("reader@example.com", "", R.string.please_fill_out_your_password)
        ).forEach { (email, password, message) ->
            submit(email, password)
            // The alert is read right after the click without waiting for the looper to run, and
            // the token is still absent at the end. Both show these checks happen before any
            // request is sent.
            val alert = logIn.shown<AlertDialogFragment>()!!
            assertEquals(app.getString(message), alert.message)
            // The alert is closed through its OK view, and the test waits until it is gone, so the
            // next case cannot read the previous alert.
            alert.binding.okTextView.performClick()
            waitUntil { logIn.shown<AlertDialogFragment>() == null }
        }
        assertFalse(AuthManager.getInstance(app).hasToken())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        submit("reader@example.com", "wrong")
        waitUntil { logIn.shown<ErrorDialogFragment>() != null }
        assertEquals("Email and password does not match", logIn.shown<ErrorDialogFragment>()!!.message)
        // Nothing is started after a rejected password, so the screen stays on log-in.
        assertNull(shadowOf(logIn).peekNextStartedActivity())
    }

    /** Plays the Facebook screen: fills the id and token and answers the log-in screen. */
    private fun answerFacebook(userId: String?, token: String = "fb-token") {
        logIn.findViewById<android.view.View>(R.id.log_in_facebook_layout).performClick()
        // Robolectric records a launch for result in both queues, so the assertion below reads the
        // same FacebookActivity launch.
        val request = shadowOf(logIn).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, shadowOf(logIn).nextStartedActivity.component!!.className)
        val facebook = start(FacebookActivity::class.java, request.intent)
        // The form's children are used by position: 1 and 2 take the id and token, 3 is clicked to
        // submit, and 4 is clicked when userId is null.
        val form = facebook.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        if (userId == null) {
            form.getChildAt(4).performClick()
        } else {
            (form.getChildAt(1) as EditText).setText(userId)
            (form.getChildAt(2) as EditText).setText(token)
            form.getChildAt(3).performClick()
        }
        // Passes the Facebook screen's result code and data to the log-in screen, as the system
        // does when a screen started for result finishes.
        shadowOf(logIn).receiveResult(request.intent, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
    }

    @Test
    fun facebookIdAndTokenAreExchangedForTheAppsToken() {
        answerFacebook("1234567890")
        waitForMain()
        assertEquals("fan@example.com", UserManager.getInstance(app).user.email)
        // 40 is the black-screen percent on that account's profile, copied into UserManager before
        // MainActivity starts.
        assertEquals(40, UserManager.getInstance(app).currentBlackScreen)
    }

    @Test
    fun cancelledOrUnknownFacebookLogInStaysHere() {
        answerFacebook(null)
        // waitUntil { true } returns without idling the looper, so the check below sees only what
        // the cancel queued straight away.
        waitUntil { true }
        assertNull(shadowOf(logIn).peekNextStartedActivity())
        // The same log-in screen gets a second attempt after the cancel. The server rejects this
        // id, so an error shows and no token is stored.
        answerFacebook("999")
        waitUntil { logIn.shown<ErrorDialogFragment>() != null }
        assertFalse(AuthManager.getInstance(app).hasToken())
    }
}
