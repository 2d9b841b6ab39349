/*
 * Signs a user in on a login screen, either with email and password or through the Facebook SDK.
 * Both paths send credentials to an auth service, store the returned access token, then chain into
 * a profile request. The profile's fields are copied into UserManager before MainActivity starts
 * and the host activity finishes. The Facebook path only completes if the callback registered in
 * onCreateView receives results that onActivityResult forwards. Loading and error dialogs follow
 * RxNetwork's callback hooks, and each request is kept in the subscription property.
 */
package com.miderio.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.LogInFragmentBinding
import com.miderio.isEmpty
import com.miderio.isValidEmail
import com.miderio.ui.base.BaseFragment
import com.miderio.ui.main.MainActivity
import com.miderio.util.manager.AuthManager
import com.miderio.util.manager.DialogManager
import com.miderio.util.manager.UserManager
import com.miderio.util.network.NetworkManager
import com.miderio.util.network.RxNetwork
import com.miderio.util.network.callback.RXCallback
import com.miderio.util.network.response.UserResponse
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LogInFragment : BaseFragment() {

    private lateinit var binding: LogInFragmentBinding
    /**
     * Created once per fragment and shared by registerCallback and onActivityResult, so the SDK
     * can route the login result back to the registered callback.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Assigned only in the Facebook onSuccess, just before getTokenWithFacebook reads it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var accessToken: AccessToken

    companion object {
        fun newInstance(): LogInFragment = LogInFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding must exist before initOnClick, which reads its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.log_in_fragment, container, false)
        initFacebookLogIn()

        initView()
        initOnClick()
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding the Facebook login result never reaches the callback, and
        // getTokenWithFacebook is never called.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun initFacebookLogIn() {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    accessToken = loginResult.accessToken
                    getTokenWithFacebook()
                }

                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                }
            })
    }

    private fun getTokenWithFacebook() {
        // context!! throws if the fragment is detached when the SDK callback fires.
        val authService = NetworkManager.getInstance(context!!).authService
        val userService = NetworkManager.getInstance(context!!).userService

        // The token is stored inside flatMap, so it is saved only after the Facebook login call
        // emits and before getProfile() is requested.
        val tokenObservable = authService.logInWithFacebook(
            accessToken.userId,
            accessToken.token
        ).flatMap { response ->
            AuthManager.getInstance(activity!!).storeAccessToken(response.accessToken)
            userService.getProfile()
        }

        subscription = RxNetwork<UserResponse>(activity!!).request(tokenObservable, object : RXCallback<UserResponse> {
            override fun onSuccess(result: UserResponse) {
                // The same five assignments run after an email login; addBlackScreenPercent is
                // reset to 0 on every successful login.
                UserManager.getInstance(activity!!).currentBlackScreen = result.user.blackScreenPercent
                UserManager.getInstance(activity!!).addBlackScreenPercent = 0
                UserManager.getInstance(activity!!).boughtMagazine = result.user.boughtMagazine
                UserManager.getInstance(activity!!).boughtNovel = result.user.boughtNovel
                UserManager.getInstance(activity!!).user = result.user
                startMainActivity()
            }

            override fun onFailure(error: String) {
                // DialogManager.getInstance may yield null, in which case no dialog is shown.
                DialogManager.getInstance(activity, fragmentManager)?.showError(error)
            }

            override fun onLoadFinish() {
                DialogManager.getInstance(activity, fragmentManager)?.hideLoading()
            }

            override fun onLoading() {
                DialogManager.getInstance(activity, fragmentManager)?.showLoading()
            }
        })
    }

    private fun initView() {
    }

    private fun initOnClick() {
        // Each listener uses binding, so this must run after inflation.
        binding.logInButton.setOnClickListener { logInWithEmail() }
        binding.logInFacebookLayout.setOnClickListener { logInWithFacebook() }
        binding.forgotPasswordTextView.setOnClickListener { startActivity(Intent(context, ForgotPasswordActivity::class.java)) }
        binding.signUpTextView.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://signup-site.example"))
            startActivity(browserIntent)
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one alert; an empty email with an
     * empty password shows only the email alert. The password is checked only for emptiness, not
     * format.
     */
    private fun validate(): Boolean {
        val emailEditText = binding.emailEditText
        if (emailEditText.isEmpty()) {
            DialogManager.getInstance(activity, fragmentManager)?.showAlert(R.string.please_fill_out_your_email)
            return false
        }
        if (!emailEditText.isValidEmail()) {
            DialogManager.getInstance(activity, fragmentManager)?.showAlert(R.string.invalid_email)
            return false
        }
        val passwordEditText = binding.passwordEditText
        if (passwordEditText.isEmpty()) {
            DialogManager.getInstance(activity, fragmentManager)?.showAlert(R.string.please_fill_out_your_password)
            return false
        }
        return true
    }

    private fun logInWithEmail() {
        // An invalid form shows its alert inside validate and sends no request.
        if (!validate())
            return

        val authService = NetworkManager.getInstance(context!!).authService
        val userService = NetworkManager.getInstance(context!!).userService

        // Field text is read after validation, so the email has already passed isValidEmail.
        val observable = authService.logInWithEmail(
            binding.emailEditText.text.toString(),
            binding.passwordEditText.text.toString()
        ).flatMap { response ->
            AuthManager.getInstance(activity!!).storeAccessToken(response.accessToken)
            userService.getProfile()
        }

        // The callbacks duplicate the Facebook path; a change to stored user state must be made in
        // both places.
        subscription = RxNetwork<UserResponse>(activity!!).request(observable, object : RXCallback<UserResponse> {
            override fun onSuccess(result: UserResponse) {
                UserManager.getInstance(activity!!).currentBlackScreen = result.user.blackScreenPercent
                UserManager.getInstance(activity!!).addBlackScreenPercent = 0
                UserManager.getInstance(activity!!).boughtMagazine = result.user.boughtMagazine
                UserManager.getInstance(activity!!).boughtNovel = result.user.boughtNovel
                UserManager.getInstance(activity!!).user = result.user
                startMainActivity()
            }

            override fun onFailure(error: String) {
                DialogManager.getInstance(activity, fragmentManager)?.showError(error)
            }

            override fun onLoadFinish() {
                DialogManager.getInstance(activity, fragmentManager)?.hideLoading()
            }

            override fun onLoading() {
                DialogManager.getInstance(activity, fragmentManager)?.showLoading()
            }
        })
    }

    private fun logInWithFacebook() {
        // Passing this fragment makes the SDK return its result to this fragment's
        // onActivityResult.
        LoginManager.getInstance()
            .logInWithReadPermissions(
                this,
                mutableListOf("email", "public_profile")
            )
    }

    private fun startMainActivity() {
        // Finishing the host activity removes the login screen from the back stack; the safe call
        // skips finish if the fragment is detached.
        startActivity(Intent(activity, MainActivity::class.java))
        activity?.finish()
    }
}
