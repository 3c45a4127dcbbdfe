package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class ItemReturnExchangeBinding implements ViewBinding {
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
  public final AppCompatTextView aptCertainPrice;

  @NonNull
  public final AppCompatTextView aptFirstPrice;

  @NonNull
  public final AppCompatTextView aptLastPrice;

  @NonNull
  public final AppCompatButton returnButton;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatTextView tvNoReturnMessage;

  @NonNull
  public final RelativeLayout rlChangeAndReturnButton;

  @NonNull
  public final AppCompatSpinner replanmentSpinner;

  @NonNull
  public final AppCompatButton changeAndReturnButton;

  @NonNull
  public final AppCompatButton btnChangeTo;

  @NonNull
  public final AppCompatTextView txtPleaseChoose;

  private ItemReturnExchangeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivProductImage, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductSubTitle, @NonNull AppCompatTextView tvProductSize, @NonNull AppCompatTextView aptCertainPrice, @NonNull AppCompatTextView aptFirstPrice, @NonNull AppCompatTextView aptLastPrice, @NonNull AppCompatButton returnButton, @NonNull AppCompatButton btnChange, @NonNull AppCompatTextView tvNoReturnMessage, @NonNull RelativeLayout rlChangeAndReturnButton, @NonNull AppCompatSpinner replanmentSpinner, @NonNull AppCompatButton changeAndReturnButton, @NonNull AppCompatButton btnChangeTo, @NonNull AppCompatTextView txtPleaseChoose) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvProductName = tvProductName;
    this.tvProductSubTitle = tvProductSubTitle;
    this.tvProductSize = tvProductSize;
    this.aptCertainPrice = aptCertainPrice;
    this.aptFirstPrice = aptFirstPrice;
    this.aptLastPrice = aptLastPrice;
    this.returnButton = returnButton;
    this.btnChange = btnChange;
    this.tvNoReturnMessage = tvNoReturnMessage;
    this.rlChangeAndReturnButton = rlChangeAndReturnButton;
    this.replanmentSpinner = replanmentSpinner;
    this.changeAndReturnButton = changeAndReturnButton;
    this.btnChangeTo = btnChangeTo;
    this.txtPleaseChoose = txtPleaseChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnExchangeBinding bind(@NonNull View rootView) {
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

      id = R.id.aptCertainPrice;
      AppCompatTextView aptCertainPrice = rootView.findViewById(id);
      if (aptCertainPrice == null) {
        break missingId;
      }

      id = R.id.aptFirstPrice;
      AppCompatTextView aptFirstPrice = rootView.findViewById(id);
      if (aptFirstPrice == null) {
        break missingId;
      }

      id = R.id.aptLastPrice;
      AppCompatTextView aptLastPrice = rootView.findViewById(id);
      if (aptLastPrice == null) {
        break missingId;
      }

      id = R.id.returnButton;
      AppCompatButton returnButton = rootView.findViewById(id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.btnChange;
      AppCompatButton btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.tvNoReturnMessage;
      AppCompatTextView tvNoReturnMessage = rootView.findViewById(id);
      if (tvNoReturnMessage == null) {
        break missingId;
      }

      id = R.id.rlChangeAndReturnButton;
      RelativeLayout rlChangeAndReturnButton = rootView.findViewById(id);
      if (rlChangeAndReturnButton == null) {
        break missingId;
      }

      id = R.id.replanmentSpinner;
      AppCompatSpinner replanmentSpinner = rootView.findViewById(id);
      if (replanmentSpinner == null) {
        break missingId;
      }

      id = R.id.changeAndReturnButton;
      AppCompatButton changeAndReturnButton = rootView.findViewById(id);
      if (changeAndReturnButton == null) {
        break missingId;
      }

      id = R.id.btnChangeTo;
      AppCompatButton btnChangeTo = rootView.findViewById(id);
      if (btnChangeTo == null) {
        break missingId;
      }

      id = R.id.txtPleaseChoose;
      AppCompatTextView txtPleaseChoose = rootView.findViewById(id);
      if (txtPleaseChoose == null) {
        break missingId;
      }

      return new ItemReturnExchangeBinding((LinearLayout) rootView, ivProductImage, tvProductName, tvProductSubTitle, tvProductSize, aptCertainPrice, aptFirstPrice, aptLastPrice, returnButton, btnChange, tvNoReturnMessage, rlChangeAndReturnButton, replanmentSpinner, changeAndReturnButton, btnChangeTo, txtPleaseChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
