// Stand-in for the app's API server, which can't be had here: it serves the two posts of
// ApiService on a free localhost port and works out each answer from the request.
package stubs

import com.google.gson.Gson
import com.kc.callshow.cheerful.api.ApiResponse
import com.kc.callshow.cheerful.model.FeedbackBean
import com.kc.callshow.cheerful.model.UpdateBean
import com.kc.callshow.cheerful.model.UpdateRequest
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** Started with the newest version of the app, which it offers to older ones. */
class ApiServerStub(private val newestVersion: Int, private val downloadUrl: String) {
    val feedbacks = mutableListOf<String>()
    private val gson = Gson()
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    /** Starts the server and returns its base address, the value for api.base.url. */
    fun start(): String {
        server.start()
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val answer = when (request.path) {
            "/feedback" -> feedback(gson.fromJson(body, FeedbackBean::class.java))
            "/update" -> update(gson.fromJson(body, UpdateRequest::class.java))
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setBody(gson.toJson(answer))
    }

    private fun feedback(bean: FeedbackBean): ApiResponse<String?> {
        if (bean.content.isBlank()) return ApiResponse(400, ": the feedback is empty", null)
        feedbacks += bean.content
        return ApiResponse(200, "ok", "feedback ${feedbacks.size} received: ${bean.content}")
    }

    private fun update(request: UpdateRequest) =
        ApiResponse(200, "ok", UpdateBean(newestVersion > request.versionCode, newestVersion, downloadUrl))
}
