/*
 * Binds the item_view_pager_image layout, a ConstraintLayout holding a close image, a spinner and
 * a ViewPager2, to typed fields. inflate builds the tree and passes it to bind, which finds the
 * three views by id and throws on the first one that is absent. The binding only holds references;
 * filling the spinner and pager is left to the code that uses it.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;

public final class ItemViewPagerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Spinner spinnerDifferentSizes;

  /**
   * The androidx ViewPager2 widget; the layout must use this class or a subclass under this id, or
   * the cast in bind throws.
   */
  @NonNull
  public final ViewPager2 vp2Slider;

  private ItemViewPagerImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull Spinner spinnerDifferentSizes, @NonNull ViewPager2 vp2Slider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spinnerDifferentSizes = spinnerDifferentSizes;
    this.vp2Slider = vp2Slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ivClose;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinnerDifferentSizes;
      missingName = "spinnerDifferentSizes";
      // Reached only if ivClose was found; any failure stops the lookups at that point.
      Spinner spinnerDifferentSizes = rootView.findViewById(id);
      if (spinnerDifferentSizes == null) {
        break missingId;
      }

      id = R.id.vp2Slider;
      missingName = "vp2Slider";
      ViewPager2 vp2Slider = rootView.findViewById(id);
      if (vp2Slider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the three lookups succeed.
      return new ItemViewPagerImageBinding((ConstraintLayout) rootView, ivClose,
          spinnerDifferentSizes, vp2Slider);
    }
    // missingName holds whichever of "ivClose", "spinnerDifferentSizes" or "vp2Slider" was tried
    // last, which is the one that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
