package com.miderio.ui.base

import androidx.fragment.app.DialogFragment

/**
 * The base of the app's dialogs; each builds its own view and is shown through DialogManager.
 */
abstract class BaseDialogFragment : DialogFragment()
