package com.rennetor.pelroro.common.util

import app.di.ClientPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote settings: after a fetch, every value (fetched or default) lands in the app's
 * preferences under its key, where the screens read it: "true"/"false" as a boolean, a whole number
 * as a long, anything else as a string.
 */
class RemoteConfigHelper(val remoteConfig: FirebaseRemoteConfig, private val preferences: ClientPreferences) {

    fun saveValues() {
        val editor = preferences.prefs.edit()
        for (key in remoteConfig.getKeysByPrefix("")) {
            val value = remoteConfig.getString(key)
            when {
                value == "true" || value == "false" -> editor.putBoolean(key, value.toBoolean())
                value.toLongOrNull() != null -> editor.putLong(key, value.toLong())
                else -> editor.putString(key, value)
            }
        }
        editor.apply()
    }
}
