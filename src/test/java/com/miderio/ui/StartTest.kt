/*
 * Starts SplashScreenActivity against the shop server and follows where it goes. Without a token
 * it opens LogInActivity. With a token stored by signIn, it refreshes the token, sends any pending
 * black-screen percent and opens MainActivity. With a token the server refuses, it shows the
 * server's error, and after OK it clears the token, purchases, downloaded files and OneSignal
 * tags, then opens log-in.
 */
package com.miderio.ui

import com.miderio.R
import com.miderio.ShopTest
import com.miderio.models.auth.AccessToken
import com.miderio.ui.dialog.ErrorDialogFragment
import com.miderio.ui.main.MainActivity
import com.miderio.util.manager.AuthManager
import com.miderio.util.manager.UserManager
import com.miderio.util.network.NetworkManager
import com.onesignal.OneSignal
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The launcher decides between log-in and the main screen. */
class StartTest : ShopTest() {

    private fun startSplash(): SplashScreenActivity {
        val splash = start(SplashScreenActivity::class.java)
        // Stops at whichever comes first, a started screen or an error dialog, so the same helper
        // serves the success and failure paths.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null || splash.shown<ErrorDialogFragment>() != null }
        return splash
    }

    @Test
    fun withoutTokenItOpensLogIn() {
        val logIn = follow(startSplash(), LogInActivity::class.java)
        assertTrue(logIn.supportFragmentManager.findFragmentById(R.id.log_in_container) is LogInFragment)
    }

    @Test
    fun storedTokenIsRefreshedAndThePendingPercentSentBeforeMain() {
        signIn()
        val oldToken = AuthManager.getInstance(app).getToken()
        // 20 is pending on top of the signed-in profile. Afterwards currentBlackScreen is 20 and
        // pending is 0, and reading the profile back from the server shows the 20 was sent.
        UserManager.getInstance(app).addBlackScreenPercent = 20

        follow(startSplash(), MainActivity::class.java)

        // A different token shows the splash refreshed it before opening main.
        assertNotEquals(oldToken, AuthManager.getInstance(app).getToken())
        assertEquals(20, UserManager.getInstance(app).currentBlackScreen)
        assertEquals(0, UserManager.getInstance(app).addBlackScreenPercent)
        val profile = NetworkManager.getInstance(app).userService.getProfile().toBlocking().first()
        assertEquals(20, profile.user.blackScreenPercent)
    }

    @Test
    fun storedProfileWithoutPendingPercent() {
        // This account's profile holds 40, and with nothing pending the splash leaves it at 40.
        signIn("fan@example.com", "secret456")
        follow(startSplash(), MainActivity::class.java)
        assertEquals(40, UserManager.getInstance(app).currentBlackScreen)
        assertEquals("fan@example.com", UserManager.getInstance(app).user.email)
    }

    @Test
    fun failedRefreshShowsTheErrorThenClearsTheSession() {
        // The server does not know this token, so the refresh fails.
        AuthManager.getInstance(app).storeAccessToken(AccessToken("unknown"))
        // A purchase, a downloaded video and a OneSignal tag are set up so the test can show each
        // one is cleared.
        UserManager.getInstance(app).boughtNovel = 1
        val download = File(app.filesDir, "Video1 (1)").apply { writeText("video") }
        OneSignal.sendTag("Novel", "true")

        val splash = startSplash()
        val error = splash.shown<ErrorDialogFragment>()!!
        assertEquals("Please log in again", error.message)
        error.binding.okTextView.performClick()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }

        follow(splash, LogInActivity::class.java)
        assertFalse(AuthManager.getInstance(app).hasToken())
        assertEquals(0, UserManager.getInstance(app).boughtNovel)
        assertFalse(download.exists())
        assertFalse(OneSignal.getTags().containsKey("Novel"))
    }
}
