/*
 * Renders a PageState onto AlriNiaFragment when invoked, branching on the ordinal of its page
 * event. The first event asks the view model to load variant options for the find-in-store code
 * argument, and then provinces. Later events render variants, provinces or both, fill the district
 * spinner from a districts result, or show the districts error. All rendering goes through the
 * fragment's render methods and binding, and district selection is handed to a
 * SpinnerSelectionListener.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs;

import android.os.BaseBundle;

import app.di.BaseFragment;

import com.rennetor.pelroro.databinding.FragmentAlriNiaBinding;

import kotlin.Unit;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.internal.Intrinsics;

import ui.spinner.DistrictSpinnerAdapter;

import app.returnexchange.ui.SpinnerSelectionListener;

/**
 * Handles page state changes of the {@link AlriNiaFragment}.
 * Controls which UI components are rendered based on the current page event and API states.
 */
public final class PageStateHandler implements kotlin.jvm.functions.Function1 {
    public final AlriNiaFragment fragment;

    public PageStateHandler(AlriNiaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The switch uses the event's ordinal, so reordering the PageEvent constants changes which
     * branch runs. Every handled event returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        PageState pageState = (PageState) obj;
        int defaultFlag = AlriNiaFragment.DEFAULT_FLAG;
        // The check runs after the cast. A non-PageState argument throws ClassCastException before
        // this line, and a null argument fails here.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        
        // Extract current API states for rendering
        ProvincesApiState provincesApiState = pageState.provincesApiState;
        VariantOptionsApiState variantOptionsApiState = pageState.variantOptionsApiState;
        
        switch (pageState.pageEvent.ordinal()) {
            case 0:
                // Trigger initial data fetching for variants and provinces
                AlriNiaViewModel viewModel = this.fragment.getViewModel();
                BaseBundle bundle = this.fragment.getArguments();
                String string;
                // A missing arguments bundle or a missing key yields an empty code.
                // loadVariantOptions is therefore always called, with "" in the worst case.
                final String stringOrEmpty = (bundle == null || (string = bundle.getString("KEY_ARGUMENT_FIND_IN_STORE_CODE")) == null) ? "" : string;
                viewModel.loadVariantOptions(stringOrEmpty);
                final AlriNiaViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.loadProvinces();
                break;
            case 1:
                // Render only variant list
                this.fragment.renderVariantOptions(variantOptionsApiState);
                break;
            case 2:
                // Handle districts spinner results and setup interaction listeners
                DistrictsApiState districtsState = pageState.districtsApiState;
                // The Initial state leaves the spinner as it is.
                if (!(districtsState instanceof DistrictsApiState.Initial)) {
                    if (districtsState instanceof DistrictsApiState.Success) {
                        DistrictsUiModel uiModel = ((DistrictsApiState.Success) districtsState).getUiModel();
                        // The list is copied so that the placeholder insert does not change the UI
                        // model's own list. A null model or a null district list gives null.
                        ArrayList<DistrictUiModel> districts = uiModel != null && uiModel.getDistricts() != null ? new ArrayList<>(uiModel.getDistricts()) : null;
                        
                        if (districts != null) {
                            // Add a default placeholder "Select District" at the top
                            districts.add(0, new DistrictUiModel("İlçe Seçiniz", "İlçe Seçiniz"));
                        }
                        
                        // Example: three districts become four entries, with the placeholder at
                        // position 0.
                        List list2 = districts != null ? CollectionsKt.toList(districts) : null;
                        DistrictSpinnerAdapter districtSpinnerAdapter = null;
                        if (list2 != null) {
                            districtSpinnerAdapter = new DistrictSpinnerAdapter();
                            districtSpinnerAdapter.districts = list2;
                        }
                        // With no districts a null adapter is passed. The selection listener below
                        // gets the same list with the placeholder, so its positions line up with
                        // the spinner's.
                        this.fragment.getBinding().spinnerDistrict.setAdapter(districtSpinnerAdapter);
                        
                        // Listen for district selection changes
                        (this.fragment.getBinding()).spinnerDistrict.setOnItemSelectedListener(new SpinnerSelectionListener(2, this.fragment, districts));
                    } else if (districtsState instanceof DistrictsApiState.Error) {
                        // The error from the state is passed straight to the fragment's shared
                        // error display.
                        BaseFragment.showError(this.fragment, ((DistrictsApiState.Error) districtsState).getError(), null, 14);
                    } else {
                        // Any other DistrictsApiState subtype throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 3:
                // Render province list only
                this.fragment.renderProvinces(provincesApiState);
                break;
            case 4:
                // Full initialization: render variants, provinces, and enable view
                this.fragment.renderVariantOptions(variantOptionsApiState);
                this.fragment.renderProvinces(provincesApiState);
                // The main content is enabled only on this combined event, after both renders.
                ViewExtensionsKt.enable(this.fragment.getBinding().nsvMainContent);
                break;
            default:
                // An event whose ordinal is above 4 throws.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
