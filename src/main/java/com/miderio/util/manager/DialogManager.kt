/*
 * Shows the app's dialog fragments through one FragmentManager, adding each dialog under a tag
 * equal to its class's simple name. The error and confirm dialogs get their listener assigned
 * before show is called. hideLoading looks up the progress dialog by that same tag, so it only
 * finds dialogs that showLoading added.
 */
package com.miderio.util.manager

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.miderio.ui.dialog.AlertDialogFragment
import com.miderio.ui.dialog.ConfirmDialogFragment
import com.miderio.ui.dialog.ContactUsDialogFragment
import com.miderio.ui.dialog.ErrorDialogFragment
import com.miderio.ui.dialog.ProfileDialogFragment
import com.miderio.ui.dialog.ProgressBarDialogFragment
import com.miderio.ui.dialog.SuccessDialogFragment
import com.miderio.ui.dialog.listener.ConfirmDialogListener
import com.miderio.ui.dialog.listener.ErrorDialogListener

class DialogManager(private val fragmentManager: FragmentManager) {

    fun showSuccess(message: String) {
        SuccessDialogFragment.newInstance(message).show(
            fragmentManager,
            SuccessDialogFragment::class.java.simpleName
        )
    }

    fun showError(error: String, listener: ErrorDialogListener? = null) {
        val fragment = ErrorDialogFragment.newInstance(error)
        // A null listener is allowed and leaves the error dialog with no callback.
        fragment.errorDialogListener = listener
        fragment.show(fragmentManager, ErrorDialogFragment::class.java.simpleName)
    }

    fun showContactUs() {
        ContactUsDialogFragment.newInstance().show(
            fragmentManager,
            ContactUsDialogFragment::class.java.simpleName
        )
    }

    fun showAlert(messageCode: Int) {
        AlertDialogFragment.newInstance(messageCode).show(
            fragmentManager,
            AlertDialogFragment::class.java.simpleName
        )
    }

    fun showAlert(message: String) {
        AlertDialogFragment.newInstance(message).show(
            fragmentManager,
            AlertDialogFragment::class.java.simpleName
        )
    }

    fun showProfile() {
        ProfileDialogFragment.newInstance().show(
            fragmentManager,
            ProfileDialogFragment::class.java.simpleName
        )
    }

    /**
     * When the caller passes no label, the dialog shows the default text. Each call adds a new
     * fragment under the same tag.
     */
    fun showLoading(loading: String = "Loading...") {
        ProgressBarDialogFragment.newInstance(loading)
            .show(
                fragmentManager,
                ProgressBarDialogFragment::class.java.simpleName
            )
    }

    fun hideLoading() {
        // findFragmentByTag returns null when no fragment holds the tag. The type check then skips
        // dismiss, so calling this with nothing showing does nothing. Each call dismisses at most
        // one fragment.
        val fragment = fragmentManager.findFragmentByTag(ProgressBarDialogFragment::class.java.simpleName)
        if (fragment is ProgressBarDialogFragment) {
            fragment.dismiss()
        }
    }

    fun showConfirm(messageCode: Int, listener: ConfirmDialogListener) {
        val fragment = ConfirmDialogFragment.newInstance(messageCode)
        // The listener is assigned before show so the fragment holds it by the time it is added.
        fragment.confirmDialogListener = listener
        fragment.show(fragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    companion object {
        /**
         * Returns null unless both the activity and the fragment manager are non-null. The
         * activity is only checked, never kept, so callers must handle a null result.
         */
        fun getInstance(activity: FragmentActivity?, fragmentManager: FragmentManager?): DialogManager? {
            return if (activity != null && fragmentManager != null) {
                DialogManager(fragmentManager)
            } else null
        }
    }
}
