/*
 * Builds the Retrofit services used to call the API at BASE_API_URL, with RxJava call adapters and
 * one shared Gson converter. Each instance creates two OkHttp clients. One sends every request
 * through RequestInterceptor, which attaches the stored access token. The other sends requests
 * untouched. authService runs on the plain client and userService on the token-bearing one. The
 * companion's connectivity check is what RxNetwork consults before each request.
 */
package com.miderio.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.fragment.app.FragmentActivity
import com.miderio.util.BASE_API_URL
import com.miderio.util.network.service.AuthService
import com.miderio.util.network.service.UserService
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkManager(val context: Context) {

    /**
     * Properties initialize top to bottom and getRetrofit reads gson, so this must stay declared
     * above the Retrofit fields. Nulls are serialized, so null fields in request bodies go out as
     * JSON null.
     */
    private val gson = GsonBuilder()
            .serializeNulls()
            .setPrettyPrinting()
            .create()

    private val headerHttpClient = getOKHttpClient(true)
    private val nonHeaderHttpClient = getOKHttpClient(false)

    private val headerRetrofit = getRetrofit(headerHttpClient)
    private val nonHeaderRetrofit = getRetrofit(nonHeaderHttpClient)

    private fun getOKHttpClient(isHeader: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (isHeader) {
            builder.addInterceptor(RequestInterceptor(context))
        }
        return builder.build()
    }

    private fun getRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(BASE_API_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    /**
     * The getter runs on every read, so each access builds a fresh service proxy.
     */
    val authService: AuthService
        get() = nonHeaderRetrofit.create(AuthService::class.java)

    val userService: UserService
        get() = headerRetrofit.create(UserService::class.java)

    companion object {

        // Builds a new manager, and with it new clients, on every call instead of reusing one.
        fun getInstance(context: Context): NetworkManager {
            return NetworkManager(context)
        }

        // A null activity gives false. Otherwise the result is true as soon as any network
        // reported by the ConnectivityManager is CONNECTED; for example, Wi-Fi disconnected but
        // mobile connected gives true.
        fun isConnectingInternet(fragmentActivity: FragmentActivity?): Boolean {
            if (fragmentActivity != null) {
                val cm = fragmentActivity
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info = cm.allNetworkInfo
                if (info != null) {
                    for (anInfo in info) {
                        if (anInfo.state == NetworkInfo.State.CONNECTED) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
