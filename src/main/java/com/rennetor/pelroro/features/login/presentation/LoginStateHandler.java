/*
 * Drives the login flow from LoginFragment's side. Kind 0 receives each PageState and acts on the
 * one API result that its event selects; every other kind receives a typed two-factor code and
 * requests a token with it. The steps chain: a user-exists success starts a password-grant token
 * request, and a token success starts a user-information request. A registration success requests
 * the customer, and a customer success stores tokens and flags and picks the next screen. Between
 * steps, data travels through the fragment fields pendingEmail (access token), pendingPassword
 * (refresh token), isInitialized and pendingMessage, and through ClientPreferences.
 */
package com.rennetor.pelroro.features.login.presentation;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.rennetor.pelroro.databinding.FragmentLoginBinding;

import com.google.gson.Gson;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType;
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState;
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;

import app.di.BaseFragment;
import app.di.ClientPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import functions.UnaryFunction;

import app.analytics.AnalyticsHelper;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import app.login.listeners.LoginResultHandler;

import app.dispatch2.LoginNavigator;

import app.pelroro.core.FragmentNavigation;

import app.util2.NavigationHelper;

import app.res.ResourceIds;
import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to LoginFragment page state changes (kind 0) and to an entered
 * two-factor OTP code (any other kind).
 */
public final class LoginStateHandler implements UnaryFunction {
    /**
     * A value of 0 selects the PageState branch; any other value selects the OTP branch.
     */
    public final int kind;
    public final LoginFragment fragment;

