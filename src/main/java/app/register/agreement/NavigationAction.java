/*
 * Decides where the agreement screen goes once the terms dialog completes. It reads two nullable
 * Boolean flags on the fragment and the login state from its injected preferences. When both flags
 * are TRUE it hands off to PelroroNavigator or to solraTroFragment. Otherwise it navigates to
 * homePageFragment. Type 0 never clears the session; any other type clears it after each home
 * navigation. For example, flags TRUE and TRUE with no logged-in user reach solraTroFragment under
 * either type, and the session is kept.
 */
package app.register.agreement;

import kotlin.Unit;

import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType;
import com.rennetor.pelroro.features.register.presentation.agreement.AgreementFragment;

import app.res.R;

import app.ui.navigation.PelroroNavigator;

import app.util2.NavigationHelper;

import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {

    public final AgreementFragment fragment;
    public final int type;

    public NavigationAction(AgreementFragment agreementFragment, int i) {
        this.type = i;
        this.fragment = agreementFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        AgreementFragment agreementFragment = this.fragment;
        // Only 0 selects the first branch; every other value runs the default branch.
        switch (i) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // The Pelroro route needs all three conditions: pelroroAgreementLoginUser TRUE,
                // comeFromPelroro TRUE, and a logged-in Pelroro user. A user who is not logged in
                // goes to registration instead.
                if (Intrinsics.areEqual(agreementFragment.pelroroAgreementLoginUser, bool)) {
                    if (Intrinsics.areEqual(agreementFragment.comeFromPelroro, bool)) {
                        // getPreferences returns the preferences injected by
                        // HiltAgreementFragment; this login check chooses between the two non-home
                        // destinations.
                        if (agreementFragment.getPreferences().isPelroroUserLoggedIn()) {
                            PelroroNavigationDirectionType currentDirection = PelroroNavigator.currentDirection;
                            PelroroNavigator.navigate(FragmentKt.findNavController(agreementFragment), null);
                        } else {
                            NavigationHelper.navigate(FragmentKt.findNavController(agreementFragment), R.id.solraTroFragment, null, 6);
                        }
                    } else {
                        // Flag TRUE but comeFromPelroro null or FALSE: home, with the session kept
                        // in this type.
                        NavigationHelper.navigate(FragmentKt.findNavController(agreementFragment), R.id.homePageFragment, null, 6);
                    }
                } else {
                    // A null or FALSE flag also goes home, and this type keeps the session.
                    NavigationHelper.navigate(FragmentKt.findNavController(agreementFragment), R.id.homePageFragment, null, 6);
                }
                return unit;


            // Same branches as type 0, plus clearSession on both home paths. The Pelroro and
            // registration paths keep the session.
            default:
                Boolean bool2 = Boolean.TRUE;

                if (Intrinsics.areEqual(agreementFragment.pelroroAgreementLoginUser, bool2)) {
                    if (Intrinsics.areEqual(agreementFragment.comeFromPelroro, bool2)) {
                        if (agreementFragment.getPreferences().isPelroroUserLoggedIn()) {
                            PelroroNavigationDirectionType currentDirection2 = PelroroNavigator.currentDirection;
                            PelroroNavigator.navigate(FragmentKt.findNavController(agreementFragment), null);
                        } else {
                            NavigationHelper.navigate(FragmentKt.findNavController(agreementFragment), R.id.solraTroFragment, null, 6);

                        }
                    } else {
                        NavigationHelper.navigate(FragmentKt.findNavController(agreementFragment), R.id.homePageFragment, null, 6);
                        // clearSession runs after the home navigation call returns, using the same
                        // injected preferences.
                        agreementFragment.getPreferences().clearSession();

                    }
                } else {
                    NavigationHelper.navigate(FragmentKt.findNavController(agreementFragment), R.id.homePageFragment, null, 6);
                    // The null-or-FALSE flag path also clears the session in this type.
                    agreementFragment.getPreferences().clearSession();

                }

                return unit;

        }
    }
}
