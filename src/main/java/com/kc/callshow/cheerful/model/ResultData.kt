/*
 * Outcome of a server call: its payload, or the exception.
 */
package com.kc.callshow.cheerful.model

sealed class ResultData<out T> {
    data class Success<out T>(val data: T) : ResultData<T>()
    data class Error(val exception: Exception) : ResultData<Nothing>()
}
