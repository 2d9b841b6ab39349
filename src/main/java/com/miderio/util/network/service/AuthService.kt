/*
 * Retrofit endpoints that return RxJava Observables, where both log-ins post form fields to the
 * same token path and differ only in their credentials.
 */
package com.miderio.util.network.service

import com.miderio.util.network.response.AccessTokenResponse
import com.miderio.util.network.response.SuccessResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

/**
 * User authorization apis.
 */
interface AuthService {

    /**
     * Form-encoded, so the email and password travel in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("token")
    fun logInWithEmail(@Field("email") email: String, @Field("password") password: String): Observable<AccessTokenResponse>

    @FormUrlEncoded
    @POST("token")
    fun logInWithFacebook(@Field("facebook_id") facebookId: String, @Field("facebook_token") facebookToken: String): Observable<AccessTokenResponse>

    /**
     * On success this yields only a message, not a token.
     */
    @FormUrlEncoded
    @POST("password/reset")
    fun forgotPassword(@Field("email") email: String): Observable<SuccessResponse>

}
