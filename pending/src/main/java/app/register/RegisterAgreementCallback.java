/*
 * Runs one of five setup actions for the registration screen, chosen by the selector fixed at
 * construction, and returns Unit so it can serve as a no-argument function. Selectors 0 and 1
 * store a page URL built by AnalyticsHelper in the fragment's savedEmail field. Selectors 2, 3 and
 * any other value copy the text of one agreement from the fragment's view model into
 * savedPassword. Each branch then attaches the same stored click listener to one view in the
 * fragment's binding.
 */
package app.register;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.AnalyticsHelper;

import app.dialog.ActionClickListener;

import kotlin.Unit;

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;
import com.rennetor.pelroro.features.register.presentation.RegisterFragment;

import app.binding.FragmentRegisterBinding;

import functions.NullaryFunction;

public final class RegisterAgreementCallback implements NullaryFunction {

    /**
     * Picks the branch in invoke: 0 is the email hint, 1 the SMS agreement, 2 the membership
     * agreement, 3 express consent, and anything else the clarification text.
     */
    public final int selector;
    public final RegisterFragment fragment;
    /**
     * One listener shared by every branch; invoke only attaches it and never calls it.
     */
    public final ActionClickListener clickListener;

    public RegisterAgreementCallback(RegisterFragment fragment, ActionClickListener clickListener, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.clickListener = clickListener;
    }

    @Override
    public final Object invoke() {
        String userAgreementsText;
        RegisterAgreementUiModel item2;
        RegisterAgreementUiModel item3;
        RegisterAgreementUiModel item4;

        Unit unit = Unit.INSTANCE;
        ActionClickListener clickListener = this.clickListener;
        RegisterFragment fragment = this.fragment;

        switch (selector){
            case 0:
                boolean isChecked = RegisterFragment.companionFlag;
                // Selectors 0 and 1 build the URL from the same slug with false as the second
                // argument, so they store the same value and differ only in which view receives
                // the listener.
                String elektronikIletiOnayiUrl = AnalyticsHelper.INSTANCE.buildPageUrl("elektronik-ileti-onayi", false);
                fragment.savedEmail = elektronikIletiOnayiUrl;
                // The cast assumes the fragment's binding is a FragmentRegisterBinding; any other
                // binding type throws ClassCastException here.
                AppCompatTextView emailHintTextView = (AppCompatTextView) ((FragmentRegisterBinding) fragment.getBinding()).emailSection.emailHint;
                emailHintTextView.setOnClickListener(clickListener);

                break;
            case 1:
                boolean isChecked1 = RegisterFragment.companionFlag;
                String msgOnayiUrl = AnalyticsHelper.INSTANCE.buildPageUrl("elektronik-ileti-onayi", false);
                fragment.savedEmail = msgOnayiUrl;
                ((FragmentRegisterBinding) fragment.getBinding()).agreementsSection.smsAgreement.setOnClickListener(clickListener);

                break;
            case 2:
                boolean isChecked2 = RegisterFragment.companionFlag;
                GetRegisterAgreementsUiModel getRegisterAgreementsUiModel1 = fragment.getViewModel().agreements;
                // Yields null when the agreements model has not been loaded or has no membership
                // agreement, and that null overwrites any earlier savedPassword.
                if (getRegisterAgreementsUiModel1 != null && (item4 = getRegisterAgreementsUiModel1.getMembershipAgreement()) != null) {
                    userAgreementsText = item4.getText();
                } else {
                    userAgreementsText = null;
                }
                fragment.savedPassword = userAgreementsText;
                ((FragmentRegisterBinding) fragment.getBinding()).agreementsSection.membershipAgreement.setOnClickListener(clickListener);

                break;
            case 3:
                boolean isChecked3 = RegisterFragment.companionFlag;
                GetRegisterAgreementsUiModel getRegisterAgreementsUiModel2 = fragment.getViewModel().agreements;
                // Same null fallback as above, here for the express consent agreement.
                if (getRegisterAgreementsUiModel2 != null && (item3 = getRegisterAgreementsUiModel2.getExpressConsentAgreement()) != null) {
                    userAgreementsText = item3.getText();
                } else {
                    userAgreementsText = null;
                }
                fragment.savedPassword = userAgreementsText;
                ((FragmentRegisterBinding) fragment.getBinding()).agreementsSection.expressConsent.setOnClickListener(clickListener);

                break;
            default:
                // The default branch covers every selector other than 0 to 3, negative values
                // included, and uses the clarification text agreement.
                boolean isChecked4 = RegisterFragment.companionFlag;
                GetRegisterAgreementsUiModel getRegisterAgreementsUiModel3 = fragment.getViewModel().agreements;
                if (getRegisterAgreementsUiModel3 != null && (item2 = getRegisterAgreementsUiModel3.getClarificationTextAgreement()) != null) {
                    userAgreementsText = item2.getText();
                } else {
                    userAgreementsText = null;
                }
                fragment.savedPassword = userAgreementsText;
                ((FragmentRegisterBinding) fragment.getBinding()).agreementsSection.clarificationText.setOnClickListener(clickListener);

                break;
        }

        // Unit is returned whatever branch ran, matching the no-argument function contract.
        return unit;
    }

}
