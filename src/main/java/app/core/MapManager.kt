package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.rennetor.pelroro.common.customview.StoriesProgressView
import com.rennetor.pelroro.common.util.RemoteConfigHelper
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import stories.BannerViewHolder
import stories.ForwardAction

/**
 * One class for several roles, chosen by kind:
 * 1 the store finder's map (first the location helper, then the map): the device's location layer,
 *   and a marker per store found, tagged with the store's position in the list (an info window's
 *   click opens that store);
 * 9 a banner story's progress bar (first its holder, then its banners): the next or previous
 *   banner's image, and on to the next story at the end;
 * 12 the payment-mode row and its adapter that the row's header toggles;
 * 21 the splash's remote config (first the config, then the helper that stores its values in the
 *   preferences).
 */
class MapManager(
    val kind: Int,
    private val first: Any?,
    private val second: Any?
) : StoriesProgressView.StoriesListener {
    lateinit var evaluationContext: EvaluationContext
    lateinit var map: GoogleMap

    init {
        if (kind == 1) {
            evaluationContext = first as EvaluationContext
            map = second as GoogleMap
        }
    }

    /** Kind 12: the toggled row and its adapter. */
    val holder: Any? get() = first
    val adapter: Any? get() = second

    /** Kind 21: the remote config the splash fetches, and the values stored once it is done. */
    val remoteConfig: FirebaseRemoteConfig get() = first as FirebaseRemoteConfig

    fun saveValues() = (second as RemoteConfigHelper).saveValues()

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

    override fun onNext() {
        if (kind == 9) {
            val bannerHolder = first as BannerViewHolder
            bannerHolder.loadImage(BannerViewHolder.buildImageUrl(++bannerHolder.currentIndex, banners()))
        }
    }

    override fun onPrev() {
        if (kind == 9) {
            val bannerHolder = first as BannerViewHolder
            if (bannerHolder.currentIndex > 0) {
                bannerHolder.loadImage(BannerViewHolder.buildImageUrl(--bannerHolder.currentIndex, banners()))
            }
        }
    }

    override fun onComplete() {
        if (kind == 9) (first as BannerViewHolder).listener.invoke(ForwardAction)
    }

    @Suppress("UNCHECKED_CAST")
    private fun banners() = second as ArrayList<BannerCollectionUiModel>
}
