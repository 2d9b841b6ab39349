/*
 * Gson wrapper that reads the response's "data" field as a plain message string.
 */
package com.miderio.util.network.response

import com.google.gson.annotations.SerializedName

data class SuccessResponse(@SerializedName("data") var message: String)
