package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng

/**
 * The location helper the store screens are given by their Hilt bases (kind 8): the device's last
 * known location as a LatLng. Only this role of the merged class is written here.
 */
class EvaluationContext(
    @JvmField val context: Context,
    @JvmField val kind: Int
) {

    /** A null location runs [onNoLocation]; otherwise the coordinates go to [onLocation]. */
    fun getCurrentLocation(onNoLocation: () -> Any?, onLocation: (LatLng) -> Any?) {
        val location = lastKnownLocation()
        if (location != null) {
            onLocation(LatLng(location.latitude, location.longitude))
        } else {
            onNoLocation()
        }
    }

    /** The screens that ask for a position now (find in store) get the last known one the same way. */
    fun requestLocation(onNoLocation: () -> Any?, onLocation: (LatLng) -> Any?) = getCurrentLocation(onNoLocation, onLocation)

    /** The checkout pickup pages take the newest fix itself (null when there is none). */
    fun requestLocation(onResult: (Location?) -> Any?) {
        onResult(lastKnownLocation())
    }

    /** The newest fix any enabled provider of the device's location manager holds. */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    fun requestLocationUpdate(onNoLocation: () -> Any?, onLocation: (LatLng) -> Any?) = getCurrentLocation(onNoLocation, onLocation)
}
