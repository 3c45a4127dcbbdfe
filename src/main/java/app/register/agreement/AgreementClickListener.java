/*
 * Handles clicks on the agreement screen, with the constructor's int choosing the behaviour. Type
 * 0 opens the agreement web-view destination, passing the fragment's extraText as agreementUrl.
 * Any other type shows a terms dialog whose action is a NavigationAction, chosen from the
 * fragment's pelroroAgreementLoginUser flag.
 */
package app.register.agreement;

import android.os.Bundle;
import android.view.View;

import com.rennetor.pelroro.features.register.presentation.agreement.AgreementFragment;

import app.dialog.MultiDialogFragment;
import app.res.R;

import app.util2.NavigationHelper;

import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementClickListener implements View.OnClickListener {
    public final AgreementFragment fragment;
    public final int type;

    public AgreementClickListener(AgreementFragment agreementFragment, int i) {
        this.type = i;
        this.fragment = agreementFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = AgreementFragment.ZERO;

                // A click from any view other than tvAgreementText still navigates, but puts a
                // null agreementUrl in the bundle.
                String agreementUrl = view.getId() == R.id.tvAgreementText ? this.fragment.extraText : null;
                Bundle bundle = new Bundle();
                bundle.putString("agreementUrl", agreementUrl);

                NavigationHelper.navigate(FragmentKt.findNavController(this.fragment), R.id.profileRegisterAgreementsWebViewFragment, bundle, 4);
                break;
            default:
                // areEqual against TRUE sends a null or FALSE flag to the else branch, which uses
                // NavigationAction type 1. That type clears the session on its home paths. A TRUE
                // flag uses type 0.
                if (Intrinsics.areEqual(this.fragment.pelroroAgreementLoginUser, Boolean.TRUE)) {
                    new MultiDialogFragment(new NavigationAction(this.fragment, 0), 4).show(this.fragment.getParentFragmentManager(), "TermsAgreementDialog");
                } else {
                    new MultiDialogFragment(new NavigationAction(this.fragment, 1), 3).show(this.fragment.getParentFragmentManager(), "TermsAgreementDialog");
                }
        }

    }
}
