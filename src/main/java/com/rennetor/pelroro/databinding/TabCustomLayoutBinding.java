/*
 * Provides typed access to the tab_custom_layout views: a RelativeLayout root holding an
 * AppCompatImageView and a content RelativeLayout. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds ivMySlider and then llMyContent by ID and returns a binding
 * only when both are found. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class TabCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivMySlider;

  @NonNull
  public final RelativeLayout llMyContent;

  private TabCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivMySlider, @NonNull RelativeLayout llMyContent) {
    this.rootView = rootView;
    this.ivMySlider = ivMySlider;
    this.llMyContent = llMyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the RelativeLayout, which bind casts; the separate
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.tab_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivMySlider";
      AppCompatImageView ivMySlider = (AppCompatImageView) rootView.findViewById(R.id.ivMySlider);
      if (ivMySlider == null) {
        break missingId;
      }

      missingId = "llMyContent";
      RelativeLayout llMyContent = (RelativeLayout) rootView.findViewById(R.id.llMyContent);
      if (llMyContent == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new TabCustomLayoutBinding((RelativeLayout) rootView, ivMySlider, llMyContent);
    }
    // missingId is "ivMySlider" if the first lookup failed, otherwise "llMyContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
