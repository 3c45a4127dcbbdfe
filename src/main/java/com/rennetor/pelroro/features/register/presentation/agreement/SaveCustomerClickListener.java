/*
 * Sends the request that saves the customer with the accepted agreements when the button is
 * clicked. A click is ignored while the button is unclickable, and a delayed runnable is posted
 * 700 ms later. The request fields come first from the stored registration model, then from the
 * fragment's customer, and finally from a default. A membership form is built for each agreement
 * in the view model's list. BuildSaveCustomerRequestUseCase completes the body, and the view
 * model's saveCustomer sends it with the chosen token.
 */
package com.rennetor.pelroro.features.register.presentation.agreement;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHelper;
import app.di.ClientPreferences;
import app.ui.text.TextFormatKt;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.data.dto.request.CustomerMembershipFormRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDtoBody;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel;
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase;

import analytics.AnalyticsTracker;

import kotlin.collections.CollectionsKt;

import dialog.click.ButtonAnimator;

import java.util.ArrayList;

public final class SaveCustomerClickListener implements View.OnClickListener {
    public final View button;
    public final ButtonAnimator enableClickRunnable;
    public final AnalyticsTracker talkBackHelper;
    public final AgreementFragment fragment;

    public SaveCustomerClickListener(View button, ButtonAnimator enableClickRunnable, AnalyticsTracker talkBackHelper, AgreementFragment agreementFragment) {
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.button = button;
        this.enableClickRunnable = enableClickRunnable;
        this.talkBackHelper = talkBackHelper;
        this.fragment = agreementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View buttonView = this.button;
        // The clickable flag is the only guard, so the button stays unclickable until
        // enableClickRunnable runs after 700 ms.
        if (buttonView.isClickable()) {
            // Block repeated clicks until the runnable re-enables the button
            buttonView.setClickable(false);
            buttonView.postDelayed(this.enableClickRunnable, 700L);
            this.talkBackHelper.trackTalkBackAction(TalkBackAction.PELRORO_VERIFY);
            AgreementFragment agreementFragment = this.fragment;
            AgreementViewModel viewModel = agreementFragment.getViewModel();
            // The access token is preferred over the OTP token. If both are null, the request
            // carries a null token.
            String token = agreementFragment.accessToken;
            if (token == null) {
                token = agreementFragment.otpAccessToken;
            }
            AgreementViewModel viewModel2 = agreementFragment.getViewModel();
            GetCustomerUiModel getCustomerUiModel = agreementFragment.customer;
            AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
            // The IP address is read once and reused in every membership form.
            String ipAddress = AnalyticsHelper.getIpAddress(agreementFragment.requireContext());
            ClientPreferences clientPreferences = viewModel2.preferences;
            RegisterUserUiModel registerUserUiModel = clientPreferences.getRegisterUserModel();
            String registeredFirstName;
            String firstName;
            // Each name and phone field takes the registration value when it is non-empty, then
            // the customer's value, and otherwise "". For example, if the registered first name is
            // "" and the customer's is non-empty, the customer's first name is used.
            if (registerUserUiModel != null && (registeredFirstName = registerUserUiModel.getFirstName()) != null && TextFormatKt.isNotNullOrEmpty(registeredFirstName)) {
                RegisterUserUiModel registerUserUiModel2 = clientPreferences.getRegisterUserModel();
                firstName = registerUserUiModel2 != null ? registerUserUiModel2.getFirstName() : null;
            } else if (getCustomerUiModel != null) {
                CustomerUiModel customer = getCustomerUiModel.getCustomer();
                if (customer != null) {
                    String customerFirstName = customer.getFirstName();
                    if (customerFirstName != null && TextFormatKt.isNotNullOrEmpty(customerFirstName)) {
                        firstName = getCustomerUiModel.getCustomer().getFirstName();
                    } else {
                        firstName = "";
                    }
                } else {
                    firstName = "";
                }
            } else {
                firstName = "";
            }
            RegisterUserUiModel registerUserUiModel3 = clientPreferences.getRegisterUserModel();
            String registeredLastName;
            String lastName;
            if (registerUserUiModel3 != null && (registeredLastName = registerUserUiModel3.getLastName()) != null && TextFormatKt.isNotNullOrEmpty(registeredLastName)) {
                RegisterUserUiModel registerUserUiModel4 = clientPreferences.getRegisterUserModel();
                lastName = registerUserUiModel4 != null ? registerUserUiModel4.getLastName() : null;
            } else if (getCustomerUiModel != null) {
                CustomerUiModel customer = getCustomerUiModel.getCustomer();
                if (customer != null) {
                    String customerLastName = customer.getLastName();
                    if (customerLastName != null && TextFormatKt.isNotNullOrEmpty(customerLastName)) {
                        lastName = getCustomerUiModel.getCustomer().getLastName();
                    } else {
                        lastName = "";
                    }
                } else {
                    lastName = "";
                }
            } else {
                lastName = "";
            }
            RegisterUserUiModel registerUserUiModel5 = clientPreferences.getRegisterUserModel();
            String registeredContactPhone;
            String contactPhone;
            // The customer fallback for the contact phone is the customer's mobile phone.
            if (registerUserUiModel5 != null && (registeredContactPhone = registerUserUiModel5.getContactPhone()) != null && TextFormatKt.isNotNullOrEmpty(registeredContactPhone)) {
                RegisterUserUiModel registerUserUiModel6 = clientPreferences.getRegisterUserModel();
                contactPhone = registerUserUiModel6 != null ? registerUserUiModel6.getContactPhone() : null;
            } else if (getCustomerUiModel != null) {
                CustomerUiModel customer = getCustomerUiModel.getCustomer();
                if (customer != null) {
                    String mobilePhone = customer.getMobilePhone();
                    if (mobilePhone != null && TextFormatKt.isNotNullOrEmpty(mobilePhone)) {
                        contactPhone = getCustomerUiModel.getCustomer().getMobilePhone();
                    } else {
                        contactPhone = "";
                    }
                } else {
                    contactPhone = "";
                }
            } else {
                contactPhone = "";
            }
            BuildSaveCustomerRequestUseCase buildSaveCustomerRequestUseCase = viewModel2.buildSaveCustomerRequestUseCase;
            RegisterUserUiModel registerUserUiModel7 = clientPreferences.getRegisterUserModel();
            String birthDate;
            // Unlike the fields above, the birth date has no emptiness check. A registered "" is
            // used as is, and the value can stay null.
            if (registerUserUiModel7 == null || (birthDate = registerUserUiModel7.getBirthDate()) == null) {
                if (getCustomerUiModel != null) {
                    CustomerUiModel customer = getCustomerUiModel.getCustomer();
                    if (customer != null) {
                        birthDate = customer.getBirthDate();
                    } else {
                        birthDate = null;
                    }
                } else {
                    birthDate = null;
                }
            }
            // The stored agreement version defaults to "" when no value is set.
            String string = clientPreferences.prefs.getString("PELRORO_AGREEMENT_VERSION", "");
            Iterable<RegisterAgreementUiModel> iterable = viewModel2.getAgreementList();
            ArrayList arrayList = new ArrayList();
            // Null agreements are skipped. Each other agreement becomes a form marked TRUE, with
            // the timestamp taken while the loop runs.
            for (RegisterAgreementUiModel registerAgreementUiModel : iterable) {
                CustomerMembershipFormRequestDto membershipForm;
                if (registerAgreementUiModel != null) {
                    String version = registerAgreementUiModel.getVersion();
                    Integer customerMembershipFormType = registerAgreementUiModel.getCustomerMembershipFormType();
                    AnalyticsHelper analyticsHelper2 = AnalyticsHelper.instance;
                    String timestamp = AnalyticsHelper.nowTimestamp();
                    membershipForm = new CustomerMembershipFormRequestDto(version, customerMembershipFormType, Boolean.TRUE, timestamp, ipAddress);
                } else {
                    membershipForm = null;
                }
                if (membershipForm != null) {
                    arrayList.add(membershipForm);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            // The forms are copied into a second list, and that list is the one passed in the
            // body.
            CollectionsKt.toCollection(arrayList, arrayList2);
            // The body constructor is positional, so adding or reordering fields breaks this call.
            // The use case receives the customer and this partial body and returns the body that
            // is actually sent.
            SaveCustomerRequestDtoBody invoke = buildSaveCustomerRequestUseCase.invoke(getCustomerUiModel, new SaveCustomerRequestDtoBody(null, null, null, null, firstName, lastName, contactPhone, null, null, null, null, birthDate, null, null, null, null, Boolean.TRUE, null, null, null, null, string, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, arrayList2, null, Boolean.FALSE, 32, null, Boolean.FALSE, null, null, null));
            SaveCustomerRequestDto saveCustomerRequestDto = new SaveCustomerRequestDto(token, invoke);
            viewModel.saveCustomer(saveCustomerRequestDto);
        }
    }
}
