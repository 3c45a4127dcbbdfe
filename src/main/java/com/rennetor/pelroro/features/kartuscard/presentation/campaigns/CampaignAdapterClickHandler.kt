/*
 * Turns a campaign item click into a bottom sheet for that campaign. The model and the show-button
 * flag go in as dialog arguments, and the dialog gets a callback that navigates the hosting
 * fragment back.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.campaigns

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.CampaignUiModel
import com.rennetor.pelroro.features.kartuscard.presentation.campaigns.dialog.CampaignsBottomSheetDialog

class CampaignAdapterClickHandler(private val fragment: CampaignsFragment) : (CampaignUiModel, Boolean) -> Unit {

    override fun invoke(model: CampaignUiModel, isNeedButton : Boolean) {
        val dialog = CampaignsBottomSheetDialog()
        dialog.arguments = Bundle().apply {
            putBoolean("arg_is_go_shopping", isNeedButton)
            putParcelable("arg_campaign_model", model)
        }
        // This pops the campaigns fragment's navigation back stack, not just the dialog.
        dialog.dialogHelper = { fragment.findNavController().popBackStack() }
        dialog.show(fragment.childFragmentManager, "CampaignsBottomSheetDialog")
    }
}
