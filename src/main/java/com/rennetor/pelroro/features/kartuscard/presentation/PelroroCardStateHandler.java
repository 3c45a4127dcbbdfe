/*
 * Turns each PageState emitted for PelroroCardFragment into work on that fragment. One event
 * starts the customer request. Another takes the result: it stores the customer, then either hands
 * over to the fragment's success coroutine or opens the agreement screen. The handler keeps only
 * the fragment, and reads its preferences, view model, navigation controller and host activity
 * anew on each call. Customer-request errors are passed to BaseFragment.showError.
 */
package com.rennetor.pelroro.features.kartuscard.presentation;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.di.BaseFragment;

import functions.UnaryFunction;
import kotlin.Unit;

import com.rennetor.pelroro.core.LoadingDialog;
import com.rennetor.pelroro.core.MainActivity;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;

import app.analytics.AnalyticsHelper;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import app.util2.NavigationHelper;

/**
 * Reacts to each PelroroCardFragment PageState. Ordinal 0 requests the customer, ordinal 1 acts on
 * the customer result, ordinal 2 does nothing, and any other ordinal throws.
 */
public final class PelroroCardStateHandler implements UnaryFunction {
    public final PelroroCardFragment fragment;

    public PelroroCardStateHandler(PelroroCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity;
        LoadingDialog loadingDialog;
        PelroroCardFragment this$0 = this.fragment;
        PageState pageState = (PageState) obj;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        // The branch depends on the enum's declaration order, so reordering PageEvent constants
        // changes which action runs.
        int ordinal = pageState.pageState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                GetCustomerApiState getCustomerApiState = pageState.getCustomerApiState;
                // Initial means no result has arrived yet, so nothing is done. A subtype other
                // than Initial, Success or Error throws.
                if (!(getCustomerApiState instanceof GetCustomerApiState.Initial)) {
                    if (getCustomerApiState instanceof GetCustomerApiState.Success) {
                        GetCustomerUiModel uiModel = ((GetCustomerApiState.Success) getCustomerApiState).getUiModel();
                        // The customer is saved before the membership check, so it is stored
                        // whichever branch follows.
                        this$0.getPreferences().saveCustomer(uiModel);
                        AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
                        // A complete membership continues in the fragment's onGetCustomerSuccess
                        // coroutine, tied to the view lifecycle. Any other case goes to the
                        // agreement screen with the customer, the stored access token and the
                        // login-user flag.
                        if (AnalyticsHelper.isMembershipComplete(uiModel)) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PelroroCardFragment$onGetCustomerSuccess$1(this$0, null));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("getCustomer", uiModel);
                            bundle.putString("accessToken", this$0.getPreferences().getToken());
                            bundle.putBoolean("pelroro_agreement_login_user", true);
                            NavigationHelper.navigate(FragmentNavigation.findNavController(this$0), ResourceIds.agreementFragment, bundle, 4);
                            PelroroCardViewModel pelroroCardViewModel = this$0.getViewModel();
                            // After navigating, setPageNavigateToNextScreen runs in the view
                            // model's scope, not the fragment view's lifecycle scope.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(pelroroCardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new PelroroCardViewModel$setPageNavigateToNextScreen$1(pelroroCardViewModel, null));
                            FragmentActivity activity = this$0.getActivity();
                            // The loading dialog is reset only when the host is MainActivity and
                            // has a dialog. A null or different activity skips the reset.
                            if (activity instanceof MainActivity) {
                                mainActivity = (MainActivity) activity;
                            } else {
                                mainActivity = null;
                            }
                            if (mainActivity != null && (loadingDialog = mainActivity.getLoadingDialog()) != null) {
                                loadingDialog.reset();
                            }
                        }
                    } else if (getCustomerApiState instanceof GetCustomerApiState.Error) {
                        BaseFragment.showError(this$0, ((GetCustomerApiState.Error) getCustomerApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        } else {
            // Ordinal 0 starts the customer request. Its result comes back through the view
            // model's state, not through this call.
            PelroroCardViewModel pelroroCardViewModel = this$0.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(pelroroCardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PelroroCardViewModel$getCustomer$1(pelroroCardViewModel, null));
        }
        // The function always returns Unit, whatever branch ran.
        return Unit.INSTANCE;
    }
}
