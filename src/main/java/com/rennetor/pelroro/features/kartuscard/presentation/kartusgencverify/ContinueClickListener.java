/*
 * Validates the Genc verify form when its continue button is pressed and, once every check passes,
 * builds a save-customer request and launches it on the view model. The click is first debounced.
 * The checks then run in a fixed order: birth date present, identity number checksum (skipped
 * while the ID scanner is active), and contract consent. The first failure shows a message dialog
 * and stops. The request body combines the fragment's birth date and typed number with name and
 * phone from stored registration data or the stored customer, plus the view model's agreement
 * list. After the save coroutine is launched, a signup event is sent to Firebase and Adjust.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHelper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.button.MaterialButton;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.data.dto.request.CustomerMembershipFormRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDtoBody;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel;
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase;

import app.di.BaseFragment;
import app.di.ClientPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.FragmentPelroroGencVerifyBinding;

import dialog.click.ButtonAnimator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;

import app.res.DrawableResIds;
import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.CharsKt;

import kotlin.ranges.IntProgression;

import text.StringUtils;

import analytics.AnalyticsTracker;

import analytics2.FirebaseAnalyticsTracker;
import analytics2.LoggingAnalytics;

import app.ui.text.TextFormatKt;

/**
 * Click handler bound to one button and one fragment; all form state it reads lives on the
 * fragment, its view model and the client preferences.
 */
public final class ContinueClickListener implements View.OnClickListener {

    /**
     * The button whose clickable flag gates handling; each accepted click makes it unclickable.
     */
    public final MaterialButton button;

    /**
     * Runnable posted on the button 700 ms after each accepted click.
     */
    public final ButtonAnimator debounceTask;

    /**
     * Supplies the form views, birth date, scanner flag, consent model and view model that onClick
     * reads.
     */
    public final PelroroGencVerifyFragment fragment;

    public ContinueClickListener(
        MaterialButton button, ButtonAnimator buttonAnimator,
        AnalyticsTracker analyticsTracker,
        PelroroGencVerifyFragment pelroroGencVerifyFragment
    ) {
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.button = button;
        this.debounceTask = buttonAnimator;
        this.analyticsHelper = analyticsTracker;
        this.fragment = pelroroGencVerifyFragment;
    }

    /**
     * Used only to record the continue TalkBack action; signup analytics go through the fragment's
     * own analyticsHelper instead.
     */
    public final AnalyticsTracker analyticsHelper;

