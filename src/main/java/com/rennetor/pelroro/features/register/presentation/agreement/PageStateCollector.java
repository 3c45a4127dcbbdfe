/*
 * Handles each emitted PageState on behalf of AgreementFragment by switching on the ordinal of its
 * event. Ordinal 0 asks the view model to load the register agreements. Ordinal 1 shows the error
 * of a failed agreement load. Ordinal 2 handles the customer-save result: it updates and persists
 * the fragment's customer, may start card creation, stores tokens and login flags, and then
 * navigates to one of several screens depending on those flags. Ordinals 3 and 4 do nothing, and
 * any other ordinal throws.
 */
package com.rennetor.pelroro.features.register.presentation.agreement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.di.BaseFragment;

import kotlin.Unit;

import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto;
import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType;
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel;

import app.ui.navigation.PelroroNavigator;

import kotlin.NoWhenBranchMatchedException;

import app.dispatch2.LoginNavigator;

import app.pelroro.core.FragmentNavigation;

import app.util2.NavigationHelper;

import kotlin.jvm.functions.Function1;

import app.res.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used as a Function1 that takes a PageState and always returns Unit. It reads and writes the
 * fragment's fields and preferences directly.
 */
public final class PageStateCollector implements Function1 {
    public final AgreementFragment fragment;

