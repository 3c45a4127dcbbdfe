package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel

/**
 * The store finder's map: the device's location layer, and a marker per store found, tagged with
 * the store's position in the list (an info window's click opens that store).
 */
class MapManager(
    val kind: Int,
    @JvmField val evaluationContext: EvaluationContext,
    @JvmField val map: GoogleMap
) {
    /** True while a search around a point is on its way. */
    var loading: Boolean = false

    /** Shows the location layer when the app may read the location, hides it otherwise. */
    fun refresh() {
        val granted = ContextCompat.checkSelfPermission(evaluationContext.context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        setLocationEnabled(granted)
    }

    @SuppressLint("MissingPermission")
    fun setLocationEnabled(enabled: Boolean) {
        map.isMyLocationEnabled = enabled
    }

    fun showStores(stores: List<StoreItemUiModel>) {
        stores.forEachIndexed { index, store ->
            val latitude = store.storeLatitude ?: return@forEachIndexed
            val longitude = store.storeLongitude ?: return@forEachIndexed
            map.addMarker(MarkerOptions().position(LatLng(latitude.toDouble(), longitude.toDouble())).title(store.displayName))
                ?.tag = index
        }
    }
}
