/*
 * Binds the product listing screen to its ConstraintLayout root, an inner constraint layout and a
 * ViewPager2. inflate builds the tree from the layout resource and optionally adds it to the
 * parent. bind then looks up both children by id and fails with the name of the first missing one.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;

public final class ActivityProductsListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ViewPager2 viewPager2Products;

  private ActivityProductsListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull ViewPager2 viewPager2Products) {
    this.rootView = rootView;
    this.constraintLayoutParent = constraintLayoutParent;
    this.viewPager2Products = viewPager2Products;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only shapes the root's
    // layout params and addView does the attaching once.
    View root = inflater.inflate(R.layout.activity_products_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsListingBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing view can be reported.
    String missingId;
    // If constraintLayoutParent is absent, the viewPager2Products lookup never runs and the
    // message names constraintLayoutParent.
    missingId: {
      missingId = "constraintLayoutParent";
      ConstraintLayout constraintLayoutParent = rootView.findViewById(R.id.constraintLayoutParent);
      if (constraintLayoutParent == null) {
        break missingId;
      }

      missingId = "viewPager2Products";
      ViewPager2 viewPager2Products = rootView.findViewById(R.id.viewPager2Products);
      if (viewPager2Products == null) {
        break missingId;
      }

      // constraintLayoutParent is a distinct child found by id, separate from the root, which must
      // also be a ConstraintLayout for the cast to hold.
      return new ActivityProductsListingBinding((ConstraintLayout) rootView,
          constraintLayoutParent, viewPager2Products);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
