/*
 * Runs one of four location-related steps chosen by an integer state. States 0 and 2 request a
 * location and navigate with it, but state 2 does so only if device location is on. State 1 asks
 * the fragment to check location settings and hands it a state-2 action as the follow-up.
 */
package app.alrinia

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaFragment

class AlriNiaAction(
    private val fragment: AlriNiaFragment,
    private val state: Int
) : () -> Unit {

    override fun invoke() {
        // Any state other than 0, 1 or 2, including negative values, opens this app's system
        // details settings screen.
        when (state) {
            0 -> {
                fragment.locationHelper.requestLocation(
                    {},
                    { location -> fragment.navigateToJaldaToList(location) }
                )
            }

            1 -> {
                // If checkLocationSettings runs this state-2 action, location being on is checked
                // again before any request.
                fragment.checkLocationSettings(
                    AlriNiaAction(fragment, 2)
                )
            }
            2 -> {
                val isLocationEnabled = LocationManagerCompat.isLocationEnabled(
                    fragment.requireActivity().getSystemService(Context.LOCATION_SERVICE)
                            as LocationManager
                )
                // When location is off, nothing is requested and no error is reported.
                if (isLocationEnabled) {
                    fragment.locationHelper.requestLocation(
                        {},
                        { location -> fragment.navigateToJaldaToList(location) }
                    )
                }
            }

            else -> {
                val context = fragment.requireContext()
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                        // The "package" URI makes the details screen show this app rather than a
                        // generic list.
                        it.data = Uri.fromParts("package", context.packageName, null)
                    }
                )
            }
        }
    }
}
