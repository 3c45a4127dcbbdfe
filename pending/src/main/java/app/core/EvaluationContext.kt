package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The screens' location helper (R8 named it EvaluationContext): the device's last known position
 * from the platform location service, handed to [onLocation], or [onFailure] when there is none or
 * the permission is missing.
 */
class EvaluationContext(val context: Context, val flags: Int) {

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(onFailure: () -> Unit, onLocation: (Location) -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        if (location != null) onLocation(location) else onFailure()
    }

    fun requestLocation(onFailure: () -> Unit, onLocation: (Location) -> Unit) = getCurrentLocation(onFailure, onLocation)

    fun requestLocationUpdate(onFailure: () -> Unit, onLocation: (Location) -> Unit) = getCurrentLocation(onFailure, onLocation)
}
