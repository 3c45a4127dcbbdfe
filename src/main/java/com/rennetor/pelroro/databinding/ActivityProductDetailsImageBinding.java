/*
 * Holds direct references to the five child views of the activity_product_details_image layout and
 * to its ConstraintLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds each view by id in a fixed order and builds the instance only when all five are
 * present; otherwise it throws, naming the first one that is missing.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennetor.pelroro.R;

public final class ActivityProductDetailsImageBinding implements ViewBinding {
  /**
   * This is the inflated tree's root, returned by getRoot for the caller to attach or set as
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TabLayout tabLayoutProductDetailsImage;

  @NonNull
  public final TextView tvZoomImage;

  @NonNull
  public final ViewPager2 vp2ProductDetailsImage;

  private ActivityProductDetailsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull RelativeLayout relativeLayout3,
      @NonNull TabLayout tabLayoutProductDetailsImage, @NonNull TextView tvZoomImage,
      @NonNull ViewPager2 vp2ProductDetailsImage) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.relativeLayout3 = relativeLayout3;
    this.tabLayoutProductDetailsImage = tabLayoutProductDetailsImage;
    this.tvZoomImage = tvZoomImage;
    this.vp2ProductDetailsImage = vp2ProductDetailsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout parameters; false keeps the inflater from attaching,
    // and the following step attaches only when asked. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_product_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsImageBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing view can be reported
    String missingId;
    // A missing view breaks out to the throw after this block. If ivBackArrow exists but
    // relativeLayout3 does not, missingId is left as "relativeLayout3", and the remaining lookups
    // are skipped.
    missingId: {
      missingId = "ivBackArrow";
      ImageView ivBackArrow = rootView.findViewById(R.id.ivBackArrow);
      if (ivBackArrow == null) {
        break missingId;
      }

      missingId = "relativeLayout3";
      RelativeLayout relativeLayout3 = rootView.findViewById(R.id.relativeLayout3);
      if (relativeLayout3 == null) {
        break missingId;
      }

      missingId = "tabLayoutProductDetailsImage";
      TabLayout tabLayoutProductDetailsImage = rootView.findViewById(R.id.tabLayoutProductDetailsImage);
      if (tabLayoutProductDetailsImage == null) {
        break missingId;
      }

      missingId = "tvZoomImage";
      TextView tvZoomImage = rootView.findViewById(R.id.tvZoomImage);
      if (tvZoomImage == null) {
        break missingId;
      }

      missingId = "vp2ProductDetailsImage";
      ViewPager2 vp2ProductDetailsImage = rootView.findViewById(R.id.vp2ProductDetailsImage);
      if (vp2ProductDetailsImage == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeed. The cast requires the root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivityProductDetailsImageBinding((ConstraintLayout) rootView, ivBackArrow,
          relativeLayout3, tabLayoutProductDetailsImage, tvZoomImage, vp2ProductDetailsImage);
    }
    // Reached only through a break, so missingId always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
