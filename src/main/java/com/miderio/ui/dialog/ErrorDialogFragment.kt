/*
 * Shows an error message with a single OK button and reports the dismissal to an optional
 * listener. The text goes in through newInstance and is stored in the arguments bundle. onCreate
 * reads it back into message, and onCreateView writes it to the text view, so onCreate must run
 * before the view is built. Whoever shows the dialog sets errorDialogListener to learn when the
 * user acknowledged the error.
 */
package com.miderio.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.ErrorDialogFragmentBinding
import com.miderio.ui.base.BaseDialogFragment
import com.miderio.ui.dialog.listener.ErrorDialogListener
import com.miderio.util.MESSAGE_KEY

class ErrorDialogFragment: BaseDialogFragment() {

    lateinit var binding: ErrorDialogFragmentBinding
    lateinit var message: String

    /**
     * This is not kept in the arguments, so it is null again after the fragment is recreated, and
     * OK then only dismisses.
     */
    var errorDialogListener: ErrorDialogListener? = null

    companion object {
        /**
         * The text travels in the arguments bundle under MESSAGE_KEY so it survives the fragment
         * being recreated; onCreate reads it back.
         */
        fun newInstance(error: String): ErrorDialogFragment {
            Log.d("ssssss", "create $error")
            val fragment = ErrorDialogFragment()
            val args = Bundle()
            args.putString(MESSAGE_KEY, error)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            message = arguments!!.getString(MESSAGE_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.error_dialog_fragment, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.messageTextView.text = message
        binding.okTextView.setOnClickListener {
            Log.d("ssssss", errorDialogListener?.let { "listener not Null" }?: run { "listener Null" })
            Log.d("ssssss", "dismiss")
            // The listener, when one is set, is called before dismiss, so its callback runs while
            // the dialog is still showing.
            errorDialogListener?.onDismiss()
            dismiss()
        }
    }
}
