package com.miderio.ui.dialog.listener

/**
 * Callbacks for a two-choice confirm dialog, one per answer.
 */
interface ConfirmDialogListener {
    fun onConfirm()
    fun onCancel()
}
