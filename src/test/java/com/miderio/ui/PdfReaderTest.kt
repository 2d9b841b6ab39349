/*
 * Drives PdfActivity with Robolectric but no shop server. Images answers media queries with the
 * screenshot paths added so far, and screenshot adds a path, notifies the external images URI and
 * idles the looper so the reader reacts. open sets UserManager's currentBlackScreen, can grant
 * storage read permission, copies a sample PDF into app storage and launches the reader. Tests
 * then read the overlay's alpha, the alert shown and UserManager's percents after each screenshot.
 */
package com.miderio.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.miderio.R
import com.miderio.ui.dialog.AlertDialogFragment
import com.miderio.ui.dialog.ErrorDialogFragment
import com.miderio.util.manager.UserManager
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.ui.PdfActivityIntentBuilder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The PDF reader darkens after screenshots. */
@RunWith(RobolectricTestRunner::class)
class PdfReaderTest {

    /** The device's image store, newest image first. */
    class Images : ContentProvider() {
        /**
         * Paths in the order they were added, so the last entry is the newest.
         */
        val paths = mutableListOf<String>()
        override fun onCreate() = true
        /**
         * Ignores the projection, selection and sort order, and always returns one DATA column
         * with the newest path in the first row.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { paths.asReversed().forEach { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Registered under the authority "media", the MediaStore authority, so the reader's image
     * queries reach this provider.
     */
    private val images = Robolectric.setupContentProvider(Images::class.java, "media")
    private lateinit var controller: ActivityController<PdfActivity>
    private val reader get() = controller.get()

    private fun open(percent: Int, granted: Boolean = true) {
        UserManager.getInstance(app).currentBlackScreen = percent
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The file is rewritten on each open, so a second open in the same test reads the same
        // bytes.
        val file = File(app.filesDir, "1 (x)").apply { writeBytes(File("stubs/shop/pdf/book-1.pdf").readBytes()) }
        val intent = PdfActivityIntentBuilder.fromUri(app, Uri.fromFile(file))
            .configuration(PdfActivityConfiguration.Builder(app).layout(R.layout.pdf_activity).build())
            .activityClass(PdfActivity::class.java)
            .build()
        // setup() runs create, start and resume, so the percent and the permission must already be
        // set here.
        controller = Robolectric.buildActivity(PdfActivity::class.java, intent).setup()
    }

    /**
     * Alpha is the percent divided by 100; for example, open(40) gives 0.4.
     */
    private fun overlay() = reader.findViewById<View>(R.id.black_screen_layout).alpha

    /**
     * The cast fails the test if no alert was shown. Idling after dismiss commits the removal, so
     * the next alert() cannot find this one.
     */
    private fun alert(): String {
        shadowOf(Looper.getMainLooper()).idle()
        val alert = reader.supportFragmentManager.findFragmentByTag(AlertDialogFragment::class.java.simpleName) as AlertDialogFragment
        alert.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        return alert.message
    }

