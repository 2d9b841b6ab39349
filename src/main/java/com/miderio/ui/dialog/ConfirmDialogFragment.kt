/*
 * Yes/no dialog that shows a message from a string resource and reports the choice to an optional
 * listener. newInstance stores the resource id in the arguments, and onCreate resolves it to text.
 * onCreateView binds that text and the two buttons. Each button notifies the listener and then
 * dismisses the dialog.
 */
package com.miderio.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.ConfirmDialogFragmentBinding
import com.miderio.ui.base.BaseDialogFragment
import com.miderio.ui.dialog.listener.ConfirmDialogListener
import com.miderio.util.MESSAGE_RES_KEY
import kotlin.properties.Delegates

class ConfirmDialogFragment : BaseDialogFragment() {

    /**
     * Set by the caller; when it is null the buttons only dismiss the dialog.
     */
    var confirmDialogListener: ConfirmDialogListener? = null

    private var messageRes by Delegates.notNull<Int>()
    lateinit var message: String
    lateinit var binding: ConfirmDialogFragmentBinding

    companion object {

        fun newInstance(@StringRes messageRes: Int): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            val bundle = Bundle()
            bundle.putInt(MESSAGE_RES_KEY, messageRes)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            // Unlike the alert dialog there is no text fallback, so the arguments must carry a
            // valid string resource id.
            messageRes = it.getInt(MESSAGE_RES_KEY)
            message = context!!.getString(messageRes)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.confirm_dialog_fragment, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.messageTextView.text = message
        binding.noTextView.setOnClickListener {
            // The listener is told before dismissal, while the dialog is still attached.
            confirmDialogListener?.onCancel()
            dismiss()
        }
        binding.yesTextView.setOnClickListener {
            confirmDialogListener?.onConfirm()
            dismiss()
        }
    }

}
