/*
 * Decides at launch where the user goes. With a stored token it refreshes the token, loads the
 * profile and sends any pending black screen percentage before opening the main screen; without a
 * token it opens log in. Both network steps use RxNetwork with the same error listener. Any
 * failure shows an error dialog, and dismissing it clears the session and local data and falls
 * back to log in. Every navigation waits one second on a Handler and then finishes this activity.
 */
package com.miderio.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.SplashScreenActivityBinding
import com.miderio.ui.base.BaseActivity
import com.miderio.ui.dialog.listener.ErrorDialogListener
import com.miderio.ui.main.MainActivity
import com.miderio.util.FileManager
import com.miderio.util.manager.AuthManager
import com.miderio.util.manager.DialogManager
import com.miderio.util.manager.UserManager
import com.miderio.util.network.NetworkManager
import com.miderio.util.network.RxNetwork
import com.miderio.util.network.callback.RXCallbackInBackground
import com.miderio.util.network.response.AccessTokenResponse
import com.miderio.util.network.response.SuccessResponse
import com.miderio.util.network.response.UserResponse
import com.facebook.login.LoginManager
import com.onesignal.OneSignal
import kotlin.properties.Delegates
import rx.Observable
import rx.functions.Func1

class SplashScreenActivity : BaseActivity() {

    lateinit var binding: SplashScreenActivityBinding

    // black screen
    private var addPercent: Int by Delegates.notNull()
    /**
     * Black screen percent reported by the server profile, kept so the stored total can be
     * computed after addBlackScreen succeeds.
     */
    private var currentPercent: Int = 0

    /**
     * Shared by both requests, as the RxNetwork error listener and as the dialog callback in
     * onFailure, so every failure ends in the same logged-out state.
     */
    val listener: ErrorDialogListener = object : ErrorDialogListener {
        override fun onDismiss() {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    val intent = Intent(this@SplashScreenActivity, LogInActivity::class.java)
                    // destroy token when failed get new access token
                    AuthManager.getInstance(this@SplashScreenActivity).destroyToken()

                    // Zeroing these counters also drops any pending percentage that was never
                    // sent, so the next account starts from nothing.
                    UserManager.getInstance(this@SplashScreenActivity).currentBlackScreen = 0
                    UserManager.getInstance(this@SplashScreenActivity).addBlackScreenPercent = 0
                    UserManager.getInstance(this@SplashScreenActivity).boughtMagazine = 0
                    UserManager.getInstance(this@SplashScreenActivity).boughtNovel = 0

                    // delete all stored files
                    FileManager.newInstance(this@SplashScreenActivity).deleteAllFile()

                    // Removes the Magazine and Novel tags from OneSignal for this device, then
                    // ends the Facebook session too.
                    val tags = mutableListOf("Magazine", "Novel")
                    OneSignal.deleteTags(tags)

                    LoginManager.getInstance().logOut()
                    startActivity(intent)
                    finish()
                }
            }, 1000)
        }
    }


    /**
     * initVariable must run before initAccount, because the success callbacks read addPercent and
     * a Delegates.notNull property throws IllegalStateException if read before it is assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.splash_screen_activity)
        initVariable()
        initAccount()
    }

    private fun initVariable() {
        addPercent = UserManager.getInstance(applicationContext).addBlackScreenPercent
    }

    private fun initAccount() {
        // The loading text is shown only on the branch that makes network calls.
        if (AuthManager.getInstance(applicationContext).hasToken()) {
            binding.loadingTextView.visibility = View.VISIBLE
            refreshTokenWithStartMainActivity()
        } else {
            binding.loadingTextView.visibility = View.GONE
            // no need to loading dialog, direct start log in
            startLogInActivity()
        }
    }

    private fun refreshTokenWithStartMainActivity() {
        val service = NetworkManager.getInstance(applicationContext).userService
        // The new access token is stored before getProfile is chained, so both calls run under one
        // subscription. If the refresh fails, flatMap never runs and getProfile is not called.
        val observable = service
                .refreshToken()
                .flatMap(object : Func1<AccessTokenResponse, Observable<UserResponse>> {
                    override fun call(accessTokenResponse: AccessTokenResponse): Observable<UserResponse> {
                        AuthManager.getInstance(applicationContext).storeAccessToken(accessTokenResponse.accessToken)
                        return service.getProfile()
                    }
                })
        val network = RxNetwork<UserResponse>(this@SplashScreenActivity)
        network.errorListener = listener
        subscription = network
                .request(observable, object : RXCallbackInBackground<UserResponse> {
                    override fun onSuccess(userResponse: UserResponse) {
                        // check black screen percent after gain account
                        currentPercent = userResponse.user.blackScreenPercent
                        UserManager.getInstance(applicationContext).boughtMagazine = userResponse.user.boughtMagazine
                        UserManager.getInstance(applicationContext).boughtNovel = userResponse.user.boughtNovel
                        UserManager.getInstance(applicationContext).user = userResponse.user
                        // A pending percentage is sent to the server before opening the main
                        // screen. That path stores the current percent once the server has it.
                        if (addPercent > 0) {
                            addBlackScreen()
                        } else {
                            // With nothing pending, the server value is stored as is.
                            UserManager.getInstance(applicationContext).currentBlackScreen = currentPercent
                            startMainActivity()
                        }
                    }

                    // The dialog gets the shared listener, so dismissing it runs the logout and
                    // log in path.
                    override fun onFailure(message: String) {
                        val dialog = DialogManager.getInstance(this@SplashScreenActivity,supportFragmentManager)
                        dialog?.showError(message,listener)
                    }
                })
    }

    private fun addBlackScreen() {
        val service = NetworkManager.getInstance(applicationContext).userService
        // Only the pending increment is sent, not the total.
        val observable = service.addBlackScreen(addPercent)
        val network = RxNetwork<SuccessResponse>(this@SplashScreenActivity)
        network.errorListener = listener
        subscription = network
                .request(observable, object : RXCallbackInBackground<SuccessResponse> {
                    override fun onSuccess(successResponse: SuccessResponse) {
                        // The server value plus the increment is stored, for example 30 + 15 = 45.
                        // Pending is then reset to 0 so the same amount is not sent again on the
                        // next launch.
                        UserManager.getInstance(applicationContext)
                                .currentBlackScreen = (currentPercent + addPercent)
                        UserManager.getInstance(applicationContext).addBlackScreenPercent = 0
                        startMainActivity()
                    }

                    // As in the profile step, dismissing the error leads to the listener, which
                    // also zeroes the pending percentage.
                    override fun onFailure(message: String) {
                        val dialog = DialogManager.getInstance(this@SplashScreenActivity,supportFragmentManager)
                        dialog?.showError(message,listener)
                    }
                })
    }

    /**
     * After the one second delay, finish removes the splash screen, so pressing back from the main
     * screen does not return to it.
     */
    private fun startMainActivity() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }, 1000)
    }

    /**
     * This is reached only when no token is stored. It uses the same one second delay and finish
     * as startMainActivity.
     */
    private fun startLogInActivity() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val intent = Intent(this@SplashScreenActivity, LogInActivity::class.java)
                startActivity(intent)
                finish()
            }
        }, 1000)
    }
}