    public PageStateCollector(AgreementFragment agreementFragment) {
        this.fragment = agreementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PageState pageState = (PageState) obj;
        // Branches depend on the enum declaration order of PageEvent, so reordering its constants
        // changes which branch runs.
        int ordinal = pageState.pageEvent.ordinal();
        AgreementFragment agreementFragment = this.fragment;
        if (ordinal == 0) {
            AgreementViewModel viewModel = agreementFragment.getViewModel();
            viewModel.getRegisterAgreements();
        } else if (ordinal == 1) {
            GetRegisterAgreementsApiState getRegisterAgreementsApiState = pageState.registerAgreementsApiState;
            // The Initial state means no result yet, so nothing happens. Any state other than
            // Initial, Success or Error throws NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(getRegisterAgreementsApiState, GetRegisterAgreementsApiState.Initial.INSTANCE)) {
                if (getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Success) {
                    ((GetRegisterAgreementsApiState.Success) getRegisterAgreementsApiState).getUiModel();
                } else {
                    if (!(getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Mask 14 makes showError$default use its default values for the parameters
                    // after the error.
                    BaseFragment.showError$default(agreementFragment, ((GetRegisterAgreementsApiState.Error) getRegisterAgreementsApiState).getError(), null, 14);
                }
            }
        } else if (ordinal == 2) {
            SaveCustomerApiState saveCustomerApiState = pageState.saveCustomerApiState;
            // As with the agreements call, the Initial state is ignored.
            if (!Intrinsics.areEqual(saveCustomerApiState, SaveCustomerApiState.Initial.INSTANCE)) {
                if (saveCustomerApiState instanceof SaveCustomerApiState.Success) {
                    SaveCustomerUiModel uiModel = ((SaveCustomerApiState.Success) saveCustomerApiState).getUiModel();
                    // Membership is set on the in-memory customer before it is saved at the
                    // persist step below. That step writes whatever object the fragment holds,
                    // including null.
                    GetCustomerUiModel getCustomerUiModel = agreementFragment.customer;
                    if (getCustomerUiModel != null) {
                        CustomerUiModel customer = getCustomerUiModel.getCustomer();
                        if (customer != null) {
                            customer.setPelroroMember(Boolean.TRUE);
                        }
                    }
                    // The card number is copied only when both the response and its number are
                    // non-null, so an existing number on the customer is otherwise kept.
                    if (uiModel != null) {
                        String cardNumber = uiModel.getCardNumber();
                        if (cardNumber != null) {
                            GetCustomerUiModel getCustomerUiModel2 = agreementFragment.customer;
                            if (getCustomerUiModel2 != null) {
                                CustomerUiModel customer = getCustomerUiModel2.getCustomer();
                                if (customer != null) {
                                    customer.setCardNumber(cardNumber);
                                }
                            }
                        }
                    }
                    agreementFragment.getPreferences().saveCustomer(agreementFragment.customer);
                    // Unlike the customer update above, this writes null when the response model
                    // is null.
                    agreementFragment.getPreferences().setPelroroCardNumber(uiModel != null ? uiModel.getCardNumber() : null);
                    // Users who came through the agreement login go straight to the home page.
                    // This skips every token and login-flag write below.
                    if (Intrinsics.areEqual(agreementFragment.pelroroAgreementLoginUser, Boolean.TRUE)) {
                        NavigationHelper.navigate(FragmentNavigation.find(agreementFragment), ResourceIds.homePageFragment, null, 6);
                    } else {
                        // Reads the customer back from preferences, so it sees the membership and
                        // card number saved just above.
                        GetCustomerUiModel savedCustomer = agreementFragment.getPreferences().getCustomer();
                        boolean isYouthAvailable = false;
                        CustomerUiModel savedCustomerDetails;
                        boolean isPelroroMember;
                        if (savedCustomer != null && (savedCustomerDetails = savedCustomer.getCustomer()) != null) {
                            isPelroroMember = Intrinsics.areEqual(savedCustomerDetails.isPelroroMember(), Boolean.TRUE);
                        } else {
                            isPelroroMember = false;
                        }
                        // Card creation runs only for a Pelroro member who has a stored card
                        // number. A missing email becomes "". Navigation below continues without
                        // waiting for the result.
                        if (isPelroroMember) {
                            GetCustomerUiModel savedCustomer2 = agreementFragment.getPreferences().getCustomer();
                            if (savedCustomer2 != null) {
                                CustomerUiModel savedCustomerDetails2 = savedCustomer2.getCustomer();
                                if (savedCustomerDetails2 != null) {
                                    String cardNumber = savedCustomerDetails2.getCardNumber();
                                    if (cardNumber != null) {
                                        AgreementViewModel viewModel2 = agreementFragment.getViewModel();
                                        GetCustomerUiModel savedCustomer3 = agreementFragment.getPreferences().getCustomer();
                                        String email;
                                        if (savedCustomer3 == null || (email = savedCustomer3.getEmail()) == null) {
                                            email = "";
                                        }
                                        CreatePelroroRequestBodyDto createPelroroRequestBodyDto = new CreatePelroroRequestBodyDto(cardNumber, email);
                                        viewModel2.createPelroroCard(createPelroroRequestBodyDto);
                                    }
                                }
                            }
                        }
                        // There are two token paths. The comeFromPelroro flow stores only the OTP
                        // token, and the other flow stores the access and refresh tokens and also
                        // sets setMaviUserLoggedIn(true).
                        if (Intrinsics.areEqual(agreementFragment.comeFromPelroro, Boolean.TRUE)) {
                            String otpAccessToken = agreementFragment.otpAccessToken;
                            if (otpAccessToken != null) {
                                agreementFragment.getPreferences().setToken(otpAccessToken);
                            }
                            agreementFragment.getPreferences().setPelroroUserLoggedIn();
                            GetCustomerUiModel getCustomerUiModel3 = agreementFragment.customer;
                            // A Mavi member who is not yet logged in to Mavi is sent to the Mavi
                            // membership screen, with the customer passed as the parcelable
                            // "getCustomer".
                            if ((getCustomerUiModel3 != null ? Intrinsics.areEqual(getCustomerUiModel3.isMaviMember(), Boolean.TRUE) : false) && !agreementFragment.getPreferences().isMaviUserLoggedIn()) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("getCustomer", agreementFragment.customer);
                                NavigationHelper.navigate(FragmentNavigation.find(agreementFragment), ResourceIds.haveMembershipMaviFragment, bundle, 4);
                                agreementFragment.getAnalyticsHelper().setUserAttributes(false, false, true, false);
                            } else {
                                GetCustomerUiModel getCustomerUiModel4 = agreementFragment.customer;
                                // isPelroroUserLoggedIn is read back after setPelroroUserLoggedIn
                                // was called above.
                                if ((getCustomerUiModel4 != null ? Intrinsics.areEqual(getCustomerUiModel4.isMaviMember(), Boolean.TRUE) : false) && agreementFragment.getPreferences().isMaviUserLoggedIn()
                                        && agreementFragment.getPreferences().isPelroroUserLoggedIn()) {
                                    agreementFragment.getAnalyticsHelper().setUserAttributes(false, true, false, false);
                                    GetCustomerUiModel getCustomerUiModel5 = agreementFragment.customer;
                                    if (getCustomerUiModel5 != null) {
                                        CustomerUiModel customer = getCustomerUiModel5.getCustomer();
                                        if (customer != null) {
                                            // A null customer or a null flag counts as not
                                            // eligible.
                                            isYouthAvailable = Intrinsics.areEqual(customer.isAvailableForYouthApplication(), Boolean.TRUE);
                                        }
                                    }
                                    // Customers eligible for the youth application verify first,
                                    // and the rest continue through PelroroNavigator with no
                                    // arguments.
                                    if (isYouthAvailable) {
                                        NavigationHelper.navigate(FragmentNavigation.find(agreementFragment), ResourceIds.pelroroGencVerifyFragment, null, 6);
                                    } else {
                                        PelroroNavigationDirectionType pelroroNavigationDirectionType = PelroroNavigator.currentDirection;
                                        PelroroNavigator.navigate(FragmentNavigation.find(agreementFragment), null);
                                    }
                                } else {
                                    agreementFragment.getAnalyticsHelper().setUserAttributes(false, true, false, false);
                                    LoginNavigationDirectionType loginNavigationDirectionType = LoginNavigator.pendingDirection;
                                    // Login is entered with PELRORO_CARD as the pending direction,
                                    // set before navigate is called.
                                    LoginNavigator.setPendingDirection(LoginNavigationDirectionType.PELRORO_CARD);
                                    // requireActivity throws if the fragment is no longer
                                    // attached.
                                    LoginNavigator.navigate(FragmentNavigation.find(agreementFragment), agreementFragment.requireActivity());
                                }
                            }
                        } else {
                            // This non-Pelroro path stores the access token and, separately, the
                            // refresh token, skipping each one that is null.
                            String accessToken = agreementFragment.accessToken;
                            if (accessToken != null) {
                                agreementFragment.getPreferences().setToken(accessToken);
                            }
                            String refreshToken = agreementFragment.refreshToken;
                            if (refreshToken != null) {
                                agreementFragment.getPreferences().setRefreshToken(refreshToken);
                            }
                            agreementFragment.getPreferences().setStoreUserLoggedIn(true);
                            agreementFragment.getPreferences().setPelroroUserLoggedIn();
                            GetCustomerUiModel getCustomerUiModel6 = agreementFragment.customer;
                            // A null customer counts as not a Veripark member. For example, with
                            // customer null both this check and the Pelroro check below pass, so
                            // the code takes the login branch and returns early.
                            if (getCustomerUiModel6 != null ? !Intrinsics.areEqual(getCustomerUiModel6.isVeriparkMember(), Boolean.TRUE) : true) {
                                GetCustomerUiModel getCustomerUiModel7 = agreementFragment.customer;
                                CustomerUiModel customer;
                                boolean isCustomerPelroroMember;
                                if (getCustomerUiModel7 != null && (customer = getCustomerUiModel7.getCustomer()) != null) {
                                    isCustomerPelroroMember = Intrinsics.areEqual(customer.isPelroroMember(), Boolean.TRUE);
                                } else {
                                    isCustomerPelroroMember = false;
                                }
                                // Neither a Veripark nor a Pelroro member: continue with the login flow
                                if (!isCustomerPelroroMember) {
                                    agreementFragment.getAnalyticsHelper().setUserAttributes(true, false, false, false);
                                    LoginNavigationDirectionType loginNavigationDirectionType = LoginNavigator.pendingDirection;
                                    LoginNavigator.navigate(FragmentNavigation.find(agreementFragment), agreementFragment.requireActivity());
                                    // The early return skips the login-state check below.
                                    return Unit.INSTANCE;
                                }
                            }
                            // This is read back after setPelroroUserLoggedIn was called a few lines
                            // above.
                            if (!agreementFragment.getPreferences().isPelroroUserLoggedIn()) {
                                agreementFragment.getAnalyticsHelper().setUserAttributes(false, false, true, false);
                                Bundle bundle2 = new Bundle();
                                bundle2.putBoolean("pelroroLoginSuggestion", true);
                                // The "pelroroLoginSuggestion" flag is set to true for the target
                                // screen.
                                NavigationHelper.navigate(FragmentNavigation.find(agreementFragment), ResourceIds.solraTroFragment, bundle2, 4);
                            } else {
                                agreementFragment.getAnalyticsHelper().setUserAttributes(true, false, false, false);
                                LoginNavigationDirectionType loginNavigationDirectionType = LoginNavigator.pendingDirection;
                                LoginNavigator.navigate(FragmentNavigation.find(agreementFragment), agreementFragment.requireActivity());
                            }
                        }
                    }
                } else if (!(saveCustomerApiState instanceof SaveCustomerApiState.Error)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    BaseFragment.showError$default(agreementFragment, ((SaveCustomerApiState.Error) saveCustomerApiState).getError(), null, 14);
                }
            }
        } else if (ordinal != 3 && ordinal != 4) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
