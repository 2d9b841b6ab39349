/*
 * Shows a dialog with one message and an OK control that closes it. newInstance puts the message
 * into the arguments bundle, onCreate reads it into message, and onCreateView inflates the layout
 * and hands it to initView. onCreate runs before onCreateView, so message is set before initView
 * reads it.
 */
package com.miderio.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.SuccessfulDialogFragmentBinding
import com.miderio.ui.base.BaseDialogFragment
import com.miderio.util.MESSAGE_KEY

class SuccessDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * The message travels in the arguments bundle, which the fragment keeps when the system
         * recreates it.
         */
        fun newInstance(message: String): SuccessDialogFragment {
            val fragment = SuccessDialogFragment()
            val data = Bundle()
            data.putString(MESSAGE_KEY, message)
            fragment.arguments = data
            return fragment
        }
    }

    lateinit var binding: SuccessfulDialogFragmentBinding
    lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The fragment must be built through newInstance: otherwise the bundle or the key may
            // be missing and message stays unset.
            message = it.getString(MESSAGE_KEY)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's returned view is attached by the framework.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.successful_dialog_fragment, container, false
        )
        // initView reads both binding, set just above, and message from onCreate.
        initView()
        return binding.root
    }

    private fun initView() {
        binding.messageTextView.text = message
        binding.okTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })
    }

}
