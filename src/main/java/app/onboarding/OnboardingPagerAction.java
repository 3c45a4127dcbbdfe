/*
 * Runs one onboarding action chosen by kind: kind 0 advances the fragment's ViewPager2 one page,
 * kind 1 navigates to the home page, and any other kind moves the pager back one page; every
 * branch returns Unit so the object can serve as a no-argument callback.
 */
package app.onboarding;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import com.rennetor.pelroro.features.onboarding.presentation.OnboardingFragment;

import com.rennetor.pelroro.databinding.FragmentOnboardingBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import functions.NullaryFunction;

public final class OnboardingPagerAction implements NullaryFunction {
    public final int kind;
    public final OnboardingFragment fragment;

    public OnboardingPagerAction(OnboardingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed at construction, so one instance always performs the same action.
        switch (kind) {
            case 0:
                FragmentOnboardingBinding nextBinding = fragment.binding;
                if (nextBinding == null) {
                    // Touching the pager before the fragment's binding is set throws here instead
                    // of failing later on a null view.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 nextPager = nextBinding.viewPagerOnboarding;
                // From page 2 this requests page 3; ViewPager2 clamps a target past the last page,
                // so next on the last page leaves it there.
                nextPager.setCurrentItem(nextPager.getCurrentItem() + 1);
                return Unit.INSTANCE;
            case 1:
                // Leaves onboarding by navigating from this fragment's NavController to the home
                // page destination, with no arguments bundle.
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.homePageFragment, null, 6);
                return Unit.INSTANCE;
            default:
                FragmentOnboardingBinding framePagerBinding = fragment.binding;
                if (framePagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = framePagerBinding.viewPagerOnboarding;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                return Unit.INSTANCE;
        }
    }
}
