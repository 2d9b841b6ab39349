/*
 * Holds per-field validation messages from an error body and flattens them into one
 * newline-separated block of text.
 */
package com.miderio.util.network.response

import com.google.gson.annotations.SerializedName

class ErrorDescription {
    @SerializedName("email")
    var emailList: List<String>? = null

    @SerializedName("name")
    var passwordList: List<String>? = null

    private var error: String = ""

    private fun getEmailDescription() {
        emailList?.forEach {
            error += "$it\n"

        }
    }

    private fun getPasswordDescription() {
        passwordList?.forEach {
            error += "$it\n"
        }
    }

    /**
     * Clears the shared buffer first so repeated calls don't pile up text; for example, email
     * ["a","b"] with a null name list gives "a\nb".
     */
    fun getError(): String {
        error = ""
        getEmailDescription()
        getPasswordDescription()
        return error.trim()
    }
}
