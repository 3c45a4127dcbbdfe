/*
 * Reacts to each page state emitted for the account-update verification screen, reading only the
 * API state that matches the state's page event and driving the next step. The usual chain runs
 * like this: agreements load, then an OTP is sent to the stored phone. A valid OTP triggers a
 * customer save, which may lead to a fresh access token. A customer reload then persists the data
 * and navigates away. Each step starts the next by launching a view-model coroutine, and responses
 * come back here as a new PageState. Initial states are ignored, and an unexpected state subtype
 * throws NoWhenBranchMatchedException.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.AnalyticsHelper;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.profile.domain.uimodel.AccountInfoUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.data.dto.request.CustomerMembershipFormRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDtoBody;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultUiModel;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;

import app.di.BaseFragment;
import app.di.ClientPreferences;

import functions.UnaryFunction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import androidx.navigation.NavOptions;

import app.binding.FragmentUpdateAccountInfoOtpBinding;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.res.ResourceIds;
import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.ui.navigation.PelroroNavigator;

import app.util2.MessageUtils;
import app.util2.NavigationHelper;

import androidx.navigation.fragment.FragmentKt;

import app.ui.text.TextFormatKt;

public final class UpdateAccountStateHandler implements UnaryFunction {
    /**
     * Screen this handler drives; every branch reads its view model, preferences, arguments,
     * binding and the accountInfo and hasAccountInfo fields, and writes back its countdown timer.
     */
    public final UpdateAccountVerificationFragment fragment;

    /**
     * Holds the fragment so that each later invocation acts on the same screen instance.
     */
    public UpdateAccountStateHandler(UpdateAccountVerificationFragment updateAccountVerificationFragment) {
        this.fragment = updateAccountVerificationFragment;
    }

    /**
     * Takes one PageState, dispatches on the ordinal of its pageEvent, and always returns Unit
     * unless a branch throws. Each case looks only at the API state tied to that event, so the
     * other fields of the state are ignored for this call.
     */
    @Override
    public final Object invoke(Object obj) {
        // The cast assumes the caller only passes PageState values; anything else fails here with
        // ClassCastException.
        PageState pageState = (PageState) obj;

        UpdateAccountVerificationFragment updateAccountVerificationFragment = this.fragment;
        // Cases follow the enum's declaration order: 0 starts loading, 1 to 7 handle agreement,
        // send-OTP, validate-OTP, save-customer, get-customer, token and update-customer results.
        // Reordering the enum would silently reroute these branches.
        switch (pageState.pageEvent.ordinal()) {
            // Entry point of the flow: asks the view model to fetch the registration agreements,
            // whose result later arrives as event 1.
            case 0:
                UpdateAccountVerificationViewModel viewModel = updateAccountVerificationFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAccountVerificationViewModel$getRegisterAgreements$1(viewModel, null));
                break;
            case 1:
                GetRegisterAgreementsApiState getRegisterAgreementsApiState = pageState.getRegisterAgreementsApiState;
                // The Initial singleton means no response yet, so nothing is done until a real
                // Success or Error arrives.
                if (!Intrinsics.areEqual(getRegisterAgreementsApiState, GetRegisterAgreementsApiState.Initial.INSTANCE)) {
                    if (getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Success) {
                        ((GetRegisterAgreementsApiState.Success) getRegisterAgreementsApiState).getUiModel();
                        // The OTP goes to the phone saved in preferences for the logged-in
                        // customer, not to a number typed on this screen. If the stored customer,
                        // its nested customer or its phone is null, no OTP is sent and the branch
                        // just ends.
                        GetCustomerUiModel customer = updateAccountVerificationFragment.getPreferences().getCustomer();
                        CustomerUiModel customerInfo = customer != null ? customer.getCustomer() : null;
                        String mobilePhone = customerInfo != null ? customerInfo.getMobilePhone() : null;
                        if (mobilePhone != null) {
                            UpdateAccountVerificationViewModel viewModel2 = updateAccountVerificationFragment.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAccountVerificationViewModel$sendOtp$1(viewModel2, mobilePhone, null));
                            break;
                        }
                    } else if (getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Error) {
                        // Any failure at one of these steps is shown through the same BaseFragment
                        // error helper with identical trailing arguments, and the flow stops
                        // there.
                        BaseFragment.showError(updateAccountVerificationFragment, ((GetRegisterAgreementsApiState.Error) getRegisterAgreementsApiState).getError(), null, 14);
                        break;
                    } else {
                        // Reached only if the sealed state gains a subtype not handled above; it
                        // turns the mismatch into a crash instead of a silent no-op.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            // Result of sending the OTP. On success it starts the countdown UI; on a non-success
            // code it shows the server's message in a dialog.
            case 2:
                SendOtpApiState sendOtpApiState = pageState.sendOTPApiState;
                if (!(sendOtpApiState instanceof SendOtpApiState.Initial)) {
                    if (sendOtpApiState instanceof SendOtpApiState.Success) {
                        SendOtpUiModel sendOtpUiModel = ((SendOtpApiState.Success) sendOtpApiState).getUiModel();
                        if (sendOtpUiModel != null) {
                            Integer responseCode = sendOtpUiModel.getResponseCode();
                            // 1200 is the service's success response code
                            if (responseCode != null && responseCode.intValue() == 1200) {
                                // The send count is raised before the message is chosen. The first
                                // successful send gives a count of 1 and the "sent" text; a second
                                // send gives 2 and the "resent" text.
                                updateAccountVerificationFragment.getViewModel().otpSendCount++;
                                // Hiding the resend controls and showing the countdown keeps the
                                // user from requesting another code until the timer ends.
                                ViewExtensionsKt.hide(updateAccountVerificationFragment.getBinding().resendLayout);
                                ViewExtensionsKt.show(updateAccountVerificationFragment.getBinding().countdownLayout);
                                // A fresh timer replaces the fragment's field on every send, so
                                // later code that cancels it always reaches the most recent one.
                                updateAccountVerificationFragment.countDownTimer = new OtpCountdownTimer(updateAccountVerificationFragment);
                                updateAccountVerificationFragment.countDownTimer.start();
                                int messageRes = updateAccountVerificationFragment.getViewModel().otpSendCount > 1 ? StringResources.otp_resend_to_your_phone : StringResources.otp_send_to_your_phone;
                                GetCustomerUiModel customer2 = updateAccountVerificationFragment.getPreferences().getCustomer();
                                CustomerUiModel customerInfo2 = customer2 != null ? customer2.getCustomer() : null;
                                String mobilePhone2 = customerInfo2 != null ? customerInfo2.getMobilePhone() : null;
                                // The toast fills the chosen string with the phone stored in
                                // preferences; when that phone is null, the null is passed as the
                                // format argument as it stands.
                                String message = updateAccountVerificationFragment.getString(messageRes, new Object[]{mobilePhone2});
                                MessageUtils.showToast(updateAccountVerificationFragment, message);
                                break;
                            }
                        }
                        // Reached when the model is null or the code is not the success code. A
                        // dialog appears only if there is a non-null response message; otherwise
                        // the response is dropped with no feedback.
                        if (sendOtpUiModel != null) {
                            String responseMessage = sendOtpUiModel.getResponseMessage();
                            if (responseMessage != null) {
                                BaseFragment.showMessageDialog(updateAccountVerificationFragment, null, responseMessage, null, null, null, null, null, 509);
                            }
                        }
                    } else if (sendOtpApiState instanceof SendOtpApiState.Error) {
                        BaseFragment.showError(updateAccountVerificationFragment, ((SendOtpApiState.Error) sendOtpApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            // Result of validating the entered OTP. Success builds and submits the whole customer
            // save request from the form data in the fragment's accountInfo.
            case 3:
                ValidateOtpApiState validateOtpApiState = pageState.validateOtpApiState;
                if (!(validateOtpApiState instanceof ValidateOtpApiState.Initial)) {
                    if (validateOtpApiState instanceof ValidateOtpApiState.Success) {
                        ValidateOtpUiModel validateOtpUiModel = ((ValidateOtpApiState.Success) validateOtpApiState).getUiModel();
                        if (validateOtpUiModel != null) {
                            Integer responseCode2 = validateOtpUiModel.getResponseCode();
                            // The code is accepted only when the response code is the success code
                            // and isValid is exactly Boolean.TRUE. A null isValid, false or any
                            // other code marks the OTP view as wrong and shows the generic OTP
                            // error toast.
                            if (responseCode2 == null || responseCode2.intValue() != 1200 || !Intrinsics.areEqual(validateOtpUiModel.isValid(), Boolean.TRUE)) {
                                updateAccountVerificationFragment.getBinding().otpView.setError();
                                String errorMessage = updateAccountVerificationFragment.getString(StringResources.otp_error);
                                MessageUtils.showToast(updateAccountVerificationFragment, errorMessage);
                                break;
                            } else {
                                UpdateAccountVerificationViewModel viewModel3 = updateAccountVerificationFragment.getViewModel();
                                UpdateAccountVerificationViewModel viewModel4 = updateAccountVerificationFragment.getViewModel();
                                // Every form value below is read from accountInfo separately with
                                // its own null check, so a missing accountInfo leaves each field
                                // null or at its fallback instead of throwing.
                                AccountInfoUiModel accountInfoUiModel = updateAccountVerificationFragment.accountInfo;
                                GetCustomerUiModel customer3 = accountInfoUiModel != null ? accountInfoUiModel.getCustomer() : null;
                                // One IP address lookup serves both the request body and every
                                // agreement entry, so all of them carry the same value.
                                String ipAddress = AnalyticsHelper.getIpAddress2(updateAccountVerificationFragment.requireContext());
                                AccountInfoUiModel accountInfoUiModel2 = updateAccountVerificationFragment.accountInfo;
                                String firstName = accountInfoUiModel2 != null ? accountInfoUiModel2.getFirstName() : null;
                                AccountInfoUiModel accountInfoUiModel3 = updateAccountVerificationFragment.accountInfo;
                                String surName = accountInfoUiModel3 != null ? accountInfoUiModel3.getSurName() : null;
                                AccountInfoUiModel accountInfoUiModel4 = updateAccountVerificationFragment.accountInfo;
                                String email = accountInfoUiModel4 != null ? accountInfoUiModel4.getEmail() : null;
                                AccountInfoUiModel accountInfoUiModel5 = updateAccountVerificationFragment.accountInfo;
                                String normalizedPhone = TextFormatKt.normalizePhone(String.valueOf(accountInfoUiModel5 != null ? accountInfoUiModel5.getPhoneNumber() : null));
                                AccountInfoUiModel accountInfoUiModel6 = updateAccountVerificationFragment.accountInfo;
                                String selectedBirthDate;
                                // A null accountInfo or a null selected birth date is formatted as
                                // an empty string, so formatBirthDate always receives a non-null
                                // input.
                                String birthDate = TextFormatKt.formatBirthDate((accountInfoUiModel6 == null || (selectedBirthDate = accountInfoUiModel6.getSelectedBirthDate()) == null) ? "" : selectedBirthDate);
                                AccountInfoUiModel accountInfoUiModel7 = updateAccountVerificationFragment.accountInfo;
                                String selectedGender = accountInfoUiModel7 != null ? accountInfoUiModel7.getSelectedGender() : null;
                                // Gender is matched against the localized labels. The male label
                                // maps to 1, the female label to 2, and anything else, including
                                // null, maps to 0.
                                int i = Intrinsics.areEqual(selectedGender, updateAccountVerificationFragment.getString(StringResources.gender_male)) ? 1 : Intrinsics.areEqual(selectedGender, updateAccountVerificationFragment.getString(StringResources.gender_female)) ? 2 : 0;
                                Bundle bundle = updateAccountVerificationFragment.getArguments();
                                boolean z = bundle != null ? bundle.getBoolean("isFromPelroroCard", false) : false;
                                // A card is requested only when the screen was opened with
                                // isFromPelroroCard true and the loaded customer has no card
                                // number. For example, a flag of true with a customer whose card
                                // number is null gives true, while a flag of false always gives
                                // false.
                                Boolean needsPelroroCard = Boolean.valueOf(z && (customer3 == null || customer3.getCustomer() == null || customer3.getCustomer().getCardNumber() == null));
                                SharedPreferences sharedPreferences = viewModel4.preferences.sharedPreferences;
                                // The stored agreement version defaults to an empty string when
                                // the key is absent and goes into the request body as it stands.
                                String string = sharedPreferences.getString("PELRORO_AGREEMENT_VERSION", "");
                                Iterable<RegisterAgreementUiModel> data = (Iterable<RegisterAgreementUiModel>) viewModel4.registerAgreements;
                                ArrayList arrayList4 = new ArrayList();
                                // Each loaded agreement becomes an accepted membership form entry
                                // stamped with the current time and the device IP. A missing
                                // version becomes an empty string and a missing form type becomes
                                // 0. Null agreements are skipped rather than added.
                                for (RegisterAgreementUiModel registerAgreementUiModel : data) {
                                    CustomerMembershipFormRequestDto customerMembershipFormRequestDto = null;
                                    if (registerAgreementUiModel != null) {
                                        String version = registerAgreementUiModel.getVersion();
                                        String str = version == null ? "" : version;
                                        Integer customerMembershipFormType = registerAgreementUiModel.getCustomerMembershipFormType();
                                        customerMembershipFormRequestDto = new CustomerMembershipFormRequestDto(str, Integer.valueOf(customerMembershipFormType != null ? customerMembershipFormType.intValue() : 0), Boolean.TRUE, AnalyticsHelper.nowTimestamp(), ipAddress);
                                    }
                                    if (customerMembershipFormRequestDto != null) {
                                        arrayList4.add(customerMembershipFormRequestDto);
                                    }
                                }
                                ArrayList arrayList5 = new ArrayList();
                                // Copies the built entries into a second list, which is what the
                                // request body receives.
                                CollectionsKt.toCollection(arrayList4, arrayList5);
                                // The save request merges the loaded customer and the new body
                                // through the view model's builder use case. Its result later
                                // arrives as event 4.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAccountVerificationViewModel$saveCustomer$1(viewModel3, new SaveCustomerRequestDto(null, viewModel4.buildSaveCustomerRequestUseCase.invoke(customer3, new SaveCustomerRequestDtoBody(null, null, null, null, firstName, surName, normalizedPhone, email, null, needsPelroroCard, Integer.valueOf(i), birthDate, null, null, null, null, Boolean.TRUE, null, null, null, null, string, null, null, null, null, null, null, null, null, ipAddress, null, null, Boolean.TRUE, arrayList5, null, null, 32, null, Boolean.FALSE, null, null, null))), null));
                                break;
                            }
                        }
                    } else if (validateOtpApiState instanceof ValidateOtpApiState.Error) {
                        BaseFragment.showError(updateAccountVerificationFragment, ((ValidateOtpApiState.Error) validateOtpApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 4:
                // Result of saving the customer. It decides, from how the user logged in and which
                // credentials changed, whether to reload the customer, regenerate a token or log
                // out.
                SaveCustomerApiState saveCustomerApiState = pageState.saveCustomerApiState;
                if (!Intrinsics.areEqual(saveCustomerApiState, SaveCustomerApiState.Initial.INSTANCE)) {
                    if (saveCustomerApiState instanceof SaveCustomerApiState.Success) {
                        SaveCustomerUiModel saveCustomerUiModel = ((SaveCustomerApiState.Success) saveCustomerApiState).getUiModel();
                        if (saveCustomerUiModel != null) {
                            Integer responseCode3 = saveCustomerUiModel.getResponseCode();
                            if (responseCode3 != null && responseCode3.intValue() == 1200) {
                                // Phone and email are compared between the customer stored in
                                // preferences, which holds the old data, and accountInfo, which
                                // holds the submitted data. Two null values count as equal.
                                GetCustomerUiModel customer4 = updateAccountVerificationFragment.getPreferences().getCustomer();
                                CustomerUiModel customer5 = customer4 != null ? customer4.getCustomer() : null;
                                boolean isLoggedInWithEmail = updateAccountVerificationFragment.getPreferences().isLoggedInWithEmail();
                                String mobilePhone3 = customer5 != null ? customer5.getMobilePhone() : null;
                                AccountInfoUiModel accountInfoUiModel8 = updateAccountVerificationFragment.accountInfo;
                                boolean isPhoneSame = Intrinsics.areEqual(mobilePhone3, accountInfoUiModel8 != null ? accountInfoUiModel8.getPhoneNumber() : null);
                                String email2 = customer5 != null ? customer5.getEmail() : null;
                                AccountInfoUiModel accountInfoUiModel9 = updateAccountVerificationFragment.accountInfo;
                                boolean isEmailSame = Intrinsics.areEqual(email2, accountInfoUiModel9 != null ? accountInfoUiModel9.getEmail() : null);
                                // A changed login credential requires signing in again
                                if (isLoggedInWithEmail || isPhoneSame) {
                                    // For an email login where the phone or email changed. For
                                    // example, an email login with a new phone but the same email
                                    // keeps the user signed in by regenerating a token. If both
                                    // are unchanged, or this is a phone login with the same phone,
                                    // the customer is simply reloaded below.
                                    if (isLoggedInWithEmail && (!isPhoneSame || !isEmailSame)) {
                                        String userName = updateAccountVerificationFragment.getPreferences().getUserName();
                                        String email3 = customer5 != null ? customer5.getEmail() : null;
                                        AccountInfoUiModel accountInfoUiModel10 = updateAccountVerificationFragment.accountInfo;
                                        String phoneNumber = accountInfoUiModel10 != null ? accountInfoUiModel10.getPhoneNumber() : null;
                                        // The saved user name is switched to the new phone only
                                        // when it matches neither the old email nor the new phone,
                                        // and only if the new phone is non-null.
                                        if (!Intrinsics.areEqual(userName, email3) && !Intrinsics.areEqual(userName, phoneNumber) && phoneNumber != null) {
                                            updateAccountVerificationFragment.getPreferences().setUserName(phoneNumber);
                                        }
                                        if (isEmailSame) {
                                            UpdateAccountVerificationViewModel viewModel5 = updateAccountVerificationFragment.getViewModel();
                                            AccountInfoUiModel accountInfoUiModel11 = updateAccountVerificationFragment.accountInfo;
                                            String email4;
                                            // Email for the token request falls back in order: the
                                            // submitted email, then the stored customer's email,
                                            // then the saved generate user name, and finally an
                                            // empty string.
                                            if (accountInfoUiModel11 == null || (email4 = accountInfoUiModel11.getEmail()) == null) {
                                                ClientPreferences preferences = updateAccountVerificationFragment.getPreferences();
                                                GetCustomerUiModel customer10 = preferences.getCustomer();
                                                if (customer10 == null || (email4 = customer10.getEmail()) == null) {
                                                    email4 = preferences.sharedPreferences.getString("userNameForGenerate", "");
                                                    if (email4 == null) {
                                                        email4 = "";
                                                    }
                                                }
                                            }
                                            // Password comes from the value saved for token
                                            // generation. It becomes an empty string if absent, so
                                            // the request never gets a null password.
                                            String string2 = updateAccountVerificationFragment.getPreferences().sharedPreferences.getString("userPasswordForGenerate", "");
                                            if (string2 == null) {
                                                string2 = "";
                                            }
                                            // The token result arrives as event 6, which stores
                                            // the new tokens and then reloads the customer.
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAccountVerificationViewModel$generateAccessToken$1(viewModel5, new GenerateAccessTokenRequestDto("mobile_android", "hybris", "password", email4, string2, null, null, null), null));
                                            break;
                                        } else {
                                            // A changed email under an email login cannot be kept
                                            // signed in here, so the user is logged out within the
                                            // view lifecycle scope.
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(updateAccountVerificationFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAccountVerificationFragment$logOut$1(updateAccountVerificationFragment, null));
                                            break;
                                        }
                                    } else {
                                        // Nothing about the login changed, so the customer is
                                        // refetched by the submitted phone number, which arrives
                                        // as event 5.
                                        UpdateAccountVerificationViewModel viewModel6 = updateAccountVerificationFragment.getViewModel();
                                        AccountInfoUiModel accountInfoUiModel12 = updateAccountVerificationFragment.accountInfo;
                                        String phoneNumber2 = accountInfoUiModel12 != null ? accountInfoUiModel12.getPhoneNumber() : null;
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAccountVerificationViewModel$getCustomer$1(viewModel6, phoneNumber2, null));
                                        break;
                                    }
                                } else {
                                    // Reached for a phone login whose phone number changed; the
                                    // old login no longer matches, so the user is logged out at
                                    // once.
                                    updateAccountVerificationFragment.logOut();
                                    break;
                                }
                            }
                        }
                        // Reached when the save model is null or its code is not the success code;
                        // the server message is shown only if present.
                        if (saveCustomerUiModel != null) {
                            String responseMessage2 = saveCustomerUiModel.getResponseMessage();
                            if (responseMessage2 != null) {
                                BaseFragment.showMessageDialog(updateAccountVerificationFragment, null, responseMessage2, null, null, null, null, null, 509);
                            }
                        }
                    } else if (saveCustomerApiState instanceof SaveCustomerApiState.Error) {
                        BaseFragment.showError(updateAccountVerificationFragment, ((SaveCustomerApiState.Error) saveCustomerApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 5:
                // Final step of the flow: stores the refreshed customer, tells the parent screen
                // about the update and leaves this screen.
                GetCustomerApiState getCustomerApiState = pageState.getCustomerApiState;
                if (!(getCustomerApiState instanceof GetCustomerApiState.Initial)) {
                    if (getCustomerApiState instanceof GetCustomerApiState.Success) {
                        GetCustomerUiModel getCustomerUiModel = ((GetCustomerApiState.Success) getCustomerApiState).getUiModel();
                        GetCustomerUiModel customer6 = updateAccountVerificationFragment.getPreferences().getCustomer();
                        CustomerUiModel customerInfo6;
                        String mobilePhone4 = (customer6 == null || (customerInfo6 = customer6.getCustomer()) == null) ? null : customerInfo6.getMobilePhone();
                        CustomerUiModel customerInfo7;
                        String mobilePhone5 = (getCustomerUiModel == null || (customerInfo7 = getCustomerUiModel.getCustomer()) == null) ? null : customerInfo7.getMobilePhone();
                        // The shared static value is reset to null only when the fetched phone
                        // differs from the stored one; the comparison has to run before
                        // setCustomer overwrites the stored customer.
                        if (!Intrinsics.areEqual(mobilePhone4, mobilePhone5)) {
                            com.bumptech.glide.d_2.a = null;
                        }
                        // The fetched model replaces the stored customer even if it is null.
                        updateAccountVerificationFragment.getPreferences().setCustomer(getCustomerUiModel);
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("keySuccessfullyUpdated", true);
                        // Publishes the success flag under the key the parent fragment manager
                        // listens on, before navigation removes this screen.
                        updateAccountVerificationFragment.getParentFragmentManager().setFragmentResult("keySuccessfullyUpdated", bundle2);
                        // Stopping the OTP countdown keeps it from firing after the screen has
                        // been left.
                        CountDownTimer countDownTimer = updateAccountVerificationFragment.countDownTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        Bundle bundle3 = updateAccountVerificationFragment.getArguments();
                        // When opened from the card flow, the app goes to the profile screen and
                        // pops this verification screen inclusively, so Back does not return to
                        // it.
                        if (bundle3 != null && bundle3.getBoolean("isFromPelroroCard", false)) {
                            int updateAccountVerificationFragmentId = ResourceIds.updateAccountVerificationFragment;
                            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(updateAccountVerificationFragmentId, true).build();
                            NavigationHelper.navigateSafe(FragmentKt.findNavController(updateAccountVerificationFragment), ResourceIds.profileFragment, null, navOptions);
                            break;
                        } else if (Intrinsics.areEqual(updateAccountVerificationFragment.hasAccountInfo, Boolean.TRUE)) {
                            PelroroNavigator.navigate(FragmentKt.findNavController(updateAccountVerificationFragment), null);
                            break;
                        } else {
                            // Pops back to the profile destination but keeps it on the stack,
                            // because the inclusive flag is false.
                            FragmentKt.findNavController(updateAccountVerificationFragment).popBackStack(ResourceIds.profileFragment, false);
                            break;
                        }
                    } else if (getCustomerApiState instanceof GetCustomerApiState.Error) {
                        BaseFragment.showError(updateAccountVerificationFragment, ((GetCustomerApiState.Error) getCustomerApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 6:
                GenerateAccessTokenApiState generateAccessTokenApiState = pageState.generateAccessTokenApiState;
                // Result of a token request. The new tokens are stored only when the phone or the
                // email differs from the stored customer, and the customer is then reloaded in
                // either case.
                if (!Intrinsics.areEqual(generateAccessTokenApiState, GenerateAccessTokenApiState.Initial.INSTANCE)) {
                    if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success) {
                        GenerateAccessTokenUiModel generateAccessTokenUiModel = ((GenerateAccessTokenApiState.Success) generateAccessTokenApiState).getUiModel();
                        if (generateAccessTokenUiModel != null) {
                            GetCustomerUiModel customer7 = updateAccountVerificationFragment.getPreferences().getCustomer();
                            CustomerUiModel customerInfo8;
                            String mobilePhone6 = (customer7 == null || (customerInfo8 = customer7.getCustomer()) == null) ? null : customerInfo8.getMobilePhone();
                            AccountInfoUiModel accountInfoUiModel13 = updateAccountVerificationFragment.accountInfo;
                            // The phone is checked first; the email is compared only when the
                            // phones match, so a changed phone alone is enough to store the
                            // tokens.
                            if (!Intrinsics.areEqual(mobilePhone6, accountInfoUiModel13 != null ? accountInfoUiModel13.getPhoneNumber() : null)) {
                                updateAccountVerificationFragment.getPreferences().setToken(generateAccessTokenUiModel.getAccessToken());
                                updateAccountVerificationFragment.getPreferences().setRefreshToken(generateAccessTokenUiModel.getRefreshToken());
                            } else {
                                GetCustomerUiModel customer8 = updateAccountVerificationFragment.getPreferences().getCustomer();
                                CustomerUiModel customerInfo9;
                                String email5 = (customer8 == null || (customerInfo9 = customer8.getCustomer()) == null) ? null : customerInfo9.getEmail();
                                AccountInfoUiModel accountInfoUiModel14 = updateAccountVerificationFragment.accountInfo;
                                if (!Intrinsics.areEqual(email5, accountInfoUiModel14 != null ? accountInfoUiModel14.getEmail() : null)) {
                                    updateAccountVerificationFragment.getPreferences().setToken(generateAccessTokenUiModel.getAccessToken());
                                    updateAccountVerificationFragment.getPreferences().setRefreshToken(generateAccessTokenUiModel.getRefreshToken());
                                }
                            }
                            // Reloads the customer by the submitted phone through the view model
                            // extension, and its result arrives as event 5.
                            UpdateAccountVerificationViewModel viewModel7 = updateAccountVerificationFragment.getViewModel();
                            AccountInfoUiModel accountInfoUiModel15 = updateAccountVerificationFragment.accountInfo;
                            String phoneNumber3 = accountInfoUiModel15 != null ? accountInfoUiModel15.getPhoneNumber() : null;
                            UpdateAccountVerificationViewModelGetCustomerKt.getCustomer(viewModel7, phoneNumber3);
                            break;
                        }
                    } else if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Error) {
                        BaseFragment.showError(updateAccountVerificationFragment, ((GenerateAccessTokenApiState.Error) generateAccessTokenApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            // Result of a customer update request. On success it regenerates an access token from
            // the stored credentials.
            case 7:
                RegisterUserResultApiState updateCustomerApiState = pageState.updateCustomerApiState;
                if (!Intrinsics.areEqual(updateCustomerApiState, RegisterUserResultApiState.Initial.INSTANCE)) {
                    if (updateCustomerApiState instanceof RegisterUserResultApiState.Success) {
                        RegisterUserResultUiModel registerUserUiModel = ((RegisterUserResultApiState.Success) updateCustomerApiState).getUiModel();
                        // Anything other than success being exactly Boolean.TRUE, including a null
                        // model, shows a fixed toast and stops here.
                        if (!(registerUserUiModel != null ? Intrinsics.areEqual(registerUserUiModel.getSuccess(), Boolean.TRUE) : false)) {
                            MessageUtils.showToast(updateAccountVerificationFragment, "hata");
                            break;
                        } else {
                            UpdateAccountVerificationViewModel viewModel8 = updateAccountVerificationFragment.getViewModel();
                            ClientPreferences preferences2 = updateAccountVerificationFragment.getPreferences();
                            GetCustomerUiModel customer9 = preferences2.getCustomer();
                            String email6;
                            // Unlike the save branch, this email comes only from the stored
                            // customer, then from the saved generate user name, and finally an
                            // empty string; the submitted form email is not consulted.
                            if (customer9 == null || (email6 = customer9.getEmail()) == null) {
                                email6 = preferences2.sharedPreferences.getString("userNameForGenerate", "");
                                if (email6 == null) {
                                    email6 = "";
                                }
                            }
                            String string3 = updateAccountVerificationFragment.getPreferences().sharedPreferences.getString("userPasswordForGenerate", "");
                            String str = string3 == null ? "" : string3;
                            // The token result arrives as event 6, which decides whether to store
                            // the tokens and then reloads the customer.
                            UpdateAccountVerificationViewModelGenerateAccessTokenKt.generateAccessToken(viewModel8, new GenerateAccessTokenRequestDto("mobile_android", "hybris", "password", email6, str, null, null, null));
                            break;
                        }
                    } else if (updateCustomerApiState instanceof RegisterUserResultApiState.Error) {
                        BaseFragment.showError(updateAccountVerificationFragment, ((RegisterUserResultApiState.Error) updateCustomerApiState).getError(), null, 14);
                        break;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            // An ordinal above 7 means the enum has a value with no branch here, and it fails
            // loudly.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Returning Unit satisfies the function interface; all the work happens through side
        // effects on the fragment and its view model.
        return Unit.INSTANCE;
    }
}
