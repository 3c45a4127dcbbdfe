/*
 * Shows one store's details, read from the fragment arguments. onViewCreated first reads the store
 * and the current position from the bundle. It then fills the name, address, distance and one row
 * per opening-hours entry, records the store as last visited, and wires the maps, back and
 * working-hours clicks. The analytics tracker is resolved lazily on first use, which needs an
 * attached context.
 */
package com.rennetor.pelroro.features.zalleza.presentation.detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.R
import analytics.AnalyticsTracker
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.databinding.FragmentZalleZaStoreDetailBinding
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ZalleZaStoreDetailFragment : Fragment() {

    lateinit var binding: FragmentZalleZaStoreDetailBinding
    @JvmField var isInjected = false

    /**
     * The application context must be a generated component manager whose component is
     * AppComponent, or these casts throw on first access.
     */
    val analyticsHelper by lazy { ((requireContext().applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.AppComponent).analyticsTrackerProvider.get() as AnalyticsTracker }
    /**
     * Both this and currentLatLng stay null when there are no arguments or the key holds no value
     * of the expected type.
     */
    private var storeItem: StoreItemUiModel? = null
    private var currentLatLng: LatLng? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentZalleZaStoreDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        storeItem = arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast, so a value of another type yields null instead of an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_KEY_NEAREST_MAVI_DETAIL", StoreItemUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("BUNDLE_KEY_NEAREST_MAVI_DETAIL") as? StoreItemUiModel
            }
        }

        currentLatLng = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_KEY_CURRENT_LAT_LNG", LatLng::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("BUNDLE_KEY_CURRENT_LAT_LNG") as? LatLng
            }
        }

        // With no store item, no view is filled and no last-visited store is recorded.
        storeItem?.let { item ->
            binding.apply {

                aptStoreNearlName.text = item.displayName
                aptStoreNearlyAddress.text = item.formattedAddress as CharSequence?
                aptNearlyShowMapsKm.text = item.formattedDistance

                // A null or empty list adds no rows. Otherwise each entry gets its own row in list
                // order, so seven weekday entries give seven rows.
                item.weekDayOpeningList?.let { workingHours ->
                    if (workingHours.isNotEmpty()) {
                        workingHours.forEach { workingHour ->
                            val workingHoursItemView =
                                LayoutInflater.from(requireContext()).inflate(R.layout.item_store_opening_closing_hours, null)
                                    .also {
                                        // Inflated without a parent, the row has no layout params,
                                        // so wrap-content params are set before it is added.
                                        it.layoutParams = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    } as LinearLayout
                            llWorkingHour.addView(workingHoursItemView)

                            // Lookups run on the row just inflated, so each row shows only its own
                            // entry's day and times.
                            val tvDay: TextView =
                                workingHoursItemView.findViewById(R.id.aptNearlyDay)
                            val tvOpening: TextView =
                                workingHoursItemView.findViewById(R.id.aptNearlyOpening)
                            val tvClosing: TextView =
                                workingHoursItemView.findViewById(R.id.aptNearlyClosing)

                            tvDay.text = workingHour.weekDay
                            tvOpening.text = workingHour.openingTimeFormattedHour
                            tvClosing.text = workingHour.closingTimeFormattedHour
                        }
                    }
                }
                // Runs after the rows are added, once per view creation.
                analyticsHelper.setLastVisitedStore(item.displayName)
            }
        }

        // currentLatLng and storeItem are read when the click happens. Without a store, both
        // destination coordinates become 0.0.
        binding.clShowMaps.setOnClickListener {

                openMapsDirection(
                    currentLatLng = currentLatLng,
                    destinationLat = storeItem?.lat ?: 0.0,
                    destinationLng = storeItem?.lng ?: 0.0
            )
        }

        // The trailing block pops the parent fragment manager's back stack when back is tapped.
        binding.ivBack.setOnClickListener(
            TalkbackClickListener(
                action = TalkBackAction.LOGIN_BUTTON,
                analyticsHelper = analyticsHelper,
                fragment = this
            ) {
                parentFragmentManager.popBackStack()
            }
        )

        binding.clWorkingHours.setOnClickListener(
            TalkbackClickListener(
                action = TalkBackAction.LOGIN_BUTTON,
                analyticsHelper = analyticsHelper,
                fragment = this
            ) {
            }
        )
    }
}
