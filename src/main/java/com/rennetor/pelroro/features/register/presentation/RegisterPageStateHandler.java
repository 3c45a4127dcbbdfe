/*
 * Applies one RegisterPageState to the register fragment: it switches on the page event and reads
 * only the API state that event concerns. Every API case follows one pattern: Initial does
 * nothing, Success acts, Error opens the error dialog, and any other subtype throws
 * NoWhenBranchMatchedException. Success paths drive the flow. The user-exists result runs local
 * email and password validation or submits registration, the access-token result sends the OTP,
 * and the OTP result builds the registration request and navigates to OTP validation. All effects
 * go through the fragment's binding, preferences and view model, and invoke returns Unit whenever
 * no branch throws.
 */
package com.rennetor.pelroro.features.register.presentation;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.common.util.DateFormatPattern;
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState;
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel;
import com.rennetor.pelroro.features.register.data.dto.request.MembershipAgreementRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto;
import com.rennetor.pelroro.features.register.data.dto.response.SmsAndEmailPermissionDto;
import com.rennetor.pelroro.features.register.domain.uimodel.PermissionsModel;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;
import com.pelteno.insider.Insider;

import app.di.BaseFragment;
import app.di.ClientPreferences;

import app.binding.FragmentRegisterBinding;

import app.res.ResourceIds;
import app.res.StringResources;
import app.res.StyleIds;

import actions.FragmentAction;

import app.pelroro.core.FragmentNavigation;

import app.util2.DateFormatter;
import app.util2.NavigationHelper;

import app.ui.text.TextFormatKt;

import analytics2.InsiderTracker;

import kotlin.Unit;

import functions.UnaryFunction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements UnaryFunction so the handler can be passed as a one-argument callback. invoke casts
 * its argument, so anything other than a RegisterPageState throws ClassCastException.
 */
public final class RegisterPageStateHandler implements UnaryFunction {
    public final RegisterFragment fragment;

