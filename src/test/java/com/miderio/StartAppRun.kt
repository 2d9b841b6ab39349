package com.miderio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import com.miderio.ui.LogInActivity
import com.miderio.ui.SplashScreenActivity
import java.io.File
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app from its launcher against the shop server stand-in, follows the screens it opens
 * by itself, signs in when -Demail and -Dpassword are given, then says which screen shows and saves
 * a picture of it to target/screen.png. Run with: mvn -q test -Dtest=StartAppRun
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppRun : ShopTest() {

    @Test
    fun start() {
        println("Shop server: ${server.url()}")
        var screen: Activity = start(SplashScreenActivity::class.java)
        var signedIn = false
        repeat(30) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            Thread.sleep(50)
            val next = shadowOf(screen).nextStartedActivity
            if (next != null) {
                screen = start(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            } else if (screen is LogInActivity && !signedIn && System.getProperty("email") != null) {
                signedIn = true
                screen.findViewById<EditText>(R.id.email_edit_text).setText(System.getProperty("email"))
                screen.findViewById<EditText>(R.id.password_edit_text).setText(System.getProperty("password", ""))
                screen.findViewById<android.view.View>(R.id.log_in_button).performClick()
            }
        }
        val fragments = (screen as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.joinToString { it.javaClass.simpleName }
        println("The app shows: ${screen.javaClass.simpleName}" + if (fragments.isNullOrEmpty()) "" else " ($fragments)")
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/screen.png")
    }
}
