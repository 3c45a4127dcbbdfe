/*
 * Lets the genc-verify fragment get values and wiring on demand through one invoke() that switches
 * on the type fixed at construction. Each instance holds one fragment and one type. Every call
 * reads the fragment's binding or permissionsModel when it runs, not when the instance is built,
 * so it sees whatever those hold at that moment. The permission read by the default branch is the
 * same property that FragmentCallback's non-zero type writes.
 */
package pelroro.genverify;

import android.view.View;

import com.rennetor.pelroro.databinding.FragmentPelroroGencVerifyBinding;
import app.analytics.AnalyticsHelper;
import app.ui.ClickDispatcher;

import kotlin.Unit;

import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyFragment;

/**
 * The type selects what a() yields: 0 gives the view model factory, 1 to 3 set a click listener
 * and return Unit.INSTANCE, and any other value gives the membership contract permission.
 */
public final class FragmentValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, and every value outside 0 to 3 takes the default branch.
     */
    public final int type;
    public final PelroroGencVerifyFragment fragment;

    public FragmentValueProvider(PelroroGencVerifyFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        PelroroGencVerifyFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                int requestCode = PelroroGencVerifyFragment.requestCode;
                // This case touches no view binding and only forwards the fragment's own factory.
                return fragment.getDefaultViewModelProviderFactory();
            }
            case 1: {
                int requestCode = PelroroGencVerifyFragment.requestCode;
                // Types 1 and 2 do the same thing. Setting a listener again replaces the earlier
                // one on the view.
                View privacyNoticeView = ((FragmentPelroroGencVerifyBinding) fragment.getBinding()).privacyNoticeView;
                AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
                // The code 25 and the fragment are passed to every listener built here, and only
                // the view and the page key given to buildPageUrl differ between cases.
                privacyNoticeView.setOnClickListener(new ClickDispatcher(25, fragment, AnalyticsHelper.buildPageUrl("pelroro-aydinlatma-metni", false)));
                return unit;
            }
            case 2: {
                int requestCode = PelroroGencVerifyFragment.requestCode;
                View privacyNoticeView = ((FragmentPelroroGencVerifyBinding) fragment.getBinding()).privacyNoticeView;
                AnalyticsHelper analyticsHelper2 = AnalyticsHelper.instance;
                privacyNoticeView.setOnClickListener(new ClickDispatcher(25, fragment, AnalyticsHelper.buildPageUrl("pelroro-aydinlatma-metni", false)));
                return unit;
            }
            case 3: {
                int requestCode = PelroroGencVerifyFragment.requestCode;
                View membershipAgreementView = ((FragmentPelroroGencVerifyBinding) fragment.getBinding()).membershipAgreementView;
                AnalyticsHelper analyticsHelper3 = AnalyticsHelper.instance;
                // Built like the privacy notice listener, but with the membership agreement page
                // key.
                membershipAgreementView.setOnClickListener(new ClickDispatcher(25, fragment, AnalyticsHelper.buildPageUrl("pelroro-uyelik-sozlesmesi", false)));
                return unit;
            }
            default:
                // The stored permission is returned as it is, with no conversion.
                return fragment.permissionsModel.getGencPelroroMembershipContractFormPermission();
        }
    }
}
