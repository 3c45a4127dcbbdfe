package com.rennetor.pelroro.features.zalleza.presentation.detail

import android.view.View
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel

/** A click on the store detail: the TalkBack action is reported, then the click's own work runs. */
class TalkbackClickListener(
    val action: TalkBackAction,
    val analyticsHelper: AnalyticsTracker,
    val fragment: Fragment,
    val onClick: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        analyticsHelper.trackTalkBackAction(action)
        onClick()
    }
}

/** The store's position as the detail's directions take it. */
val StoreItemUiModel.lat: Double? get() = storeLatitude?.toDouble()
val StoreItemUiModel.lng: Double? get() = storeLongitude?.toDouble()

/** Directions from the device's location to the store in a maps app (the store alone without one). */
fun Fragment.openMapsDirection(currentLatLng: LatLng?, destinationLat: Double, destinationLng: Double) =
    Utils.goToMaps(
        requireContext(), currentLatLng?.latitude?.toFloat(), currentLatLng?.longitude?.toFloat(),
        destinationLat.toFloat(), destinationLng.toFloat(), null
    )
