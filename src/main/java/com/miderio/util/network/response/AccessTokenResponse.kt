/*
 * Gson wrapper that reads the response's "data" field as an AccessToken.
 */
package com.miderio.util.network.response

import com.miderio.models.auth.AccessToken
import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(@SerializedName("data") var accessToken: AccessToken)
