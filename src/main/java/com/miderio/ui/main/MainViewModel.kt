/*
 * Holds the main screen's paged book list and handles logout, both through network requests bound
 * to the hosting activity. getBookList fills the shared bookList and publishes the latest
 * pagination through an observable field, and it clears isRefresh whether the request succeeds or
 * fails. logOut asks the server to drop the token and then calls clearUserInfo. That method wipes
 * local credentials and counters, downloaded files and notification tags, then swaps the activity
 * for the login screen. Both requests return their Subscription so the caller can keep or
 * unsubscribe it.
 */
package com.miderio.ui.main

import android.content.Intent

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import com.miderio.models.Book
import com.miderio.models.BookPagination
import com.miderio.ui.LogInActivity
import com.miderio.util.FileManager
import com.miderio.util.manager.AuthManager
import com.miderio.util.manager.DialogManager
import com.miderio.util.manager.UserManager
import com.miderio.util.network.NetworkManager
import com.miderio.util.network.RxNetwork
import com.miderio.util.network.callback.RXCallback
import com.miderio.util.network.callback.RXCallbackInBackground
import com.miderio.util.network.response.BookListResponse
import com.miderio.util.network.response.SuccessResponse
import com.facebook.login.LoginManager
import com.onesignal.OneSignal

import rx.Subscription

class MainViewModel(val fragmentActivity: FragmentActivity) : ViewModel() {

    /**
     * Accumulates books across pages; since it is a plain list, observers learn of changes only
     * through bookPagination being set after each addAll.
     */
    var bookList = mutableListOf<Book>()
    var bookPagination = ObservableField<BookPagination>()
    /**
     * Reset to false by both outcomes of getBookList, so a refresh indicator bound to it stops
     * whether the request succeeds or fails.
     */
    var isRefresh = ObservableBoolean(false)

    fun getBookList(page: Int = 1, search: String = ""): Subscription? {
        val networkManager = NetworkManager.getInstance(fragmentActivity)
        val userService =
            networkManager.userService

        val observable = userService.getBookList(page, search)

        return RxNetwork<BookListResponse>(
            fragmentActivity
        )
            .request(
                observable,
                object : RXCallbackInBackground<BookListResponse> {
                    override fun onSuccess(response: BookListResponse) {
                        // Page 1 starts a fresh list, so a refresh or new search replaces old
                        // results; later pages append, e.g. loading page 1 then page 2 leaves both
                        // pages' books in order.
                        if (page == 1) {
                            bookList.clear()
                        }
                        if (isRefresh.get()) {
                            isRefresh.set(false)
                        }

                        bookList.addAll(response.bookPagination.bookList)
                        // Set after addAll so anything observing the pagination sees bookList
                        // already updated.
                        bookPagination.set(response.bookPagination)
                    }

                    // Failure leaves bookList and bookPagination untouched; only the refresh flag
                    // is cleared.
                    override fun onFailure(error: String) {
                        if (isRefresh.get()) {
                            isRefresh.set(false)
                        }
                    }
                }
            )
    }

    fun logOut(): Subscription? {
        val networkManager =
            NetworkManager.getInstance(fragmentActivity)
        val userService =
            networkManager.userService

        val observable = userService.destroyToken()

        return RxNetwork<SuccessResponse>(fragmentActivity)
            .request(
                observable,
                object : RXCallback<SuccessResponse> {
                    // The loading dialog wraps the whole token request and is hidden again in
                    // onLoadFinish.
                    override fun onLoading() {
                        DialogManager
                            .getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
                            ?.showLoading("Logging out...")
                    }

                    override fun onLoadFinish() {
                        DialogManager
                            .getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
                            ?.hideLoading()
                    }

                    override fun onSuccess(response: SuccessResponse) {
                        clearUserInfo()
                    }

                    override fun onFailure(error: String) {
                        // A failure carrying exactly this message still clears local user info and
                        // returns to login; any other message is shown as an error dialog and the
                        // user stays signed in.
                        if (error == "Please log in again") {
                            clearUserInfo()
                        } else {
                            DialogManager
                                .getInstance(
                                    fragmentActivity,
                                    fragmentActivity.supportFragmentManager
                                )
                                ?.showError(error)
                        }
                    }
                }
            )
    }

    /**
     * Resets per-user state in the auth and user managers, ends the Facebook login session,
     * deletes every downloaded file and removes the Magazine and Novel notification tags. It then
     * opens LogInActivity and finishes this activity, so Back cannot return to the main screen; it
     * runs whether or not the server accepted the logout.
     */
    fun clearUserInfo() {
        AuthManager
            .getInstance(fragmentActivity)
            .destroyToken()

        UserManager
            .getInstance(fragmentActivity)
            .currentBlackScreen = 0

        UserManager
            .getInstance(fragmentActivity)
            .addBlackScreenPercent = 0

        UserManager
            .getInstance(fragmentActivity)
            .boughtMagazine = 0

        UserManager
            .getInstance(fragmentActivity)
            .boughtNovel = 0

        LoginManager
            .getInstance()
            .logOut()

        FileManager.newInstance(fragmentActivity).deleteAllFile()

        OneSignal.deleteTags(mutableListOf("Magazine", "Novel"))

        val intent = Intent(fragmentActivity, LogInActivity::class.java)
        fragmentActivity.startActivity(intent)
        fragmentActivity.finish()
    }
}
