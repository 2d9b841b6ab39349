/*
 * Carries one string that Gson maps to and from the JSON key "token".
 */
package com.miderio.models.auth

import com.google.gson.annotations.SerializedName

data class AccessToken (
    @SerializedName("token")
    var token : String = ""
)
