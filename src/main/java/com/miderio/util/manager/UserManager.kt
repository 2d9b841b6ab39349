package com.miderio.util.manager

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.miderio.models.User
import com.google.gson.Gson

class UserManager(val context: Context) {

    /**
     * Same default preferences file as AuthManager, so AuthManager.destroyToken also erases
     * everything stored here.
     */
    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    var user: User
        get() {
            val json = sharedPreferences.getString("user_key", "")
            // Each read parses a new object, so changes to it are kept only once it is assigned
            // back.
            return Gson().fromJson(json, User::class.java)
        }
        set(user) {
            // edit {} applies asynchronously: the new value is readable at once, and the disk
            // write follows later.
            sharedPreferences.edit {
                putString("user_key", Gson().toJson(user))
            }
        }

    var boughtMagazine: Int
        get() = sharedPreferences.getInt("bought_magazine_key", 0)
        set(bought) {
            sharedPreferences.edit {
                putInt("bought_magazine_key", bought)
            }
        }

    var boughtNovel: Int
        get() = sharedPreferences.getInt("bought_novel_key", 0)
        set(bought) {
            sharedPreferences.edit {
                putInt("bought_novel_key", bought)
            }
        }

    /**
     * Defaults to 100 when unset, unlike currentBlackScreen, which defaults to 0.
     */
    var addBlackScreenPercent: Int
        get() = sharedPreferences.getInt("black_screen_key", 100)
        set(blackScreenPercent) {
            sharedPreferences.edit {
                putInt("black_screen_key", blackScreenPercent)
            }
        }

    // 0 until a value has been stored
    var currentBlackScreen: Int
        get() = if (sharedPreferences.contains("current_black_screen_key")) {
            sharedPreferences.getInt(
                "current_black_screen_key",
                100
            )
        } else 0
        set(percent) {
            sharedPreferences.edit {
                putInt("current_black_screen_key", percent)
            }
        }

    var isWarning: Boolean
        get() = sharedPreferences.getBoolean(
            "warning_black_screen_key",
            false
        )
        set(warning) {
            sharedPreferences.edit {
                putBoolean("warning_black_screen_key", warning)
            }
        }

    companion object {
        /**
         * Creates a new instance on every call. All instances share one preferences file, so their
         * state is common.
         */
        fun getInstance(context: Context): UserManager {
            return UserManager(context)
        }
    }
}
