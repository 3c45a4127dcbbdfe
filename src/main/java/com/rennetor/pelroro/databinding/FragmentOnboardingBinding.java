/*
 * Wraps the fragment_onboarding layout, a FrameLayout whose only bound view is the ViewPager2 with
 * id viewPagerOnboarding. inflate creates the tree and calls bind, which requires that pager and
 * throws a NullPointerException naming its id if it is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  private FragmentOnboardingBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPagerOnboarding) {
    this.rootView = rootView;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Attaching is done by hand after an inflate that does not attach; a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPagerOnboarding;
      ViewPager2 viewPagerOnboarding = rootView.findViewById(id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, which matches getRoot's return type.
      return new FragmentOnboardingBinding((FrameLayout) rootView, viewPagerOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
