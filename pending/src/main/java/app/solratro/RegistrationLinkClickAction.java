/*
 * For a case index fixed at construction, invoke reads an agreement's text from the optional
 * GetRegisterAgreementsUiModel and attaches an AgreementLinkClickListener carrying it to one view
 * of the fragment's FormScreenBinding, then returns Unit. A null model or a null agreement gives
 * an empty string instead. The model is captured when the object is built, so using a different
 * model means building a new instance. Each call replaces the click listener the target view had
 * before.
 */
package app.solratro;

import android.view.View;

import app.binding.FormScreenBinding;

import kotlin.Unit;

import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.AgreementLinkClickListener;
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationFragment;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;

import functions.NullaryFunction;

/**
 * Attaches click listeners that open agreement texts from an optional
 * GetRegisterAgreementsUiModel.
 */
public final class RegistrationLinkClickAction implements NullaryFunction {
    /**
     * 0 targets the terms-of-use view, 1 the express-consent view, 2 the email view, and every
     * other value the phone view.
     */
    public final int caseIndex;
    public final SolraTroUserInformationFragment fragment;
    /**
     * May be null, and each case checks it before reading an agreement.
     */
    public final GetRegisterAgreementsUiModel model;

    /**
     * The index comes last here, after the fragment and the model.
     */
    public RegistrationLinkClickAction(SolraTroUserInformationFragment solraTroUserInformationFragment, GetRegisterAgreementsUiModel getRegisterAgreementsUiModel, int i) {
        this.caseIndex = i;
        this.fragment = solraTroUserInformationFragment;
        this.model = getRegisterAgreementsUiModel;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Stays null when the model or its agreement is missing; each case then replaces it with
        // "", so the listener never receives null.
        String text = null;
        GetRegisterAgreementsUiModel getRegisterAgreementsUiModel = this.model;
        SolraTroUserInformationFragment solraTroUserInformationFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                // The cast assumes getBinding returns a FormScreenBinding. Any other type throws
                // ClassCastException before the model is read.
                View aggreementTermsOfUse = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).aggreementTermsOfUse;
                if (getRegisterAgreementsUiModel != null) {
                    // The getter can return null, and that case leaves text null until the
                    // empty-string fallback below.
                    RegisterAgreementUiModel membershipAgreement = getRegisterAgreementsUiModel.getMembershipAgreement();
                    if (membershipAgreement != null) {
                        text = membershipAgreement.getText();
                    }
                }
                if (text == null) {
                    text = "";
                }
                // The listener gets the agreement's text string in the same constructor slot where
                // RegistrationActionSupplier passes a page link.
                aggreementTermsOfUse.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, text));
                return unit;
            }
            case 1: {
                // Only this case reads the express-consent agreement. The terms, email and phone
                // views all use the membership agreement text.
                View aggreementTermsOfExpressConscentPelroroText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).aggreementTermsOfExpressConscentPelroroText;
                if (getRegisterAgreementsUiModel != null) {
                    RegisterAgreementUiModel expressConsentPelroroAgreement = getRegisterAgreementsUiModel.getExpressConsentPelroroAgreement();
                    if (expressConsentPelroroAgreement != null) {
                        text = expressConsentPelroroAgreement.getText();
                    }
                }
                // For example, if the model is present but getExpressConsentPelroroAgreement
                // returns null, text stays null here and becomes "".
                if (text == null) {
                    text = "";
                }
                aggreementTermsOfExpressConscentPelroroText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, text));
                return unit;
            }
            case 2: {
                // Reads the same membership agreement as case 0, so the email and terms views open
                // the same text.
                View aggreementEmail = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).aggreementEmail;
                if (getRegisterAgreementsUiModel != null) {
                    RegisterAgreementUiModel membershipAgreement = getRegisterAgreementsUiModel.getMembershipAgreement();
                    if (membershipAgreement != null) {
                        text = membershipAgreement.getText();
                    }
                }
                if (text == null) {
                    text = "";
                }
                aggreementEmail.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, text));
                return unit;
            }
            // Covers every index except 0, 1 and 2.
            default: {
                // Reached by negative indexes too, and uses the membership agreement like cases 0
                // and 2.
                View aggreementByPhone = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).aggreementByPhone;
                if (getRegisterAgreementsUiModel != null) {
                    RegisterAgreementUiModel membershipAgreement = getRegisterAgreementsUiModel.getMembershipAgreement();
                    if (membershipAgreement != null) {
                        text = membershipAgreement.getText();
                    }
                }
                if (text == null) {
                    text = "";
                }
                aggreementByPhone.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, text));
                return unit;
            }
        }
    }
}
