/*
 * Deserialized error body whose code is turned into a user-facing message when read, with optional
 * field-level details flattened through ErrorDescription.
 */
package com.miderio.util.network.response

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    // Raw error codes are mapped to readable messages when read
    @SerializedName("error")
    var error: String = ""
        get() {
            // Unlisted codes only lose their underscores, so "server_error" becomes "server
            // error".
            return when (field) {
                "token_not_provided" -> "Please log in again"
                "token_invalid" -> "Please log in again"
                "token_expired" -> "Please log in again"
                "invalid_credentials" -> "Email and password does not match"
                "validation_failed" -> "Validation failed"
                else -> field.replace("_", " ")
            }
        }

    @SerializedName("description")
    var errorDescription: ErrorDescription? = null

    /**
     * Renamed on the JVM because the property's generated getter already uses this name with no
     * parameters.
     */
    @JvmName("getErrorDescription_2")
    fun getErrorDescription(): String {
        return errorDescription?.getError() ?: ""
    }

    override fun toString(): String {
        return "ErrorResponse(errorDescription=$errorDescription)"
    }

}
