/*
 * Renews the session by posting the stored refresh token to the OAuth token endpoint under the
 * stored base URL. refreshToken checks that a token exists, then runs refreshTokenBlock on the IO
 * dispatcher. That block sends the form, and on success it parses both new tokens from JSON and
 * hands them to the callback. A missing token or a 400/401 reply sends true on
 * LoginEvents.eventChannel instead.
 */
package com.rennetor.pelroro.core

import app.di.ClientPreferences
import app.dispatch2.LoginEvents
import app.pelroro.core.LogUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.rennetor.pelroro.features.splash.data.dto.response.GenerateRefreshTokenResponse
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRepositoryImpl @Inject constructor(
    @JvmField val clientPreferences: ClientPreferences,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun refreshToken(callback: (String?, String?) -> Unit) {
        try {
            // A null token becomes empty, so both null and blank tokens send the login event and
            // skip the request.
            val refreshToken = clientPreferences.getRefreshToken() ?: ""
            if (refreshToken.isBlank()) {
                LoginEvents.eventChannel.send(true)
                return
            }
            // The blocking connection work runs on the IO dispatcher, so the callback is invoked
            // on an IO thread rather than the caller's.
            withContext(Dispatchers.IO) {
                refreshTokenBlock(callback)
            }
        } catch (e: Exception) {
            // Network errors, parsing errors and null-token errors from the block all end here and
            // are only logged; the callback is not called.
            LogUtils.d("TokenRepositoryImpl: refreshToken: $e")
        }
    }

    private suspend fun refreshTokenBlock(callback: (String?, String?) -> Unit) {

        val params = mutableListOf<Pair<String, String>>()
        params.apply {
            add(Pair("client_id", "YOUR_CLIENT_ID"))
            add(Pair("client_secret", "YOUR_CLIENT_SECRET"))
            add(Pair("grant_type", "refresh_token"))
            add(Pair("username", clientPreferences.getUserEmail().toString()))
            add(Pair("refresh_token", clientPreferences.getRefreshToken().toString()))
        }

        val url = URL("${clientPreferences.getBaseUrl()}/authorizationserver/oauth/token")
        val connection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection).apply {
            // Read and connect timeouts in milliseconds
            readTimeout = 60000
            connectTimeout = 60000
            requestMethod = "POST"
            doInput = true
            doOutput = true
        }

        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        clientPreferences.getToken()
        val postData = StringBuilder()
        // Builds a form-encoded body: pairs are joined by &, and each key and value is URL-encoded
        // as UTF-8, e.g. grant_type=refresh_token&username=a%40b.com.
        for ((key, value) in params) {
            if (postData.isNotEmpty()) {
                postData.append("&")
            }
            postData.append(URLEncoder.encode(key, "UTF-8"))
            postData.append("=")
            postData.append(URLEncoder.encode(value, "UTF-8"))
        }

        val postDataBytes: ByteArray = postData.toString().toByteArray(Charsets.UTF_8)

        // use closes the output stream after writing, so the body is complete before responseCode
        // is read.
        connection.outputStream.use { os ->
            os.write(postDataBytes)
            os.flush()
        }
        val res = connection.responseCode
        val stringBuilder = StringBuilder()
        stringBuilder.append(connection.responseCode).append(" ").append(connection.responseMessage)
            .append("\n")
        connection.headerFields.forEach { (key, values) ->
            stringBuilder.append(key).append(": ")
            values.iterator().run {
                if (hasNext()) {
                    stringBuilder.append(next())
                    while (hasNext()) {
                        stringBuilder.append(", ").append(next())
                    }
                }
            }
            stringBuilder.append("\n")
        }

        try {
            // Only a 200 reply reads the body; its bytes are copied in 1 KB chunks and then
            // decoded as UTF-8 JSON.
            if (res == 200) {
                val s = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var len: Int
                connection.inputStream.use { input ->
                    while (input.read(buffer).also { len = it } != -1) {
                        s.write(buffer, 0, len)
                    }
                }
                val response = s.toString("UTF-8");
                val gson = com.google.gson.Gson()
                val res = gson.fromJson(response, GenerateRefreshTokenResponse::class.java)

                // !! throws if either token is missing from the JSON, and the catch in
                // refreshToken logs that instead of calling back.
                callback.invoke(res.accessToken!!, res.refreshToken!!)

            } else if (listOf(401, 400).contains(res)) {
                LoginEvents.eventChannel.send(true)
            }
        } finally {
            // Runs for every status and on exceptions, releasing the connection.
            connection.errorStream?.close()
            connection.disconnect()
        }
    }
}
