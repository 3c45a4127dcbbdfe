/*
 * Builds the campaigns list adapter for a CampaignsFragment. Item taps go to a click handler that
 * holds the same fragment, and each call makes a new adapter.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.campaigns;

import campaign.CampaignAdapter;

public final class CampaignAdapterFactory implements kotlin.jvm.functions.Function0 {
    public final CampaignsFragment fragment;

    public CampaignAdapterFactory(CampaignsFragment campaignsFragment) {
        this.fragment = campaignsFragment;
    }

    @Override
    public final Object invoke() {
        // A campaign tapped in the list opens its bottom sheet.
        return new CampaignAdapter(new CampaignAdapterClickHandler(this.fragment));
    }
}
