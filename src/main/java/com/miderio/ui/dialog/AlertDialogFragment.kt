/*
 * Dialog that shows one message and an OK button that closes it. Each newInstance overload stores
 * either a string resource id or literal text in the arguments. onCreate turns whichever was given
 * into message. onCreateView then inflates the layout and binds that text, so onCreate must have
 * run first.
 */
package com.miderio.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.AlertDialogFragmentBinding
import com.miderio.ui.base.BaseDialogFragment
import com.miderio.util.MESSAGE_KEY
import com.miderio.util.MESSAGE_RES_KEY
import kotlin.properties.Delegates

class AlertDialogFragment : BaseDialogFragment() {

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var messageRes by Delegates.notNull<Int>()
    lateinit var message: String
    lateinit var binding: AlertDialogFragmentBinding

    companion object {

        fun newInstance(@StringRes messageRes: Int): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            val bundle = Bundle()
            bundle.putInt(MESSAGE_RES_KEY, messageRes)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(message: String): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            val bundle = Bundle()
            bundle.putString(MESSAGE_KEY, message)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            // When only text was stored, getInt returns the default 0.
            messageRes = it.getInt(MESSAGE_RES_KEY)
            // A resource id of 0 means the message was passed as plain text
            message = if (messageRes != 0) {
                // A nonzero id, as from the @StringRes overload, is resolved against the attached
                // context.
                context!!.getString(messageRes)
            } else {
                it.getString(MESSAGE_KEY)!!
            }
            Log.d("sssssssssss", message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.alert_dialog_fragment, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // message is lateinit; it stays unset if arguments were null, and this read would then
        // throw.
        binding.messageTextView.text = message
        binding.okTextView.setOnClickListener {
            dismiss()
        }
    }

}
