package com.rennetor.pelroro.common.util

import app.di.ClientPreferences

import com.adjust.sdk.Adjust
import com.google.firebase.messaging.RemoteMessage
import com.pelteno.insider.Insider

/**
 * The app's push service. Messages go to the engagement SDK, which shows them; a new token is
 * stored under "PushToken" and given to Adjust.
 */
class FirebasePushNotificationService : Hilt_FirebasePushNotificationService() {

    lateinit var clientPreferences: ClientPreferences

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Insider.Instance.handleFCMNotification(applicationContext, remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        clientPreferences.prefs.edit().putString("PushToken", token).apply()
        Adjust.setPushToken(token, applicationContext)
    }
}
