/*
 * Fetches the anonymous client token. fetch builds a client_credentials form, posts it on the IO
 * dispatcher to the token endpoint under the stored base URL, parses the JSON reply and passes its
 * accessToken to the handler. The handler runs at most once per call, on that IO thread, and not
 * at all when the status is outside 200–299 or the body or token is missing.
 */
package com.rennetor.pelroro.core

import app.di.ClientPreferences
import com.google.gson.Gson
import com.rennetor.pelroro.features.splash.data.dto.request.CreateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.data.dto.response.GenerateRefreshTokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The anonymous (client) token the app holds before anyone signs in: the token endpoint's
 * client_credentials grant, with the app's client as RegisterFragment names it.
 */
class TokenSource(private val clientPreferences: ClientPreferences) {
    /**
     * A plain client with no interceptors, so this call never carries an Authorization header.
     */
    private val client = OkHttpClient()

    suspend fun fetch(handler: (String) -> Unit) = withContext(Dispatchers.IO) {
        val form = FormBody.Builder()
        CreateAccessTokenRequestDto("mobile_android", "hybris", "client_credentials").toFieldMap().forEach { (k, v) -> form.add(k, v) }
        val request = Request.Builder().url(clientPreferences.getBaseUrl() + "/authorizationserver/oauth/token").post(form.build()).build()
        // execute blocks the IO thread, a network failure throws out of fetch uncaught, and use
        // closes the response in every case.
        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                Gson().fromJson(response.body?.string(), GenerateRefreshTokenResponse::class.java)?.accessToken?.let(handler)
            }
        }
    }
}
