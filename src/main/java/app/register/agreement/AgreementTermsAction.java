/*
 * A no-argument action that prepares the agreement text for clicks. It builds a page URL from a
 * fixed slug through AnalyticsHelper.buildPageUrl, stores it in the fragment's extraText, and
 * attaches the given AgreementClickListener to tvAgreementText. It returns Unit.INSTANCE, as the
 * Function0 contract requires a value.
 */
package app.register.agreement;

import app.analytics.AnalyticsHelper;

import kotlin.Unit;

import com.rennetor.pelroro.features.register.presentation.agreement.AgreementFragment;

import app.binding.FragmentAgreementBinding;

public final class AgreementTermsAction implements kotlin.jvm.functions.Function0 {
    public final AgreementClickListener clickListener;
    public final AgreementFragment fragment;
    public final int type;

    public AgreementTermsAction(AgreementFragment agreementFragment, AgreementClickListener agreementClickListener, int i) {
        this.type = i;
        this.fragment = agreementFragment;
        this.clickListener = agreementClickListener;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        final AgreementClickListener agreementClickListener = this.clickListener;
        final AgreementFragment agreementFragment = this.fragment;

        Unit unit2;
        switch (i) {
            case 0:
                int i2 = AgreementFragment.ZERO;
                AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
                // extraText is assigned before the listener is attached, because the type-0 click
                // handler reads it at click time for the agreementUrl argument.
                agreementFragment.extraText = AnalyticsHelper.buildPageUrl("acik-riza-pelroro", false);
                agreementFragment.getBinding().tvAgreementText.setOnClickListener(agreementClickListener);
                unit2 = unit;
                return unit2;


            default:

                int i3 = AgreementFragment.ZERO;
                AnalyticsHelper analyticsHelper2 = AnalyticsHelper.instance;
                // Any type other than 0 lands here; the only difference from case 0 is the slug.
                agreementFragment.extraText = AnalyticsHelper.buildPageUrl("pelroro-uyelik-sozlesmesi", false);
                agreementFragment.getBinding().tvAgreementText.setOnClickListener(agreementClickListener);
                return unit;

        }

    }
}
