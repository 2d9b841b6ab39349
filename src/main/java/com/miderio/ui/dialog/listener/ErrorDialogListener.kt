package com.miderio.ui.dialog.listener

/**
 * Single-method callback interface for an error dialog's dismissal.
 */
interface ErrorDialogListener {
    fun onDismiss()
}
