/*
 * Runs inside the token-bearing OkHttp client and adds the stored access token to each outgoing
 * request. When the server answers 401, it asks the token/refresh endpoint for a new token and
 * saves it through AuthManager. It then resends the original request once with the new header and
 * returns that answer. Requests passed to chain.proceed continue down the chain without
 * re-entering this interceptor, so a second 401 is returned as is rather than refreshing again.
 */
package com.miderio.util.network

import android.content.Context
import com.miderio.models.auth.AccessToken
import com.miderio.util.BASE_API_URL
import com.miderio.util.HEADER_KEY
import com.miderio.util.TOKEN_TYPE
import com.miderio.util.manager.AuthManager
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class RequestInterceptor(val context: Context) : Interceptor {

    private val authManager: AuthManager = AuthManager.getInstance(context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
                .addHeader(HEADER_KEY, TOKEN_TYPE + authManager.getToken()).build()
        var response = chain.proceed(request)

        when {
            // On 401, refresh the access token and retry the original request with it
            response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                // The rejected response is closed first. The refresh is a POST with an empty form
                // body, authorized with the same token that was just rejected.
                response.close()
                val form = FormBody.Builder().build()
                val requestRefreshAccessToken = Request.Builder()
                        .url(BASE_API_URL + "token/refresh")
                        .header(HEADER_KEY, TOKEN_TYPE + authManager.getToken())
                        .post(form)
                        .build()
                // If the refresh call is not successful, this refresh response is what the caller
                // receives in place of the original 401.
                response = chain.proceed(requestRefreshAccessToken)
                if (response.isSuccessful) {
                    try {
                        // Expects a body shaped like {"data":{"token":"abc"}}. A missing data
                        // object or token field throws JSONException, which the catch below
                        // handles, and the refresh response is then returned.
                        val responseReader = response.body()?.string()
                        val jsonObject = JSONObject(responseReader)
                        val jsonObjectData = jsonObject.getJSONObject("data")
                        val token = jsonObjectData.getString("token")
                        val accessToken = AccessToken(token)
                        authManager.storeAccessToken(accessToken)
                        // removeHeader comes first because addHeader appends, so the retry would
                        // otherwise carry both the old and the new token values.
                        val newRequest = request.newBuilder()
                                .removeHeader(HEADER_KEY)
                                .addHeader(HEADER_KEY, TOKEN_TYPE + token)
                                .build()
                        response = chain.proceed(newRequest)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }
        }
        return response
    }
}
