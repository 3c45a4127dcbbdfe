package com.rennetor.pelroro.features.kartuscard.presentation.solratro;

import kotlin.Unit;

// Moves the registration page on to the next screen once the dialog is confirmed.
public final class NextScreenNavigator implements kotlin.jvm.functions.Function0 {
    public final com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment fragment;

    public NextScreenNavigator(com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        // This is the same view model call made after a normal OTP send. Confirming the dialog
        // therefore advances the page without opening the validation screen.
        fragment.getViewModel().setPageNavigateToNextScreen();
        return Unit.INSTANCE;
    }
}
