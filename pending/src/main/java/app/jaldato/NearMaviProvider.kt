/*
 * Returns, on each call, a new store-list adapter for index 0, or for any other index the map
 * fragment already hosted in the list fragment's child fragment manager, typed as Any so callers
 * must cast.
 */
package app.jaldato

import app.res.ResourceIds
import com.google.android.gms.maps.SupportMapFragment
import com.rennetor.pelroro.features.nearMaviStoreList.presentation.NearMaviListFragment
import functions.NullaryFunction

class NearMaviProvider (
    private val fragment: NearMaviListFragment,
    private val index: Int
) : NullaryFunction<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                NearMaviStoreAdapter(false, null, onItemClick = fragment.onItemClick, onDirectionsClick = fragment.onDirectionsClick)
            }

            else -> {
                // The non-null cast throws if no fragment has that id or it is of another type.
                val fragment =
                    fragment.childFragmentManager.findFragmentById(ResourceIds.mapFragment) as SupportMapFragment
                fragment
            }
        }
    }
}
