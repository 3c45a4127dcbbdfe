/*
 * Binds the item_filter_horizontal_code layout, a LinearLayout root with one TextView. With a
 * single child, bind checks its lone lookup inline and throws a NullPointerException naming the ID
 * when the view is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemFilterHorizontalCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptFilterHorizontalTitleCode;

  private ItemFilterHorizontalCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptFilterHorizontalTitleCode) {
    this.rootView = rootView;
    this.aptFilterHorizontalTitleCode = aptFilterHorizontalTitleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterHorizontalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterHorizontalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_horizontal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterHorizontalCodeBinding bind(@NonNull View rootView) {
    int id = R.id.aptFilterHorizontalTitleCode;
    TextView aptFilterHorizontalTitleCode = rootView.findViewById(id);
    if (aptFilterHorizontalTitleCode == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("aptFilterHorizontalTitleCode"));
    }
    // This line is reached only when the TextView was found, and the cast still requires rootView
    // to be a LinearLayout.
    return new ItemFilterHorizontalCodeBinding((LinearLayout) rootView, aptFilterHorizontalTitleCode);
  }
}
