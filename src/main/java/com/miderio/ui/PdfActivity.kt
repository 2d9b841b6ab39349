/*
 * Shows a PSPDFKit document reader under a dimming overlay whose opacity comes from a stored
 * percentage, and darkens the overlay further each time a screenshot is detected. onCreate asks
 * for storage read permission, turns the stored percent into an alpha, and then applies it to the
 * overlay and hides the status bar. Screenshot detection is started in onStart and stopped in
 * onStop. The first capture only sets a warning flag and shows a warning, while later captures
 * raise the alpha by 0.2 each and save the new percent back through UserManager, so the next
 * instance starts at that level.
 */
package com.miderio.ui

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.akexorcist.screenshotdetection.ScreenshotDetectionDelegate
import com.miderio.R
import com.miderio.ui.dialog.listener.ErrorDialogListener
import com.miderio.util.manager.DialogManager
import com.miderio.util.manager.UserManager
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.page.PageLayoutMode
import kotlin.properties.Delegates

class PdfActivity : com.pspdfkit.ui.PdfActivity(), ScreenshotDetectionDelegate.ScreenshotDetectionListener {

    /**
     * Overlay alpha as a fraction of 1. The notNull delegate throws if this is read before
     * getVariable assigns it, so getVariable must run before initView.
     */
    private var blackScreen: Float by Delegates.notNull()
    private var capScreenCount = 0
    private val REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION = 3009
    /**
     * Built at construction with this activity as both context and listener, so its callbacks
     * arrive in onScreenCaptured and onScreenCapturedWithDeniedPermission.
     */
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkReadExternalStoragePermission()
        getVariable()
        initView()
    }

    /**
     * Returns the toolbar item ids sorted from highest to lowest.
     */
    override fun onGenerateMenuItemIds(menuItems: List<Int>): List<Int> {
        return menuItems.sortedDescending()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Landscape gets two-page spreads and portrait single pages, while other orientation
        // values keep the current mode. Each branch builds from the current configuration, so its
        // other settings carry over.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            configuration = PdfActivityConfiguration.Builder(configuration).layoutMode(
                    PageLayoutMode.DOUBLE).build()

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            configuration = PdfActivityConfiguration.Builder(configuration).layoutMode(
                    PageLayoutMode.SINGLE).build()
        }
    }

    private fun getVariable() {
        val user = UserManager.getInstance(this)
        val percent = user.currentBlackScreen
        // The stored value is a whole percent, so 40 becomes alpha 0.4, and 100 or more makes the
        // overlay fully opaque.
        blackScreen = percent / 100f
    }

    private fun initView() {

        val toolbar: Toolbar = findViewById(R.id.pspdf__toolbar_main)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorWhite))

        val blackScreenLayout = findViewById<FrameLayout>(R.id.black_screen_layout)
        blackScreenLayout.alpha = blackScreen

        // Warns at once when the stored level already reaches full opacity.
        if (blackScreen >= 1f) {
            DialogManager.getInstance(this, supportFragmentManager)?.showAlert(
                    R.string.alert_black_screen)
        }

        // Assigning systemUiVisibility replaces any other flags with fullscreen alone.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onStart() {
        super.onStart()
        screenshotDetectionDelegate.startScreenshotDetection()
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionDelegate.stopScreenshotDetection()
    }

    override fun onScreenCaptured(path: String) {

        val user = UserManager.getInstance(this)
        // The very first capture only records the warning flag and warns, and darkening starts
        // with the next capture.
        if (!user.isWarning) {
            UserManager.getInstance(this).isWarning = true
            DialogManager.getInstance(this, supportFragmentManager)?.showAlert(
                    R.string.warning_capscreen)
        } else {
            // Each later capture adds 0.2 alpha. From 0.6, two captures bring it to about 1.0, and
            // once it is at least 1f the black-screen alert replaces the warning. Any further
            // capture only repeats that alert.
            if (blackScreen < 1f) {
                blackScreen += 0.2f
                // This count restarts with every new activity instance. The pending percent adds
                // 20 to what earlier sessions left unsent, so 20 pending and two captures report 60.
                capScreenCount += 1
                val blackScreenLayout = findViewById<FrameLayout>(R.id.black_screen_layout)
                blackScreenLayout.alpha = blackScreen
                // The pending total grows by 20 on every darkening step, separately from the
                // current level.
                UserManager.getInstance(this).addBlackScreenPercent += 20
                // Saves the level as a whole percent for getVariable in the next instance. toInt
                // truncates toward zero.
                UserManager.getInstance(this).currentBlackScreen = (blackScreen * 100).toInt()

                if (blackScreen >= 1f) {
                    DialogManager.getInstance(this, supportFragmentManager)?.showAlert(
                            R.string.alert_black_screen)
                } else {
                    DialogManager.getInstance(this, supportFragmentManager)?.showAlert(
                            R.string.warning_capscreen)
                }
            } else {
                DialogManager.getInstance(this, supportFragmentManager)?.showAlert(
                        R.string.alert_black_screen)
            }

        }
    }

    /**
     * A capture reported without the permission the delegate needs closes the reader.
     */
    override fun onScreenCapturedWithDeniedPermission() {
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only this request code is handled here, and every other code goes to the superclass.
        if (requestCode == REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION) {
            // When this is denied, or the request is interrupted and the results are empty, the
            // reader closes once the error dialog is dismissed.
            if (grantResults.isEmpty() || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showReadExternalStoragePermissionDeniedMessage()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Runs first in onCreate. The request is asynchronous, so getVariable and initView run before
     * the user answers.
     */
    private fun checkReadExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestReadExternalStoragePermission()
        }
    }

    private fun requestReadExternalStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION)
    }

    private fun showReadExternalStoragePermissionDeniedMessage() {

        // Dismissing this error dialog finishes the activity.
        DialogManager.getInstance(this, supportFragmentManager)?.showError("You need to enable permission to read the pdf file", object : ErrorDialogListener {
            override fun onDismiss() {
                finish()
            }
        })
    }
}
