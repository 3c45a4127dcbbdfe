/*
 * Handles clicks on the account info screen, choosing what to do from mode. The SMS and e-mail
 * permission checkboxes flip flags held on AccountInfoFragment. The update button validates the
 * form, and mode -1 hands the click to onVariantClick for the agreement, Pelroro and e-mail
 * verification actions. Checkbox and update clicks are throttled by making the clicked view
 * unclickable and posting reenableTask to run 500 ms later. Update clicks write one result per
 * field into the shared AccountInfoValidationModel singleton, and only when
 * AnalyticsHelper.allFlagsSet accepts it is the form copied into the fragment's
 * AccountInfoUiModel, sent to the verification screen, and the view model's page state moved to
 * NAVIGATE_TO_NEXT_SCREEN.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.profile.domain.uimodel.AccountInfoUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.databinding.FragmentAccountInfoBinding;

import app.analytics.AnalyticsHelper;

import app.pelroro.core.FragmentNavigation;
import core.InvalidCharacterChecker;

import app.di.BaseFragment;

import app.ui.text.TextFormatKt;

import app.res.DrawableResIds;
import app.res.ResourceIds;
import app.res.StringResources;

import text.StringUtils;

import dialog.click.ButtonAnimator;

import app.di.ClientPreferences;
import app.util2.ConsignmentUtils;
import app.util2.NavigationHelper;

import validation.NameValidator;

import kotlin.text.Regex;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountInfoClickListener implements View.OnClickListener {
    public final FragmentAccountInfoBinding binding;
    /**
     * Selects the branch in onClick: -1 for the variant actions, 0 for the SMS checkbox, 1 for the
     * e-mail checkbox, and any other value, such as the 2 set by the button constructor, for form
     * validation and update.
     */
    public final int mode;
    public final AnalyticsTracker analytics;
    /**
     * Posted to run 500 ms after a throttled click, while view stays unclickable.
     */
    public final ButtonAnimator reenableTask;
    public final AccountInfoFragment fragment;
    /**
     * The view whose clickable flag serves as the throttle; it is null for the variant
     * constructor, whose clicks never reach the branches that read it.
     */
    public final View view;
    /**
     * Read only by onVariantClick; the two form constructors set it to -1, but their modes never
     * route clicks there.
     */
    public final int variant;

    /**
     * Used for the checkbox listeners: the caller passes mode 0 for SMS or 1 for e-mail, and
     * binding supplies the checkbox image to swap.
     */
    public AccountInfoClickListener(ImageView smsPermissionCheckbox,
                                    ButtonAnimator smsReenableTask,
                                    AnalyticsTracker analyticsHelper,
                                    AccountInfoFragment fragment,
                                    FragmentAccountInfoBinding binding,
                                    int mode) {
        this.view = smsPermissionCheckbox;
        this.reenableTask = smsReenableTask;
        this.analytics = analyticsHelper;
        this.fragment = fragment;
        this.binding = binding;
        this.mode = mode;
        this.variant = -1;

    }

    /**
     * Fixes mode to 2, so every click on this button goes through the default validation branch.
     */
    public AccountInfoClickListener(AppCompatButton updateButton,
                                    ButtonAnimator reenableTask,
                                    AnalyticsTracker analyticsHelper,
                                    AccountInfoFragment fragment,
                                    FragmentAccountInfoBinding binding) {
        this.mode = 2;
        this.view = updateButton;
        this.reenableTask = reenableTask;
        this.analytics = analyticsHelper;
        this.fragment = fragment;
        this.binding = binding;
        this.variant = -1;
    }

    /**
     * Variant 0 requests email verification. Variant 2 routes to Pelroro verification or registration.
     * Every other variant opens the agreement web view.
     */
    public AccountInfoClickListener(final AccountInfoFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
        // No form: mode -1 sends clicks to onVariantClick.
        this.mode = -1;
        this.binding = null;
        this.analytics = null;
        this.reenableTask = null;
        this.view = null;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case -1:
                onVariantClick(v);
                return;
            case 0:
                // Toggles the SMS permission
                final ImageView updateAccountInfoButton = binding.ivCheckBoxSmsPermission;
                View throttledView = view;
                // A second tap inside the 500 ms window finds the view unclickable and is dropped
                // without tracking or toggling.
                if (throttledView.isClickable()) {
                    throttledView.setClickable(false);
                    throttledView.postDelayed(reenableTask, 500L);

                    analytics.trackTalkBackAction(TalkBackAction.SMS_PERMISSION);

                    // The icon follows the new flag: a flag that was off becomes on and shows the
                    // checked icon, and the reverse shows the unchecked icon.
                    boolean isPermited = fragment.smsPermitted;
                    fragment.smsPermitted = !isPermited;
                    if (!isPermited) {
                        updateAccountInfoButton.setImageResource(DrawableResIds.ic_check_black);
                    } else {
                        updateAccountInfoButton.setImageResource(DrawableResIds.ic_uncheck_black);
                    }

                }
                return;

            case 1:
                // Toggles the e-mail permission, only while the entered e-mail is valid
                final ImageView emailPermissionInfo = binding.ivCheckBoxEmailPermission;
                View throttledView1 = view;
                if (throttledView1.isClickable()) {
                    throttledView1.setClickable(false);
                    throttledView1.postDelayed(reenableTask, 500L);

                    analytics.trackTalkBackAction(TalkBackAction.EMAIL_PERMISSION);

                    // The e-mail field is read from the fragment's current binding; with an empty
                    // or invalid address the tap is still tracked, but the flag and icon stay as
                    // they were.
                    if (TextFormatKt.isValidEmail(String.valueOf(fragment.getBinding().tieEmail.getText()))) {
                        boolean isPermitedEmail = fragment.emailPermitted;
                        fragment.emailPermitted = !isPermitedEmail;
                        if (!isPermitedEmail) {
                            emailPermissionInfo.setImageResource(DrawableResIds.ic_check_black);
                        } else {
                            emailPermissionInfo.setImageResource(DrawableResIds.ic_uncheck_black);
                        }
                    }

                }
                return;
            default:
                // Validation runs over every field without stopping at the first failure, so one
                // tap can show several messages.
                final AccountInfoUiModel accountInfoUiModel = fragment.accountInfoUiModel;

                View throttledView2 = view;
                if (throttledView2.isClickable()) {
                    throttledView2.setClickable(false);
                    throttledView2.postDelayed(reenableTask, 500L);
                    analytics.trackTalkBackAction(TalkBackAction.UPDATE_BUTTON);

                    String nameText = String.valueOf(fragment.getBinding().tieFirstName.getText());
                    String nameError;

                    // Validate Name
                    NameValidator nameValidationHelper = new NameValidator(fragment.requireContext());
                    // The length and pattern checks use the trimmed text, while the
                    // first-character check uses the raw text; for example "  Al " trims to "Al",
                    // length 2, which passes the length rule.
                    String name = StringUtils.trim(nameText).toString();
                    if (name == null) {
                        name = "";
                    }
                    // Rules run in order: an invalid first character, then an empty trimmed name,
                    // then length 2 to 50 with namePattern and no leading ğ or Ğ, and finally
                    // hasSameLetterCase. The first rule that fails picks the message and sets the
                    // flag false. For example "A" has length 1 and gets invalid_name_case, and a
                    // 51-character name fails the length < 51 test.
                    if (nameText.length() > 0
                            && InvalidCharacterChecker.containsInvalidCharacters(StringUtils.firstChar(nameText))) {
                        nameError = nameValidationHelper.getString(StringResources.invalid_name_case);
                        BaseFragment.showMessage(fragment, null, nameError, null, null, null, null, null, 509);
                        AccountInfoValidationModel.INSTANCE.setValidName(false);
                    } else if (name.length() == 0) {
                        nameError = nameValidationHelper.getString(StringResources.missing_information_name);
                        BaseFragment.showMessage(fragment, null, nameError, null, null, null, null, null, 509);
                        AccountInfoValidationModel.INSTANCE.setValidName(false);
                    } else {
                        int length = name.length();
                        if (2 <= length && length < 51 && nameValidationHelper.namePattern.matches(name)
                                && !new Regex("^[ğĞ].*").matches(name)) {
                            if (nameValidationHelper.hasSameLetterCase(name)) {
                                AccountInfoValidationModel.INSTANCE.setValidName(true);
                            } else {
                                nameError = nameValidationHelper.getString(StringResources.same_letter_case_name);
                                BaseFragment.showMessage(fragment, null, nameError, null, null, null, null, null, 509);
                                AccountInfoValidationModel.INSTANCE.setValidName(false);
                            }
                        } else {
                            nameError = nameValidationHelper.getString(StringResources.invalid_name_case);
                            BaseFragment.showMessage(fragment, null, nameError, null, null, null, null, null, 509);
                            AccountInfoValidationModel.INSTANCE.setValidName(false);
                        }
                    }


                    // Validate Last Name
                    String surnameText = String.valueOf(fragment.getBinding().tieSurname.getText());
                    // Same rule chain as the first name, but with the last-name messages and the
                    // surname flag.
                    NameValidator surnameValidationHelper = new NameValidator(fragment.requireContext());
                    String surname = StringUtils.trim(surnameText).toString();
                    if (surname == null) {
                        surname = "";
                    }
                    if (surnameText.length() > 0
                            && InvalidCharacterChecker.containsInvalidCharacters(StringUtils.firstChar(surnameText))) {
                        nameError = surnameValidationHelper.getString(StringResources.invalid_last_name_case);
                        BaseFragment.showMessage(fragment, null, nameError, null, null, null, null, null, 509);
                        AccountInfoValidationModel.INSTANCE.setValidSurname(false);
                    } else if (surname.length() == 0) {
                        nameError = surnameValidationHelper.getString(StringResources.missing_information_last_name);
                        BaseFragment.showMessage(fragment, null, nameError, null, null, null, null, null, 509);
                        AccountInfoValidationModel.INSTANCE.setValidSurname(false);
                    } else {
                        int length2 = surname.length();
                        if (2 <= length2 && length2 < 51 && surnameValidationHelper.namePattern.matches(surname)
                                && !new Regex("^[ğĞ].*").matches(surname))
                        {
                            if (surnameValidationHelper.hasSameLetterCase(surname)) {
                                AccountInfoValidationModel.INSTANCE.setValidSurname(true);
                            } else {
                                nameError =
                                        surnameValidationHelper.getString(StringResources.same_letter_case_last_name);
                                BaseFragment.showMessage(fragment, null, nameError, null, null, null, null, null, 509);
                                AccountInfoValidationModel.INSTANCE.setValidSurname(false);
                            }
                        } else {
                            nameError = surnameValidationHelper.getString(StringResources.invalid_last_name_case);
                            BaseFragment.showMessage(fragment, null, nameError, null, null, null, null, null, 509);
                            AccountInfoValidationModel.INSTANCE.setValidSurname(false);
                        }
                    }

                    // Validate Phone Number
                    String textAfterSelection =
                            String.valueOf(fragment.getBinding().tiePhoneNumber.getText());
                    // Non-digit characters such as spaces, brackets or dashes are dropped. For
                    // example "(555) 123 45 67" yields 5551234567, exactly 10 digits, so it
                    // passes, while 9 or 11 digits fail.
                    StringBuilder digits = new StringBuilder();
                    int phoneTextLength = textAfterSelection.length();
                    for (int i = 0; i < phoneTextLength; i++) {
                        char character = textAfterSelection.charAt(i);
                        if (Character.isDigit(character)) {
                            digits.append(character);
                        }
                    }
                    String destination = digits.toString();
                    if (textAfterSelection.length() == 0 || destination.length() != 10) {
                        String phoneError = fragment.getString(StringResources.phone_valid_prompt);
                        BaseFragment.showMessage(fragment, "", phoneError, null, null, null, null, null, 508);
                        AccountInfoValidationModel.INSTANCE.setValidPhoneNumber(false);
                    } else {
                        AccountInfoValidationModel.INSTANCE.setValidPhoneNumber(true);
                    }

                    // Validate email
                    String inputValue = String.valueOf(fragment.getBinding().tieEmail.getText());
                    Context context = fragment.requireContext();
                    String nameValidationHelper1 = "^[\\p{L}]{2,}(?: [\\p{L}]{2,}){0,2}$";
                    new Regex(nameValidationHelper1);
                    String emailError;

                    // Empty input gets its own message; any other input is accepted only if
                    // isValidEmail returns true.
                    if (inputValue.length() == 0) {
                        emailError = context.getString(StringResources.epost_empty_case);
                        BaseFragment.showMessage(fragment, null, emailError, null, null, null, null, null, 509);
                        AccountInfoValidationModel.INSTANCE.setValidEmail(false);
                    } else if (TextFormatKt.isValidEmail(inputValue)) {
                        AccountInfoValidationModel.INSTANCE.setValidEmail(true);
                    } else {
                        emailError = context.getString(StringResources.invalid_epost_case);
                        BaseFragment.showMessage(fragment, null, emailError, null, null, null, null, null, 509);
                        AccountInfoValidationModel.INSTANCE.setValidEmail(false);
                    }

                    // An empty selected-gender string means no gender was chosen.
                    if (accountInfoUiModel.getSelectedGender().length() == 0) {
                        String genderError = fragment.getString(StringResources.gender_fill_prompt);
                        BaseFragment.showMessage(fragment, "", genderError, null, null, null, null, null, 508);
                        AccountInfoValidationModel.INSTANCE.setValidGender(false);
                    } else {
                        AccountInfoValidationModel.INSTANCE.setValidGender(true);
                    }


                    // Each of the five flags set above is rewritten on every tap, so a field
                    // corrected since the last tap no longer blocks progress.
                    if (AnalyticsHelper.allFlagsSet(AccountInfoValidationModel.INSTANCE)) {
                        // Update UI Model

                        accountInfoUiModel.setFirstName(
                                TextFormatKt.collapseWhitespace(String.valueOf(binding.tieFirstName.getText()))
                        );
                        accountInfoUiModel.setSurName(
                                TextFormatKt.collapseWhitespace(String.valueOf(binding.tieSurname.getText()))
                        );
                        accountInfoUiModel.setEmail(String.valueOf(binding.tieEmail.getText()));
                        accountInfoUiModel.setPhoneNumber(
                                TextFormatKt.extractDigits(String.valueOf(binding.tiePhoneNumber.getText()))
                        );
                        accountInfoUiModel.setSelectedBirthDate(fragment.selectedBirthDate);

                        // Set permission values
                        GetCustomerUiModel getCustomerUiModel =  accountInfoUiModel.getCustomer();
                        if(getCustomerUiModel != null) {
                            CustomerUiModel customerUiModel = getCustomerUiModel.getCustomer();
                            if(customerUiModel!=null) {
                                customerUiModel.setSmsPermitted(fragment.smsPermitted);
                            }
                        }

                        GetCustomerUiModel getCustomerUiModel2 =  accountInfoUiModel.getCustomer();
                        if(getCustomerUiModel2 != null) {
                            CustomerUiModel customerUiModel2 = getCustomerUiModel2.getCustomer();
                            if(customerUiModel2!=null) {
                                customerUiModel2.setEmailPermitted(fragment.emailPermitted);
                            }
                        }

                        // Navigate to verification
                        Bundle bundle = new Bundle();
                        // isFromPelroroCard is passed on to the next screen, and is false when the
                        // fragment has no arguments.
                        bundle.putParcelable("accountInfoUiModel", accountInfoUiModel);
                        bundle.putBoolean("isFromPelroroCard",
                                ConsignmentUtils.orFalse(fragment.getArguments() != null ? Boolean.valueOf(fragment.getArguments().getBoolean("isFromPelroroCard")) : null));

                        // Navigation to the update verification destination happens before the
                        // page state changes.
                        NavigationHelper.navigate(FragmentNavigation.getNavController(fragment),
                                ResourceIds.updateAccountVerificationFragment,
                                bundle,
                                4);

                        // Lock-free update: copy with mask 30 (2+4+8+16) keeps all four API states
                        // from the current value and changes only pageEvent. If another writer
                        // replaced the value between the read and compareAndSet, the loop rereads
                        // and retries, so neither update is lost.
                        MutableStateFlow<PageState> stateFlow = fragment.getViewModel().pageState;
                        while (true) {
                            PageState currentState = stateFlow.getValue();
                            PageState newState = PageState.copy(
                                    currentState,
                                    AccountInfoViewModel.PageEvent.NAVIGATE_TO_NEXT_SCREEN,
                                    null, null, null, null,
                                    30
                            );
                            if (stateFlow.compareAndSet(currentState, newState)) {
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Variant 1 and any unlisted value both open the agreements web view with
     * fragment.initialValue as the agreementUrl argument.
     */
    public final void onVariantClick(final View view) {
        switch (this.variant) {
            default: {
                final int requestCode = AccountInfoFragment.requestCode;
                final Bundle bundle = new Bundle();
                bundle.putString("agreementUrl", this.fragment.initialValue);
                NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.profileRegisterAgreementsWebViewFragment, bundle, 4);
                return;
            }
            case 1: {
                final int requestCode2 = AccountInfoFragment.requestCode;
                final Bundle bundle2 = new Bundle();
                bundle2.putString("agreementUrl", this.fragment.initialValue);
                NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.profileRegisterAgreementsWebViewFragment, bundle2, 4);
                return;
            }
            case 2: {
                final int requestCode3 = AccountInfoFragment.requestCode;
                // A logged-in Pelroro user goes to verification, anyone else to registration. The
                // TalkBack action is tracked before navigating.
                if (this.fragment.getPreferences().isPelroroUserLoggedIn()) {
                    this.fragment.getAnalyticsHelper().trackTalkBackAction(TalkBackAction.PELRORO_VERIFY);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.pelroroGencVerifyFragment, null, 6);
                }
                else {
                    this.fragment.getAnalyticsHelper().trackTalkBackAction(TalkBackAction.PELRORO_REGISTER);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.solraTroFragment, null, 6);
                }
                return;
            }
            // Takes the e-mail from the customer in client preferences and falls back to its
            // nested customer record. When neither has one, the click does nothing; otherwise the
            // address is passed to postEmailVerification.
            case 0: {
                final int requestCode4 = AccountInfoFragment.requestCode;
                final AccountInfoViewModel viewModel = this.fragment.getViewModel();
                final ClientPreferences d = viewModel.clientPreferences;
                final GetCustomerUiModel customer = d.getCustomer();
                String email;
                String email2 = (customer != null) ? customer.getEmail() : null;
                if ((email = email2) == null) {
                    final GetCustomerUiModel customer2 = d.getCustomer();
                    if (customer2 == null) {
                        email = null;
                    }
                    else {
                        final CustomerUiModel customer3 = customer2.getCustomer();
                        email = ((customer3 != null) ? customer3.getEmail() : null);
                    }
                    if (email == null) {
                        return;
                    }
                }
                final String postEmailVerificationSuccess = email;
                viewModel.postEmailVerification(postEmailVerificationSuccess);
                return;
            }
        }
    }
}
