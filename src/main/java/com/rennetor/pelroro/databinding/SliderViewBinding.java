/*
 * Binds the slider_view layout: a FrameLayout root with a banner container, a looping view pager
 * and a page indicator, each exposed as a typed field. The inflate overloads create the tree and
 * call bind. bind resolves the three children by ID in order and builds the binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first ID that was not found.
 * getRoot hands back the FrameLayout for adding to a parent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApLoopViewPager;
import com.rd.PageIndicatorView;

public final class SliderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child container distinct in type and field from rootView, although both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout flSliderBanner;

  @NonNull
  public final ApLoopViewPager vpBanner;

  @NonNull
  public final PageIndicatorView vpDots;

  private SliderViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSliderBanner,
      @NonNull ApLoopViewPager vpBanner, @NonNull PageIndicatorView vpDots) {
    this.rootView = rootView;
    this.flSliderBanner = flSliderBanner;
    this.vpBanner = vpBanner;
    this.vpDots = vpDots;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the FrameLayout itself, which bind expects; when
    // attachToParent is true it is added afterward, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderViewBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "flSliderBanner";
      FrameLayout flSliderBanner = (FrameLayout) rootView.findViewById(R.id.flSliderBanner);
      if (flSliderBanner == null) {
        break missingId;
      }

      missingId = "vpBanner";
      ApLoopViewPager vpBanner = (ApLoopViewPager) rootView.findViewById(R.id.vpBanner);
      if (vpBanner == null) {
        break missingId;
      }

      missingId = "vpDots";
      // The indicator type comes from the com.rd library; if the layout declares a different class
      // under this ID, the cast throws a ClassCastException.
      PageIndicatorView vpDots = (PageIndicatorView) rootView.findViewById(R.id.vpDots);
      if (vpDots == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a FrameLayout.
      return new SliderViewBinding((FrameLayout) rootView, flSliderBanner, vpBanner, vpDots);
    }
    // Only a break leads here, so missingId names the absent view, for example "vpDots" when both
    // earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
