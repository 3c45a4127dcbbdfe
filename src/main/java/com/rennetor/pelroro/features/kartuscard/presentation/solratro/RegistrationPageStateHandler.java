/*
 * Consumes registration page states and turns them into fragment actions, switching on the page
 * event's ordinal. Ordinal 0 starts loading the login container, 1 and 4 hand that result to the
 * fragment, 3 handles the access token result and 2 handles the OTP result. A successful token
 * leads straight into an OTP request, and a successful OTP request opens the OTP validation
 * screen, so the steps run token, then OTP, then validation. Initial sub-states are ignored, and
 * Error sub-states go to the fragment's error display.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.solratro;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.di.BaseFragment;

import functions.UnaryFunction;
import kotlin.Unit;

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;

import com.rennetor.pelroro.databinding.FragmentSolraTroBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import app.ui.text.TextFormatKt;

import app.util2.NavigationHelper;

// Reacts to registration page states: loads the login container, requests an access token and sends the OTP.
public final class RegistrationPageStateHandler implements UnaryFunction {
    public final com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment fragment;

    public RegistrationPageStateHandler(com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object value) {
        // The cast fails for any value of another type, and the null check throws before any field
        // is read.
        RegistrationPageState pageState = (RegistrationPageState) value;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        PelroroLoginContainerApiState pelroroLoginContainerApiState = pageState.pelroroLoginContainerApiState;
        // Only the sub-state that matches the event ordinal is read; the others are ignored for
        // this emission.
        int ordinal = pageState.pageEvent.ordinal();
        // Ordinal 0 only launches the login container request; nothing is drawn yet.
        if (ordinal == 0) {
            SolraTroViewModel viewModel = fragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SolraTroViewModel$getPelroroLoginContainer$1(viewModel, null));
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // Ordinal 4, like ordinal 1 handled at the end, passes the login container
                    // state to the fragment. Any ordinal above 4 throws.
                    if (ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.handlePelroroLoginContainerState(pelroroLoginContainerApiState);
                } else {
                    GenerateAccessTokenApiState generateAccessTokenApiState = pageState.generateAccessTokenApiState;
                    // Initial means the token request has not answered, so nothing happens.
                    if (!Intrinsics.areEqual(generateAccessTokenApiState, GenerateAccessTokenApiState.Initial.INSTANCE)) {
                        if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success) {
                            GenerateAccessTokenUiModel uiModel = ((GenerateAccessTokenApiState.Success) generateAccessTokenApiState).getUiModel();
                            if (uiModel != null) {
                                java.lang.String accessToken = uiModel.getAccessToken();
                                if (accessToken != null) {
                                    // The token is stored only when both the model and the token
                                    // are present. Even so, every Success resets OTP verification
                                    // and sends the OTP.
                                    fragment.getSessionManager().setAccessToken(accessToken);
                                }
                            }
                            fragment.getSessionManager().setOtpVerified(false);
                            SolraTroViewModel viewModel = fragment.getViewModel();
                            java.lang.String phoneNumber = TextFormatKt.extractDigits(java.lang.String.valueOf(fragment.getBinding().etPhoneNumber.getText()));
                            java.lang.String accessToken2 = uiModel != null ? uiModel.getAccessToken() : null;
                            // The OTP goes to the digits of the typed number with the new token,
                            // which is null when the model is missing.
                            viewModel.sendOtp(phoneNumber, accessToken2);
                        } else if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Error) {
                            // Token request errors are handed to the fragment's shared error
                            // display.
                            BaseFragment.showError$default(fragment, ((GenerateAccessTokenApiState.Error) generateAccessTokenApiState).getError(), null, 14);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            } else {
                SendOtpApiState sendOtpApiState = pageState.sendOtpApiState;
                if (!Intrinsics.areEqual(sendOtpApiState, SendOtpApiState.Initial.INSTANCE)) {
                    if (sendOtpApiState instanceof SendOtpApiState.Success) {
                        SendOtpUiModel uiModel2 = ((SendOtpApiState.Success) sendOtpApiState).getUiModel();
                        java.lang.Integer responseCode;
                        // Only a present model with response code 1500 takes the dialog branch. A
                        // null model, a null code or any other code, such as 200, opens OTP
                        // validation with the digits of the number and marks the page as moving to
                        // the next screen.
                        if (uiModel2 == null || (responseCode = uiModel2.getResponseCode()) == null || responseCode.intValue() != 1500) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phoneNumber", TextFormatKt.extractDigits(java.lang.String.valueOf(fragment.getBinding().etPhoneNumber.getText())));
                            bundle.putBoolean("comeFromPelroro", true);
                            NavigationHelper.navigate(FragmentNavigation.navController(fragment), ResourceIds.validateOtpFragment, bundle, 4);
                            SolraTroViewModel viewModel = fragment.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SolraTroViewModel$setPageNavigateToNextScreen$1(viewModel, null));
                        } else {
                            java.lang.String responseMessage = uiModel2.getResponseMessage();
                            if (responseMessage != null) {
                                // With a message, an info dialog shows it and is given
                                // NextScreenNavigator, which calls setPageNavigateToNextScreen.
                                // Without a message, nothing is shown and the page stays in place.
                                BaseFragment.showInfoDialog$default(fragment, null, responseMessage, null, null, null, null, new com.rennetor.pelroro.features.kartuscard.presentation.solratro.NextScreenNavigator(fragment), 253);
                            }
                        }
                    } else if (sendOtpApiState instanceof SendOtpApiState.Error) {
                        // OTP request errors use the same error display as token errors.
                        BaseFragment.showError$default(fragment, ((SendOtpApiState.Error) sendOtpApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        } else {
            // Ordinal 1 passes the login container state to the fragment, the same as ordinal 4.
            fragment.handlePelroroLoginContainerState(pelroroLoginContainerApiState);
        }
        // The result is always Unit; the state is consumed only for its side effects.
        return Unit.INSTANCE;
    }
}
