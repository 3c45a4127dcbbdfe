/*
 * Wraps a LinearLayout that has no bound children, so bind only checks and casts the root and the
 * binding exposes nothing but getRoot.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutSimpleBannerProductSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSimpleBannerProductSliderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleBannerProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_banner_product_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleBannerProductSliderBinding bind(@NonNull View rootView) {
    // This explicit check rejects a null root with a NullPointerException whose message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups; the root must be a LinearLayout or the cast throws.
    return new LayoutSimpleBannerProductSliderBinding((LinearLayout) rootView);
  }
}
