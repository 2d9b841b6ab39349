/*
 * Shows a progress dialog with a message that the user cannot dismiss; the message defaults to
 * "Loading...". The text travels through the arguments bundle under MESSAGE_KEY, is read back into
 * message in onCreate, and is shown when the view is built.
 */
package com.miderio.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.ProgressBarDialogFragmentBinding
import com.miderio.ui.base.BaseDialogFragment
import com.miderio.util.MESSAGE_KEY

class ProgressBarDialogFragment: BaseDialogFragment() {

    lateinit var binding: ProgressBarDialogFragmentBinding
    lateinit var message: String

    companion object {
        /**
         * Calling newInstance() with no argument stores the default text, so every bundle made by
         * this factory holds the key.
         */
        fun newInstance(message: String = "Loading..."): ProgressBarDialogFragment {
            val fragment = ProgressBarDialogFragment()
            val args = Bundle()
            args.putString(MESSAGE_KEY, message)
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
        binding = DataBindingUtil.inflate(inflater, R.layout.progress_bar_dialog_fragment, container, false)
        // With this false, back presses and outside touches cannot close the dialog, so the caller
        // must dismiss it when the work ends.
        isCancelable = false
        initView()
        return binding.root
    }

    private fun initView() {
        binding.messageTextView.text = message
    }
}