    @Override
    public final void onClick(View view) {
        // A click while the button is unclickable is ignored entirely, so repeated taps inside the
        // debounce window neither re-validate nor send a second save request.
        if (this.button.isClickable()) {
            this.button.setClickable(false);
            this.button.postDelayed(this.debounceTask, 700L);
            this.analyticsHelper.trackTalkBackAction(TalkBackAction.CONTINUE);
            Intrinsics.checkNotNull(view);
            int i = PelroroGencVerifyFragment.requestCode;
            PelroroGencVerifyFragment pelroroGencVerifyFragment = this.fragment;
            CharSequence text = pelroroGencVerifyFragment.getBinding().tvBirthDate.getText();
            // Presence is judged from the displayed text, but the value sent later is the
            // fragment's birthDate field, not this text.
            if (text == null || text.length() == 0) {
                String string$default2 = pelroroGencVerifyFragment.getString(StringResources.please_select_birth_date);
                Intrinsics.checkNotNullExpressionValue(string$default2, "getString(...)");
                BaseFragment.showMessageDialog(
                    pelroroGencVerifyFragment, null, string$default2, null, null,
                    null, null, null, 509
                );
                return;
            }
            // With the ID scanner active the typed number is not checked here, and no number is
            // sent (num2 is set to null below).
            if (!pelroroGencVerifyFragment.isIdScannerActive) {
                tcknCheck:
                {
                    String valueOf = String.valueOf(pelroroGencVerifyFragment.getBinding()
                            .etTckn.getText());
                    // Only an 11-character string can pass; any other length falls straight to the
                    // error dialog. The loop first walks every character and breaks to the error
                    // on the first non-digit, and runs the checksum only after the full scan.
                    if (valueOf.length() == 11) {
                        int i3 = 0;
                        while (true) {
                            if (i3 >= valueOf.length()) {
                                // A leading zero is rejected before any arithmetic.
                                if (valueOf.charAt(0) == '0') {
                                    break;
                                }
                                int length = valueOf.length();
                                ArrayList arrayList = new ArrayList(length);
                                // Each character becomes its digit value so the checks below can
                                // index digits by position.
                                for (int i2 = 0; i2 < valueOf.length(); i2++) {
                                    arrayList.add(Integer.valueOf(Integer.parseInt(String.valueOf(valueOf.charAt(i2)))));
                                }
                                // TCKN checksum: the 10th digit comes from the digits at indices 0..8,
                                // the 11th from the sum of the first ten digits.
                                Iterator iterator = RangesKt.step(IntProgression.Companion.fromClosedRange(0, 8, 1), 2).iterator();
                                int sum = 0;
                                while (iterator.hasNext()) {
                                    sum += ((Number) arrayList.get(((IntIterator) iterator).nextInt())).intValue();
                                }
                                Iterator iterator2 = RangesKt.step(IntProgression.Companion.fromClosedRange(1, 7, 1), 2).iterator();
                                int sum2 = 0;
                                while (iterator2.hasNext()) {
                                    sum2 += ((Number) arrayList.get(((IntIterator) iterator2).nextInt())).intValue();
                                }
                                // Example: for 10000000146 the digits at indices 0,2,4,6,8 sum to
                                // 2 and those at 1,3,5,7 sum to 0, so the 10th digit must be
                                // floorMod(2*7-0,10)=4. floorMod keeps the result in 0..9 when
                                // 7*sum is smaller than sum2; for example, sums 1 and 20 give
                                // floorMod(-13,10)=7.
                                if (((Number) arrayList.get(9)).intValue() != Math.floorMod(sum * 7 - sum2, 10)) {
                                    break;
                                }
                                Iterator iterator3 = CollectionsKt.take(arrayList, 10).iterator();
                                int sum3 = 0;
                                while (iterator3.hasNext()) {
                                    sum3 += ((Number) iterator3.next()).intValue();
                                }
                                // Continuing the example, the first ten digits 1,0,0,0,0,0,0,0,1,4
                                // sum to 6, so the last digit must be 6 and 10000000146 passes.
                                if (((Number) arrayList.get(10)).intValue() != sum3 % 10) {
                                    break;
                                }
                                // Leaving the labelled block skips the error dialog; every other
                                // break inside it only leaves the loop and reaches the dialog.
                                break tcknCheck;
                            }
                            if (!Character.isDigit(valueOf.charAt(i3))) {
                                break;
                            }
                            i3++;
                        }
                    }
                    // One shared error covers wrong length, a non-digit, a leading zero and either
                    // checksum mismatch.
                    String B2 = pelroroGencVerifyFragment.getString(StringResources.pelroro_genc_verify_tckn_error_text);
                    Intrinsics.checkNotNullExpressionValue(B2, "getString(...)");
                    BaseFragment.showMessageDialog(
                        pelroroGencVerifyFragment, null, B2, null, null,
                        null, null, null, 509
                    );
                    return;
                }
            }

            // Consent is read from the fragment's permissions model. When it is missing, the
            // dialog is shown and the clarification checkbox image is switched to its red drawable
            // to point at it.
            if (!pelroroGencVerifyFragment.permissionsModel.getGencPelroroMembershipContractFormPermission()) {
                String B3 = pelroroGencVerifyFragment.getString(StringResources.please_confirm_the_contracts);
                Intrinsics.checkNotNullExpressionValue(B3, "getString(...)");
                BaseFragment.showMessageDialog(
                    pelroroGencVerifyFragment, null, B3, null, null, null,
                    null, null, 509
                );
                pelroroGencVerifyFragment.getBinding().imgCheckBoxClarificationText.setImageResource(
                    DrawableResIds.checkbox_red
                );
                return;
            }
            BigInteger num2;
            // When the scanner is inactive the text has already passed the 11-digit check above,
            // so this parse yields the number; with the scanner active no number is sent.
            if (!pelroroGencVerifyFragment.isIdScannerActive) {
                String text3 = String.valueOf(pelroroGencVerifyFragment.getBinding()
                        .etTckn.getText());
                CharsKt.checkRadix(10);
                int length = text3.length();
                BigInteger num = null;
                // Parsed only when the text is an optionally signed run of decimal digits.
                parse:
                {
                    // Empty text leaves num null. A single character must be a digit, so a lone
                    // minus sign also leaves null. Longer text may start with one minus and every
                    // later character must be a decimal digit; otherwise parsing is skipped rather
                    // than letting BigInteger throw.
                    if (length != 0) {
                        if (length != 1) {
                            int index = text3.charAt(0) == '-' ? 1 : 0;
                            for (; index < length; index++) {
                                if (Character.digit((int) text3.charAt(index), 10) < 0) {
                                    break parse;
                                }
                            }
                        } else if (Character.digit((int) text3.charAt(0), 10) < 0) {
                            break parse;
                        }
                        CharsKt.checkRadix(10);
                        num = new BigInteger(text3, 10);
                    }
                }
                num2 = num;
            } else {
                num2 = null;
            }
            PelroroGencVerifyViewModel viewModel = pelroroGencVerifyFragment.getViewModel();
            String str = pelroroGencVerifyFragment.birthDate;
            // One IP address is read per click and reused in every agreement entry and in the
            // request body.
            String ipAddress2 = AnalyticsHelper.getIpAddress2(pelroroGencVerifyFragment
                    .requireContext());
            ClientPreferences clientPreferences = viewModel.preferences;
            GetCustomerUiModel customer2 = clientPreferences.getCustomer();
            SharedPreferences sharedPreferences = clientPreferences.prefs;
            RegisterUserUiModel registerUserModel = clientPreferences.getRegisterUserModel();
            String str2 = "";
            String registerFirstName;
            CustomerUiModel firstNameCustomer;
            String customerFirstName;
            // First name comes from the stored registration model when it has a non-empty value,
            // otherwise from the stored customer, otherwise stays empty; last name and phone below
            // use the same precedence.
            if (registerUserModel != null && (registerFirstName = registerUserModel.getFirstName()) != null
                    && TextFormatKt.isNotNullOrEmpty(registerFirstName)
            ) {
                RegisterUserUiModel registerUserModel2 = clientPreferences.getRegisterUserModel();
                str2 = registerUserModel2 != null ? registerUserModel2.getFirstName() : null;
            } else if (customer2 != null && (firstNameCustomer = customer2.getCustomer()) != null
                    && (customerFirstName = firstNameCustomer.getFirstName()) != null
                    && TextFormatKt.isNotNullOrEmpty(customerFirstName)
            ) {
                str2 = customer2.getCustomer().getFirstName();
            }

            String str3 = str2;
            RegisterUserUiModel registerUserModel3 = clientPreferences.getRegisterUserModel();
            String registerLastName;
            CustomerUiModel lastNameCustomer;
            String customerLastName;
            String lastName;
            if (registerUserModel3 != null && (registerLastName = registerUserModel3.getLastName()) != null
                    && TextFormatKt.isNotNullOrEmpty(registerLastName)
            ) {
                RegisterUserUiModel registerUserModel5 = clientPreferences.getRegisterUserModel();
                lastName = registerUserModel5 != null ? registerUserModel5.getLastName() : null;
            } else if (customer2 != null && (lastNameCustomer = customer2.getCustomer()) != null
                    && (customerLastName = lastNameCustomer.getLastName()) != null
                    && TextFormatKt.isNotNullOrEmpty(customerLastName)
            ) {
                lastName = customer2.getCustomer().getLastName();
            } else {
                lastName = "";
            }
            RegisterUserUiModel registerUserModel4 = clientPreferences.getRegisterUserModel();
            String registerContactPhone;
            CustomerUiModel phoneCustomer;
            String customerMobilePhone;
            String contactPhone;
            // The phone fallback reads the customer's mobile phone field.
            if (registerUserModel4 != null && (registerContactPhone = registerUserModel4.getContactPhone()) != null
                    && TextFormatKt.isNotNullOrEmpty(registerContactPhone)
            ) {
                RegisterUserUiModel registerUserModel6 = clientPreferences.getRegisterUserModel();
                contactPhone = registerUserModel6 != null ? registerUserModel6.getContactPhone() : null;
            } else if (customer2 != null && (phoneCustomer = customer2.getCustomer()) != null
                    && (customerMobilePhone = phoneCustomer.getMobilePhone()) != null
                    && TextFormatKt.isNotNullOrEmpty(customerMobilePhone)
            ) {
                contactPhone = customer2.getCustomer().getMobilePhone();
            } else {
                contactPhone = "";
            }
            BuildSaveCustomerRequestUseCase buildSaveCustomerRequestUseCase = viewModel.buildSaveCustomerRequestUseCase;
            // A null phone from the registration model is sent as an empty string.
            String phone = contactPhone == null ? "" : contactPhone;
            // Agreement version stored in preferences, empty when none was stored.
            String string = sharedPreferences.getString(
                "PELRORO_AGREEMENT_VERSION", ""
            );
            Iterable<RegisterAgreementUiModel> list = viewModel.getRegisterAgreementList();
            ArrayList arrayList2 = new ArrayList();
            // Each non-null agreement becomes a membership form entry marked TRUE, carrying its
            // version, form type, the current timestamp and the IP. Null entries are dropped, so
            // an empty or all-null list sends an empty form list.
            for (RegisterAgreementUiModel registerAgreementUiModel : list) {
                Object customerMembershipFormRequestDto;
                if (registerAgreementUiModel != null) {
                    customerMembershipFormRequestDto = new CustomerMembershipFormRequestDto(
                        registerAgreementUiModel.getVersion(),
                        registerAgreementUiModel.getCustomerMembershipFormType(), Boolean.TRUE,
                        AnalyticsHelper.nowTimestamp(), ipAddress2
                    );
                } else {
                    customerMembershipFormRequestDto = null;
                }
                if (customerMembershipFormRequestDto != null) {
                    arrayList2.add(customerMembershipFormRequestDto);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            CollectionsKt.toCollection(arrayList2, arrayList3);
            // The scanner flag is read from a different preference key depending on whether the
            // base URL contains "s1"; the body gets the negation of the value read.
            boolean isIDScannerActiveTEST = !StringUtils.contains(
                clientPreferences.getBaseUrl(), "s1", false
            )
                ? sharedPreferences.getBoolean(
                    "isIdScannerActive", false
                )
                : sharedPreferences.getBoolean("isIDScannerActiveTEST", false);
            // The use case receives the stored customer together with the assembled body, and its
            // result is wrapped as the request. The body carries first and last name, phone, birth
            // date, agreement version, IP, form list and the parsed number.
            SaveCustomerRequestDto saveCustomerRequestDto = new SaveCustomerRequestDto(
                null, buildSaveCustomerRequestUseCase.invoke(
                    customer2, new SaveCustomerRequestDtoBody(
                        null, null, null,
                        null, str3, lastName,
                        phone, null, null, Boolean.FALSE, null,
                        str, null, null, null,
                        null, Boolean.TRUE, null, null, null, null,
                        string, null, null, null, null,
                        null, null, null, null,
                        ipAddress2, null, null, Boolean.TRUE, arrayList3,
                        null, Boolean.FALSE,
                        32, null,
                        Boolean.FALSE, num2, Boolean.valueOf(!isIDScannerActiveTEST), null
                    )
                )
            );
            // The save runs asynchronously in the view model scope and onClick does not wait for
            // it, so the analytics below are sent whether or not the save succeeds.
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PelroroGencVerifyViewModel$saveCustomer$1(viewModel, saveCustomerRequestDto, null)
            );
            AnalyticsTracker analyticsTracker = pelroroGencVerifyFragment.analyticsHelper;
            // The fragment's tracker must be set; when it is null the uninitialized-property
            // exception is thrown after the save has already been launched.
            if (analyticsTracker != null) {
                FirebaseAnalyticsTracker firebaseTracker = analyticsTracker.firebaseTracker;
                // Each analytics call has its own try, so a Firebase failure is logged without
                // stopping the Adjust event, and neither failure escapes onClick.
                try {
                    firebaseTracker.eventLogger.logEvent(null, "pelroro_genc_signup");
                } catch (Exception e) {
                    firebaseTracker.logError("sendPelroroSignup", e);
                }
                LoggingAnalytics adjustTracker = analyticsTracker.getAdjustAnalytics();
                try {
                    Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
                } catch (Exception e) {
                    adjustTracker.logError("sendPelroroSignup", e);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
        }

    }
}
