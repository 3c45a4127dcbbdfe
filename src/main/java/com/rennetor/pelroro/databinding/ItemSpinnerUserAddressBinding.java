/*
 * Pairs a LinearLayout root with one text view; the public constructor stores the views the caller
 * supplies without any lookup or check, and getRoot returns the root unchanged.
 */
package com.rennetor.pelroro.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvUserAddressTitle;

  public ItemSpinnerUserAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvUserAddressTitle) {
    this.rootView = rootView;
    this.tvUserAddressTitle = tvUserAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
