/*
 * Sends feedback and update-status requests through a client built fresh on each call, turning a
 * response code of 200 into a success carrying the response data and any other code into an error
 * wrapping an IOException with the server message. The feedback and getUpdateStatu functions run
 * these requests through safeApiCall.
 */
package app.repository

import com.kc.callshow.cheerful.api.ApiResponse
import com.kc.callshow.cheerful.api.ApiService
import com.kc.callshow.cheerful.api.CoomonRetrofitClient
import com.kc.callshow.cheerful.model.FeedbackBean
import com.kc.callshow.cheerful.model.ResultData
import com.kc.callshow.cheerful.model.UpdateBean
import com.kc.callshow.cheerful.model.UpdateRequest
import com.kc.callshow.cheerful.util.safeApiCall
import java.io.IOException

class RemoteDataSource () {
    suspend fun requestFeedback(request: FeedbackBean): ResultData<String> {
        val response = CoomonRetrofitClient(2).service.getFeedResult(request)
        if (response.code == 200) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.Error(IOException("Failed to get feedback${response.message}"))
        }
    }
    /**
     * FeedbackRepository calls this wrapper rather than requestFeedback directly.
     */
    suspend fun feedback(bean: FeedbackBean) = safeApiCall(call = { requestFeedback(bean) })

    suspend fun updateStatu(request: UpdateRequest): ResultData<UpdateBean> {
        val response = CoomonRetrofitClient(2).service.getUpdate(request)
        // Any code other than 200, including other 2xx codes, yields an error.
        if (response.code == 200) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.Error(IOException("Failed to ${response.message}"))
        }
    }

    suspend fun getUpdateStatu(body: UpdateRequest) = safeApiCall(call = { updateStatu(body) })

}
