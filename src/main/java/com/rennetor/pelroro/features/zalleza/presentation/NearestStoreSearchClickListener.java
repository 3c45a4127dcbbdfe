/*
 * Click handler for the store search button. It checks the shared province and district selection
 * in StoreSearchSelection before any search. A missing province or a missing district shows a
 * warning dialog and stops there. With both chosen, the search runs only when AnalyticsHelper
 * reports Play services as available; otherwise the click does nothing. A search asks the view
 * model for the store list of the district's isocode, then sends a screen view and a store_search
 * event through the tracker's Firebase instance.
 */
package com.rennetor.pelroro.features.zalleza.presentation;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsTracker;
import analytics2.FirebaseAnalyticsTracker;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel;

import app.di.BaseFragment;

import app.analytics.AnalyticsHelper;

import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import utils.StoreSearchSelection;

public final class NearestStoreSearchClickListener implements View.OnClickListener {
    public final ZalleZaFragment fragment;

    public NearestStoreSearchClickListener(ZalleZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int zeroCode = ZalleZaFragment.zeroCode;
        AddressProvinceUiModel selectedProvince = StoreSearchSelection.province;
        ZalleZaFragment fragment = this.fragment;
        // The province check comes first, so with neither value chosen only the province warning
        // appears.
        if (selectedProvince != null) {
            if (StoreSearchSelection.district != null) {
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                // Without Play services the click ends silently: no dialog, no request and no
                // analytics.
                if (analyticsHelper.isPlayServicesAvailable(fragment.requireContext())) {
                    ZalleZaViewModel viewModel = fragment.getViewModel();
                    DistrictUiModel selectedDistrict = StoreSearchSelection.district;
                    String isocode;
                    // The district is read again from the shared field. A null there, or a null
                    // isocode, becomes an empty string before the request is made.
                    if (selectedDistrict != null) {
                        isocode = selectedDistrict.getIsocode();
                    } else {
                        isocode = null;
                    }
                    String districtIsoCode = isocode == null ? "" : isocode;
                    // The store request starts before any analytics work, so an analytics failure
                    // cannot stop it.
                    viewModel.getStoreList(districtIsoCode);
                    AnalyticsTracker analyticsTracker = fragment.analyticsHelper;
                    if (analyticsTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    FirebaseAnalyticsTracker firebaseTracker = analyticsTracker.getFirebaseAnalytics();
                    firebaseTracker.getClass();
                    // Any exception from the screen view, the event or the log message is caught
                    // and passed to logError, so analytics never makes the click throw.
                    try {
                        firebaseTracker.sendScreenView("Mağazalar", firebaseTracker.clientPreferences.isPelroroActivationPassive());
                        Bundle bundle = new Bundle();
                        bundle.putString("magaza_il", null);
                        bundle.putString("magaza_ilce", null);
                        firebaseTracker.firebaseAnalytics.logEvent("store_search", bundle);
                        firebaseTracker.logMessage("storeSearchEventForInbound");
                        return;
                    } catch (Exception e) {
                        firebaseTracker.logError("storeSearchEventForInbound", e);
                        return;
                    }
                }
                return;
            }
            // Reached when a province is chosen but no district is.
            String warningTitle = fragment.getString(StringResources.warning);
            Intrinsics.checkNotNullExpressionValue(warningTitle, "getString(...)");
            String message = fragment.getString(StringResources.district_choice_needed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            BaseFragment.showDialog(fragment, warningTitle, message, null, null, null, null, null, 508);
            return;
        }
        // Reached when no province is chosen; the district is not checked in this case.
        String warningTitle = fragment.getString(StringResources.warning);
        Intrinsics.checkNotNullExpressionValue(warningTitle, "getString(...)");
        String message = fragment.getString(StringResources.province_choice_needed);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        BaseFragment.showDialog(fragment, warningTitle, message, null, null, null, null, null, 508);
    }
}
