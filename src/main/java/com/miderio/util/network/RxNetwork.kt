/*
 * Runs a Retrofit observable on the io scheduler, delivers its events on the main thread and turns
 * them into calls on an RXCallback or RXCallbackInBackground. Before subscribing, each request
 * overload checks connectivity through NetworkManager; when offline it returns null instead of a
 * Subscription. The two callback overloads also show a no-internet dialog in that case. The last
 * emitted item is held in a shared field and handed to onSuccess only on completion, while
 * getError reduces any failure to one display string.
 */
package com.miderio.util.network

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.miderio.R
import com.miderio.ui.dialog.listener.ErrorDialogListener
import com.miderio.util.manager.DialogManager
import com.miderio.util.network.callback.RXCallback
import com.miderio.util.network.callback.RXCallbackInBackground
import com.miderio.util.network.response.ErrorResponse
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava.HttpException
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RxNetwork<T>(val fragmentActivity: FragmentActivity) {

    /**
     * Every overload stores the observable, but only the RXCallback overload stores rxCallback.
     * The retry dialog resends with both, which relies on that overload having set them.
     */
    private lateinit var observable: Observable<T>
    private lateinit var rxCallback: RXCallback<T>
    private lateinit var rxCallbackInBackground: RXCallbackInBackground<T>
    var errorListener: ErrorDialogListener? = null
    /**
     * Chooses the offline dialog for the RXCallback overload: true gives the retry/cancel
     * AlertDialog, false the DialogManager error dialog.
     */
    private var isRetry = false
    private val messageNoInternetConnection: String = fragmentActivity
            .getString(R.string.status_no_internet_connection)
    private val messageServerInternalError: String = fragmentActivity
            .getString(R.string.status_server_internal_error)
    private val textRetry: String = fragmentActivity.getString(R.string.retry)
    private val textCancel: String = fragmentActivity.getString(R.string.cancel)
    /**
     * Holds the last onNext value; each request clears it first. onCompleted reports success only
     * when it is non-null, so a stream that completes empty calls no success callback.
     */
    private var response: T? = null

    /**
     * onLoading fires before subscribing. onLoadFinish then runs after each item or after an
     * error, and onSuccess runs after completion.
     */
    fun request(observable: Observable<T>, rxCallbackWithError: RXCallback<T>): Subscription? {
        this.observable = observable
        this.rxCallback = rxCallbackWithError
        response = null
        if (isAvailableNetwork) {
            rxCallbackWithError.onLoading()
            // The timeout raises an error when no item arrives within 120 seconds of subscribing
            // or of the previous item, and that error reaches onFailure through getError.
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .timeout(120, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<T>() {

                        override fun onCompleted() {
                            if (response != null)
                                rxCallbackWithError.onSuccess(response!!)
                        }

                        override fun onError(throwable: Throwable) {
                            rxCallbackWithError.onLoadFinish()
                            rxCallbackWithError.onFailure(getError(throwable))
                        }

                        // Overwrites the shared field, so for a multi-item stream only the last
                        // item reaches onSuccess.
                        override fun onNext(response: T) {
                            this@RxNetwork.response = response
                            rxCallbackWithError.onLoadFinish()
                        }
                    })
        } else {
            if (isRetry) {
                alertNoInternetConnectionWithRetry()
            } else {
                alertNoInternetConnection()
            }
        }

        return null
    }

    /**
     * Uses the same pipeline without loading callbacks. When offline it always shows the
     * DialogManager dialog, whatever isRetry holds.
     */
    fun request(observable: Observable<T>, rxCallbackInBackground: RXCallbackInBackground<T>): Subscription? {
        this.observable = observable
        this.rxCallbackInBackground = rxCallbackInBackground
        response = null
        return if (isAvailableNetwork) {
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .timeout(120, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<T>() {
                        override fun onCompleted() {
                            if (response != null)
                                rxCallbackInBackground.onSuccess(response!!)
                        }

                        override fun onError(throwable: Throwable) {
                            rxCallbackInBackground.onFailure(getError(throwable))
                        }

                        override fun onNext(response: T) {
                            this@RxNetwork.response = response
                        }
                    })
        } else {
            alertNoInternetConnection()
            null
        }
    }

    /**
     * Subscribes for side effects only and ignores every event. take(120, SECONDS) simply
     * completes the stream after 120 seconds instead of raising an error, and no dialog is shown
     * when offline.
     */
    fun request(observable: Observable<T>): Subscription? {
        this.observable = observable
        return if (isAvailableNetwork) {
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .take(120, TimeUnit.SECONDS)
                    .subscribe(object : Subscriber<T>() {
                        override fun onCompleted() {
                        }

                        override fun onError(throwable: Throwable) {
                        }

                        override fun onNext(response: T) {
                        }
                    })
        } else {
            null
        }
    }

    private val isAvailableNetwork: Boolean
        get() = NetworkManager.isConnectingInternet(fragmentActivity)

    /**
     * For the listed 4xx codes, the error body is parsed as ErrorResponse, preferring
     * errorDescription's getError() and falling back to error. 500, 502 and 504 give the localized
     * server-error text, and any other HTTP code, such as 503, gives an empty string. Non-HTTP
     * errors use the throwable's own message, or the fixed fallback when it has none.
     */
    private fun getError(throwable: Throwable): String {
        val errorMessage: String = try {
            if (throwable is HttpException) {
                val response = throwable.response()!!
                when (response.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST, // 400
                    HttpURLConnection.HTTP_UNAUTHORIZED, // 401
                    HttpURLConnection.HTTP_FORBIDDEN, // 403
                    HttpURLConnection.HTTP_NOT_FOUND, // 404
                    HttpURLConnection.HTTP_BAD_METHOD, // 405
                    HttpURLConnection.HTTP_CLIENT_TIMEOUT, // 408
                    HttpURLConnection.HTTP_GONE // 410
                    -> {
                        // Reading the error body can throw IOException, which the outer catch
                        // turns into a fixed message.
                        val jsonErrorMessage = response.errorBody()?.string()
                        val errorResponse = Gson().fromJson(jsonErrorMessage, ErrorResponse::class.java)
                        if (errorResponse.errorDescription != null
                                && errorResponse.errorDescription!!.getError() != null) {
                            errorResponse.errorDescription!!.getError()
                        } else {
                            errorResponse.error
                        }
                    }
                    HttpURLConnection.HTTP_INTERNAL_ERROR, // 500
                    HttpURLConnection.HTTP_BAD_GATEWAY, // 502
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT // 504
                    -> messageServerInternalError
                    else
                    -> ""
                }
            } else {
                throwable.message ?: "Error from http exception"
            }
        } catch (e: IOException) {
            e.printStackTrace()
            "Error IOException"
        }

        return errorMessage
    }

    /**
     * Retry resubmits through the RXCallback overload, which checks connectivity again and shows
     * this dialog once more if the device is still offline.
     */
    private fun alertNoInternetConnectionWithRetry() {
        AlertDialog.Builder(fragmentActivity)
                .setCancelable(false)
                .setMessage(messageNoInternetConnection)
                .setPositiveButton(textRetry) { dialog, whichButton ->
                    request(this@RxNetwork.observable, this@RxNetwork.rxCallback)
                    dialog.dismiss()
                }.setNegativeButton(textCancel) { dialog, whichButton -> dialog.dismiss() }
                .show()
    }

    private fun alertNoInternetConnection() {
        // The ?. call below shows nothing when getInstance returns null; otherwise errorListener
        // is passed on to the dialog.
        val dialogManager = DialogManager.getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        dialogManager?.showError(messageNoInternetConnection, errorListener)
    }
}
