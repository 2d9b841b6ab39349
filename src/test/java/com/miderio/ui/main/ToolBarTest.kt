/*
 * Exercises the main screen's tool bar buttons and its Back key. Each test signs in, marks one
 * magazine as bought and starts MainActivity. A button opens a dialog fragment fetched with shown;
 * the test clicks inside its binding and checks started intents, the permission round trip, stored
 * user state and whether the activity is finishing. Log out is checked for the local data it
 * clears and also for the server no longer accepting the old token.
 */
package com.miderio.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.miderio.R
import com.miderio.ShopTest
import com.miderio.models.auth.AccessToken
import com.miderio.ui.LogInActivity
import com.miderio.ui.dialog.ConfirmDialogFragment
import com.miderio.ui.dialog.ContactUsDialogFragment
import com.miderio.ui.dialog.ProfileDialogFragment
import com.miderio.util.manager.AuthManager
import com.miderio.util.manager.UserManager
import com.miderio.util.network.NetworkManager
import com.onesignal.OneSignal
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen's tool bar and Back. */
class ToolBarTest : ShopTest() {

    private lateinit var main: MainActivity

    private fun open() {
        signIn()
        // Set before start so the activity sees it from creation; the log-out test expects it back
        // at 0.
        UserManager.getInstance(app).boughtMagazine = 1
        main = start(MainActivity::class.java)
        waitUntil { true }
    }

    /**
     * Clicks any view by id through performClick and returns its Boolean result.
     */
    private fun click(id: Int) = main.findViewById<android.view.View>(id).performClick()

    @Test
    fun profileShowsTheStoredUser() {
        open()
        click(R.id.profile_image_view)
        val profile = main.shown<ProfileDialogFragment>()!!
        assertEquals("Anna Reader", profile.binding.profileTextView.text.toString())
        assertEquals("reader@example.com", profile.binding.emailTextView.text.toString())
        val user = UserManager.getInstance(app).user
        // Expected texts come from the stored user, so the test follows whatever points and credit
        // that account holds.
        assertEquals("${user.point} Point.", profile.binding.pointTextView.text.toString())
        assertEquals("${user.credit} THB.", profile.binding.creditTextView.text.toString())
        profile.binding.topUpButton.performClick()
        // The top-up button opens an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun contactUsOpensLinksAndCallsOnceThePhonePermissionIsGranted() {
        open()
        click(R.id.info_image_view)
        val contact = main.shown<ContactUsDialogFragment>()!!
        contact.binding.facebookLayout.performClick()
        assertEquals("https://www.facebook.com/exampleshop", shadowOf(main).nextStartedActivity.dataString)

        // The phone row is tapped twice, answering denied and then granted. Each tap must start a
        // CALL_PHONE permission request as an activity for result.
        for (answer in listOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)) {
            contact.binding.telephoneLayout.performClick()
            val request = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(Manifest.permission.CALL_PHONE, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!![0])
            // The request also lands in the plain started-activity queue; it is drained here so
            // the denial branch can assert that no activity started.
            shadowOf(main).nextStartedActivity
            // Sends back a permission result as the platform does, with the names and results
            // arrays under the EXTRA_REQUEST_PERMISSIONS keys.
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CALL_PHONE))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(answer)))
            // On denial a toast appears and nothing starts. After the granted pass the call intent
            // stays queued and is read below.
            if (answer == PackageManager.PERMISSION_DENIED) {
                assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
                assertEquals(null, shadowOf(main).nextStartedActivity)
            }
        }
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0123456789", call.dataString)
    }

    private fun logOut() {
        click(R.id.log_out_image_view)
        main.shown<ConfirmDialogFragment>()!!.binding.yesTextView.performClick()
        // Polls until the confirmed log out has recorded an activity start, then hands the
        // LogInActivity class to follow.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        follow(main, LogInActivity::class.java)
    }

    @Test
    fun logOutDestroysTheTokenAndClearsTheUsersData() {
        open()
        // Kept so the test can later check that the server rejects it.
        val token = AuthManager.getInstance(app).getToken()
        // A file in filesDir must be gone after log out, as must the Magazine tag checked next.
        val book = File(app.filesDir, "1 (x)").apply { writeText("pdf") }
        assertEquals("true", OneSignal.getTags()["Magazine"])

        logOut()

        assertFalse(AuthManager.getInstance(app).hasToken())
        assertEquals(0, UserManager.getInstance(app).boughtMagazine)
        assertFalse(book.exists())
        assertFalse(OneSignal.getTags().containsKey("Magazine"))
        // Puts the old token back and calls getProfile blocking. A failure shows the token was
        // ended on the server, not only dropped locally.
        AuthManager.getInstance(app).storeAccessToken(AccessToken(token))
        val stillValid = runCatching { NetworkManager.getInstance(app).userService.getProfile().toBlocking().first() }
        assertTrue(stillValid.isFailure)
    }

    @Test
    fun logOutWithARejectedTokenStillLogsOut() {
        open()
        // A token the server rejects must still leave the app logged out with no token stored.
        AuthManager.getInstance(app).storeAccessToken(AccessToken("expired"))
        logOut()
        assertFalse(AuthManager.getInstance(app).hasToken())
    }

    @Test
    fun backAsksBeforeExiting() {
        open()
        main.onBackPressed()
        val confirm = main.shown<ConfirmDialogFragment>()!!
        assertEquals(app.getString(R.string.confirm_exit), confirm.message)
        // No dismisses the dialog and keeps the activity; a second Back followed by Yes finishes
        // it.
        confirm.binding.noTextView.performClick()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        main.shown<ConfirmDialogFragment>()!!.binding.yesTextView.performClick()
        assertTrue(main.isFinishing)
    }
}
