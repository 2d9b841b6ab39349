/*
 * Base class for Robolectric tests that run the app against a local ShopServer. Before each test
 * it starts the server from the files under stubs/shop and puts the server's URL in the
 * shop.base_url system property. After each test it stops the server and clears the property.
 * Subclasses launch screens with start and follow, let asynchronous work finish with waitUntil,
 * sign in with signIn, and find dialog fragments with shown.
 */
package com.miderio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.miderio.util.manager.AuthManager
import com.miderio.util.manager.UserManager
import com.miderio.util.network.NetworkManager
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * Each test gets a fresh shop server on this machine, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ShopTest {

    lateinit var server: ShopServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ShopServer.start(0, File("stubs/shop"))
        // The property is set in every @Before and cleared in every @After, so one test's server
        // address never carries into the next.
        System.setProperty("shop.base_url", server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("shop.base_url")
    }

    /** Runs the main looper, its clock included, until the condition holds. */
    fun waitUntil(condition: () -> Boolean) {
        // The deadline is 15 seconds of real time. Each pass advances the main looper's clock by
        // 100 ms, so delayed posts run, then sleeps 10 ms so background threads can deliver their
        // results.
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            // The condition is tested before the deadline, so a condition that already holds
            // returns at once without idling. Past the deadline, check throws
            // IllegalStateException with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Signs in through the app's own services, as the log-in screen does. */
    fun signIn(email: String = "reader@example.com", password: String = "secret123") {
        val network = NetworkManager.getInstance(app)
        // toBlocking().first() waits for the server's answer, so signIn returns only when the
        // token is known. A failed call throws and fails the test.
        val token = network.authService.logInWithEmail(email, password).toBlocking().first().accessToken
        AuthManager.getInstance(app).storeAccessToken(token)
        val user = network.userService.getProfile().toBlocking().first().user
        // addBlackScreenPercent is reset to 0, so no pending percent from an earlier test is left.
        UserManager.getInstance(app).apply {
            currentBlackScreen = user.blackScreenPercent
            addBlackScreenPercent = 0
            boughtMagazine = user.boughtMagazine
            boughtNovel = user.boughtNovel
            this.user = user
        }
    }

    /**
     * setup() takes the activity through create, start and resume before returning it. The default
     * intent has no extras.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The activity that the given one started last, started for real. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so a second follow sees the
        // launch after it. On a mismatch the message names the component that was started, or
        // null.
        val intent = shadowOf(from).nextStartedActivity
        check(intent != null && intent.component?.className == type.name) { "started ${intent?.component}" }
        return start(type, intent)
    }

    /**
     * Idles the main looper first so pending fragment transactions are committed. The lookup uses
     * the fragment's simple class name as its tag and returns null when no such fragment is
     * attached.
     */
    inline fun <reified T : Fragment> FragmentActivity.shown(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T?
    }
}
