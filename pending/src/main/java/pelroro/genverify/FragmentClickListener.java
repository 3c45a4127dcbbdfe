/*
 * Handles a click in one of two ways chosen by the type given at construction. Type 0 opens a date
 * picker for the fragment's birth date view, passing the current fragment.birthDate and a type-0
 * FragmentCallback that writes each selected date back into birthDate; any other type calls
 * PelroroNavigator.navigate with the result of k0_2.a on the fragment.
 */
package pelroro.genverify;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.rennetor.pelroro.common.helper.DatePickerHelper;
import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyFragment;
import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType;

import com.rennetor.pelroro.databinding.FragmentPelroroGencVerifyBinding;
import app.ui.navigation.PelroroNavigator;
import ro.f_2;
import app.pelroro.core.k0_2;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final PelroroGencVerifyFragment fragment;

    public FragmentClickListener(PelroroGencVerifyFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {


        int type = this.type;
        PelroroGencVerifyFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                int requestCode = PelroroGencVerifyFragment.requestCode;
                Context context = fragment.requireContext();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                f_2.f(childFragmentManager, "getChildFragmentManager(...)");
                // The cast assumes getBinding() returns a FragmentPelroroGencVerifyBinding, and
                // requireContext() above throws if the fragment is not attached.
                DatePickerHelper.showDatePicker(context, childFragmentManager, ((FragmentPelroroGencVerifyBinding) fragment.getBinding()).birthDateView, fragment.birthDate, new FragmentCallback(fragment, 0));
                return;
            }
            default: {
                int requestCode = PelroroGencVerifyFragment.requestCode;
                PelroroNavigationDirectionType direction = PelroroNavigator.currentDirection;
                PelroroNavigator.navigate(k0_2.a(fragment), null);
                return;
            }
        }

    }
}
