/*
 * Retrofit endpoints for the current user's profile, paged book search, PDF headers, a percentage
 * setting and token refresh or destruction.
 */
package com.miderio.util.network.service

import com.miderio.util.network.response.AccessTokenResponse
import com.miderio.util.network.response.BookListResponse
import com.miderio.util.network.response.SuccessResponse
import com.miderio.util.network.response.UserResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface UserService {

    @GET("me")
    fun getProfile(): Observable<UserResponse>

    @GET("me/book")
    fun getBookList(@Query("page") page: Int,
                    @Query("q") search: String): Observable<BookListResponse>

    /**
     * HEAD returns headers only, so Call<Void> has no body to parse and is executed or enqueued
     * instead of observed.
     */
    @HEAD("file/pdf/{path}")
    fun getHeaderPdf(@Path("path") path: String): Call<Void>

    /**
     * The percent is sent in the query string, because this POST declares no body.
     */
    @POST("me/black-percent")
    fun addBlackScreen(@Query("black_percent") percent: Int): Observable<SuccessResponse>

    @POST("token/refresh")
    fun refreshToken(): Observable<AccessTokenResponse>

    @POST("token/destroy")
    fun destroyToken(): Observable<SuccessResponse>
}
