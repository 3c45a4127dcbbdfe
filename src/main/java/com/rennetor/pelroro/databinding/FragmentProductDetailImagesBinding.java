/*
 * Binds the product detail images layout, a FrameLayout with back and close icons and a
 * ViewPager2, to typed fields. Both inflate overloads end in bind. bind resolves the three views
 * in a fixed order and throws on the first one it cannot find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;

public final class FragmentProductDetailImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 viewPagerProductDetailImages;

  private FragmentProductDetailImagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ViewPager2 viewPagerProductDetailImages) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.viewPagerProductDetailImages = viewPagerProductDetailImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_product_detail_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id left at that view. For example, if ivBack is
    // found but ivClose is not, the message names ivClose's resource and
    // viewPagerProductDetailImages is never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.viewPagerProductDetailImages;
      ViewPager2 viewPagerProductDetailImages = rootView.findViewById(id);
      if (viewPagerProductDetailImages == null) {
        break missingId;
      }

      return new FragmentProductDetailImagesBinding((FrameLayout) rootView, ivBack, ivClose, viewPagerProductDetailImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
