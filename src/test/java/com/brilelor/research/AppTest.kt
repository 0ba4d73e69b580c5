package com.brilelor.research

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import io.paperdb.Paper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app as it joins itself, against the test's own HTTP stand-in: each test says what the
 * server answers on which path, and reads what the app sent.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val server = MockWebServer()
    private val answers = ConcurrentHashMap<String, MockResponse>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // Keys must equal the full request path, query string included. Any path without
                // an answer gets 404.
                return answers[request.path!!] ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // These are set again in every test, because the server gets a new port each time it
        // starts.
        System.setProperty("brilelor.api.url", server.url("/api/").toString())
        System.setProperty("brilelor.news.url", server.url("/news").toString())
        // Clears stored values, USER_ID among them, so a sign-in does not carry into the next
        // test.
        Paper.book().destroy()
        // FileProvider keeps an earlier test's cache folder in a static map; each test has its own.
        val roots = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (roots.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /** The server answers [path] (under /api/, or "/news") with [json]. */
    fun answer(path: String, json: String) {
        // For example, "user_status" becomes "/api/user_status", while "/news" stays as given.
        answers[if (path.startsWith("/")) path else "/api/$path"] = MockResponse().setBody(json)
    }

    /** The server fails [path] with an HTTP error. */
    fun fail(path: String) {
        // The path always goes under /api/, with no leading-slash form as in answer.
        answers["/api/$path"] = MockResponse().setResponseCode(500)
    }

    /** The form fields of the last request to [path]. */
    fun sent(path: String): Map<String, String> {
        // Reading drains the recorded body, so a second call for the same request returns an empty
        // map. With no request to path at all, this throws NoSuchElementException.
        val body = requests.last { it.path == "/api/$path" }.body.readUtf8()
        return body.split("&").filter { it.isNotEmpty() }.associate {
            // A field without "=" fails this destructuring with IndexOutOfBoundsException.
            val (k, v) = it.split("=", limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }
    }

    fun signIn(userId: String = "7") {
        Paper.book().write("USER_ID", userId)
    }

    /** Runs the main looper, giving network threads time, until [check] holds. */
    fun waitUntil(check: () -> Boolean) {
        // Gives up after at most 400 rounds of 25 ms, about ten seconds.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met in time")
    }

    inline fun <reified T : Activity> start(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    companion object {
        // extra must start with a comma. It lands between message and data, for example
        // ,"additional_data":"x".
        fun ok(data: String, extra: String = "") =
            """{"action":null,"status":"success","message":"ok"$extra,"data":$data}"""

        fun failed(message: String) =
            """{"action":null,"status":"failed","message":"$message","data":null}"""

        const val USER = """{"id":7,"name":"Asha Rao","phone_number":"9876543210"}"""

        // is_stop_loss_paid is a JSON string, "true" or "false", not a boolean.
        fun call(name: String, paid: Boolean) = """{"id":1,"name":"$name","buy_sell":"buy",
            "stop_loss":"95","stop_loss_color":"no","target_1_text":"105","target_1_color":"#4CAF50",
            "target_2_text":"110","target_2_color":"no","target_3_text":"115","target_3_color":"no",
            "remark":"r","is_stop_loss_paid":"$paid","created_at":"2024-05-02T03:50:00.000000Z",
            "updated_at":"2024-05-02T03:50:00.000000Z"}"""
    }
}