    public LoginStateHandler(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The argument's type depends on kind: a PageState for 0 and a String code otherwise. A wrong
     * type fails with ClassCastException. The method always returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                PageState pageState = (PageState) obj;
                int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pageState, "pageState");
                // Dispatches on the event's ordinal: 1 handles the token result, 2 the customer
                // result, 3 the registration result and 4 the user-exists result. Ordinals 0, 5
                // and 6 do nothing here, and any other ordinal throws
                // NoWhenBranchMatchedException.
                switch (pageState.pageState.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        GenerateAccessTokenApiState generateAccessTokenApiState = pageState.generateAccessTokenApiState;
                        // The Initial state means no result yet, so nothing happens. Any state
                        // other than Initial, Success or Error throws
                        // NoWhenBranchMatchedException.
                        if (!Intrinsics.areEqual(generateAccessTokenApiState, GenerateAccessTokenApiState.Initial.INSTANCE)) {
                            if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success) {
                                // The dialog in fragment.tracker is dismissed only when it is set.
                                Dialog dialog = fragment.tracker;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                GenerateAccessTokenUiModel uiModel = ((GenerateAccessTokenApiState.Success) generateAccessTokenApiState).getUiModel();
                                LoginViewModel cartViewModel = this.fragment.getViewModel();
                                // Starts the view model's cart load in its own coroutine. The rest
                                // of this branch does not wait for it.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(cartViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginViewModel$getCart$1(cartViewModel, null));

                                fragment.getPreferences().setUsername(String.valueOf(this.fragment.getBinding().etMail.getText()));

                                // The access token is kept in pendingEmail and the refresh token
                                // in pendingPassword. A null ui model sets both to null. The
                                // customer and registration branches read these fields back later.
                                this.fragment.pendingEmail = uiModel != null ? uiModel.getAccessToken() : null;
                                this.fragment.pendingPassword = uiModel != null ? uiModel.getRefreshToken() : null;

                                // Each token is written to preferences only when non-null, so a
                                // missing token leaves the value stored earlier in place.
                                String accessToken = this.fragment.pendingEmail;
                                if (accessToken != null) {
                                    fragment.getPreferences().setToken(accessToken);
                                }

                                String refreshToken = this.fragment.pendingPassword;
                                if (refreshToken != null) {
                                    fragment.getPreferences().setRefreshToken(refreshToken);
                                }

                                // User information is requested only when an access token arrived,
                                // using the current text of the mail field.
                                if (this.fragment.pendingEmail != null) {
                                    LoginViewModel userViewModel = this.fragment.getViewModel();
                                    String username = String.valueOf(this.fragment.getBinding().etMail.getText());
                                    userViewModel.getUserInformation(username);
                                }
                            } else {
                                if (!(generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Error)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                final LoginFragment fragment = this.fragment;
                                // The error callback passed here is a LoginResultHandler(fragment,
                                // 0); the other error paths in this handler pass null.
                                BaseFragment.showError(fragment, ((GenerateAccessTokenApiState.Error) generateAccessTokenApiState).getError(), new LoginResultHandler(fragment, 0), 6);
                            }
                        }
                        break;
                    case 2:
                        GetCustomerApiState getCustomerApiState = pageState.getCustomerApiState;
                        // Initial is tested with instanceof rather than equality, so any Initial
                        // instance is ignored.
                        if (!(getCustomerApiState instanceof GetCustomerApiState.Initial)) {
                            if (getCustomerApiState instanceof GetCustomerApiState.Success) {
                                GetCustomerUiModel customerModel = ((GetCustomerApiState.Success) getCustomerApiState).getUiModel();

                                // The customer is saved before the membership check, so it is
                                // stored on every success, including the paths below that save it
                                // again.
                                fragment.getPreferences().saveCustomer(customerModel);

                                fragment.getAnalyticsHelper().trackMaviLogin();

                                AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
                                // A complete membership stores the tokens and then either finishes
                                // login or suggests registration. Otherwise getHasPelroro()
                                // chooses between the agreement screen and the registration
                                // suggestion.
                                if (AnalyticsHelper.isMembershipComplete(customerModel)) {
                                    String accessToken = this.fragment.pendingEmail;
                                    if (accessToken != null) {
                                        fragment.getPreferences().setToken(accessToken);
                                    }
                                    String refreshToken = this.fragment.pendingPassword;
                                    if (refreshToken != null) {
                                        fragment.getPreferences().setRefreshToken(refreshToken);
                                    }

                                    // The logged-in flag set here is set on every customer-success
                                    // path except the agreement screen.
                                    fragment.getPreferences().setMaviUserLoggedIn(true);
                                    fragment.getPreferences().saveCustomer(customerModel);

                                    // hasMaviAndPelroro ends up true only when customerModel is
                                    // non-null, its top-level member flag is TRUE and the nested
                                    // customer's isPelroroMember() is TRUE. A null at any level
                                    // counts as false. The flag can only be true with a non-null
                                    // customerModel, so getCustomer() below cannot throw.
                                    boolean hasMaviAndPelroro = false;
                                    if (customerModel != null) {
                                        Boolean isVeriparkMember = customerModel.isVeriparkMember();
                                        if (isVeriparkMember != null) {
                                            hasMaviAndPelroro = isVeriparkMember.booleanValue();
                                        }
                                    }
                                    if (hasMaviAndPelroro) {
                                        CustomerUiModel customer = customerModel.getCustomer();
                                        Boolean isPelroroMember = customer != null ? customer.isPelroroMember() : null;
                                        hasMaviAndPelroro = Intrinsics.areEqual(isPelroroMember, Boolean.TRUE);
                                    }
                                    // Only this path calls setPelroroUserLoggedIn and navigates
                                    // through LoginNavigator. It does not call popBackStack
                                    // itself.
                                    if (hasMaviAndPelroro) {
                                        fragment.getPreferences().setPelroroUserLoggedIn();

                                        LoginNavigationDirectionType directionType = LoginNavigator.pendingDirection;
                                        LoginNavigator.navigate(FragmentNavigation.findNavController(fragment), this.fragment.requireActivity());

                                        // The four flags passed to setUserAttributes differ by
                                        // path: (true, true, false, false) here, (true, false,
                                        // false, false) for the registration suggestion, (true,
                                        // false, false, true) for the agreement screen, and
                                        // (false, true, false, false) for an incomplete membership
                                        // without the flag.
                                        fragment.getAnalyticsHelper().setUserAttributes(true, true, false, false);
                                    } else {
                                        String pendingAccessToken = this.fragment.pendingEmail;
                                        if (pendingAccessToken != null) {
                                            fragment.getPreferences().setToken(pendingAccessToken);
                                        }
                                        String pendingRefreshToken = this.fragment.pendingPassword;
                                        if (pendingRefreshToken != null) {
                                            fragment.getPreferences().setRefreshToken(pendingRefreshToken);
                                        }

                                        fragment.getPreferences().setMaviUserLoggedIn(true);

                                        Bundle pelroroRegister = new Bundle();
                                        pelroroRegister.putBoolean("pelroroLoginSuggestion", true);

                                        fragment.getAnalyticsHelper().setUserAttributes(true, false, false, false);
                                        // popBackStack with inclusive true removes the login
                                        // destination as well, so it is not left beneath the
                                        // registration screen opened next.
                                        FragmentNavigation.findNavController(fragment).popBackStack(ResourceIds.loginFragment, true);

                                        NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.solraTroFragment, pelroroRegister, 4);
                                    }
                                    // Each handled customer success ends with resetState; the
                                    // Error branch below does not call it.
                                    this.fragment.getViewModel().resetState();
                                } else {
                                    boolean hasPelroroOnly = false;
                                    if (customerModel != null) {
                                        Boolean hasPelroro = customerModel.getHasPelroro();
                                        if (hasPelroro != null) {
                                            hasPelroroOnly = hasPelroro.booleanValue();
                                        }
                                    }
                                    // The agreement path stores no tokens and sets no logged-in
                                    // flag. It only passes the customer and both pending tokens,
                                    // either of which may be null, to the agreement screen in its
                                    // arguments.
                                    if (hasPelroroOnly) {
                                        Bundle agreement = new Bundle();
                                        agreement.putParcelable("getCustomer", customerModel);
                                        agreement.putString("accessToken", this.fragment.pendingEmail);
                                        agreement.putString("refreshToken", this.fragment.pendingPassword);

                                        fragment.getAnalyticsHelper().setUserAttributes(true, false, false, true);
                                        NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.agreementFragment, agreement, 4);
                                    } else {
                                        // Without the flag, the tokens and the logged-in flag are
                                        // stored just as for a complete membership that lacks the
                                        // nested member flag, and the user is likewise sent to the
                                        // registration suggestion.
                                        String accessToken = this.fragment.pendingEmail;
                                        if (accessToken != null) {
                                            fragment.getPreferences().setToken(accessToken);
                                        }

                                        String refreshToken = this.fragment.pendingPassword;
                                        if (refreshToken != null) {
                                            fragment.getPreferences().setRefreshToken(refreshToken);
                                        }

                                        fragment.getPreferences().setMaviUserLoggedIn(true);

                                        Bundle args = new Bundle();
                                        args.putBoolean("pelroroLoginSuggestion", true);

                                        fragment.getAnalyticsHelper().setUserAttributes(false, true, false, false);
                                        FragmentNavigation.findNavController(fragment).popBackStack(ResourceIds.loginFragment, true);

                                        NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.solraTroFragment, args, 4);
                                    }
                                    this.fragment.getViewModel().resetState();
                                }
                            } else if (getCustomerApiState instanceof GetCustomerApiState.Error) {
                                // Errors go to showError with no callback, and the state is not
                                // reset here.
                                BaseFragment.showError(fragment, ((GetCustomerApiState.Error) getCustomerApiState).getError(), null, 14);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        break;
                    case 3:
                        RegisterUserApiState registerUserApiState = pageState.registerUserApiState;
                        if (!Intrinsics.areEqual(registerUserApiState, RegisterUserApiState.Initial.INSTANCE)) {
                            if (registerUserApiState instanceof RegisterUserApiState.Success) {
                                RegisterUserUiModel registerModel = ((RegisterUserApiState.Success) registerUserApiState).getUiModel();
                                // The registration result is stored as JSON under
                                // registerUserModel. Gson writes a null model as the text "null".
                                SharedPreferences.Editor edit = this.fragment.getPreferences().prefs.edit();
                                String json = new Gson().toJson(registerModel);
                                Intrinsics.checkNotNullExpressionValue(json,
                                        "toJson(...)");
                                edit.putString("registerUserModel", json).apply();

                                // The customer request receives the contact phone from the
                                // registration result (null when the model is null) and the access
                                // token held in pendingEmail. That token is null unless a token
                                // result set it earlier.
                                LoginViewModel customerViewModel = this.fragment.getViewModel();
                                String accessToken = this.fragment.pendingEmail;
                                String contactPhone = registerModel != null ? registerModel.getContactPhone() : null;
                                customerViewModel.getCustomer(contactPhone, accessToken);
                            } else {
                                if (!(registerUserApiState instanceof RegisterUserApiState.Error)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                BaseFragment.showError(fragment, ((RegisterUserApiState.Error) registerUserApiState).getError(), null, 14);
                            }
                        }
                        break;
                    case 4:
                        IsUserExistsApiState isUserExistsApiState = pageState.isUserExistsApiState;
                        if (!Intrinsics.areEqual(isUserExistsApiState, IsUserExistsApiState.Initial.INSTANCE)) {
                            if (isUserExistsApiState instanceof IsUserExistsApiState.Success) {
                                IsUserExistsUiModel userExistsModel = ((IsUserExistsApiState.Success) isUserExistsApiState).getUiModel();
                                // userMissing is true only when success is exactly FALSE. A null
                                // model or a null success is treated as an existing user and goes
                                // on to request a token. Because true requires a non-null model,
                                // getMessage() below cannot throw.
                                boolean userMissing = false;
                                if (userExistsModel != null) {
                                    Boolean success = userExistsModel.getSuccess();
                                    if (success != null) {
                                        userMissing = !success.booleanValue();
                                    }
                                }
                                if (userMissing) {
                                    String message = userExistsModel.getMessage();
                                    // A non-empty server message is shown as it is; a null or
                                    // empty one is replaced by the error_no_user_found string.
                                    boolean hasMessage = message != null && message.length() > 0;
                                    if (hasMessage) {
                                        BaseFragment.showMessageDialog(fragment, null, userExistsModel.getMessage(), null, null, null, null, null, 509);
                                    } else {
                                        String errorText = this.fragment.getString(StringResources.error_no_user_found);
                                        Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                                        BaseFragment.showMessageDialog(fragment, null, errorText, null, null, null, null, null, 509);
                                    }
                                    // For phone login with a non-e-mail entry (isInitialized
                                    // false, as set by the click listener), the phone-type layout
                                    // is made visible.
                                    boolean phoneLogin = fragment.getPreferences().prefs.getBoolean("phone_login", false);
                                    LoginFragment fragment = this.fragment;
                                    if (phoneLogin && !fragment.isInitialized) {
                                        ViewExtensionsKt.show(this.fragment.getBinding().constraintLayoutPhoneType);
                                    }
                                } else {
                                    ClientPreferences preferences = this.fragment.getPreferences();
                                    String message = userExistsModel != null ? userExistsModel.getMessage() : null;
                                    // The username is set to the response message, or to "" when
                                    // the model or the message is null.
                                    preferences.setUsername(message != null ? message : "");

                                    LoginViewModel viewModel = this.fragment.getViewModel();
                                    String clientId = "<client-id>";
                                    String clientSecret = "<client-secret>";
                                    // This is a password-grant request made of the mail and
                                    // password fields, the stored refresh token,
                                    // fragment.pendingMessage and a null OTP. A null stored token
                                    // becomes the text "null" through String.valueOf. A token
                                    // result carried in a later PageState is handled by the
                                    // event-1 branch.
                                    String grantType = "password";
                                    String username = String.valueOf(this.fragment.getBinding().etMail.getText());
                                    String password = String.valueOf(this.fragment.getBinding().etPassword.getText());
                                    String refreshToken = String.valueOf(this.fragment.getPreferences().getRefreshToken());
                                    GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto(clientId, clientSecret, grantType, username, password, refreshToken, fragment.pendingMessage, null);
                                    // The request is launched on the view model's scope, and the
                                    // two preference writes below do not wait for it.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginViewModel$generateAccessToken$1(viewModel, dto, null));
                                    ClientPreferences preferences2 = fragment.getPreferences();
                                    SharedPreferences.Editor edit2 = preferences2.prefs.edit();
                                    // The entered mail and password are kept under
                                    // userNameForGenerate and userPasswordForGenerate. Each
                                    // apply() writes to disk asynchronously.
                                    edit2.putString("userNameForGenerate", String.valueOf(fragment.getBinding().etMail.getText())).apply();

                                    ClientPreferences preferences3 = fragment.getPreferences();
                                    SharedPreferences.Editor edit3 = preferences3.prefs.edit();
                                    edit3.putString("userPasswordForGenerate", String.valueOf(fragment.getBinding().etPassword.getText())).apply();
                                }
                            } else {
                                if (!(isUserExistsApiState instanceof IsUserExistsApiState.Error)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                BaseFragment.showError(fragment, ((IsUserExistsApiState.Error) isUserExistsApiState).getError(), null, 14);
                            }
                        }
                        // Unlike the other branches, event 4 always ends with resetState, even for
                        // the Initial state.
                        this.fragment.getViewModel().resetState();
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            default: {
                String otp = (String) obj;
                int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(otp, "otp");
                LoginFragment fragment = this.fragment;
                LoginViewModel otpViewModel = fragment.getViewModel();
                // Builds the same password-grant request as the user-exists branch, with the typed
                // code as the last field. It calls generateAccessToken directly instead of
                // launching a coroutine here.
                GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto("<client-id>",
                        "<client-secret>",
                        "password",
                        String.valueOf(fragment.getBinding().etMail.getText()),
                        String.valueOf(fragment.getBinding().etPassword.getText()),
                        String.valueOf(fragment.getPreferences().getRefreshToken()), fragment.pendingMessage, otp);

                otpViewModel.generateAccessToken(dto);
                return unit;
            }
        }
    }
}
