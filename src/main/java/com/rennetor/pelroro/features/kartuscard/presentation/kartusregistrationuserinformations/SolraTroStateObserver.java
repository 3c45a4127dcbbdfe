/*
 * Reacts to each page state emitted for the registration user information screen. The ordinal of
 * the page event picks the work. Event 0 starts loading register agreements, 1 and 3 render them,
 * 2 handles the save-customer result, 4 handles the fetched customer, and any other ordinal
 * throws. A successful save stores the card number, then either navigates by membership status or
 * starts a customer fetch. Event 4 handles the fetched customer and chooses between the youth
 * verification screen and PelroroNavigator.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.di.BaseFragment;

import app.analytics.AnalyticsHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.FormScreenBinding;

import app.util2.NavigationHelper;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.res.StringResources;

import app.ui.navigation.PelroroNavigator;

import analytics2.FirebaseAnalyticsTracker;

import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel;

import kotlin.NoWhenBranchMatchedException;

public final class SolraTroStateObserver implements UnaryFunction {
    public final SolraTroUserInformationFragment fragment;

    public SolraTroStateObserver(SolraTroUserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        CustomerUiModel customerUiModel;
        CustomerUiModel customerUiModel2;
        SolraTroUserInformationPageState pageState = (SolraTroUserInformationPageState) value;
        int stable = SolraTroUserInformationFragment.$stable;
        // Read up front because both render branches pass it to renderAgreements.
        GetRegisterAgreementsApiState getRegisterAgreementsApiState = pageState.registerAgreementsApiState;
        int ordinal = pageState.pageEvent.ordinal();
        SolraTroUserInformationFragment solraTroUserInformationFragment = this.fragment;
        if (ordinal == 0) {
            SolraTroUserInformationViewModel viewModel = solraTroUserInformationFragment.getViewModel();
            // Event 0 only starts the agreements request. Nothing is rendered in this branch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SolraTroUserInformationViewModel$getRegisterAgreements$1(viewModel, null));
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                SaveCustomerApiState saveCustomerApiState = pageState.saveCustomerApiState;
                // The Initial state means no save has finished, so nothing happens.
                if (!Intrinsics.areEqual(saveCustomerApiState, SaveCustomerApiState.Initial.INSTANCE)) {
                    if (saveCustomerApiState instanceof SaveCustomerApiState.Success) {
                        SaveCustomerUiModel saveCustomerUiModel = ((SaveCustomerApiState.Success) saveCustomerApiState).getUiModel();
                        // A success with a null ui model is ignored.
                        if (saveCustomerUiModel != null) {
                            Integer responseCode = saveCustomerUiModel.getResponseCode();
                            // Only response code 1200 counts as a completed save. Any other code,
                            // or a null code, goes to the message dialog branch.
                            if (responseCode != null && responseCode.intValue() == 1200) {
                                // Analytics fire only for new registrations, not in address-save
                                // mode. As in the submit listener, the mode is judged by the
                                // button label.
                                if (!Intrinsics.areEqual(solraTroUserInformationFragment.getBinding().btnPelroroRegister.getText(), solraTroUserInformationFragment.getString(StringResources.save_address))) {
                                    FirebaseAnalyticsTracker firebaseAnalyticsTracker = solraTroUserInformationFragment.getAnalyticsHelper().getFirebaseAnalytics();
                                    // Analytics failures are logged and swallowed, so storing the
                                    // card number and navigating still run.
                                    try {
                                        firebaseAnalyticsTracker.sendScreenView("pelroro_registration_user_information", firebaseAnalyticsTracker.clientPreferences.getUserId());
                                        Bundle bundle = new Bundle();
                                        firebaseAnalyticsTracker.firebaseAnalytics.logEvent("login_acmekartus", bundle);
                                        firebaseAnalyticsTracker.logMessage("loginAcmekartusForInbounds");
                                    } catch (Exception e) {
                                        firebaseAnalyticsTracker.logError("loginAcmekartusForInbounds", e);
                                    }
                                }
                                // The card number is stored before any fetch, so the getCustomer
                                // call below reads this same number from the session.
                                solraTroUserInformationFragment.getSessionManager().setCardNumber(saveCustomerUiModel.getCardNumber());
                                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                                // With customer info present, a Mavi member who is not logged in
                                // goes to haveMembershipMaviFragment and a logged-in Mavi member
                                // goes to the home page. A non-member stays on this screen.
                                // Without customer info, the customer is fetched instead.
                                if (AnalyticsHelper.hasCustomerInfo(solraTroUserInformationFragment.customerModel)) {
                                    GetCustomerUiModel getCustomerUiModel2 = solraTroUserInformationFragment.customerModel;
                                    if (getCustomerUiModel2 == null || !Intrinsics.areEqual(getCustomerUiModel2.isMaviMember(), Boolean.TRUE) || solraTroUserInformationFragment.getSessionManager().isLoggedIn()) {
                                        GetCustomerUiModel getCustomerUiModel3 = solraTroUserInformationFragment.customerModel;
                                        if (getCustomerUiModel3 != null && Intrinsics.areEqual(getCustomerUiModel3.isMaviMember(), Boolean.TRUE) && solraTroUserInformationFragment.getSessionManager().isLoggedIn()) {
                                            NavigationHelper.navigate(FragmentNavigation.findNavController(solraTroUserInformationFragment), ResourceIds.homePageFragment, null, 6);
                                        }
                                    } else {
                                        NavigationHelper.navigate(FragmentNavigation.findNavController(solraTroUserInformationFragment), ResourceIds.haveMembershipMaviFragment, null, 6);
                                    }
                                } else {
                                    SolraTroUserInformationViewModel viewModel = solraTroUserInformationFragment.getViewModel();
                                    String cardNumber = solraTroUserInformationFragment.getSessionManager().getCardNumber();
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            new SolraTroUserInformationViewModel$getCustomer$1(viewModel, cardNumber, null));
                                }
                            } else {
                                String responseMessage = saveCustomerUiModel.getResponseMessage();
                                // A failure code with no response message shows nothing.
                                if (responseMessage != null) {
                                    String string = solraTroUserInformationFragment.requireContext().getString(StringResources.error);
                                    // The dialog is titled with the generic error string and shows
                                    // the server's message as its body.
                                    BaseFragment.showDialog$default(solraTroUserInformationFragment, string, responseMessage, null, null, null, null, null, 508);
                                }
                            }
                        }
                    } else if (saveCustomerApiState instanceof SaveCustomerApiState.Error) {
                        BaseFragment.showError$default(solraTroUserInformationFragment, ((SaveCustomerApiState.Error) saveCustomerApiState).getError(), null, 14);
                    } else {
                        // Initial, Success and Error are the handled kinds. Anything else throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
            } else if (ordinal == 3) {
                solraTroUserInformationFragment.renderAgreements(getRegisterAgreementsApiState);
            } else if (ordinal == 4) {
                GetCustomerApiState getCustomerApiState = pageState.getCustomerApiState;
                // Like the save result, the Initial state is ignored.
                if (!Intrinsics.areEqual(getCustomerApiState, GetCustomerApiState.Initial.INSTANCE)) {
                    boolean isError = getCustomerApiState instanceof GetCustomerApiState.Error;
                    if (isError) {
                        BaseFragment.showError$default(solraTroUserInformationFragment, ((GetCustomerApiState.Error) getCustomerApiState).getError(), null, 14);
                    } else {
                        if (!(getCustomerApiState instanceof GetCustomerApiState.Success)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        GetCustomerUiModel uiModel = ((GetCustomerApiState.Success) getCustomerApiState).getUiModel();
                        // The session customer is cleared and then set to uiModel, which may be
                        // null.
                        solraTroUserInformationFragment.getSessionManager().clearCustomer();
                        // Marked as a Pelroro member before the model is passed to setCustomer.
                        if (uiModel != null && (customerUiModel2 = uiModel.getCustomer()) != null) {
                            customerUiModel2.setPelroroMember(Boolean.TRUE);
                        }
                        solraTroUserInformationFragment.getSessionManager().setCustomer(uiModel);
                        solraTroUserInformationFragment.getAnalyticsHelper().setUserAttributes(false, false, false, true);
                        boolean isAvailableForYouthApplication = false;
                        if (uiModel != null && (customerUiModel = uiModel.getCustomer()) != null) {
                            // Eligibility is true only for an explicit TRUE. A null flag or a null
                            // customer counts as not eligible.
                            isAvailableForYouthApplication = Intrinsics.areEqual(customerUiModel.isAvailableForYouthApplication(), Boolean.TRUE);
                        }
                        if (isAvailableForYouthApplication) {
                            GetCustomerUiModel getCustomerUiModel2 = solraTroUserInformationFragment.customerModel;
                            // True when the fragment's customer model, or its customer, is null.
                            boolean comeFromPelroroRegister = !((getCustomerUiModel2 != null ? getCustomerUiModel2.getCustomer() : null) != null);
                            Bundle bundle2 = new Bundle();
                            bundle2.putBoolean("comeFromPelroroRegister", comeFromPelroroRegister);
                            NavigationHelper.navigate(FragmentNavigation.findNavController(solraTroUserInformationFragment), ResourceIds.pelroroGencVerifyFragment, bundle2, 4);
                        } else {
                            PelroroNavigationDirectionType currentDirection = PelroroNavigator.currentDirection;
                            // Customers who are not eligible for the youth application continue
                            // through PelroroNavigator with no extra arguments.
                            PelroroNavigator.navigate(FragmentNavigation.findNavController(solraTroUserInformationFragment), null);
                        }
                    }
                }
            } else {
                // Page event ordinals above 4 are not handled and throw.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Event 1 renders the same agreements state as event 3.
            solraTroUserInformationFragment.renderAgreements(getRegisterAgreementsApiState);
        }
        return Unit.INSTANCE;
    }
}