    private fun screenshot() {
        // The current list size numbers the new path, so each screenshot gets a new path.
        images.paths += "/storage/emulated/0/Pictures/Screenshots/Screenshot_${images.paths.size}.png"
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstScreenshotWarnsAndEachLaterOneDarkensByTwenty() {
        // With isWarning false, the first screenshot only warns. Pending percent 0 means nothing
        // is carried over.
        UserManager.getInstance(app).isWarning = false
        UserManager.getInstance(app).addBlackScreenPercent = 0 // as log-in leaves it
        open(40)
        assertEquals(0.4f, overlay(), 0.001f)

        screenshot()
        assertEquals(app.getString(R.string.warning_capscreen), alert())
        assertEquals(0.4f, overlay(), 0.001f)
        assertTrue(UserManager.getInstance(app).isWarning)

        // The second screenshot adds 20: current goes from 40 to 60, alpha to 0.6, and pending to
        // 20.
        screenshot()
        assertEquals(app.getString(R.string.warning_capscreen), alert())
        assertEquals(0.6f, overlay(), 0.001f)
        assertEquals(20, UserManager.getInstance(app).addBlackScreenPercent)
        assertEquals(60, UserManager.getInstance(app).currentBlackScreen)

        // The third reaches 80 with 40 pending. The fourth reaches 100 with 60 pending, and the
        // alert changes to the black-screen one.
        screenshot()
        alert()
        screenshot()
        assertEquals(app.getString(R.string.alert_black_screen), alert())
        assertEquals(60, UserManager.getInstance(app).addBlackScreenPercent)
        assertEquals(100, UserManager.getInstance(app).currentBlackScreen)
        // At 100, another screenshot shows the same alert but adds nothing, so pending stays at
        // 60.
        screenshot()
        assertEquals(app.getString(R.string.alert_black_screen), alert())
        assertEquals(60, UserManager.getInstance(app).addBlackScreenPercent)
    }

    @Test
    fun laterReaderAddsToThePercentAnEarlierOneLeftPending() {
        // isWarning is already true, so the first screenshot darkens at once: from 40 to 60, with
        // 20 pending.
        UserManager.getInstance(app).isWarning = true
        UserManager.getInstance(app).addBlackScreenPercent = 0
        open(40)
        screenshot()
        alert()
        // The first reader is torn down before the second opens. The second opens at 60 and
        // reaches 80, and pending grows from 20 to 40, so pending carries over between readers.
        controller.pause().stop().destroy()
        open(60)
        screenshot()
        alert()
        assertEquals(40, UserManager.getInstance(app).addBlackScreenPercent)
        assertEquals(80, UserManager.getInstance(app).currentBlackScreen)
    }

    @Test
    fun fullyDarkReaderAlertsAsItOpens() {
        // At 100 the overlay is fully opaque and the alert shows on opening, before any
        // screenshot.
        open(100)
        assertEquals(1f, overlay(), 0.001f)
        assertEquals(app.getString(R.string.alert_black_screen), alert())
    }

    @Test
    fun landscapeShowsTwoPagesAndPortraitOne() {
        open(0)
        // Copies the current configuration so only the orientation changes. reader reads
        // controller.get() again after each change, so it sees the current instance.
        val landscape = Configuration(reader.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        controller.configurationChange(landscape)
        assertEquals(PageLayoutMode.DOUBLE, reader.configuration.layoutMode)
        val portrait = Configuration(landscape).apply { orientation = Configuration.ORIENTATION_PORTRAIT }
        controller.configurationChange(portrait)
        assertEquals(PageLayoutMode.SINGLE, reader.configuration.layoutMode)
    }

    @Test
    fun refusedOrInterruptedStoragePermissionClosesTheReader() {
        // An interrupted request answers with empty arrays.
        for (refused in listOf(true, false)) {
            open(0, granted = false)
            // The reader asked for the permission on open because it was not granted.
            val request = shadowOf(reader).lastRequestedPermission
            assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0])
            // A refusal answers with PERMISSION_DENIED. An interrupted request answers with empty
            // arrays, as the comment above says.
            if (refused) reader.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            else reader.onRequestPermissionsResult(request.requestCode, arrayOf(), intArrayOf())
            // Idles so the error dialog's transaction is committed before the lookup.
            shadowOf(Looper.getMainLooper()).idle()
            val error = reader.supportFragmentManager.findFragmentByTag(ErrorDialogFragment::class.java.simpleName) as ErrorDialogFragment
            // The reader closes only after the error's OK view is clicked.
            error.binding.okTextView.performClick()
            assertTrue(reader.isFinishing)
        }
    }

    @Test
    fun screenshotThatCannotBeReadClosesTheReader() {
        open(0)
        // The permission is granted for opening and revoked afterwards, so reading the new
        // screenshot fails.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        screenshot()
        assertTrue(reader.isFinishing)
    }
}
