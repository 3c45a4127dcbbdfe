/*
 * Wraps the fragment_item_view_pager_image_slider layout, whose root must be a ConstraintLayout,
 * and holds its indicator, its NestedScrollableHost and the image RecyclerView. Both inflate
 * overloads end in bind. bind finds each required view by id under the root and throws, naming the
 * first missing id, instead of returning a partial binding.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.customview.NestedScrollableHost;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentItemViewPagerImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final RecyclerView rvImageProducts;

  private FragmentItemViewPagerImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator2 indicator, @NonNull NestedScrollableHost nestedScrollableHost,
      @NonNull RecyclerView rvImageProducts) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nestedScrollableHost = nestedScrollableHost;
    this.rvImageProducts = rvImageProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemViewPagerImageSliderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemViewPagerImageSliderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, and attaching is done
    // by hand below. When attachToParent is true, parent must not be null, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.fragment_item_view_pager_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemViewPagerImageSliderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // Each step sets id before its lookup, so a break leaves the name of the view that was absent.
    // For example, if indicator is found but R.id.nestedScrollableHost is not, the message ends in
    // "nestedScrollableHost".
    missingId: {
      id = "indicator";
      CircleIndicator2 indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = "nestedScrollableHost";
      NestedScrollableHost nestedScrollableHost = rootView.findViewById(R.id.nestedScrollableHost);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = "rvImageProducts";
      RecyclerView rvImageProducts = rootView.findViewById(R.id.rvImageProducts);
      if (rvImageProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentItemViewPagerImageSliderBinding((ConstraintLayout) rootView, indicator,
          nestedScrollableHost, rvImageProducts);
    }
    // Reached only through a break, because a complete lookup returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
