/*
 * Binds the order-completed payment information block. It holds payment method text; a
 * payment-type-specific section with bank logo, name, IBAN and copy button; the installment
 * number; a card points row; and a total amount row. inflate builds the tree, and bind resolves
 * all eleven child views before the private constructor stores them with the LinearLayout root.
 * Callers get either a fully populated binding or a NullPointerException naming the first absent
 * view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutOrderCompletedPaymentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentMethodValue;

  @NonNull
  public final LinearLayout paymentTypeSpecificLayout;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankIban;

  @NonNull
  public final RelativeLayout rlCopyIBANBtn;

  @NonNull
  public final TextView installmentNumber;

  /**
   * Both the points row container and the value view inside it are exposed and required; the total
   * amount row is bound the same way.
   */
  @NonNull
  public final LinearLayout creditCardPointsLayout;

  @NonNull
  public final TextView creditCardPointsValue;

  @NonNull
  public final LinearLayout totalAmountLayout;

  @NonNull
  public final TextView totalAmountValue;

  private LayoutOrderCompletedPaymentInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaymentMethodValue, @NonNull LinearLayout paymentTypeSpecificLayout, @NonNull ImageView bankImage, @NonNull TextView bankName, @NonNull TextView bankIban, @NonNull RelativeLayout rlCopyIBANBtn, @NonNull TextView installmentNumber, @NonNull LinearLayout creditCardPointsLayout, @NonNull TextView creditCardPointsValue, @NonNull LinearLayout totalAmountLayout, @NonNull TextView totalAmountValue) {
    this.rootView = rootView;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.paymentTypeSpecificLayout = paymentTypeSpecificLayout;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.bankIban = bankIban;
    this.rlCopyIBANBtn = rlCopyIBANBtn;
    this.installmentNumber = installmentNumber;
    this.creditCardPointsLayout = creditCardPointsLayout;
    this.creditCardPointsValue = creditCardPointsValue;
    this.totalAmountLayout = totalAmountLayout;
    this.totalAmountValue = totalAmountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCompletedPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCompletedPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout root rather than the
    // parent. Attaching is then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_completed_payment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCompletedPaymentInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. The first null lookup breaks out with id
    // still set to its ID; for example, a missing bankIban stops the search before rlCopyIBANBtn
    // is tried.
    missingId: {
      id = R.id.tvPaymentMethodValue;
      TextView tvPaymentMethodValue = rootView.findViewById(id);
      if (tvPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.paymentTypeSpecificLayout;
      LinearLayout paymentTypeSpecificLayout = rootView.findViewById(id);
      if (paymentTypeSpecificLayout == null) {
        break missingId;
      }

      id = R.id.bankImage;
      ImageView bankImage = rootView.findViewById(id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankIban;
      TextView bankIban = rootView.findViewById(id);
      if (bankIban == null) {
        break missingId;
      }

      id = R.id.rlCopyIBANBtn;
      RelativeLayout rlCopyIBANBtn = rootView.findViewById(id);
      if (rlCopyIBANBtn == null) {
        break missingId;
      }

      id = R.id.installmentNumber;
      TextView installmentNumber = rootView.findViewById(id);
      if (installmentNumber == null) {
        break missingId;
      }

      id = R.id.creditCardPointsLayout;
      LinearLayout creditCardPointsLayout = rootView.findViewById(id);
      if (creditCardPointsLayout == null) {
        break missingId;
      }

      id = R.id.creditCardPointsValue;
      TextView creditCardPointsValue = rootView.findViewById(id);
      if (creditCardPointsValue == null) {
        break missingId;
      }

      id = R.id.totalAmountLayout;
      LinearLayout totalAmountLayout = rootView.findViewById(id);
      if (totalAmountLayout == null) {
        break missingId;
      }

      id = R.id.totalAmountValue;
      TextView totalAmountValue = rootView.findViewById(id);
      if (totalAmountValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The cast requires the root view
      // itself to be a LinearLayout, or it throws ClassCastException.
      return new LayoutOrderCompletedPaymentInformationBinding((LinearLayout) rootView, tvPaymentMethodValue, paymentTypeSpecificLayout, bankImage, bankName, bankIban, rlCopyIBANBtn, installmentNumber, creditCardPointsLayout, creditCardPointsValue, totalAmountLayout, totalAmountValue);
    }
    // getResourceName returns the fully qualified form (package, type and entry), so this message
    // is longer than the bare-entry variants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
