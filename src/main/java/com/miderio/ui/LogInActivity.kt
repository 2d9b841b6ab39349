/*
 * Hosts the login fragment in one container and asks for confirmation before the screen closes.
 * The back key never closes it directly; it opens a confirm dialog instead.
 */
package com.miderio.ui

import android.os.Bundle
import com.miderio.R
import com.miderio.ui.base.BaseActivity
import com.miderio.ui.dialog.listener.ConfirmDialogListener
import com.miderio.util.manager.DialogManager

class LogInActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.log_in_activity)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.log_in_container, LogInFragment.newInstance())
                .commitNow()
        }
    }

    override fun onBackPressed() {
        // The activity finishes only on confirm, and cancel leaves it open.
        DialogManager.getInstance(this, supportFragmentManager)?.showConfirm(R.string.confirm_exit, object : ConfirmDialogListener {
            override fun onConfirm() {
                finish()
            }

            override fun onCancel() {}
        })
    }
}
