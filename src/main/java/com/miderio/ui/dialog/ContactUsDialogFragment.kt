/*
 * Shows a contact dialog whose rows each hand off to another app. Two rows open fixed web
 * addresses through ACTION_VIEW intents, one places a phone call, and a close icon dismisses the
 * dialog. The phone path is split across two callbacks: the click only requests the call
 * permission with code 1. The call is started later, in onRequestPermissionsResult, once the
 * platform reports the user's answer.
 */
package com.miderio.ui.dialog

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.ContactUsDialogFragmentBinding
import com.miderio.ui.base.BaseDialogFragment

class ContactUsDialogFragment: BaseDialogFragment() {

    lateinit var binding: ContactUsDialogFragmentBinding
    lateinit var message: String

    companion object {
        fun newInstance(): ContactUsDialogFragment {
            return ContactUsDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog attaches the returned root itself. Listeners
        // are wired before the root is returned, so they work as soon as the view shows.
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_us_dialog_fragment, container, false)
        initOnClick()
        return binding.root
    }

    private fun initOnClick() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        binding.lineLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/%40exampleshop"))
            startActivity(intent)
        }
        binding.facebookLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleshop"))
            startActivity(intent)
        }
        binding.telephoneLayout.setOnClickListener {
            // Code 1 is the only value matched in onRequestPermissionsResult, so changing it here
            // means changing it there too.
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                // An empty results array, or any first result other than granted, takes the denied
                // branch and shows a short toast instead of calling.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ "0123456789"))
                    startActivity(callIntent)
                } else {
                    Toast.makeText(activity!!, "Permission denied", Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }
}
