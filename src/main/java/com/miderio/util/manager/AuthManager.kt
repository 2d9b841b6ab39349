/*
 * Keeps the access token string in the app's default shared preferences under TOKEN_KEY. getToken
 * and getAccessToken read it back with an empty string when it is absent, while hasToken checks
 * only that the key exists.
 */
package com.miderio.util.manager

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.miderio.models.auth.AccessToken
import com.miderio.util.TOKEN_KEY

class AuthManager(val context: Context) {

    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun storeAccessToken(accessToken: AccessToken) {
        sharedPreferences.edit {
            putString(TOKEN_KEY, accessToken.token)
        }
    }

    fun hasToken(): Boolean {
        return sharedPreferences.contains(TOKEN_KEY)
    }

    fun destroyToken() {
        // Clears every key in the default preferences, including UserManager's stored data, not
        // only the token.
        sharedPreferences.edit().clear().apply()
    }

    fun getToken(): String {
        return sharedPreferences.getString(TOKEN_KEY, "")
    }

    fun getAccessToken(): AccessToken {
        return AccessToken(sharedPreferences.getString(TOKEN_KEY, ""))
    }

    companion object {
        fun getInstance(context: Context): AuthManager {
            return AuthManager(context)
        }
    }
}
