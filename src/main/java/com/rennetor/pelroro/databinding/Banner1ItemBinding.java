/*
 * Wraps the banner1_item layout, whose root is a LinearLayout holding one ImageView, so callers
 * reach the image through a field instead of a lookup. Both inflate overloads end in bind, which
 * does the lookup and builds the instance. Calling bind alone serves a view that was inflated
 * elsewhere.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class Banner1ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner1;

  private Banner1ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner1) {
    this.rootView = rootView;
    this.ivBanner1 = ivBanner1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Banner1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Banner1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params from it. Attaching, when asked, is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.banner1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Banner1ItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivBanner1";
      ImageView ivBanner1 = rootView.findViewById(R.id.ivBanner1);
      if (ivBanner1 == null) {
        break missingId;
      }

      return new Banner1ItemBinding((LinearLayout) rootView, ivBanner1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
