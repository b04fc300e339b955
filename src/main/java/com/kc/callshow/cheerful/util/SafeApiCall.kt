package com.kc.callshow.cheerful.util

import com.kc.callshow.cheerful.model.ResultData

/**
 * Runs a server call, turning any exception it throws (no connection, a broken answer) into
 * ResultData.Error.
 */
suspend fun <T> safeApiCall(call: suspend () -> ResultData<T>): ResultData<T> =
    try {
        call()
    } catch (e: Exception) {
        ResultData.Error(e)
    }
