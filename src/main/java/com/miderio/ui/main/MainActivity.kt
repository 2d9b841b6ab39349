/*
 * Hosts MainFragment in the container, syncs OneSignal tags with stored purchase flags on every
 * creation, and asks for confirmation before back leaves the screen.
 */
package com.miderio.ui.main

import android.os.Bundle
import com.miderio.R
import com.miderio.ui.base.BaseActivity
import com.miderio.ui.dialog.listener.ConfirmDialogListener
import com.miderio.util.manager.DialogManager
import com.miderio.util.manager.UserManager
import com.onesignal.OneSignal

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so replacing again would rebuild it. commitNow applies the change at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MainFragment.newInstance())
                .commitNow()
        }
        // Only a value of exactly 1 counts as bought, so 0 or 2 both delete the tag.
        if(UserManager.getInstance(this).boughtMagazine != 1){
            OneSignal.deleteTag("Magazine")
        } else {
            OneSignal.sendTag("Magazine", "true")
        }

        if(UserManager.getInstance(this).boughtNovel != 1){
            OneSignal.deleteTag("Novel")
        } else {
            OneSignal.sendTag("Novel", "true")
        }
    }

    /**
     * super is not called, so back only finishes the activity through onConfirm. If getInstance
     * returns null, the safe call skips the dialog and back does nothing.
     */
    override fun onBackPressed() {
        DialogManager.getInstance(this, supportFragmentManager)?.showConfirm(
            R.string.confirm_exit,
            object: ConfirmDialogListener {
                override fun onConfirm() {
                    this@MainActivity.finish()
                }

                override fun onCancel() {}
            }
        )
    }


}
