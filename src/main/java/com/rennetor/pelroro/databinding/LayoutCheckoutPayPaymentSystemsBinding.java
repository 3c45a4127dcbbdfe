/*
 * Binds R.layout.layout_checkout_pay_payment_systems, a LinearLayout holding three LinearLayout
 * sections. The first holds saved payments with a title and a card container, the second an info
 * text, and the third a link text and a button. inflate builds the tree and calls bind, which
 * checks eight child IDs in declaration order. bind returns a binding only when all eight exist;
 * otherwise it throws with the full name of the first missing ID. Each section's container and its
 * inner views are stored as separate fields, so a caller can reach both directly.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class LayoutCheckoutPayPaymentSystemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout savedPaymentLayout;

  @NonNull
  public final TextView tvSavedPaymentTitle;

  /**
   * bind only requires that this container exists; it looks up nothing inside it.
   */
  @NonNull
  public final LinearLayout savedCardsContainer;

  @NonNull
  public final LinearLayout masterPassLayout;

  @NonNull
  public final TextView tvMasterPassInfo;

  @NonNull
  public final LinearLayout linkAccountLayout;

  @NonNull
  public final TextView tvLinkAccount;

  @NonNull
  public final Button btnLinkAccount;

  private LayoutCheckoutPayPaymentSystemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout savedPaymentLayout, @NonNull TextView tvSavedPaymentTitle, @NonNull LinearLayout savedCardsContainer, @NonNull LinearLayout masterPassLayout, @NonNull TextView tvMasterPassInfo, @NonNull LinearLayout linkAccountLayout, @NonNull TextView tvLinkAccount, @NonNull Button btnLinkAccount) {
    this.rootView = rootView;
    this.savedPaymentLayout = savedPaymentLayout;
    this.tvSavedPaymentTitle = tvSavedPaymentTitle;
    this.savedCardsContainer = savedCardsContainer;
    this.masterPassLayout = masterPassLayout;
    this.tvMasterPassInfo = tvMasterPassInfo;
    this.linkAccountLayout = linkAccountLayout;
    this.tvLinkAccount = tvLinkAccount;
    this.btnLinkAccount = btnLinkAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutPayPaymentSystemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so the result is always the inflated LinearLayout;
   * attaching happens afterwards and needs a non-null parent.
   */
  @NonNull
  public static LayoutCheckoutPayPaymentSystemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkout_pay_payment_systems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutPayPaymentSystemsBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment must stay paired with its lookup, because the throw below reports
    // whatever id holds at the break; a lookup made without first updating id would name the wrong
    // view.
    missingId: {
      id = R.id.savedPaymentLayout;
      LinearLayout savedPaymentLayout = rootView.findViewById(id);
      if (savedPaymentLayout == null) {
        break missingId;
      }

      id = R.id.tvSavedPaymentTitle;
      TextView tvSavedPaymentTitle = rootView.findViewById(id);
      if (tvSavedPaymentTitle == null) {
        break missingId;
      }

      id = R.id.savedCardsContainer;
      LinearLayout savedCardsContainer = rootView.findViewById(id);
      if (savedCardsContainer == null) {
        break missingId;
      }

      id = R.id.masterPassLayout;
      LinearLayout masterPassLayout = rootView.findViewById(id);
      if (masterPassLayout == null) {
        break missingId;
      }

      id = R.id.tvMasterPassInfo;
      TextView tvMasterPassInfo = rootView.findViewById(id);
      if (tvMasterPassInfo == null) {
        break missingId;
      }

      id = R.id.linkAccountLayout;
      LinearLayout linkAccountLayout = rootView.findViewById(id);
      if (linkAccountLayout == null) {
        break missingId;
      }

      id = R.id.tvLinkAccount;
      TextView tvLinkAccount = rootView.findViewById(id);
      if (tvLinkAccount == null) {
        break missingId;
      }

      id = R.id.btnLinkAccount;
      Button btnLinkAccount = rootView.findViewById(id);
      if (btnLinkAccount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several parameters share a
      // type, so a swap would still compile but bind the wrong views.
      return new LayoutCheckoutPayPaymentSystemsBinding((LinearLayout) rootView, savedPaymentLayout, tvSavedPaymentTitle, savedCardsContainer, masterPassLayout, tvMasterPassInfo, linkAccountLayout, tvLinkAccount, btnLinkAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

