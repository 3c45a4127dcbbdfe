package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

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

  private ItemOrderProductBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView ivProductImage,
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

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }
      id = R.id.llPrice;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }
      id = R.id.llPriceParent;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }
      id = R.id.llProductSizeAndBody;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }
      id = R.id.tvCertainPrice;
      AppCompatTextView tvCertainPrice = rootView.findViewById(id);
      if (tvCertainPrice == null) {
        break missingId;
      }
      id = R.id.tvFirstPrice;
      AppCompatTextView tvFirstPrice = rootView.findViewById(id);
      if (tvFirstPrice == null) {
        break missingId;
      }
      id = R.id.tvLastPrice;
      AppCompatTextView tvLastPrice = rootView.findViewById(id);
      if (tvLastPrice == null) {
        break missingId;
      }
      id = R.id.tvProductBody;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }
      id = R.id.tvProductCodeSecondary;
      AppCompatTextView tvProductCodeSecondary = rootView.findViewById(id);
      if (tvProductCodeSecondary == null) {
        break missingId;
      }
      id = R.id.tvProductName;
      AppCompatTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }
      id = R.id.tvProductSize;
      AppCompatTextView tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }
      id = R.id.tvProductSubTitle;
      AppCompatTextView tvProductSubTitle = rootView.findViewById(id);
      if (tvProductSubTitle == null) {
        break missingId;
      }
      return new ItemOrderProductBinding((LinearLayout) rootView, ivProductImage, tvCertainPrice, tvFirstPrice,
          tvLastPrice, tvProductCodeSecondary, tvProductName, tvProductSize, tvProductSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
