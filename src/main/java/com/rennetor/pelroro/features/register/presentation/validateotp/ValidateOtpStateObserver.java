/*
 * Reacts to each page state emitted for the OTP validation screen and moves the registration and
 * login chain forward one step per state. The ordinal of pageState.pageState picks which API
 * result to read. An Initial result is ignored, an Error is shown through BaseFragment.showError,
 * and a Success usually launches the next ViewModel call, whose result comes back as a later
 * state. The chain goes from OTP validation either straight to the customer lookup (Pelroro entry)
 * or through registration and access token generation to the lookup. It ends by storing the
 * customer and navigating. It shares comeFromPelroro, phoneNumber, otpCode, registerUserRequest
 * and the preferences with the fragment.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHelper;

import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto;
import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.TokenUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;
import com.pelteno.insider.Insider;

import app.di.BaseFragment;

import analytics2.InsiderTracker;

import functions.UnaryFunction;
import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.res.ResourceIds;
import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.util2.MessageUtils;
import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

import app.ui.text.TextFormatKt;

import app.ui.navigation.PelroroNavigator;

import kotlin.Unit;

public final class ValidateOtpStateObserver implements UnaryFunction {
    public final ValidateOtpFragment fragment;

    public ValidateOtpStateObserver(ValidateOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ValidateOtpPageState pageState = (ValidateOtpPageState) obj;
        int INITIAL_INDEX = ValidateOtpFragment.INITIAL_INDEX;
        // Cases are chosen by enum ordinal, so changing the order of the enum constants would send
        // states to the wrong branch.
        int ordinal = pageState.pageState.ordinal();
        ValidateOtpFragment fragment = this.fragment;
        switch (ordinal) {
            case 0:
                // Ordinal 0 starts a fresh three-minute countdown and stores it in
                // fragment.countDownTimer.
                final OtpCountdownTimer otpCountdownTimer = new OtpCountdownTimer(fragment);
                fragment.countDownTimer = otpCountdownTimer;
                otpCountdownTimer.start();
                break;
            case 1:
                SendOtpApiState sendOtpApiState = pageState.sendOtpApiState;
                if (!Intrinsics.areEqual(sendOtpApiState, SendOtpApiState.Initial.INSTANCE)) {
                    if (sendOtpApiState instanceof SendOtpApiState.Success) {
                        SendOtpUiModel uiModel = ((SendOtpApiState.Success) sendOtpApiState).getUiModel();
                        if (uiModel != null) {
                            Integer responseCode = uiModel.getResponseCode();
                            // The confirmation is shown only when responseCode is 1200. A null
                            // model, a null code or any other code ends without a message.
                            if (responseCode == null || responseCode.intValue() != 1200) {
                                break;
                            } else {
                                String message = fragment.getString(StringResources.otp_send_to_your_phone, new Object[]{fragment.phoneNumber});
                                MessageUtils.showMessage(fragment, message);
                                break;
                            }
                        } else {
                            break;
                        }
                    } else if (sendOtpApiState instanceof SendOtpApiState.Error) {
                        BaseFragment.showError(fragment, ((SendOtpApiState.Error) sendOtpApiState).getError(), null, 14);
                        break;
                    } else {
                        // Any subtype other than Initial, Success and Error throws, so a new state
                        // subtype needs its own branch here. The same holds in every case below.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    break;
                }
            case 2:
                ValidateOtpApiState validateOtpApiState = pageState.validateOtpApiState;
                if (!Intrinsics.areEqual(validateOtpApiState, ValidateOtpApiState.Initial.INSTANCE)) {
                    if (validateOtpApiState instanceof ValidateOtpApiState.Success) {
                        ValidateOtpUiModel uiModel2 = ((ValidateOtpApiState.Success) validateOtpApiState).getUiModel();
                        if (uiModel2 != null) {
                            Integer responseCode2 = uiModel2.getResponseCode();
                            // A null responseCode, any code other than 1200, or an isValid that is
                            // null or false all show otp_error, the same as a null model does.
                            if (responseCode2 == null || responseCode2.intValue() != 1200 || !Intrinsics.areEqual(uiModel2.isValid(), Boolean.TRUE)) {
                                String message2 = fragment.getString(StringResources.otp_error);
                                MessageUtils.showMessage(fragment, message2);
                                break;
                            } else if (Intrinsics.areEqual(fragment.comeFromPelroro, Boolean.TRUE)) {
                                // On a Pelroro entry, the token from the validation result becomes
                                // otpCode and the stored token, and it may be null. The customer
                                // lookup is then launched directly with the digits extracted from
                                // the phone number, skipping registration.
                                TokenUiModel token = uiModel2.getToken();
                                fragment.otpCode = token != null ? token.getValue() : null;
                                fragment.getPreferences().setToken(fragment.otpCode);
                                ValidateOtpViewModel viewModel = fragment.getViewModel();
                                String phone = TextFormatKt.extractDigits(String.valueOf(fragment.phoneNumber));
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateOtpViewModel$getCustomer$1(viewModel, phone, null));
                                break;
                            } else {
                                // Other entries register with the request held by the fragment.
                                // Without a request nothing further happens, so the flow stops
                                // after a valid code.
                                RegisterUserRequestDto registerUserRequestDto = fragment.registerUserRequest;
                                if (registerUserRequestDto != null) {
                                    ValidateOtpViewModel viewModel2 = fragment.getViewModel();
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateOtpViewModel$registerUser$1(viewModel2, registerUserRequestDto, null));
                                    break;
                                } else {
                                    break;
                                }
                            }
                        } else {
                            String message2 = fragment.getString(StringResources.otp_error);
                            MessageUtils.showMessage(fragment, message2);
                            break;
                        }
                    } else if (validateOtpApiState instanceof ValidateOtpApiState.Error) {
                        BaseFragment.showError(fragment, ((ValidateOtpApiState.Error) validateOtpApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    break;
                }
            case 3:
                RegisterUserResultApiState registerUserApiState = pageState.registerUserApiState;
                if (!Intrinsics.areEqual(registerUserApiState, RegisterUserResultApiState.Initial.INSTANCE)) {
                    if (registerUserApiState instanceof RegisterUserResultApiState.Success) {
                        ((RegisterUserResultApiState.Success) registerUserApiState).getUiModel();
                        InsiderTracker eventLogger = fragment.getAnalyticsHelper().getInsiderAnalytics();
                        // Each event is tagged in its own try, so a failure of the first still
                        // lets the second be sent. Failures are only logged and do not stop the
                        // chain.
                        try {
                            Insider.Instance.tagEvent("register").build();
                            eventLogger.logSuccess("userRegisterEvent");
                        } catch (Exception e) {
                            eventLogger.logFailure("userRegisterEvent", e);
                        }
                        InsiderTracker eventLogger2 = fragment.getAnalyticsHelper().getInsiderAnalytics();
                        try {
                            Insider.Instance.tagEvent("mavi_register_success").build();
                            eventLogger2.logSuccess("maviRegisterSuccessEvent");
                        } catch (Exception e) {
                            eventLogger2.logFailure("maviRegisterSuccessEvent", e);
                        }
                        // Both stored tokens are cleared before the new access token is requested,
                        // so the preferences hold no earlier token during that request.
                        fragment.getPreferences().setRefreshToken(null);
                        fragment.getPreferences().setToken(null);
                        ValidateOtpViewModel viewModel3 = fragment.getViewModel();
                        RegisterUserRequestDto registerUserRequestDto2 = fragment.registerUserRequest;
                        String uid = registerUserRequestDto2 != null ? registerUserRequestDto2.getUid() : null;
                        RegisterUserRequestDto registerUserRequestDto3 = fragment.registerUserRequest;
                        // The access token request uses the password grant with the uid and
                        // password of the registration request, each null when that request is
                        // null, and the device id as a string. Its success is handled under
                        // ordinal 4.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateOtpViewModel$generateAccessToken$1(viewModel3, new GenerateAccessTokenRequestDto("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", uid, registerUserRequestDto3 != null ? registerUserRequestDto3.getPassword() : null, String.valueOf(viewModel3.deviceIdProvider.getDeviceId()), null, null), null));
                        break;
                    } else if (registerUserApiState instanceof RegisterUserResultApiState.Error) {
                        BaseFragment.showError(fragment, ((RegisterUserResultApiState.Error) registerUserApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    break;
                }
            case 4:
                GenerateAccessTokenApiState generateAccessTokenApiState = pageState.generateAccessTokenApiState;
                if (!Intrinsics.areEqual(generateAccessTokenApiState, GenerateAccessTokenApiState.Initial.INSTANCE)) {
                    if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success) {
                        GenerateAccessTokenUiModel uiModel3 = ((GenerateAccessTokenApiState.Success) generateAccessTokenApiState).getUiModel();
                        // Each token is stored only when it is non-null, so a missing value leaves
                        // the preference as cleared by the registration step. getCustomer is still
                        // called when the model itself is null.
                        if (uiModel3 != null) {
                            String accessToken = uiModel3.getAccessToken();
                            if (accessToken != null) {
                                fragment.getPreferences().setToken(accessToken);
                            }
                            String refreshToken = uiModel3.getRefreshToken();
                            if (refreshToken != null) {
                                fragment.getPreferences().setRefreshToken(refreshToken);
                            }
                        }
                        ValidateOtpViewModel viewModel4 = fragment.getViewModel();
                        String phone2 = TextFormatKt.extractDigits(String.valueOf(fragment.phoneNumber));
                        viewModel4.getCustomer(phone2);
                        break;
                    } else if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Error) {
                        BaseFragment.showError(fragment, ((GenerateAccessTokenApiState.Error) generateAccessTokenApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    break;
                }
            case 5:
                GetCustomerApiState getCustomerApiState = pageState.getCustomerApiState;
                if (!Intrinsics.areEqual(getCustomerApiState, GetCustomerApiState.Initial.INSTANCE)) {
                    if (getCustomerApiState instanceof GetCustomerApiState.Success) {
                        GetCustomerUiModel uiModel4 = ((GetCustomerApiState.Success) getCustomerApiState).getUiModel();
                        // The customer is stored before any branch is taken. A missing email or
                        // a missing card number is saved as null.
                        fragment.getPreferences().setCustomer(uiModel4);
                        CustomerUiModel customer;
                        CustomerUiModel customer2;
                        fragment.getPreferences().setEmail((uiModel4 == null || (customer = uiModel4.getCustomer()) == null) ? null : customer.getEmail());
                        fragment.getPreferences().setCardNumber((uiModel4 == null || (customer2 = uiModel4.getCustomer()) == null) ? null : customer2.getCardNumber());
                        boolean comeFromPelroro = Intrinsics.areEqual(fragment.comeFromPelroro, Boolean.TRUE);
                        Boolean bool = Boolean.TRUE;
                        // Three paths follow. The first is the Pelroro entry with a Veripark
                        // member, the second the Pelroro entry with a non-member, and the third
                        // every remaining case.
                        if (comeFromPelroro && uiModel4 != null && Intrinsics.areEqual(uiModel4.isVeriparkMember(), bool)) {
                            // The member checks below read the customer back from preferences, and
                            // that is the uiModel4 stored a few lines above.
                            fragment.getPreferences().markVeriparkMember();
                            GetCustomerUiModel storedCustomer = fragment.getPreferences().getCustomer();
                            CustomerUiModel customer3;
                            boolean isPelroroMember;
                            if (storedCustomer != null && (customer3 = storedCustomer.getCustomer()) != null) {
                                isPelroroMember = Intrinsics.areEqual(customer3.isPelroroMember(), bool);
                            } else {
                                isPelroroMember = false;
                            }
                            if (isPelroroMember && fragment.getPreferences().isLoggedIn()) {
                                GetCustomerUiModel storedCustomer2 = fragment.getPreferences().getCustomer();
                                CustomerUiModel customer4;
                                String cardNumber;
                                if (storedCustomer2 != null && (customer4 = storedCustomer2.getCustomer()) != null && (cardNumber = customer4.getCardNumber()) != null) {
                                    ValidateOtpViewModel viewModel5 = fragment.getViewModel();
                                    GetCustomerUiModel storedCustomer3 = fragment.getPreferences().getCustomer();
                                    String email;
                                    if (storedCustomer3 == null || (email = storedCustomer3.getEmail()) == null) {
                                        email = "";
                                    }
                                    // Card creation is launched only for a logged-in Pelroro member
                                    // with a card number, and a missing email is sent as an empty
                                    // string. Navigation below proceeds in the same pass without
                                    // waiting for the card.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateOtpViewModel$createPelroroCard$1(viewModel5, new CreatePelroroRequestBodyDto(cardNumber, email), null));
                                }
                            }
                            AnalyticsHelper instance = AnalyticsHelper.INSTANCE;
                            if (AnalyticsHelper.hasCustomer(uiModel4)) {
                                // A Mavi member who is not logged in gets user state (false,
                                // false, true, false) and the generic post-check navigation. Every
                                // other customer gets (true, true, true, false) and is routed by
                                // formStatus.
                                if (Intrinsics.areEqual(uiModel4.isMaviMember(), bool) && !fragment.getPreferences().isLoggedIn()) {
                                    fragment.getAnalyticsHelper().updateUserState(false, false, true, false);
                                    fragment.navigateAfterCustomerCheck(uiModel4);
                                } else {
                                    fragment.getAnalyticsHelper().updateUserState(true, true, true, false);
                                    CustomerUiModel customer5 = uiModel4.getCustomer();
                                    Integer formStatus = customer5 != null ? customer5.getFormStatus() : null;
                                    // Only formStatus 2 takes the youth or Pelroro route. A null or
                                    // any other value goes to navigateAfterCustomerCheck.
                                    boolean formStatusIsTwo = formStatus != null && formStatus.intValue() == 2;
                                    if (formStatusIsTwo) {
                                        // With formStatus 2, the youth verification screen opens
                                        // only when isAvailableForYouthApplication is TRUE and
                                        // isEmployee is exactly FALSE. A null isEmployee goes to
                                        // PelroroNavigator with a null argument.
                                        if (Intrinsics.areEqual(uiModel4.getCustomer().isAvailableForYouthApplication(), bool) && Intrinsics.areEqual(uiModel4.getCustomer().isEmployee(), Boolean.FALSE)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("comeFromPelroroRegister", true);
                                            NavigationHelper.navigate(FragmentNavigation.navController(fragment), ResourceIds.pelroroGencVerifyFragment, bundle, 4);
                                        } else {
                                            PelroroNavigationDirectionType directionType = PelroroNavigator.currentDirection;
                                            PelroroNavigator.navigate(FragmentNavigation.navController(fragment), null);
                                        }
                                    } else {
                                        fragment.navigateAfterCustomerCheck(uiModel4);
                                    }
                                }
                            } else {
                                // When hasCustomer is false, the user state is (false, true,
                                // false, true) and the generic post-check navigation runs.
                                fragment.getAnalyticsHelper().updateUserState(false, true, false, true);
                                fragment.navigateAfterCustomerCheck(uiModel4);
                            }
                        } else if (Intrinsics.areEqual(fragment.comeFromPelroro, Boolean.TRUE) && (uiModel4 != null ? Intrinsics.areEqual(uiModel4.isVeriparkMember(), Boolean.FALSE) : false)) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putParcelable("getCustomer", uiModel4);
                            bundle3.putString("otpAccessToken", fragment.otpCode);
                            bundle3.putString("PELRORO_REGISTRATION_FRAGMENT_USER_PHONE_NUMBER", fragment.phoneNumber);
                            fragment.getAnalyticsHelper().updateUserState(false, true, false, true);
                            NavigationHelper.navigate(FragmentNavigation.navController(fragment), ResourceIds.solraTroUserInformationFragment, bundle3, 4);
                        } else {
                            // The last path marks login as completed before navigating. Home is
                            // chosen only when isVeriparkMember and the customer's isPelroroMember
                            // are both TRUE. Otherwise solraTroFragment opens with both flags set.
                            fragment.getPreferences().setLoginCompleted(true);
                            CustomerUiModel customer6;
                            if ((uiModel4 != null ? Intrinsics.areEqual(uiModel4.isVeriparkMember(), bool) : false)
                                    && ((customer6 = uiModel4.getCustomer()) != null ? Intrinsics.areEqual(customer6.isPelroroMember(), bool) : false)) {
                                fragment.getAnalyticsHelper().updateUserState(true, false, true, false);
                                NavigationHelper.navigate(FragmentNavigation.navController(fragment), ResourceIds.homePageFragment, null, 6);
                            } else {
                                Bundle bundle2 = new Bundle();
                                bundle2.putBoolean("COME_FROM_VALIDATION_OTP_FRAGMENT", true);
                                bundle2.putBoolean("pelroroLoginSuggestion", true);
                                fragment.getAnalyticsHelper().updateUserState(true, false, true, false);
                                NavigationHelper.navigate(FragmentNavigation.navController(fragment), ResourceIds.solraTroFragment, bundle2, 4);
                            }
                        }
                        // This is launched after whichever path ran, including the paths that have
                        // already navigated away.
                        ValidateOtpViewModel viewModel6 = fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateOtpViewModel$setPageNavigateToNextScreen$1(viewModel6, null));
                        break;
                    } else if (getCustomerApiState instanceof GetCustomerApiState.Error) {
                        // A lookup error only shows the error and launches no navigation step.
                        BaseFragment.showError(fragment, ((GetCustomerApiState.Error) getCustomerApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    break;
                }
            // Ordinals 6 and 7 need no action here, and any ordinal beyond 7 throws.
            case 6:
                break;
            case 7:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Unit is returned after every state that did not throw.
        return Unit.INSTANCE;
    }
}
