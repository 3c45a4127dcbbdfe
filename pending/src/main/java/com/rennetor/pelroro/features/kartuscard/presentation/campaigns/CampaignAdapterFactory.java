package com.rennetor.pelroro.features.kartuscard.presentation.campaigns;

import campaign.CampaignAdapter;

public final class CampaignAdapterFactory implements kotlin.jvm.functions.Function0 {
    public final CampaignsFragment fragment;

    public CampaignAdapterFactory(CampaignsFragment campaignsFragment) {
        this.fragment = campaignsFragment;
    }

    @Override
    public final Object invoke() {
        int i = CampaignsFragment.defaultPosition;
        // The name and signature strings describe showCampaignsBottomSheetDialog(CampaignUiModel,
        // boolean) and must change with it if that method is renamed or its parameters change.
        return new CampaignAdapter(new CampaignsFragment$campaignAdapter$2$1(2, this.fragment, CampaignsFragment.class, "showCampaignsBottomSheetDialog", "showCampaignsBottomSheetDialog(Lcom/rennetor/pelroro/features/kartuscard/domain/uimodel/CampaignUiModel;Z)V", 0));
    }
}
