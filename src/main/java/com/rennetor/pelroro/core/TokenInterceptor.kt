package com.rennetor.pelroro.core

import app.di.ClientPreferences
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with the stored access token ("Authorization: Bearer ..."). A request whose
 * Retrofit method carries the "No-Auth: true" header (token endpoint, user look-up) goes without
 * it; the marker header itself is not sent on. While the app holds no token (a first start, or
 * after signing out) the anonymous one is fetched first.
 */
class TokenInterceptor(@JvmField val clientPreferences: ClientPreferences) : Interceptor {

    @JvmField val tokenSource = TokenSource(clientPreferences)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header(NO_AUTH) != null) {
            builder.removeHeader(NO_AUTH)
        } else {
            synchronized(this) {
                if (clientPreferences.getToken().isNullOrEmpty()) runBlocking { intercept() }
            }
            val token = clientPreferences.getToken()
            if (!token.isNullOrEmpty()) {
                builder.header("Authorization", "Bearer $token")
            }
        }
        return chain.proceed(builder.build())
    }

    private companion object {
        const val NO_AUTH = "No-Auth"
    }
}
