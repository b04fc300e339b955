/*
 * Retrofit interface for the two JSON POST endpoints, feedback and update, each suspending until
 * its answer arrives wrapped in ApiResponse.
 */
package com.kc.callshow.cheerful.api

import com.kc.callshow.cheerful.model.FeedbackBean
import com.kc.callshow.cheerful.model.UpdateBean
import com.kc.callshow.cheerful.model.UpdateRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("feedback")
    suspend fun getFeedResult(@Body request: FeedbackBean): ApiResponse<String>

    @POST("update")
    suspend fun getUpdate(@Body request: UpdateRequest): ApiResponse<UpdateBean>
}
