/*
 * Persists the signed-in user and the purchase and black-screen settings in the app's default
 * shared preferences, the same store AuthManager uses and clears. Every property reads straight
 * from preferences on each get. Every set writes through the KTX edit block, which applies
 * asynchronously. Nothing is cached in the object, so separate instances see the same values.
 */
package com.miderio.util.manager

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.miderio.models.User
import com.miderio.util.BLACK_SCREEN_KEY
import com.miderio.util.BOUGHT_MAGAZINE_KEY
import com.miderio.util.BOUGHT_NOVEL_KEY
import com.miderio.util.CURRENT_BLACK_SCREEN_KEY
import com.miderio.util.USER_KEY
import com.miderio.util.WARNING_BLACK_SCREEN_KEY
import com.google.gson.Gson

class UserManager(val context: Context) {

    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    var user: User
        get() {
            // Each read parses the stored JSON afresh, so changes to a returned User are not saved
            // until it is assigned back.
            val json = sharedPreferences.getString(USER_KEY, "")
            return Gson().fromJson(json, User::class.java)
        }
        set(user) {
            sharedPreferences.edit {
                putString(USER_KEY, Gson().toJson(user))
            }
        }

    /**
     * Counts default to 0 when nothing has been stored.
     */
    var boughtMagazine: Int
        get() = sharedPreferences.getInt(BOUGHT_MAGAZINE_KEY, 0)
        set(bought) {
            sharedPreferences.edit {
                putInt(BOUGHT_MAGAZINE_KEY, bought)
            }
        }

    var boughtNovel: Int
        get() = sharedPreferences.getInt(BOUGHT_NOVEL_KEY, 0)
        set(bought) {
            sharedPreferences.edit {
                putInt(BOUGHT_NOVEL_KEY, bought)
            }
        }

    /**
     * Defaults to 100 when nothing has been stored.
     */
    var addBlackScreenPercent: Int
        get() = sharedPreferences.getInt(BLACK_SCREEN_KEY, 100)
        set(blackScreenPercent) {
            sharedPreferences.edit {
                putInt(BLACK_SCREEN_KEY, blackScreenPercent)
            }
        }

    // 0 until a value has been stored
    var currentBlackScreen: Int
        get() = if (sharedPreferences.contains(CURRENT_BLACK_SCREEN_KEY)) {
            // The 100 default here is never returned, since contains has already confirmed the key
            // exists.
            sharedPreferences.getInt(
                CURRENT_BLACK_SCREEN_KEY,
                100
            )
        } else 0
        set(percent) {
            sharedPreferences.edit {
                putInt(CURRENT_BLACK_SCREEN_KEY, percent)
            }
        }

    /**
     * False until a value has been stored.
     */
    var isWarning: Boolean
        get() = sharedPreferences.getBoolean(
            WARNING_BLACK_SCREEN_KEY,
            false
        )
        set(warning) {
            sharedPreferences.edit {
                putBoolean(WARNING_BLACK_SCREEN_KEY, warning)
            }
        }

    companion object {
        fun getInstance(context: Context): UserManager {
            return UserManager(context)
        }
    }
}
