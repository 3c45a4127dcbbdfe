/*
 * Binds the item_checkout_cash_transfer_eft layout, whose root is a RelativeLayout, to seven typed
 * fields: bank name and IBAN texts, two images and three layouts. Callers inflate the resource or
 * pass an existing tree. bind finds each child by ID and builds the binding only when all seven
 * exist, otherwise it throws naming the first one missing.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemCheckoutCashTransferEftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ApTextView, so the view with this ID must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ApTextView aptBankCompanyName;

  @NonNull
  public final ApTextView aptBankIBANNo;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivRadioBank;

  @NonNull
  public final RelativeLayout rlBankContainer;

  @NonNull
  public final RelativeLayout rlBankInformation;

  /**
   * Typed as RelativeLayout, not Button. This class registers no listener on it.
   */
  @NonNull
  public final RelativeLayout rlCopyIBANBtn;

  private ItemCheckoutCashTransferEftBinding(@NonNull RelativeLayout rootView,
      @NonNull ApTextView aptBankCompanyName, @NonNull ApTextView aptBankIBANNo,
      @NonNull ImageView ivBankIcon, @NonNull ImageView ivRadioBank,
      @NonNull RelativeLayout rlBankContainer, @NonNull RelativeLayout rlBankInformation,
      @NonNull RelativeLayout rlCopyIBANBtn) {
    this.rootView = rootView;
    this.aptBankCompanyName = aptBankCompanyName;
    this.aptBankIBANNo = aptBankIBANNo;
    this.ivBankIcon = ivBankIcon;
    this.ivRadioBank = ivRadioBank;
    this.rlBankContainer = rlBankContainer;
    this.rlBankInformation = rlBankInformation;
    this.rlCopyIBANBtn = rlCopyIBANBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutCashTransferEftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutCashTransferEftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item root. Attaching, when requested, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_checkout_cash_transfer_eft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutCashTransferEftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A break jumps to the throw after this block. Only the path with all seven lookups succeeding
    // returns from inside it.
    missingId: {
      missingId = "aptBankCompanyName";
      ApTextView aptBankCompanyName = rootView.findViewById(R.id.aptBankCompanyName);
      if (aptBankCompanyName == null) {
        break missingId;
      }

      missingId = "aptBankIBANNo";
      ApTextView aptBankIBANNo = rootView.findViewById(R.id.aptBankIBANNo);
      if (aptBankIBANNo == null) {
        break missingId;
      }

      missingId = "ivBankIcon";
      ImageView ivBankIcon = rootView.findViewById(R.id.ivBankIcon);
      if (ivBankIcon == null) {
        break missingId;
      }

      missingId = "ivRadioBank";
      ImageView ivRadioBank = rootView.findViewById(R.id.ivRadioBank);
      if (ivRadioBank == null) {
        break missingId;
      }

      missingId = "rlBankContainer";
      RelativeLayout rlBankContainer = rootView.findViewById(R.id.rlBankContainer);
      if (rlBankContainer == null) {
        break missingId;
      }

      missingId = "rlBankInformation";
      RelativeLayout rlBankInformation = rootView.findViewById(R.id.rlBankInformation);
      if (rlBankInformation == null) {
        break missingId;
      }

      missingId = "rlCopyIBANBtn";
      RelativeLayout rlCopyIBANBtn = rootView.findViewById(R.id.rlCopyIBANBtn);
      if (rlCopyIBANBtn == null) {
        break missingId;
      }

      // Reached only with every child found. The root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ItemCheckoutCashTransferEftBinding((RelativeLayout) rootView, aptBankCompanyName,
          aptBankIBANNo, ivBankIcon, ivRadioBank, rlBankContainer, rlBankInformation, rlCopyIBANBtn);
    }
    // For example, if only rlCopyIBANBtn is absent, the message is "Missing required view with ID:
    // rlCopyIBANBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
