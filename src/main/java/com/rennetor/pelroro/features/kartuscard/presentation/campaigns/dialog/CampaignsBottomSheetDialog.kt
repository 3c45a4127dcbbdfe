/*
 * A bottom sheet that shows one campaign's name and description above a single button whose label
 * depends on a flag. onCreate reads goShopping and campaign from the arguments before
 * onViewCreated binds them to the views, so that lifecycle order is relied on. onStart forces the
 * sheet fully open, and the button's clicks go to an ActionClickListener built with this dialog.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.campaigns.dialog

import app.dialog.ActionClickListener
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.DialogCampaignsBottomSheetBinding
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.CampaignUiModel
import app.di.BindingBottomSheetFragment

class CampaignsBottomSheetDialog :
    BindingBottomSheetFragment<DialogCampaignsBottomSheetBinding>(DialogCampaignsBottomSheetBinding::inflate) {

    @JvmField var goShopping: Boolean = false
    @JvmField var campaign: CampaignUiModel? = null

    /** Called with the campaign's product address when the user goes shopping. */
    var dialogHelper: ((String?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because a DialogFragment applies it when it builds its dialog,
        // which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        arguments?.let {
            goShopping = it.getBoolean("arg_is_go_shopping")
            // On API 33 and up the typed overload is used, and a non-null value of another type
            // throws ClassCastException at the cast. Below 33 the safe cast yields null instead,
            // as does a missing key.
            campaign = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("arg_campaign_model", Parcelable::class.java) as CampaignUiModel?
            } else {
                it.getParcelable<Parcelable>("arg_campaign_model") as? CampaignUiModel
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The parent of the fragment's view is the sheet container that owns the
        // BottomSheetBehavior. BottomSheetBehavior.from throws if that view has no such behavior.
        val parentView = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            tvTitle.text = campaign?.name
            tvDescription.text = campaign?.description
            // For example, goShopping = true shows the go_shopping string, and false, which is
            // also the value without arguments, shows close.
            btnGoShopping.text =
                if (goShopping) getString(R.string.go_shopping) else getString(R.string.close)
            btnGoShopping.setOnClickListener(ActionClickListener(15, this@CampaignsBottomSheetDialog))
        }
    }
}
