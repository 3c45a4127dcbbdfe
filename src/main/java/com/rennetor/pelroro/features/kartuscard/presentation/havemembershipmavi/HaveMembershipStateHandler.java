/*
 * Serves two callbacks of HaveMembershipMaviFragment with one class, chosen by $r8$classId. The
 * page-state callback runs the login flow. Event 0 loads the register agreements. Event 1 takes
 * the token result: it stores the tokens and saves the customer with one accepted consent per
 * agreement. Event 2 reports the password-reset outcome. Event 3 follows a saved customer: it
 * marks the login, tracks analytics, may request a card, then navigates on. The other callback
 * sends an entered OTP with the login fields to get a token. The fragment's tokenValue, sessionId,
 * customer and pendingText fields carry data between these steps.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi;

import analytics.AnalyticsTracker;

import android.app.Dialog;

import androidx.lifecycle.ViewModelKt;

import app.di.BaseFragment;
import app.di.ClientPreferences;

import app.membership.ui.MembershipLoginHandler;

import functions.UnaryFunction;
import kotlin.Unit;

import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto;
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.data.dto.request.CustomerMembershipFormRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDtoBody;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;

import databinding.FragmentHaveMembershipMaviBinding;

import kotlin.collections.CollectionsKt;

import app.analytics.AnalyticsHelper;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.util2.MessageUtils;

public final class HaveMembershipStateHandler implements UnaryFunction {
    // 0: page state updates, otherwise: the entered OTP
    public final int $r8$classId;
    public final HaveMembershipMaviFragment fragment;

    /**
     * The id is final and fixed for the instance's lifetime, so one object always takes the same
     * branch of invoke.
     */
    public HaveMembershipStateHandler(HaveMembershipMaviFragment haveMembershipMaviFragment, int i) {
        this.$r8$classId = i;
        this.fragment = haveMembershipMaviFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        boolean z2;
        CustomerUiModel customerUiModel;
        String str;
        CustomerUiModel customerUiModel2;
        CustomerUiModel customerUiModel3;
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        HaveMembershipMaviFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                HaveMembershipMaviPageState state = (HaveMembershipMaviPageState) obj;
                int i2 = HaveMembershipMaviFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(state, "pageState");
                int ordinal = state.pageState.ordinal();
                // The empty default is used only when the stored customer has no email for the
                // card request in event 3.
                String emailValue = "";
                GenerateAccessTokenApiState generateAccessTokenApiState = state.generateAccessTokenApiState;
                // The enum's declaration order decides the branch. Ordinals 4 and 6 are ignored,
                // and anything above 6 throws.
                switch (ordinal) {
                    case 0:
                        // Event 0 only starts the agreements request. Errors from it are handled
                        // by event 5.
                        HaveMembershipMaviViewModel viewModel = this$0.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HaveMembershipMaviViewModel$getRegisterAgreements$1(viewModel, null));
                        return unit;
                    case 1:
                        // The Initial state means no token response yet, so nothing happens.
                        if (!Intrinsics.areEqual(generateAccessTokenApiState, GenerateAccessTokenApiState.Initial.INSTANCE)) {
                            if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success) {
                                // The credentials dialog is closed first, if one is showing,
                                // before any other work.
                                Dialog dialog = this$0.credentialsClient;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                GenerateAccessTokenUiModel generateAccessTokenUiModel = ((GenerateAccessTokenApiState.Success) generateAccessTokenApiState).getUiModel();
                                // A null ui model leaves both tokenValue and sessionId null. Those
                                // nulls are still written to preferences on the next two lines.
                                this$0.tokenValue = generateAccessTokenUiModel != null ? generateAccessTokenUiModel.getAccessToken() : null;
                                this$0.sessionId = generateAccessTokenUiModel != null ? generateAccessTokenUiModel.getRefreshToken() : null;
                                this$0.getPreferences().setToken(this$0.tokenValue);
                                this$0.getPreferences().setRefreshToken(this$0.sessionId);
                                HaveMembershipMaviViewModel saveViewModel = this$0.getViewModel();
                                HaveMembershipMaviViewModel requestViewModel = this$0.getViewModel();
                                GetCustomerUiModel getCustomerUiModel = this$0.customer;
                                AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
                                // The IP address is read once and reused for every consent entry
                                // built below.
                                String ipAddress = AnalyticsHelper.getIpAddress2(this$0.requireContext());
                                BuildSaveCustomerRequestUseCase buildSaveCustomerRequestUseCase = requestViewModel.buildSaveCustomerRequestUseCase;
                                ClientPreferences preferences = requestViewModel.preferences;
                                // The birth date comes from the customer stored in preferences,
                                // not from the fragment's customer field. It is null when either
                                // is missing.
                                GetCustomerUiModel customer = preferences.getCustomer();
                                if (customer != null && (customerUiModel3 = customer.getCustomer()) != null) {
                                    str = customerUiModel3.getBirthDate();
                                } else {
                                    str = null;
                                }
                                // A missing agreement version key falls back to the given default.
                                String string = preferences.sharedPreferences.getString("PELRORO_AGREEMENT_VERSION", "");
                                Iterable agreements = requestViewModel.registerAgreementList;
                                ArrayList arrayList = new ArrayList();
                                // Each non-null agreement becomes one consent marked accepted,
                                // with its version, form type, the current timestamp and the IP
                                // address. Null entries are skipped, so a list [a, null, b] gives
                                // two consents.
                                for (RegisterAgreementUiModel registerAgreementUiModel : (Iterable<RegisterAgreementUiModel>) agreements) {
                                    CustomerMembershipFormRequestDto customerMembershipFormRequestDto = null;
                                    if (registerAgreementUiModel != null) {
                                        String version = registerAgreementUiModel.getVersion();
                                        Integer customerMembershipFormType = registerAgreementUiModel.getCustomerMembershipFormType();
                                        AnalyticsHelper analyticsHelper2 = AnalyticsHelper.instance;
                                        String nowTimestamp = AnalyticsHelper.nowTimestamp();
                                        customerMembershipFormRequestDto = new CustomerMembershipFormRequestDto(version, customerMembershipFormType, Boolean.TRUE, nowTimestamp, ipAddress);
                                    }
                                    if (customerMembershipFormRequestDto != null) {
                                        arrayList.add(customerMembershipFormRequestDto);
                                    }
                                }
                                ArrayList arrayList2 = new ArrayList();
                                // The consents are copied into a fresh list, which is then passed
                                // in the request body.
                                CollectionsKt.toCollection(arrayList, arrayList2);
                                // The body is mostly nulls. It fills in the birth date, agreement
                                // version and consent list, plus fixed Boolean flags and a 32
                                // passed as given. The use case merges this body with the
                                // fragment's customer, and the outer request wraps the result with
                                // a null first argument.
                                SaveCustomerRequestDto saveCustomerRequestDto = new SaveCustomerRequestDto(null, buildSaveCustomerRequestUseCase.invoke(getCustomerUiModel, new SaveCustomerRequestDtoBody(null, null, null, null, null, null, null, null, null, Boolean.FALSE, null, str, null, null, null, null, Boolean.TRUE, null, null, null, null, string, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, arrayList2, null, Boolean.FALSE, 32, null, Boolean.FALSE, null, null, null)));
                                // The save runs in the view model's scope, and this branch returns
                                // at once without waiting for it.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(saveViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HaveMembershipMaviViewModel$saveCustomer$1(saveViewModel, saveCustomerRequestDto, null));
                                return unit;
                            }
                            if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Error) {
                                GenerateAccessTokenApiState.Error error = (GenerateAccessTokenApiState.Error) generateAccessTokenApiState;
                                // On a token error, the message is shown with a
                                // MembershipLoginHandler built with id 1 as its callback, and 6 as
                                // the last argument.
                                MembershipLoginHandler callback = new MembershipLoginHandler(this$0, 1);
                                BaseFragment.showError(this$0, error.getError(), callback, 6);
                                return unit;
                            }
                            throw new NoWhenBranchMatchedException();
                        }
                        return unit;
                    case 2:
                        // Event 2 reads the password-reset result, which is stored in
                        // forgotPasswordApiState.
                        LoginApiState loginApiState3 = state.forgotPasswordApiState;
                        if (!Intrinsics.areEqual(loginApiState3, LoginApiState.Initial.INSTANCE)) {
                            if (loginApiState3 instanceof LoginApiState.Success) {
                                LoginUiModel loginUiModel3 = ((LoginApiState.Success) loginApiState3).getUiModel();
                                if (loginUiModel3 != null) {
                                    // Only an explicit TRUE counts as success. A null model, a
                                    // null flag or FALSE all show the failure message.
                                    z2 = Intrinsics.areEqual(loginUiModel3.getSuccess(), Boolean.TRUE);
                                } else {
                                    z2 = false;
                                }
                                if (z2) {
                                    String message = this$0.getString(StringResources.password_reset_email_sent);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    MessageUtils.showMessage(this$0, message);
                                    return unit;
                                }
                                String message2 = this$0.getString(StringResources.password_reset_failed);
                                Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                                MessageUtils.showMessage(this$0, message2);
                                return unit;
                            } else if (loginApiState3 instanceof LoginApiState.Error) {
                                // A transport or API error goes to the shared error display
                                // instead of the reset messages.
                                BaseFragment.showError(this$0, ((LoginApiState.Error) loginApiState3).getError(), null, 14);
                                return unit;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        return unit;
                    case 3:
                        SaveCustomerApiState saveCustomerApiState = state.saveCustomerApiState;
                        if (!Intrinsics.areEqual(saveCustomerApiState, SaveCustomerApiState.Initial.INSTANCE)) {
                            if (saveCustomerApiState instanceof SaveCustomerApiState.Success) {
                                ((SaveCustomerApiState.Success) saveCustomerApiState).getUiModel();
                                // The login flag is set first. The tokens from event 1 are then
                                // written again only when they are non-null, so a null here leaves
                                // the stored value as it is.
                                this$0.getPreferences().setMaviUserLoggedIn(true);
                                String str3 = this$0.tokenValue;
                                if (str3 != null) {
                                    this$0.getPreferences().setToken(str3);
                                }
                                String str4 = this$0.sessionId;
                                if (str4 != null) {
                                    this$0.getPreferences().setRefreshToken(str4);
                                }
                                // The fragment's customer is saved before the membership check,
                                // which then reads the customer back from preferences.
                                this$0.getPreferences().saveCustomer(this$0.customer);
                                // If analyticsHelper is null,
                                // throwUninitializedPropertyAccessException is raised, so the
                                // steps after tracking, including navigation, do not run.
                                AnalyticsTracker analyticsTracker = this$0.analyticsHelper;
                                if (analyticsTracker != null) {
                                    analyticsTracker.trackMaviLogin();
                                    AnalyticsTracker analyticsTracker2 = this$0.analyticsHelper;
                                    if (analyticsTracker2 != null) {
                                        // The four flags are passed to setUserAttributes as given.
                                        analyticsTracker2.setUserAttributes(true, false, false, false);
                                        GetCustomerUiModel customer2 = this$0.getPreferences().getCustomer();
                                        if (customer2 != null && (customerUiModel2 = customer2.getCustomer()) != null) {
                                            // Membership needs isPelroroMember to be exactly TRUE.
                                            // A missing customer or a null flag counts as not a
                                            // member.
                                            z = Intrinsics.areEqual(customerUiModel2.isPelroroMember(), Boolean.TRUE);
                                        } else {
                                            z = false;
                                        }
                                        // A card is requested only when several conditions hold.
                                        // The stored customer must be a Pelroro member with a card
                                        // number, and the stored pelroroCardStatus must not be "3".
                                        // A missing email is sent as empty.
                                        if (z && !Intrinsics.areEqual(this$0.getPreferences().sharedPreferences.getString("pelroroCardStatus", null), "3")) {
                                            GetCustomerUiModel customer3 = this$0.getPreferences().getCustomer();
                                            if (customer3 != null && (customerUiModel = customer3.getCustomer()) != null) {
                                                String cardNumber = customerUiModel.getCardNumber();
                                                if (cardNumber != null) {
                                                    HaveMembershipMaviViewModel cardViewModel = this$0.getViewModel();
                                                    GetCustomerUiModel customer4 = this$0.getPreferences().getCustomer();
                                                    if (customer4 != null) {
                                                        String email = customer4.getEmail();
                                                        if (email != null) {
                                                            emailValue = email;
                                                        }
                                                    }
                                                    CreatePelroroRequestBodyDto createPelroroRequestBodyDto = new CreatePelroroRequestBodyDto(cardNumber, emailValue);
                                                    // The card request is launched and not awaited, so
                                                    // navigateNext below runs at once, whether or not a
                                                    // card is requested.
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(cardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HaveMembershipMaviViewModel$createPelroroCard$1(cardViewModel, createPelroroRequestBodyDto, null));
                                                }
                                            }
                                        }
                                        this$0.navigateNext();
                                        return unit;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                throw null;
                            } else if (saveCustomerApiState instanceof SaveCustomerApiState.Error) {
                                BaseFragment.showError(this$0, ((SaveCustomerApiState.Error) saveCustomerApiState).getError(), null, 14);
                                return unit;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        return unit;
                    case 4:
                    // Events 4 and 6 need no action here.
                    case 6:
                        return unit;
                    case 5:
                        GetRegisterAgreementsApiState getRegisterAgreementsApiState = state.getRegisterAgreementsApiState;
                        if (!Intrinsics.areEqual(getRegisterAgreementsApiState, GetRegisterAgreementsApiState.Initial.INSTANCE)) {
                            if (getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Success) {
                                ((GetRegisterAgreementsApiState.Success) getRegisterAgreementsApiState).getUiModel();
                                return unit;
                            } else if (getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Error) {
                                // An agreements error is shown with the default arguments (no
                                // callback, 14).
                                BaseFragment.showError(this$0, ((GetRegisterAgreementsApiState.Error) getRegisterAgreementsApiState).getError(), null, 14);
                                return unit;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        return unit;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                // The OTP branch: the argument is the entered code, and it must be non-null.
                String it = (String) obj;
                int i3 = HaveMembershipMaviFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(it, "otp");
                HaveMembershipMaviViewModel otpViewModel = this$0.getViewModel();
                // The email is read from the input field, while the login button's request uses
                // the stored customer's email.
                String email2 = this$0.getBinding().emailInput.getText().toString();
                // The request has the same fields as the login button's request, with the OTP
                // added as the last argument. String.valueOf turns a null refresh token or
                // password into the text "null" instead of failing.
                GenerateAccessTokenRequestDto generateAccessTokenRequestDto = new GenerateAccessTokenRequestDto("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", email2, String.valueOf(this$0.getBinding().passwordInput.getText()), String.valueOf(this$0.getPreferences().getRefreshToken()), this$0.pendingText, it);
                BuildersKt.launch(ViewModelKt.getViewModelScope(otpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HaveMembershipMaviViewModel$generateAccessToken$1(otpViewModel, generateAccessTokenRequestDto, null));
                return unit;
        }
    }
}
