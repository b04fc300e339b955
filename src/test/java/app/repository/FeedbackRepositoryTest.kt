/*
 * Runs the feedback and update calls against a local ApiServerStub that is started fresh for each
 * test. Successful answers must come back as ResultData.Success, and calls that are rejected or
 * cannot reach the server must come back as ResultData.Error.
 */
package app.repository

import com.kc.callshow.cheerful.model.FeedbackBean
import com.kc.callshow.cheerful.model.ResultData
import com.kc.callshow.cheerful.model.UpdateBean
import com.kc.callshow.cheerful.model.UpdateRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiServerStub

@RunWith(RobolectricTestRunner::class)
class FeedbackRepositoryTest {
    private val apk = "https://example.com/app-5.apk"
    /**
     * Newest version is 5, so version 4 is offered an update and version 5 is not.
     */
    private val server = ApiServerStub(5, apk)

    @Before
    fun start() {
        // CoomonRetrofitClient reads this property when it is built, so the property is set before
        // each test creates its source.
        System.setProperty("api.base.url", server.start())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    @Test
    fun sendsFeedback() = runBlocking {
        val result = FeedbackRepository(RemoteDataSource()).feedback(FeedbackBean("计算很方便"))
        // The stub counts the feedback it stores, so the first one is answered as number 1.
        assertEquals(ResultData.Success("feedback 1 received: 计算很方便"), result)
        assertEquals(listOf("计算很方便"), server.feedbacks)
    }

    @Test
    fun checksForAnUpdate() = runBlocking {
        val source = RemoteDataSource()
        assertEquals(ResultData.Success(UpdateBean(true, 5, apk)), source.getUpdateStatu(UpdateRequest(4)))
        assertEquals(ResultData.Success(UpdateBean(false, 5, apk)), source.getUpdateStatu(UpdateRequest(5)))
    }

    @Test
    fun failuresBecomeErrors() = runBlocking {
        val rejected = FeedbackRepository(RemoteDataSource()).feedback(FeedbackBean(" ")) as ResultData.Error
        assertEquals("Failed to get feedback: the feedback is empty", rejected.exception.message)
        assertTrue(server.feedbacks.isEmpty())

        // With the server down the connection fails, and each call must still return an Error
        // rather than throw.
        server.shutdown()
        assertTrue(RemoteDataSource().feedback(FeedbackBean("好用")) is ResultData.Error)
        assertTrue(RemoteDataSource().getUpdateStatu(UpdateRequest(1)) is ResultData.Error)
    }
}
