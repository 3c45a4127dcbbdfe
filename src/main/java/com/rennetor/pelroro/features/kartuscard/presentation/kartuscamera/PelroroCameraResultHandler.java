/*
 * Reacts to the camera page in one of two roles chosen at construction. In mode 0 it reads the
 * page event's ordinal and acts on the matching API state. A card verification result either
 * navigates away with the server message or, for response code 1200, reloads the customer through
 * the view model. A successful customer reload saves the customer, logs authentication events to
 * Firebase and Adjust, and navigates with the message saved earlier. In any other mode it takes a
 * scanned card, clears the fragment's camera state and retry count, starts verification and prints
 * the card fields. Both roles share the fragment as their target.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;

import analytics2.FirebaseAnalyticsTracker;
import analytics2.LoggingAnalytics;

import app.analytics.CardData;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.ui.navigation.PelroroNavigator;
import app.util.AnalyticsExecutors;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoApiState;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoUiModel;
import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.fragment.FragmentKt;

/**
 * One class serves two callbacks, selected by mode. Mode 0 receives a PelroroCameraPageState. Every
 * other mode receives a scanned CardData, which may be null.
 */
public final class PelroroCameraResultHandler implements Function1 {
    /**
     * Fixed at construction: 0 selects page-state handling, and any other value selects card-data
     * handling.
     */
    public final int mode;
    public final PelroroCameraFragment fragment;

    public PelroroCameraResultHandler(PelroroCameraFragment pelroroCameraFragment, int i) {
        this.mode = i;
        this.fragment = pelroroCameraFragment;
    }

