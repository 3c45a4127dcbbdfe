/*
 * Handles a tap on an agreement link. It puts the agreement into a bundle under one of two keys
 * and opens the agreements web view screen. It then asks the fragment's view model to set the page
 * to navigate to the next screen.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.ui.text.TextFormatKt;

public final class AgreementLinkClickListener implements View.OnClickListener {
    /**
     * Holds either a link or inline HTML. Which one it is decides the bundle key that onClick
     * uses.
     */
    public final String agreementUrl;
    public final SolraTroUserInformationFragment fragment;

    public AgreementLinkClickListener(SolraTroUserInformationFragment fragment, String agreementUrl) {
        this.fragment = fragment;
        this.agreementUrl = agreementUrl;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        String agreement = this.agreementUrl;
        // The agreement is either a link or an inline HTML body
        if (TextFormatKt.isHttpNonVideo(agreement)) {
            bundle.putString("agreementUrl", agreement);
        } else {
            bundle.putString("PROFILE_REGISTER_AGREEMENTS_WEB_VIEW_HTML_BODY", agreement);
        }
        SolraTroUserInformationFragment solraTroUserInformationFragment = this.fragment;
        NavigationHelper.navigate(FragmentNavigation.findNavController(solraTroUserInformationFragment), ResourceIds.profileRegisterAgreementsWebViewFragment, bundle, 4);
        SolraTroUserInformationViewModel viewModel = solraTroUserInformationFragment.getViewModel();
        // This runs only after navigation has been requested. It is launched in the view model's
        // scope, so it is not bound to this listener.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SolraTroUserInformationViewModel$setPageNavigateToNextScreen$1(viewModel, null));
    }
}
