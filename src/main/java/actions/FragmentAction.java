package actions;

import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.features.register.presentation.RegisterFragment;

import app.res.ResourceIds;

import functions.NullaryFunction;

import kotlin.Unit;

/**
 * A button of the register screen's "e-mail already registered" dialog, picked by type. Type 5
 * ("Log in") turns the sign-in page to the login tab; type 2 ("change your e-mail") only lets the
 * dialog close, so the e-mail can be edited.
 */
public final class FragmentAction implements NullaryFunction {
    public final RegisterFragment fragment;
    public final int type;

    public FragmentAction(RegisterFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        if (type == 5) {
            ((ViewPager2) fragment.requireActivity().findViewById(ResourceIds.viewPagerAuthentication)).setCurrentItem(0);
        }
        return Unit.INSTANCE;
    }
}
