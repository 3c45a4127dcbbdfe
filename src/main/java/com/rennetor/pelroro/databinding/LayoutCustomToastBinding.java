/*
 * Wraps an already-inflated toast card so callers reach its title text view through a typed field
 * instead of repeated lookups. The constructor is private and there is no inflate method, so bind
 * is the only way to build one.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/** Binding for layout_custom_toast: a card with one line of text that drops in and out at the top. */
public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  public final CardView customToastRootContainer;

  @NonNull
  public final TextView toastTitleTv;

  private LayoutCustomToastBinding(@NonNull CardView customToastRootContainer, @NonNull TextView toastTitleTv) {
    this.customToastRootContainer = customToastRootContainer;
    this.toastTitleTv = toastTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return customToastRootContainer;
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    TextView toastTitleTv = rootView.findViewById(R.id.toastTitleTv);
    // A missing title view fails fast. getResourceName puts the full package-qualified ID in the
    // message; getResourceEntryName would give only the bare name.
    if (toastTitleTv == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.toastTitleTv));
    }
    // rootView must itself be the CardView, or this cast throws ClassCastException.
    return new LayoutCustomToastBinding((CardView) rootView, toastTitleTv);
  }
}
