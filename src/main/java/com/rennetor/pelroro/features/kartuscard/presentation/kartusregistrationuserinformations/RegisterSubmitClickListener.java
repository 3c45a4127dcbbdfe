/*
 * Checks and submits the registration form when the register button is tapped. The listener reads
 * the fragment's bound input fields, its permissions model, the session manager and the view
 * model. The button's text picks one of two paths. In address-save mode it builds an
 * AccountInfoUiModel and opens account verification without running any checks. Otherwise it
 * checks the names, email, gender and contracts in order and stops at the first failure with a
 * dialog or toast. When every check passes, it builds a save-customer request and launches the
 * view model's save coroutine. Page event 2 in SolraTroStateObserver handles the save result.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;

import app.di.BaseFragment;

import kotlin.collections.CollectionsKt;

import app.analytics.AnalyticsHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.FormScreenBinding;

import app.util2.MessageUtils;

import app.util2.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import app.pelroro.core.FragmentNavigation;

import app.res.DrawableResIds;

import app.res.ResourceIds;

import app.res.StringResources;

import text.StringUtils;

import app.ui.text.TextFormatKt;

import dialog.click.ButtonAnimator;

import com.google.android.material.button.MaterialButton;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.profile.domain.uimodel.AccountInfoUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.data.dto.request.CustomerMembershipFormRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDtoBody;
import com.rennetor.pelroro.features.register.domain.uimodel.PermissionsModel;
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase;

import java.util.ArrayList;

import kotlin.text.Regex;

public final class RegisterSubmitClickListener implements View.OnClickListener {
    /**
     * Records the register TalkBack action once for each tap that passes the clickable guard.
     */
    public final AnalyticsTracker analytics;
    public final SolraTroUserInformationFragment fragment;
    public final MaterialButton button;
    /**
     * Posted on the button 500 ms after an accepted tap. Until the button is clickable again,
     * onClick ignores taps.
     */
    public final ButtonAnimator enableClickRunnable;

    public RegisterSubmitClickListener(MaterialButton materialButton, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, SolraTroUserInformationFragment fragment) {
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.button = materialButton;
        this.enableClickRunnable = buttonAnimator;
        this.analytics = analyticsTracker;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String gender;
        int stable = SolraTroUserInformationFragment.$stable;
        SolraTroUserInformationFragment solraTroUserInformationFragment = this.fragment;
        PermissionsModel permissionsModel = solraTroUserInformationFragment.permissions;
        MaterialButton materialButton = this.button;
        // Tap guard. A second tap while the button is unclickable falls through and does nothing,
        // so a double tap does not start two submissions.
        if (materialButton.isClickable()) {
            materialButton.setClickable(false);
            materialButton.postDelayed(this.enableClickRunnable, 500L);
            this.analytics.trackTalkBackAction(TalkBackAction.PELRORO_REGISTER);
            // Intrinsics.checkNotNull throws if the framework passes a null view.
            Intrinsics.checkNotNull(view);
            // In address-update mode the form data goes to account verification instead of registration
            if (Intrinsics.areEqual(solraTroUserInformationFragment.getBinding().btnPelroroRegister.getText().toString(), solraTroUserInformationFragment.getString(StringResources.save_address))) {
                CustomerUiModel customer;
                GetCustomerUiModel getCustomerUiModel2 = solraTroUserInformationFragment.customerModel;
                // The permission flags are copied onto the loaded customer so they travel inside
                // the customer model passed to AccountInfoUiModel. A null customer model or
                // customer is skipped.
                if (getCustomerUiModel2 != null && (customer = getCustomerUiModel2.getCustomer()) != null) {
                    customer.setEmailPermitted(permissionsModel.getEmailPermission());
                }
                GetCustomerUiModel getCustomerUiModel3 = solraTroUserInformationFragment.customerModel;
                if (getCustomerUiModel3 != null && (customer = getCustomerUiModel3.getCustomer()) != null) {
                    customer.setSmsPermitted(permissionsModel.getSmsPermission());
                }
                GetCustomerUiModel customerUiModel = solraTroUserInformationFragment.customerModel;
                // On this path the names are trimmed and the email and phone are taken without any
                // checks. The checks below apply only to new registrations.
                String firstName = StringUtils.trim(String.valueOf(solraTroUserInformationFragment.getBinding().etUserName.getText())).toString();
                String lastName = StringUtils.trim(String.valueOf(solraTroUserInformationFragment.getBinding().etUserSurname.getText())).toString();
                String email = String.valueOf(solraTroUserInformationFragment.getBinding().etEmail.getText());
                String phoneNumber = TextFormatKt.extractDigits(String.valueOf(solraTroUserInformationFragment.getBinding().etGsmNo.getText()));
                String registrationNo = solraTroUserInformationFragment.registrationNumber;
                // A missing registration number becomes an empty string rather than null.
                if (registrationNo == null) {
                    registrationNo = "";
                }
                int selectedItemPosition = solraTroUserInformationFragment.getBinding().spnGender.getSelectedItemPosition();
                // Spinner position 2 gives the female string. Position 1 and every other position,
                // including 0, give the male string, because this path has no gender check.
                if (selectedItemPosition != 1) {
                    if (selectedItemPosition != 2) {
                        gender = solraTroUserInformationFragment.getString(StringResources.gender_male);
                    } else {
                        gender = solraTroUserInformationFragment.getString(StringResources.gender_female);
                    }
                } else {
                    gender = solraTroUserInformationFragment.getString(StringResources.gender_male);
                }
                Intrinsics.checkNotNull(gender);
                // The customer model may be null here and is passed on unchanged.
                AccountInfoUiModel accountInfoUiModel = new AccountInfoUiModel(customerUiModel, firstName, lastName, email, phoneNumber, registrationNo, gender);
                Bundle bundle = new Bundle();
                bundle.putParcelable("PELRORO_REGISTRATION_USER_INFORMATION_FRAGMENT_ACCOUNT_INFO", accountInfoUiModel);
                // The method returns right after navigating, so this path never launches a save
                // request.
                NavigationHelper.navigate(FragmentNavigation.findNavController(solraTroUserInformationFragment), ResourceIds.updateAccountVerificationFragment, bundle, 4);
                return;
            }
            // Length is measured on the untrimmed text and must be from 2 to 30. The text must
            // also consist only of letters and spaces. For example, an empty name is rejected.
            int length = String.valueOf(solraTroUserInformationFragment.getBinding().etUserName.getText()).length();
            String firstNameText = String.valueOf(solraTroUserInformationFragment.getBinding().etUserName.getText());
            Regex regex = TextFormatKt.nonNumericRegex;
            // For example, "Jo3" has an allowed length of 3 but fails the pattern because of the
            // digit. Leading and trailing spaces count toward the length even though the name is
            // trimmed later.
            if (!(2 <= length && length < 31) || !new Regex("^[\\p{L} ]+$").matches(firstNameText)) {
                String message = solraTroUserInformationFragment.getString(StringResources.invalid_first_name);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                return;
            }
            // Each check below runs only after the previous one passed, so one tap shows at most
            // one message. This repeated-letter check uses a toast, while the other failures open
            // a dialog.
            if (TextFormatKt.hasTripleLetter(String.valueOf(solraTroUserInformationFragment.getBinding().etUserName.getText()))) {
                String message = solraTroUserInformationFragment.getString(StringResources.three_letters_same_first_name);
                MessageUtils.showToast(solraTroUserInformationFragment, message);
                return;
            }
            // This check is reached only by names that passed both the length and pattern test and
            // the repeated-letter test.
            if (TextFormatKt.hasConsecutiveConsonants(String.valueOf(solraTroUserInformationFragment.getBinding().etUserName.getText()))) {
                String message = solraTroUserInformationFragment.getString(StringResources.four_consonants_first_name);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                return;
            }
            if (TextFormatKt.hasThreeVowelsInRow(String.valueOf(solraTroUserInformationFragment.getBinding().etUserName.getText()))) {
                String message = solraTroUserInformationFragment.getString(StringResources.three_vowels_first_name);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                return;
            }
            // This is the same rule as for the first name: 2 to 30 raw characters, and text
            // matching the letter pattern.
            int length2 = String.valueOf(solraTroUserInformationFragment.getBinding().etUserSurname.getText()).length();
            String lastNameText = String.valueOf(solraTroUserInformationFragment.getBinding().etUserSurname.getText());
            Regex regex2 = new Regex("^[\\p{L} ]+$");
            // The last name goes through the same sequence as the first name: pattern and length,
            // repeated letters, consonants, vowels. Each failure has its own last-name message.
            if (!(2 <= length2 && length2 < 31) || !regex2.matches(lastNameText)) {
                String message = solraTroUserInformationFragment.getString(StringResources.invalid_last_name);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                return;
            }
            if (TextFormatKt.hasTripleLetter(String.valueOf(solraTroUserInformationFragment.getBinding().etUserSurname.getText()))) {
                String message = solraTroUserInformationFragment.getString(StringResources.three_letters_same_last_name);
                MessageUtils.showToast(solraTroUserInformationFragment, message);
                return;
            }
            if (TextFormatKt.hasConsecutiveConsonants(String.valueOf(solraTroUserInformationFragment.getBinding().etUserSurname.getText()))) {
                String message = solraTroUserInformationFragment.getString(StringResources.four_consonants_last_name);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                return;
            }
            if (TextFormatKt.hasThreeVowelsInRow(String.valueOf(solraTroUserInformationFragment.getBinding().etUserSurname.getText()))) {
                String message = solraTroUserInformationFragment.getString(StringResources.three_vowels_last_name);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                return;
            }
            // An empty email passes. The dialog appears only when the field has text and that text
            // fails isValidEmail, so the email is optional but must be well formed when given.
            if (!TextFormatKt.isValidEmail(String.valueOf(solraTroUserInformationFragment.getBinding().etEmail.getText()))) {
                CharSequence text = solraTroUserInformationFragment.getBinding().etEmail.getText();
                if (text != null && text.length() > 0) {
                    String message = solraTroUserInformationFragment.getString(StringResources.email_valid_prompt);
                    BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                    return;
                }
            }
            // Position 0 counts as no selection and is rejected. Only this path requires a gender.
            if (solraTroUserInformationFragment.getBinding().spnGender.getSelectedItemPosition() == 0) {
                String message = solraTroUserInformationFragment.getString(StringResources.invalid_gender);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                return;
            }
            // The preference defaults to true when it has never been written. It decides which
            // contract set is required: the user and membership agreements here, or the four
            // checkboxes in the else branches.
            if (solraTroUserInformationFragment.getSessionManager().preferences.getBoolean("defaultContract", true)) {
                // When both are unchecked, both boxes turn red together. Otherwise the branches
                // below mark and report only the first missing one.
                if (!permissionsModel.getUserAgreementPermission() && !permissionsModel.getMembershipAgreementPermission()) {
                    solraTroUserInformationFragment.getBinding().imgCheckBoxUserAgreementPermission.setImageResource(DrawableResIds.checkbox_red);
                    solraTroUserInformationFragment.getBinding().imgCheckBoxMembershipAgreement.setImageResource(DrawableResIds.checkbox_red);
                    String message = solraTroUserInformationFragment.getString(StringResources.please_confirm_the_contracts);
                    BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                    return;
                }
                if (!permissionsModel.getUserAgreementPermission()) {
                    String message = solraTroUserInformationFragment.getString(StringResources.please_confirm_the_contracts);
                    BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                    solraTroUserInformationFragment.getBinding().imgCheckBoxUserAgreementPermission.setImageResource(DrawableResIds.checkbox_red);
                    return;
                }
                if (!permissionsModel.getMembershipAgreementPermission()) {
                    String message = solraTroUserInformationFragment.getString(StringResources.please_confirm_the_contracts);
                    BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                    solraTroUserInformationFragment.getBinding().imgCheckBoxMembershipAgreement.setImageResource(DrawableResIds.checkbox_red);
                    return;
                }
            } else if (!permissionsModel.getClarificationTextPermission() && !permissionsModel.getUserSegmentationPurposesPermission() && !permissionsModel.getUserTransferredAbroadPermission() && !permissionsModel.getMembershipAgreementGroup2Permission()) {
                solraTroUserInformationFragment.getBinding().imgCheckBoxClarificationText.setImageResource(DrawableResIds.checkbox_red);
                solraTroUserInformationFragment.getBinding().imgCheckBoxUserSegmentationPurposes.setImageResource(DrawableResIds.checkbox_red);
                solraTroUserInformationFragment.getBinding().imgCheckBoxUserTransferredAbroad.setImageResource(DrawableResIds.checkbox_red);
                solraTroUserInformationFragment.getBinding().imgCheckBoxMembershipAgreementGroup2.setImageResource(DrawableResIds.checkbox_red);
                String message = solraTroUserInformationFragment.getString(StringResources.please_confirm_the_contracts);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                return;
            } else if (!permissionsModel.getClarificationTextPermission()) {
                String message = solraTroUserInformationFragment.getString(StringResources.please_confirm_the_contracts);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                solraTroUserInformationFragment.getBinding().imgCheckBoxClarificationText.setImageResource(DrawableResIds.checkbox_red);
                return;
            } else if (!permissionsModel.getUserSegmentationPurposesPermission()) {
                String message = solraTroUserInformationFragment.getString(StringResources.please_confirm_the_contracts);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                solraTroUserInformationFragment.getBinding().imgCheckBoxUserSegmentationPurposes.setImageResource(DrawableResIds.checkbox_red);
                return;
            } else if (!permissionsModel.getUserTransferredAbroadPermission()) {
                String message = solraTroUserInformationFragment.getString(StringResources.please_confirm_the_contracts);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                solraTroUserInformationFragment.getBinding().imgCheckBoxUserTransferredAbroad.setImageResource(DrawableResIds.checkbox_red);
                return;
            } else if (!permissionsModel.getMembershipAgreementGroup2Permission()) {
                String message = solraTroUserInformationFragment.getString(StringResources.please_confirm_the_contracts);
                BaseFragment.showDialog$default(solraTroUserInformationFragment, null, message, null, null, null, null, null, 509);
                solraTroUserInformationFragment.getBinding().imgCheckBoxMembershipAgreementGroup2.setImageResource(DrawableResIds.checkbox_red);
                return;
            }
            SolraTroUserInformationViewModel viewModel = solraTroUserInformationFragment.getViewModel();
            // The session's card number is used only when it is non-null and the user is logged
            // in. Otherwise the fragment's customerNumber is used. The result becomes the customer
            // number wrapped around the request body.
            String customerNumber = (solraTroUserInformationFragment.getSessionManager().getCardNumber() == null || !solraTroUserInformationFragment.getSessionManager().isLoggedIn()) ? solraTroUserInformationFragment.customerNumber : solraTroUserInformationFragment.getSessionManager().getCardNumber();
            SolraTroUserInformationViewModel requestViewModel = solraTroUserInformationFragment.getViewModel();
            String firstName = StringUtils.trim(String.valueOf(solraTroUserInformationFragment.getBinding().etUserName.getText())).toString();
            String lastName = StringUtils.trim(String.valueOf(solraTroUserInformationFragment.getBinding().etUserSurname.getText())).toString();
            String email = String.valueOf(solraTroUserInformationFragment.getBinding().etEmail.getText());
            String phoneNumber = TextFormatKt.extractDigits(String.valueOf(solraTroUserInformationFragment.getBinding().etGsmNo.getText()));
            GetCustomerUiModel getCustomerUiModel4 = solraTroUserInformationFragment.getSessionManager().getCustomer();
            CustomerUiModel savedCustomer;
            // This card number comes from the session's saved customer and is null when no
            // customer or customer record is stored. It goes into the body and is separate from
            // customerNumber above.
            String cardNumber = (getCustomerUiModel4 == null || (savedCustomer = getCustomerUiModel4.getCustomer()) == null) ? null : savedCustomer.getCardNumber();
            String registrationNo = solraTroUserInformationFragment.registrationNumber;
            if (registrationNo == null) {
                registrationNo = "";
            }
            // Spinner position 1 gives code 1 and any other position gives 2. Position 0 was
            // already rejected, so 2 here comes from position 2 or later.
            int genderCode = solraTroUserInformationFragment.getBinding().spnGender.getSelectedItemPosition() != 1 ? 2 : 1;
            AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
            // Read once and stamped into every membership form built below.
            String deviceInfo = AnalyticsHelper.getDeviceInfo(solraTroUserInformationFragment.requireContext());
            Integer genderValue = genderCode;
            BuildSaveCustomerRequestUseCase buildSaveCustomerRequestUseCase = requestViewModel.buildSaveCustomerRequestUseCase;
            boolean emailPermission = permissionsModel.getEmailPermission();
            boolean smsPermission = permissionsModel.getSmsPermission();
            // When the preference is missing, the empty default is used.
            String agreementVersion = requestViewModel.preferencesStore.preferences.getString("PELRORO_AGREEMENT_VERSION", "");
            Iterable registerAgreements = requestViewModel.agreements;
            // One approved membership form per agreement that has a code
            ArrayList<CustomerMembershipFormRequestDto> approvedForms = new ArrayList<>();
            // The cast expects the view model's agreements to hold RegisterAgreementUiModel
            // entries. Null entries and entries without a code produce no form. A null version
            // becomes "" and a null form type becomes 0. For example, three agreements where one
            // lacks a code give two forms.
            for (RegisterAgreementUiModel agreement : (Iterable<RegisterAgreementUiModel>) registerAgreements) {
                CustomerMembershipFormRequestDto form;
                if (agreement != null && agreement.getCode() != null) {
                    String version = agreement.getVersion();
                    String formVersion = version == null ? "" : version;
                    Integer customerMembershipFormType = agreement.getCustomerMembershipFormType();
                    int formType = customerMembershipFormType != null ? customerMembershipFormType.intValue() : 0;
                    AnalyticsHelper helper = AnalyticsHelper.INSTANCE;
                    // The date is read separately for each form, so each approval carries the time
                    // it was built at submit.
                    String approvalDate = AnalyticsHelper.getCurrentDate();
                    Integer formTypeValue = formType;
                    form = new CustomerMembershipFormRequestDto(formVersion, formTypeValue, Boolean.TRUE, approvalDate, deviceInfo);
                } else {
                    form = null;
                }
                if (form != null) {
                    approvedForms.add(form);
                }
            }
            ArrayList<CustomerMembershipFormRequestDto> membershipForms = new ArrayList<>();
            // Copies the approved forms into the list handed to the request body.
            CollectionsKt.toCollection(approvedForms, membershipForms);
            Boolean approved = Boolean.TRUE;
            Boolean emailPermitted = emailPermission;
            Boolean smsPermitted = smsPermission;
            Boolean notApproved = Boolean.FALSE;
            // The body is built by position with many null slots, so the order must match the
            // SaveCustomerRequestDtoBody constructor exactly. The use case gets a null first
            // argument together with this body, and its returned body is what gets wrapped with
            // customerNumber.
            SaveCustomerRequestDtoBody body = buildSaveCustomerRequestUseCase.invoke(null,
                    new SaveCustomerRequestDtoBody(null, null, null, null, firstName, lastName, phoneNumber, email, cardNumber, approved, genderValue, registrationNo,
                    null, null, emailPermitted, smsPermitted, approved, null, null, null, null, agreementVersion, null, null, null, null, null, null, null,
                    null, null, null, null, approved, membershipForms, notApproved, notApproved, 32, null, notApproved, null, null, null));
            SaveCustomerRequestDto saveCustomerRequestDto = new SaveCustomerRequestDto(customerNumber, body);
            // Launched in the view model's scope without waiting. The outcome reaches the screen
            // through the page state, not through this listener.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SolraTroUserInformationViewModel$saveCustomer$1(viewModel, saveCustomerRequestDto, null));
        }
    }
}
