package com.rennetor.pelroro.core

import auth.MultiFunction
import app.dispatch2.LoginEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pelroro.core.LogUtils
import app.di.ClientPreferences

class TokenRepositoryImpl(private val clientPreferences: ClientPreferences) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun refreshToken(callback: MultiFunction) {
        try {
            val refreshToken = clientPreferences.getRefreshToken() ?: ""
            // A null token is treated like a blank one. Either way, true goes to LoginEvents and
            // no refresh is attempted.
            if (refreshToken.isBlank()) {
                LoginEvents.channel.send(true)
                return
            }
            withContext(Dispatchers.IO) {
                refreshTokenBlock(callback)
            }
        } catch (e: Exception) {
            // Any failure, including one from the refresh block, is only logged, so the caller
            // never sees it.
            LogUtils.d("TokenRepositoryImpl: refreshToken: $e")
        }
    }
}
