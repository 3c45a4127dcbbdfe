/*
 * Binds the product detail container layout, a FrameLayout root holding one ViewPager2, to typed
 * fields. Both inflate overloads end in bind. bind looks up the pager by id and either builds the
 * binding or throws an exception that names the missing id.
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

public final class FragmentProductDetailContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpProductDetail;

  private FragmentProductDetailContainerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 vpProductDetail) {
    this.rootView = rootView;
    this.vpProductDetail = vpProductDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment
    // happens on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_detail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailContainerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.vpProductDetail;
      ViewPager2 vpProductDetail = rootView.findViewById(id);
      if (vpProductDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentProductDetailContainerBinding((FrameLayout) rootView, vpProductDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
