/*
 * Provides a password-reset screen that checks the typed email locally and, if it passes, sends it
 * to the auth service's forgotPassword call through RxNetwork. onCreate must assign the binding
 * before initView and initOnClick run, because both read it. The submit button leads to
 * resetPassword, which sends nothing unless validate returns true. The request's callbacks drive
 * DialogManager: loading events show or hide the loading indicator, success shows the reset alert
 * and failure shows the error text.
 */
package com.miderio.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.ForgotPasswordActivityBinding
import com.miderio.isEmpty
import com.miderio.isValidEmail
import com.miderio.ui.base.BaseActivity
import com.miderio.util.manager.DialogManager
import com.miderio.util.network.NetworkManager
import com.miderio.util.network.RxNetwork
import com.miderio.util.network.callback.RXCallback
import com.miderio.util.network.response.SuccessResponse

class ForgotPasswordActivity : BaseActivity() {

    /**
     * lateinit, so any use before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ForgotPasswordActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.forgot_password_activity)

        initView()
        initOnClick()
    }

    private fun initView() {
        // The toolbar binding is nullable, so !! throws if the layout provides none.
        binding.toolBar!!.titleTextView.text = getString(R.string.title_forgot_password)
    }

    private fun initOnClick() {
        binding.toolBar!!.backImageView.setOnClickListener { finish() }
        binding.submitButton.setOnClickListener { resetPassword() }
    }

    private fun resetPassword() {
        if (validate()) {
            val service = NetworkManager.getInstance(this).authService
            // The handle goes into the inherited subscription field, and each new tap overwrites
            // the previous handle.
            subscription = RxNetwork<SuccessResponse>(this).request(service.forgotPassword(binding.emailEditText.text.toString()), object : RXCallback<SuccessResponse> {
                    override fun onSuccess(response: SuccessResponse) {
                        // getInstance can return null, and ?. then skips the dialog without error.
                        DialogManager.getInstance(this@ForgotPasswordActivity, supportFragmentManager)?.showAlert(R.string.alert_reset_password)
                    }

                    override fun onFailure(error: String) {
                        DialogManager.getInstance(this@ForgotPasswordActivity, supportFragmentManager)?.showError(error)
                    }

                    override fun onLoadFinish() {
                        DialogManager.getInstance(this@ForgotPasswordActivity, supportFragmentManager)?.hideLoading()
                    }

                    override fun onLoading() {
                        DialogManager.getInstance(this@ForgotPasswordActivity, supportFragmentManager)?.showLoading()
                    }

                })
        }
    }

    /**
     * Checks run in order, so an empty field shows only the fill-out alert and never reaches the
     * format check.
     */
    private fun validate(): Boolean {
        if (binding.emailEditText.isEmpty()) {
            DialogManager.getInstance(this, supportFragmentManager)?.showAlert(R.string.please_fill_out_your_email)
            return false
        }
        if (!binding.emailEditText.isValidEmail()) {
            DialogManager.getInstance(this, supportFragmentManager)?.showAlert(R.string.invalid_email)
            return false
        }
        return true
    }
}
