/*
 * Shows the user's campaigns in a list, opens a bottom sheet for a tapped campaign, links to the
 * system notification settings and tints the notification title by theme. CampaignsViewModel fills
 * its campaigns collection and then emits on pages; the fragment watches pages and copies that
 * collection into the adapter only on a successful campaigns response. The bottom sheet gets a
 * callback that redraws the whole list, so changes made from the dialog show up in the rows.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.campaigns

import adapters.CampaignAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.di.BaseFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentCampaignsBinding
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroCampaignsApiState
import com.rennetor.pelroro.features.pelroro_card.presentation.campaigns.dialog.CampaignBottomSheetDialog
import javax.inject.Inject
import app.di.ClientPreferences as AppPreferences
class CampaignsFragment : BaseFragment<FragmentCampaignsBinding>(FragmentCampaignsBinding::inflate) {

    private val viewModel: CampaignsViewModel by viewModels()
    /**
     * Built lazily, so one adapter is created on first use in onViewCreated. A tap passes the
     * campaign and its expired flag to a new bottom sheet.
     */
    private val campaignAdapter by lazy {
        CampaignAdapter { campaign, isExpired ->
            CampaignBottomSheetDialog(
                campaign,
                isExpired,
                { binding.rvCampaigns.adapter?.notifyDataSetChanged() }
            ).show(parentFragmentManager, "CampaignsBottomSheetDialog")
        }
    }
    /**
     * Field-injected, so it must be set before onViewCreated reads isDarkTheme.
     */
    @Inject lateinit var preferences: AppPreferences
    override fun provideViewModel(): ViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            rvCampaigns.adapter = campaignAdapter
            // Opens this app's notification settings page by passing its own package name.
            btnManageNotifications.setOnClickListener {
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                )
            }
            // The dark theme picks the dark blue colour; every other case uses the light blue.
            if (preferences.isDarkTheme()) {
                binding.tvNotificationPermissionTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.pelroro_blue_dark))
            }
            else {
                binding.tvNotificationPermissionTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.pelroro_blue_light))
            }
        }
        // Only GET_CAMPAIGNS_RESPONSE_RECEIVED with a Success state updates the list. An Error
        // state or any other event leaves the screen unchanged.
        observe(viewModel.pages) { pageState ->
            when (pageState.event) {
                CampaignsViewModel.PageEvent.GET_CAMPAIGNS_RESPONSE_RECEIVED -> {
                    if (pageState.state is PelroroCampaignsApiState.Success) {
                        // toList hands the adapter a new list, not the view model's own
                        // collection.
                        campaignAdapter.submitList(viewModel.campaigns.toList())
                        // The empty-state layout shows only when no campaign survived the
                        // image-URL filter.
                        binding.llEmptyCampaigns.isVisible = viewModel.campaigns.isEmpty()
                    }
                }
                else -> {}
            }
        }
    }
}
