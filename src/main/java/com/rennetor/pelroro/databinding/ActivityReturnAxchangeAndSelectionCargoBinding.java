/*
 * Gives typed access to the root LinearLayout of activity_return_axchange_and_selection_cargo and
 * to nothing else. Both inflate overloads end in bind, which wraps the root after a null check.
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

/**
 * A view binding class for the layout file {@code activity_return_axchange_and_selection_cargo.xml}.
 */
public final class ActivityReturnAxchangeAndSelectionCargoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityReturnAxchangeAndSelectionCargoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnAxchangeAndSelectionCargoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnAxchangeAndSelectionCargoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params while the attach step is left to the
    // next line. parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_axchange_and_selection_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnAxchangeAndSelectionCargoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityReturnAxchangeAndSelectionCargoBinding((LinearLayout) rootView);
  }
}
