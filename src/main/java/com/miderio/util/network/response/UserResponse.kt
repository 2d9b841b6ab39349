/*
 * Gson wrapper that reads the response's "data" field as a User.
 */
package com.miderio.util.network.response

import com.miderio.models.User
import com.google.gson.annotations.SerializedName

data class UserResponse(@SerializedName("data") var user: User)
