/*
 * Shows the current user's name, email, points and credit, read once from UserManager when the
 * view is created. A close icon dismisses the dialog, and a top-up button opens a fixed web
 * address through an ACTION_VIEW intent. Values are copied into the text views only in
 * onCreateView, so changes to the user while the dialog is open do not appear.
 */
package com.miderio.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.ProfileDialogFragmentBinding
import com.miderio.ui.base.BaseDialogFragment
import com.miderio.util.manager.UserManager

class ProfileDialogFragment: BaseDialogFragment() {

    lateinit var binding: ProfileDialogFragmentBinding
    lateinit var message: String

    companion object {
        fun newInstance(): ProfileDialogFragment {
            return ProfileDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_dialog_fragment, container, false)
        initView()
        initOnClick()
        return binding.root
    }

    private fun initView() {
        // activity!! requires the fragment to be attached when the view is built.
        val user = UserManager.getInstance(activity!!).user
        binding.apply {
            profileTextView.text = user.fullName
            emailTextView.text = user.email
            // Suffixes are appended literally, so a point value of 120 displays as "120 Point."
            // and a credit of 50 as "50 THB.".
            pointTextView.text = "${user.point} Point."
            creditTextView.text = "${user.credit} THB."
        }
    }

    private fun initOnClick() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        binding.topUpButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/%40exampleshop"))
            startActivity(intent)
        }
    }
}
