/*
 * Generic envelope for server answers: status code, message and typed payload.
 */
package com.kc.callshow.cheerful.api

data class ApiResponse<T>(val code: Int, val message: String, val data: T)
