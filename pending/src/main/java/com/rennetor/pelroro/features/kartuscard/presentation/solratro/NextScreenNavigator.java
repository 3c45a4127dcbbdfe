package com.rennetor.pelroro.features.kartuscard.presentation.solratro;

import androidx.lifecycle.t_2;

import kotlin.Unit;

import lr.u_2;

// Moves the registration page on to the next screen once the dialog is confirmed.
public final class NextScreenNavigator implements kotlin.jvm.functions.Function0 {
    public final com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment fragment;

    public NextScreenNavigator(com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        int companionValue = SolraTroFragment.companionValue;
        SolraTroViewModel viewModel = fragment.getViewModel();
        // This is the same view model call made after a normal OTP send. Confirming the dialog
        // therefore advances the page without opening the validation screen.
        u_2.i(t_2.f(viewModel), null, new com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel$setPageNavigateToNextScreen$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
