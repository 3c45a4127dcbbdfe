/*
 * Runs the campaigns list screen. Item clicks in the list adapter open campaign bottom sheets, and
 * a button opens this app's system notification settings. The notification title is colored by
 * customer segment. Once the views are bound, page state from the view model is rendered through
 * CampaignsStateHandler.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.campaigns

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import campaign.CampaignAdapter
import app.di.ClientPreferences
import campaigns.CampaignsHiltBase
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentCampaignsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CampaignsFragment : CampaignsHiltBase<FragmentCampaignsBinding>(FragmentCampaignsBinding::inflate) {

    companion object {
        const val defaultPosition = 0
    }

    @Inject
    lateinit var preferences: ClientPreferences

    override val viewModel: CampaignsViewModel by viewModels()

    /**
     * Because it is lazy, one adapter is created per fragment instance, on first use in
     * onViewCreated.
     */
    val campaignAdapter by lazy { CampaignAdapter(CampaignAdapterClickHandler(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            rvCampaigns.adapter = campaignAdapter
            btnManageNotifications.setOnClickListener {
                // The app package extra makes the settings page open on this app's notification
                // settings.
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                )
            }
            // Segment one customers get the dark blue title and all others get light blue.
            if (preferences.isSegmentOneCustomer()) {
                tvNotificationPermissionTitle.setTextColor(requireContext().getColor(R.color.pelroro_blue_dark))
            } else {
                tvNotificationPermissionTitle.setTextColor(requireContext().getColor(R.color.pelroro_blue_light))
            }
        }
        // Observation starts after the views are set up, so state updates always find a bound list
        // and title.
        observe(viewModel.pageState, CampaignsStateHandler(this)::invoke)
    }
}