    public RegisterPageStateHandler(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final Object invoke(Object state) {
        // The cast runs before the null check: a wrong type fails here, while null passes the cast
        // and fails at checkNotNullParameter.
        RegisterPageState registerPageState = (RegisterPageState) state;
        boolean firstPageShown = RegisterFragment.firstPageShown;
        Intrinsics.checkNotNullParameter(registerPageState, "pageState");
        IsUserExistsApiState isUserExistsApiState = registerPageState.isUserExistsState;
        RegisterFragment registerFragment = this.fragment;
        // In case 1 this flag is used twice. First it records whether the server message is
        // non-empty; then, on the path where that was false, it records whether local email and
        // password validation passed.
        boolean passed = false;
        // Ordinals 0 to 6 each have a case; any other ordinal reaches the default and throws.
        switch (registerPageState.pageEvent.ordinal()) {
            case 0: {
                RegisterMailViewModel viewModel = registerFragment.getViewModel();
                // Starts the agreements request in the view model scope without waiting for it,
                // then shows the first page.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterMailViewModel$getRegisterAgreements$1(viewModel, null));
                registerFragment.firstPageVisible();
                break;
            }
            case 1:
                // An Initial user-exists state means no result is available yet, so this event
                // does nothing and the event is not cleared.
                if (!Intrinsics.areEqual(isUserExistsApiState, IsUserExistsApiState.Initial.INSTANCE)) {
                    if (isUserExistsApiState instanceof IsUserExistsApiState.Success) {
                        IsUserExistsUiModel uiModel = ((IsUserExistsApiState.Success) isUserExistsApiState).getUiModel();
                        // Branches on the phone field. Empty text takes the email-and-password
                        // path below; any text takes the phone path further down, which can submit
                        // registration.
                        boolean zAreEqual = String.valueOf(registerFragment.getBinding().layoutUserInformation.aetPhoneNumber.getText()).equals("");
                        if (zAreEqual) {
                            // Only a success value of exactly TRUE counts; a null model or a null
                            // or FALSE success falls through to the message and validation checks.
                            // TRUE opens a two-button dialog using the change-email and login
                            // strings.
                            if (uiModel != null ? Intrinsics.areEqual(uiModel.getSuccess(), Boolean.TRUE) : false) {
                                String string = registerFragment.getString(StringResources.email_again_message);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                BaseFragment.showMessageDialog(registerFragment, null, string, registerFragment.getString(StringResources.change_your_email_address), registerFragment.getString(StringResources.login), StyleIds.Text_PoppinsSemiBold_Black_12, new FragmentAction(registerFragment, 2), new FragmentAction(registerFragment, 5), 13);
                            } else {
                                if (uiModel != null) {
                                    String message = uiModel.getMessage();
                                    // passed becomes true only for a non-null message with at
                                    // least one character. A null model leaves it false.
                                    passed = message != null ? message.length() > 0 : false;
                                }
                                if (passed) {
                                    BaseFragment.showMessageDialog(registerFragment, null, uiModel.getMessage(), null, null, null, null, null, 509);
                                } else {
                                    Context contextRequireContext = registerFragment.requireContext();
                                    new Regex("^[\\p{L}]{2,}(?: [\\p{L}]{2,}){0,2}$");
                                    String string2 = String.valueOf(registerFragment.getBinding().layoutEmailAndPassword.aetRegisterEmail.getText());
                                    String str;
                                    // Validation stops at the first rule that fails and shows that
                                    // rule's own message. The rules are checked in this order:
                                    // empty email, invalid email, empty password, fewer than 8
                                    // characters, weak password, empty retype, mismatch.
                                    if (string2.length() == 0) {
                                        str = contextRequireContext.getString(StringResources.epost_empty_case);
                                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                        BaseFragment.showMessageDialog(registerFragment, null, str, null, null, null, null, null, 509);
                                    } else if (TextFormatKt.isValidEmail(string2)) {
                                        Context contextRequireContext2 = registerFragment.requireContext();
                                        new Regex("^[\\p{L}]{2,}(?: [\\p{L}]{2,}){0,2}$");
                                        String string3 = String.valueOf(registerFragment.getBinding().layoutEmailAndPassword.aetRegisterPassword.getText());
                                        String string4 = String.valueOf(registerFragment.getBinding().layoutEmailAndPassword.aetRetypeRegisterPassword.getText());
                                        if (string3.length() == 0) {
                                            str = contextRequireContext2.getString(StringResources.password_empty_case);
                                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                            BaseFragment.showMessageDialog(registerFragment, null, str, null, null, null, null, null, 509);
                                        } else if (string3.length() < 8) {
                                            str = contextRequireContext2.getString(StringResources.email_length_valid_prompt_and_password_validation_message_new);
                                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                            BaseFragment.showMessageDialog(registerFragment, null, str, null, null, null, null, null, 509);
                                        } else if (!TextFormatKt.isStrongPassword(string3)) {
                                            str = contextRequireContext2.getString(StringResources.email_length_valid_prompt_and_password_validation_message_new);
                                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                            BaseFragment.showMessageDialog(registerFragment, null, str, null, null, null, null, null, 509);
                                        } else if (string4.length() == 0) {
                                            str = contextRequireContext2.getString(StringResources.password_retry_empty_case);
                                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                            BaseFragment.showMessageDialog(registerFragment, null, str, null, null, null, null, null, 509);
                                        } else if (string3.equals(string4)) {
                                            passed = true;
                                        } else {
                                            str = contextRequireContext2.getString(StringResources.password_mismatch_case);
                                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                            BaseFragment.showMessageDialog(registerFragment, null, str, null, null, null, null, null, 509);
                                        }
                                    } else {
                                        str = contextRequireContext.getString(StringResources.invalid_epost_case);
                                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                        BaseFragment.showMessageDialog(registerFragment, null, str, null, null, null, null, null, 509);
                                    }
                                    // Reached only when every rule passed. The second page is
                                    // shown, and the email and password are stored under the keys
                                    // userNameForGenerate and userPasswordForGenerate.
                                    if (passed) {
                                        registerFragment.secondPageVisible();
                                        ClientPreferences preferences = registerFragment.getPreferences();
                                        String string5 = String.valueOf(registerFragment.getBinding().layoutEmailAndPassword.aetRegisterEmail.getText());
                                        preferences.prefs.edit().putString("userNameForGenerate", string5).apply();
                                        ClientPreferences preferences2 = registerFragment.getPreferences();
                                        String string6 = String.valueOf(registerFragment.getBinding().layoutEmailAndPassword.aetRegisterPassword.getText());
                                        preferences2.prefs.edit().putString("userPasswordForGenerate", string6).apply();
                                    }
                                }
                            }
                        } else if (uiModel != null ? Intrinsics.areEqual(uiModel.getSuccess(), Boolean.TRUE) : false) {
                            String string7 = registerFragment.getString(StringResources.phone_number_again_message);
                            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                            BaseFragment.showMessageDialog(registerFragment, null, string7, null, null, null, null, null, 509);
                        } else {
                            if (uiModel != null) {
                                String message2 = uiModel.getMessage();
                                passed = message2 != null ? message2.length() > 0 : false;
                            }
                            if (passed) {
                                BaseFragment.showMessageDialog(registerFragment, null, uiModel.getMessage(), null, null, null, null, null, 509);
                            } else {
                                registerFragment.submitRegistration();
                            }
                        }
                        // Cleared after every Success outcome of case 1, whichever dialog or
                        // action ran. The Error branch below leaves the event in place.
                        registerFragment.getViewModel().clearPageEvent();
                        break;
                    }
                    // After Initial and Success, only Error is expected; any other subtype throws.
                    if (!(isUserExistsApiState instanceof IsUserExistsApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showErrorDialog(registerFragment, ((IsUserExistsApiState.Error) isUserExistsApiState).getError(), null, 14);
                }
                break;
            case 2:
                if (!Intrinsics.areEqual(isUserExistsApiState, IsUserExistsApiState.Initial.INSTANCE)) {
                    if (isUserExistsApiState instanceof IsUserExistsApiState.Success) {
                        IsUserExistsUiModel uiModel = ((IsUserExistsApiState.Success) isUserExistsApiState).getUiModel();
                        // Case 2 reads the same result type but ignores the phone field. A TRUE
                        // success shows a dialog, a message with text is shown, and otherwise the
                        // register event is tagged and registration is submitted. Unlike case 1,
                        // no path here clears the page event.
                        if (uiModel != null ? Intrinsics.areEqual(uiModel.getSuccess(), Boolean.TRUE) : false) {
                            String string7 = registerFragment.getString(StringResources.phone_number_again_message);
                            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                            BaseFragment.showMessageDialog(registerFragment, null, string7, null, null, null, null, null, 509);
                            break;
                        }
                        if (TextFormatKt.hasText(uiModel != null ? uiModel.getMessage() : null)) {
                            String message;
                            if (uiModel == null || (message = uiModel.getMessage()) == null) {
                                message = "";
                            }
                            BaseFragment.showMessageDialog(registerFragment, null, message, null, null, null, null, null, 509);
                            break;
                        }
                        InsiderTracker eventLogger = registerFragment.getAnalyticsHelper().getInsiderAnalytics();
                        // As in the button listener, a tagging failure is logged and swallowed, so
                        // submitRegistration still runs.
                        try {
                            Insider.Instance.tagEvent("mavi_register_button_click").build();
                            eventLogger.logSuccess("maviRegisterButtonClickEvent");
                        } catch (Exception e) {
                            eventLogger.logFailure("maviRegisterButtonClickEvent", e);
                        }
                        registerFragment.submitRegistration();
                        break;
                    }
                    if (!(isUserExistsApiState instanceof IsUserExistsApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showErrorDialog(registerFragment, ((IsUserExistsApiState.Error) isUserExistsApiState).getError(), null, 14);
                }
                break;
            case 3: {
                GetRegisterAgreementsApiState getRegisterAgreementsApiState = registerPageState.registerAgreementsState;
                if (!Intrinsics.areEqual(getRegisterAgreementsApiState, GetRegisterAgreementsApiState.Initial.INSTANCE)) {
                    if (getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Success) {
                        GetRegisterAgreementsUiModel uiModel2 = ((GetRegisterAgreementsApiState.Success) getRegisterAgreementsApiState).getUiModel();
                        // The agreements model is only stored on the view model, even when it is
                        // null; nothing is shown and the event is not cleared.
                        registerFragment.getViewModel().registerAgreements = uiModel2;
                        break;
                    }
                    if (!(getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showErrorDialog(registerFragment, ((GetRegisterAgreementsApiState.Error) getRegisterAgreementsApiState).getError(), null, 14);
                }
                break;
            }
            case 4: {
                SendOtpApiState sendOtpApiState = registerPageState.sendOtpState;
                if (!Intrinsics.areEqual(sendOtpApiState, SendOtpApiState.Initial.INSTANCE)) {
                    if (sendOtpApiState instanceof SendOtpApiState.Success) {
                        SendOtpUiModel uiModel3 = ((SendOtpApiState.Success) sendOtpApiState).getUiModel();
                        // The permissions are read here, but they are used only if the response
                        // passes both checks below.
                        PermissionsModel permissionsModel = registerFragment.permissions;
                        if (uiModel3 != null) {
                            Integer responseCode = uiModel3.getResponseCode();
                            // A response code of 1500 short-circuits. Its message is shown if it
                            // is non-null, and the break leaves the whole switch, so no request is
                            // built.
                            if (responseCode != null && responseCode.intValue() == 1500) {
                                String responseMessage = uiModel3.getResponseMessage();
                                if (responseMessage != null) {
                                    BaseFragment.showMessageDialog(registerFragment, null, responseMessage, null, null, null, null, null, 509);
                                }
                                break;
                            }
                        }
                        // Only an exact match of the response message with this literal goes on to
                        // build the request. Any other text, or a null model, ends the case
                        // without effect.
                        if (Intrinsics.areEqual(uiModel3 != null ? uiModel3.getResponseMessage() : null, "İşlem başarılı.")) {
                            String strCollapseWhitespace = TextFormatKt.collapseWhitespace(String.valueOf(registerFragment.getBinding().layoutUserInformation.aetFirstName.getText()));
                            String strCollapseWhitespace2 = TextFormatKt.collapseWhitespace(String.valueOf(registerFragment.getBinding().layoutUserInformation.aetLastName.getText()));
                            String string8 = registerFragment.getBinding().layoutUserInformation.spnGender.getSelectedItem().toString();
                            String gender = null;
                            // The spinner label is mapped by comparing it with the localized
                            // strings. The result is FEMALE, MALE, or null for any other
                            // selection.
                            if (Intrinsics.areEqual(string8, registerFragment.getString(StringResources.woman))) {
                                gender = "FEMALE";
                            } else if (Intrinsics.areEqual(string8, registerFragment.getString(StringResources.man))) {
                                gender = "MALE";
                            }
                            String phoneNumber = TextFormatKt.extractDigits(String.valueOf(registerFragment.getBinding().layoutUserInformation.aetPhoneNumber.getText()));
                            // The birth date is taken as the fragment already holds it; case 6
                            // displays the same field.
                            String birthDate = registerFragment.birthDateFormatted;
                            // The email text is read twice, and the two copies go into two
                            // argument positions of the request.
                            String strValueOf = String.valueOf(registerFragment.getBinding().layoutEmailAndPassword.aetRegisterEmail.getText());
                            String strValueOf2 = String.valueOf(registerFragment.getBinding().layoutEmailAndPassword.aetRegisterEmail.getText());
                            String strValueOf3 = String.valueOf(registerFragment.getBinding().layoutEmailAndPassword.aetRegisterPassword.getText());
                            MembershipAgreementRequestDto membershipAgreementRequestDto = registerFragment.getViewModel().membershipAgreement1;
                            MembershipAgreementRequestDto membershipAgreementRequestDto2 = registerFragment.getViewModel().membershipAgreement2;
                            MembershipAgreementRequestDto membershipAgreementRequestDto3 = registerFragment.getViewModel().membershipAgreement3;
                            SmsAndEmailPermissionDto smsAndEmailPermissionDto = new SmsAndEmailPermissionDto(permissionsModel.getEmailPermission(), permissionsModel.getSmsPermission());
                            // The arguments are positional: the first name is passed sixth and the
                            // last name second, so any reordering silently swaps String fields of
                            // the same type. The request is kept on the fragment and also placed
                            // in the bundle under registerUserRequestDto, next to the phone digits
                            // under phoneNumber.
                            registerFragment.registerRequest = new RegisterUserRequestDto(strValueOf2, strCollapseWhitespace2, gender, strValueOf3, birthDate, strCollapseWhitespace, strValueOf, phoneNumber, membershipAgreementRequestDto, membershipAgreementRequestDto2, smsAndEmailPermissionDto, membershipAgreementRequestDto3, null, null, null, null, null);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("registerUserRequestDto", registerFragment.registerRequest);
                            bundle.putString("phoneNumber", TextFormatKt.extractDigits(String.valueOf(registerFragment.getBinding().layoutUserInformation.aetPhoneNumber.getText())));
                            NavigationHelper.navigate(FragmentNavigation.navController(registerFragment), ResourceIds.validateOtpFragment, bundle, 4);
                            // The event is cleared only after navigation is requested. The 1500
                            // path and the non-matching-message path leave it set.
                            registerFragment.getViewModel().clearPageEvent();
                        }
                        break;
                    }
                    if (!(sendOtpApiState instanceof SendOtpApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showErrorDialog(registerFragment, ((SendOtpApiState.Error) sendOtpApiState).getError(), null, 14);
                }
                break;
            }
            case 5: {
                GenerateAccessTokenApiState generateAccessTokenApiState = registerPageState.accessTokenState;
                if (!Intrinsics.areEqual(generateAccessTokenApiState, GenerateAccessTokenApiState.Initial.INSTANCE)) {
                    if (generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success) {
                        GenerateAccessTokenUiModel uiModel4 = ((GenerateAccessTokenApiState.Success) generateAccessTokenApiState).getUiModel();
                        // otpSessionId takes the token even when it is null, but preferences
                        // receive it only when it is non-null. So a null token clears this field
                        // and keeps any previously stored token.
                        registerFragment.otpSessionId = uiModel4 != null ? uiModel4.getAccessToken() : null;
                        if (uiModel4 != null) {
                            String accessToken = uiModel4.getAccessToken();
                            if (accessToken != null) {
                                registerFragment.preferences.setToken(accessToken);
                            }
                        }
                        RegisterMailViewModel viewModel = registerFragment.getViewModel();
                        String strExtractDigits2 = TextFormatKt.extractDigits(String.valueOf(registerFragment.getBinding().layoutUserInformation.aetPhoneNumber.getText()));
                        String token = uiModel4 != null ? uiModel4.getAccessToken() : null;
                        // sendOtp runs on every Success, even with a null token. The phone is
                        // passed through extractDigits first, the same way as in the registration
                        // request.
                        viewModel.sendOtp(strExtractDigits2, token);
                        break;
                    }
                    if (!(generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showErrorDialog(registerFragment, ((GenerateAccessTokenApiState.Error) generateAccessTokenApiState).getError(), null, 14);
                }
                break;
            }
            case 6: {
                String str3 = registerFragment.birthDateFormatted;
                // A null or empty birth date leaves the text view unchanged.
                if (str3 != null && str3.length() != 0) {
                    boolean pageShown = RegisterFragment.firstPageShown;
                    TextView view = registerFragment.getBinding().layoutUserInformation.tvUserBirthDate;
                    DateFormatPattern pattern = DateFormatPattern.PATTERN_1;
                    view.setText(DateFormatter.formatDate(4, str3));
                }
                break;
            }
            default:
                // Reached only for a page event whose ordinal is above 6.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
