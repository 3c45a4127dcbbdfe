/*
 * Groups the nine views of one order product row, an image and seven text views under a
 * LinearLayout, as final fields. There is no inflate or bind here. The public constructor takes
 * views the caller has already located, and getRoot returns the LinearLayout given as root.
 */
package com.rennetor.pelroro.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;


public final class ItemOrderProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvCertainPrice;

  @NonNull
  public final AppCompatTextView tvFirstPrice;

  @NonNull
  public final AppCompatTextView tvLastPrice;

  @NonNull
  public final AppCompatTextView tvProductCodeSecondary;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductSize;

  @NonNull
  public final AppCompatTextView tvProductSubTitle;

  public ItemOrderProductBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView ivProductImage,
      @NonNull AppCompatTextView tvCertainPrice, @NonNull AppCompatTextView tvFirstPrice,
      @NonNull AppCompatTextView tvLastPrice, @NonNull AppCompatTextView tvProductCodeSecondary,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductSize,
      @NonNull AppCompatTextView tvProductSubTitle) {
    this.root = root;
    this.ivProductImage = ivProductImage;
    this.tvCertainPrice = tvCertainPrice;
    this.tvFirstPrice = tvFirstPrice;
    this.tvLastPrice = tvLastPrice;
    this.tvProductCodeSecondary = tvProductCodeSecondary;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvProductSubTitle = tvProductSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