    // Mode 0 handles page state updates, any other mode handles scanned card data.
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PelroroCameraFragment pelroroCameraFragment = this.fragment;
        String str = null;
        switch (i) {
            case 0:
                // Mode 0 expects a PelroroCameraPageState: any other type fails this cast, and a
                // null is rejected by the check below.
                PelroroCameraPageState pelroroCameraPageState = (PelroroCameraPageState) obj;
                int requestCode = PelroroCameraFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pelroroCameraPageState, "pageState");
                // Ordinals 0 and 1 do nothing, 2 handles the customer state and 3 the verification
                // state; any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = pelroroCameraPageState.pageState.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        VerifyCardInfoApiState verifyCardInfoApiState = pelroroCameraPageState.verifyCardInfoApiState;
                        // The Initial state means no result has been reported yet, so nothing
                        // happens.
                        if (!Intrinsics.areEqual(verifyCardInfoApiState, VerifyCardInfoApiState.Initial.INSTANCE)) {
                            if (verifyCardInfoApiState instanceof VerifyCardInfoApiState.Success) {
                                VerifyCardInfoUiModel uiModel = ((VerifyCardInfoApiState.Success) verifyCardInfoApiState).getUiModel();
                                if (uiModel != null) {
                                    str = uiModel.getResponseMessage();
                                }
                                // Stored on the fragment so that the customer branch can show the
                                // same text after the reload; a missing model or message becomes
                                // an empty string.
                                pelroroCameraFragment.pendingText = str == null ? "" : str;
                                if (uiModel != null) {
                                    uiModel.getResponseCode();
                                }
                                Integer responseCode = uiModel != null ? uiModel.getResponseCode() : null;
                                // Response code 1200 reloads the customer before the message is shown
                                if (responseCode == null || responseCode.intValue() != 1200) {
                                    String pendingText = pelroroCameraFragment.pendingText;
                                    // Any code other than 1200, or no code at all, navigates at
                                    // once with the popup flag off and the server message as text.
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("show_pelroro_message_popup", false);
                                    bundle.putString("show_pelroro_message_text", pendingText);
                                    PelroroNavigationDirectionType directionType = PelroroNavigator.currentDirection;
                                    PelroroNavigator.navigate(FragmentKt.findNavController(pelroroCameraFragment), bundle);
                                } else {
                                    // The launch runs in the view model's scope and this call
                                    // returns at once; for 1200 nothing navigates here, and
                                    // navigation is left to the customer branch below.
                                    PelroroCameraViewModel pelroroCameraViewModel = pelroroCameraFragment.getViewModel();
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(pelroroCameraViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PelroroCameraViewModel$getCustomer$1(pelroroCameraViewModel, null));
                                }
                            } else if (verifyCardInfoApiState instanceof VerifyCardInfoApiState.Error) {
                                // Errors go to the fragment's shared error display and end the
                                // switch without navigating.
                                BaseFragment.showError$default(pelroroCameraFragment, ((VerifyCardInfoApiState.Error) verifyCardInfoApiState).getError(), null, 14);
                                break;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    } else {
                        GetCustomerApiState getCustomerApiState = pelroroCameraPageState.getCustomerApiState;
                        // Initial again means no result yet and is ignored.
                        if (!Intrinsics.areEqual(getCustomerApiState, GetCustomerApiState.Initial.INSTANCE)) {
                            if (getCustomerApiState instanceof GetCustomerApiState.Success) {
                                GetCustomerUiModel uiModel2 = ((GetCustomerApiState.Success) getCustomerApiState).getUiModel();
                                // The customer is saved before analytics and navigation. If
                                // analyticsHelper is null, the customer is already stored but no
                                // navigation happens. A null preferences object throws before
                                // anything is saved.
                                ClientPreferences clientPreferences = pelroroCameraFragment.clientPreferences;
                                if (clientPreferences != null) {
                                    clientPreferences.saveCustomer(uiModel2);
                                    AnalyticsTracker analyticsTracker = pelroroCameraFragment.analyticsHelper;
                                    if (analyticsTracker != null) {
                                        FirebaseAnalyticsTracker firebaseTracker = analyticsTracker.firebaseTracker;
                                        // Each tracker call has its own try, so a Firebase failure
                                        // is logged and the Adjust event and navigation still go
                                        // ahead; both failures are logged under
                                        // sendPelroroAuthentication.
                                        try {
                                            firebaseTracker.firebaseAnalytics.logEvent("pelroro_genc_authentication", null);
                                        } catch (Exception e) {
                                            firebaseTracker.logError("sendPelroroAuthentication", e);
                                        }
                                        LoggingAnalytics adjustTracker = analyticsTracker.getAdjustAnalytics();
                                        try {
                                            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
                                        } catch (Exception e) {
                                            adjustTracker.logError("sendPelroroAuthentication", e);
                                        }
                                        String pendingText = pelroroCameraFragment.pendingText;
                                        Bundle bundle = new Bundle();
                                        // The popup flag is on here, unlike the direct navigation
                                        // in the verification branch, and the text is whatever
                                        // pendingText holds at this point.
                                        bundle.putBoolean("show_pelroro_message_popup", true);
                                        bundle.putString("show_pelroro_message_text", pendingText);
                                        PelroroNavigationDirectionType directionType = PelroroNavigator.currentDirection;
                                        PelroroNavigator.navigate(FragmentKt.findNavController(pelroroCameraFragment), bundle);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                    throw null;
                                }
                            } else if (getCustomerApiState instanceof GetCustomerApiState.Error) {
                                BaseFragment.showError$default(pelroroCameraFragment, ((GetCustomerApiState.Error) getCustomerApiState).getError(), null, 14);
                                break;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
                break;
            default:
                CardData cardData = (CardData) obj;
                AnalyticsExecutors analyticsExecutors = pelroroCameraFragment.cameraState;
                if (analyticsExecutors != null) {
                    CollectionsKt.toList((ArrayList) analyticsExecutors.items);
                }
                // Camera state and retry count are cleared whether or not a card arrived, so a
                // null result still resets them.
                pelroroCameraFragment.cameraState = null;
                pelroroCameraFragment.retryCount = 0;
                // Only a non-null card starts verification and updates the result text; a null
                // card leaves the screen text unchanged.
                if (cardData != null) {
                    PelroroCameraViewModel pelroroCameraViewModel2 = pelroroCameraFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(pelroroCameraViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PelroroCameraViewModel$verifyCardInfo$1(pelroroCameraViewModel2, cardData, null));
                    // The labels name the ID number, first name, surname and date of birth, each
                    // on its own line with a blank line between entries.
                    StringBuilder text = new StringBuilder("\n");
                    text.append("TC No: " + cardData.idNo + "\n");
                    text.append("\nAd: " + cardData.name + "\n");
                    text.append("\nSoyad: " + cardData.surname + "\n");
                    text.append("\nDoğum Tarihi: " + cardData.dateOfBirth + "\n");
                    pelroroCameraFragment.getBinding().resultText.setText(text.toString());
                    break;
                }
                break;
        }
        // Always returns Unit, as Function1 needs a value, including after branches that only
        // break.
        return unit;
    }
}
