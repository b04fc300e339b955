package com.kc.callshow.cheerful.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's API client. The server's address is the system property api.base.url, by default a
 * server on this machine.
 */
class CoomonRetrofitClient(val type: Int) {
    val service: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", "http://localhost:8080/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
