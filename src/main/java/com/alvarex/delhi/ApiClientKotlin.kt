/*
 * Builds one Retrofit instance on the first read of client and returns that same instance on later
 * reads of the same ApiClientKotlin object. It sits on an OkHttp client with fixed timeouts and a
 * logger, and its Gson converter maps JSON bodies to Kotlin objects.
 */
package com.alvarex.delhi

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientKotlin {
    private val READ_TIMEOUT_SECONDS = 60
    private val WRITE_TIMEOUT_SECONDS = 60
    private val CONNECT_TIMEOUT_SECONDS = 10
    /**
     * Stays null until client is first read, and each ApiClientKotlin object caches its own
     * instance.
     */
    private var mRetrofit: Retrofit? = null

    private fun getLogger(): HttpLoggingInterceptor {
        // BASIC level logs the request and response lines only; headers and bodies carry
        // credentials, tokens and personal data, so they stay out of the device log.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }

    /**
     * A connect may take up to 10 seconds, and each read or write wait may take up to 60.
     */
    private fun getOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .addInterceptor(getLogger())
    }

    val client: Retrofit get() {
        if (mRetrofit == null) {
            mRetrofit = Retrofit.Builder()
                .baseUrl("https://www.backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpBuilder().build())
                .build()
        }
        return mRetrofit!!
    }
}
