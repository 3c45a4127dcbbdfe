package dialog.click

import android.content.Intent
import android.provider.Settings
import com.google.android.gms.maps.CameraUpdateFactory
import com.rennetor.pelroro.features.zalleza.presentation.ZalleZaFragment

/**
 * The store finder's location steps: 0 opens the device's location settings, 5 (location
 * settings are on) fetches the location, and 3, 4 and 6 (no location to show: the permission
 * page was opened or not, or no location is known) show the map around the default location.
 */
class ZalleZaAction(val fragment: ZalleZaFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            5 -> fragment.checkLocationPermission()
            else -> if (fragment.isAdded) {
                fragment.mapManager.map.moveCamera(CameraUpdateFactory.newLatLngZoom(fragment.defaultLocation, 5f))
            }
        }
    }
}
