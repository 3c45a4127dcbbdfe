/*
 * When invoked, builds a site URL key and matches it against fixed agreement labels and URLs to
 * pick a screen title and a body. It then navigates to the membership conditions screen with both
 * values in a Bundle. Branches that read agreement text from the view model's loaded
 * registerAgreements mark the body as HTML, while the others pass a URL with isHtmlBody false. A
 * null key, or one with no exact match, yields an empty title and body.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo;

import android.os.Bundle;

import app.analytics.AnalyticsHelper;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.res.StringResources;

import app.util2.NavigationHelper;

import kotlin.Unit;

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;

import functions.NullaryFunction;

public final class AgreementOpenAction implements NullaryFunction {
    public final AccountInfoFragment fragment;

    public AgreementOpenAction(final AccountInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final int requestCode = AccountInfoFragment.requestCode;
        // Set to true only by the four branches that read agreement text from the view model.
        boolean isHtmlBody = false;
        // The switch below compares this exact string, so the key reaches a branch only if the
        // built value equals one of the case labels character for character.
        final String agreementKey = AnalyticsHelper.INSTANCE.buildSiteUrl("KVKK-aydinlatma-metni", false);
        final AccountInfoFragment fragment = this.fragment;
        // Picks the title and content (URL or HTML text) shown on the agreement screen.
        String text;
        String s;
        if (agreementKey != null) {
            // Default content for the branches that set only a title ("Aydınlatma Metnini" and the
            // pelroro URL key). Those keep isHtmlBody false.
            text = "https://www.store.example/pelroro-aydinlatma-metni?isMobile=true";
            // A String switch matches case-sensitively through hashCode and equals. No trimming or
            // normalising takes place.
            switch (agreementKey) {
                case "Kartuş Üyelik Sözleşmesi": {
                    s = "Kartuş Üyelik Sözleşmesi";
                    // This is null until the agreements have been loaded. In that case the body is
                    // null while isHtmlBody is still true, and the null goes into the Bundle.
                    final GetRegisterAgreementsUiModel j = fragment.getViewModel().registerAgreements;
                    RegisterAgreementUiModel pelroroAgreement;
                    if (j != null && (pelroroAgreement = j.getPelroroAgreement()) != null) {
                        text = pelroroAgreement.getText();
                    }
                    else {
                        text = null;
                    }
                    isHtmlBody = true;
                    break;
                }
                case "Üyelik Sözleşmesi": {
                    s = "Üyelik Sözleşmesi";
                    final GetRegisterAgreementsUiModel i3 = fragment.getViewModel().registerAgreements;
                    RegisterAgreementUiModel membershipAgreement;
                    if (i3 != null && (membershipAgreement = i3.getMembershipAgreement()) != null) {
                        text = membershipAgreement.getText();
                    }
                    else {
                        text = null;
                    }
                    isHtmlBody = true;
                    break;
                }
                case "burada": {
                    // Replaces the default body with the electronic-message consent URL.
                    // isHtmlBody stays false, so the body is passed as a URL.
                    text = AnalyticsHelper.INSTANCE.buildSiteUrl("elektronik-ileti-onayi", false);
                    s = "Ticari Elektronik İleti Onayı";
                    break;
                }
                case "https://www.store.example/KVKK-aydinlatma-metni": {
                    // The title is read from a string resource here instead of a literal as in
                    // most other branches.
                    s = fragment.getString(StringResources.kvkk_agreement_title);
                    final GetRegisterAgreementsUiModel i2 = fragment.getViewModel().registerAgreements;
                    RegisterAgreementUiModel clarificationTextAgreement;
                    if (i2 != null && (clarificationTextAgreement = i2.getClarificationTextAgreement()) != null) {
                        text = clarificationTextAgreement.getText();
                    }
                    else {
                        text = null;
                    }
                    isHtmlBody = true;
                    break;
                }
                case "Aydınlatma Metnini": {
                    s = "Aydınlatma Metni";
                    break;
                }
                case "Açık Rıza": {
                    s = "Açık Rıza";
                    final GetRegisterAgreementsUiModel i = fragment.getViewModel().registerAgreements;
                    RegisterAgreementUiModel expressConsentPelroroAgreement;
                    if (i != null && (expressConsentPelroroAgreement = i.getExpressConsentPelroroAgreement()) != null) {
                        text = expressConsentPelroroAgreement.getText();
                    }
                    else {
                        text = null;
                    }
                    isHtmlBody = true;
                    break;
                }
                case "https://www.store.example/pelroro-aydinlatma-metni": {
                    s = fragment.getResources().getString(StringResources.pelroro_agreement_title);
                    break;
                }
                default: {
                    // An unknown key clears both values instead of keeping the default URL set
                    // above.
                    text = "";
                    s = "";
                    break;
                }
            }
        }
        else {
            text = "";
            s = "";
        }
        final Bundle bundle = new Bundle();
        // These three entries carry the whole choice to the destination. A null title or body is
        // stored as null.
        bundle.putString("agreementTitle", s);
        bundle.putString("agreementUrl", text);
        bundle.putBoolean("isHtmlBody", isHtmlBody);
        NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.membershipConditionsFragment, bundle, 4);
        return Unit.INSTANCE;
    }
}
