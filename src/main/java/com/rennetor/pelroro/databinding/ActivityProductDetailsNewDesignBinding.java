/*
 * Wraps the new-design product details layout, which exposes no child views by id, so its binding
 * holds only the root ConstraintLayout returned by getRoot. Inflation follows the same path as the
 * other bindings: inflate the resource without attaching, optionally add it to the parent, then
 * bind.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ActivityProductDetailsNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityProductDetailsNewDesignBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsNewDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsNewDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_details_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsNewDesignBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, this null check is the only validation, and a root of
    // another type still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityProductDetailsNewDesignBinding((ConstraintLayout) rootView);
  }
}
