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

public final class ItemReturnFormSummaryProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductSubTitle;

  @NonNull
  public final AppCompatTextView tvProductSize;

  @NonNull
  public final AppCompatTextView tvCertainPrice;

  @NonNull
  public final AppCompatTextView tvFirstPrice;

  @NonNull
  public final AppCompatTextView tvLastPrice;

  private ItemReturnFormSummaryProductBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivProductImage, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductSubTitle, @NonNull AppCompatTextView tvProductSize, @NonNull AppCompatTextView tvCertainPrice, @NonNull AppCompatTextView tvFirstPrice, @NonNull AppCompatTextView tvLastPrice) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvProductName = tvProductName;
    this.tvProductSubTitle = tvProductSubTitle;
    this.tvProductSize = tvProductSize;
    this.tvCertainPrice = tvCertainPrice;
    this.tvFirstPrice = tvFirstPrice;
    this.tvLastPrice = tvLastPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnFormSummaryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnFormSummaryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_form_summary_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnFormSummaryProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductSubTitle;
      AppCompatTextView tvProductSubTitle = rootView.findViewById(id);
      if (tvProductSubTitle == null) {
        break missingId;
      }

      id = R.id.tvProductSize;
      AppCompatTextView tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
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

      return new ItemReturnFormSummaryProductBinding((LinearLayout) rootView, ivProductImage, tvProductName, tvProductSubTitle, tvProductSize, tvCertainPrice, tvFirstPrice, tvLastPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
