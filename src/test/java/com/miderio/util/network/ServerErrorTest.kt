/*
 * Pushes failing Observables through RxNetwork.request and captures the text handed to onFailure.
 * This shows how HTTP error bodies, status codes and other throwables become the messages the user
 * sees. A last test parses ErrorResponse with Gson directly to check its description and error
 * texts.
 */
package com.miderio.util.network

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.miderio.R
import com.miderio.util.network.callback.RXCallbackInBackground
import com.miderio.util.network.response.ErrorResponse
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import rx.Observable

/** Server errors turned into the text the app shows. */
@RunWith(RobolectricTestRunner::class)
class ServerErrorTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shownFor(throwable: Throwable): String {
        var shown: String? = null
        RxNetwork<String>(activity).request(Observable.error(throwable), object : RXCallbackInBackground<String> {
            override fun onSuccess(response: String) {}
            override fun onFailure(error: String) {
                shown = error
            }
        })
        // Polls at most 500 times, 10 ms apart (about 5 seconds), idling the main looper each
        // round so a result posted there is delivered. If nothing arrives, shown!! throws and the
        // test fails.
        repeat(500) {
            if (shown == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        return shown!!
    }

    private fun http(code: Int, body: String) =
        HttpException(Response.error<String>(code, ResponseBody.create(MediaType.parse("application/json"), body)))

    @Test
    fun clientErrorsShowTheServersWords() {
        // The two 401 cases differ only in the error key. For validation_failed, the description's
        // messages are joined with newlines, email before name.
        assertEquals("Email and password does not match", shownFor(http(401, """{"error":"invalid_credentials"}""")))
        assertEquals("Please log in again", shownFor(http(401, """{"error":"token_expired"}""")))
        assertEquals("user not found", shownFor(http(404, """{"error":"user_not_found"}""")))
        assertEquals("The selected email is invalid.\nToo short.", shownFor(http(400,
            """{"error":"validation_failed","description":{"email":["The selected email is invalid."],"name":["Too short."]}}""")))
    }

    @Test
    fun serverFailuresAndOtherCodes() {
        // 5xx codes map to a string resource and 409 gives an empty string. A non-HTTP throwable
        // shows its own message.
        assertEquals(activity.getString(R.string.status_server_internal_error), shownFor(http(502, "{}")))
        assertEquals("", shownFor(http(409, """{"error":"conflict"}""")))
        assertEquals("timeout", shownFor(IOException("timeout")))
    }

    @Test
    fun descriptionTextDoesNotGrowWhenReadAgain() {
        val response = Gson().fromJson("""{"error":"validation_failed","description":{"email":["a","b"]}}""",
            ErrorResponse::class.java)
        // Reading the description twice gives the same text, so repeated reads do not append to
        // it. An ErrorResponse with no description gives an empty string.
        assertEquals("a\nb", response.getErrorDescription())
        assertEquals("a\nb", response.errorDescription!!.getError())
        assertEquals("Validation failed", response.error)
        assertEquals("", ErrorResponse().getErrorDescription())
    }
}
