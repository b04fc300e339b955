/*
 * Passes a feedback request to the remote data source and returns its result to the caller
 * unchanged.
 */
package app.repository

import com.kc.callshow.cheerful.model.FeedbackBean
import com.kc.callshow.cheerful.model.ResultData

class FeedbackRepository (val feedbackRemoteDataSource: RemoteDataSource) {

    suspend fun feedback(request: FeedbackBean): ResultData<String> {
        val result = feedbackRemoteDataSource.feedback(request)
        if (result is ResultData.Success) {
        }
        return result
    }
}
