/*
 * Binds the my_dropdown_item layout, whose root is itself a single TextView, so there are no child
 * views to look up. inflate builds the view from the resource and passes it to bind, which only
 * checks it for null and casts it.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class MyDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root is the whole layout, so the binding needs no other field.
   */
  private MyDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDropdownItemBinding bind(@NonNull View rootView) {
    // An explicit check, because no findViewById call runs here that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated view must itself be a TextView or a subclass; any other root throws
    // ClassCastException.
    return new MyDropdownItemBinding((TextView) rootView);
  }
}
