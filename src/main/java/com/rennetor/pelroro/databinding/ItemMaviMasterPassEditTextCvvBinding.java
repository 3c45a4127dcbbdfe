/*
 * Binds the item_mavi_master_pass_edit_text_cvv layout, a RelativeLayout root with a
 * MasterPassEditText, an inner RelativeLayout and an ApTextView. It matches
 * ItemMaviMasterPassEditTextBinding without the tvCreditCardNumber view. bind resolves the three
 * children once and exposes them as final fields. A missing child ends bind with a
 * NullPointerException naming it.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemMaviMasterPassEditTextCvvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MasterPassEditText etMavi;

  @NonNull
  public final RelativeLayout rlMaviEditText;

  @NonNull
  public final ApTextView tvMaviEt;

  private ItemMaviMasterPassEditTextCvvBinding(@NonNull RelativeLayout rootView,
      @NonNull MasterPassEditText etMavi, @NonNull RelativeLayout rlMaviEditText,
      @NonNull ApTextView tvMaviEt) {
    this.rootView = rootView;
    this.etMavi = etMavi;
    this.rlMaviEditText = rlMaviEditText;
    this.tvMaviEt = tvMaviEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaviMasterPassEditTextCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaviMasterPassEditTextCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build suitable layout params; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.item_mavi_master_pass_edit_text_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaviMasterPassEditTextCvvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name in missingId.
    String missingId;
    missingId: {
      // The order of these checks decides which name is reported: with etMavi and tvMaviEt both
      // missing, the message names etMavi.
      missingId = "etMavi";
      MasterPassEditText etMavi = (MasterPassEditText) rootView.findViewById(R.id.etMavi);
      if (etMavi == null) {
        break missingId;
      }

      missingId = "rlMaviEditText";
      RelativeLayout rlMaviEditText = (RelativeLayout) rootView.findViewById(R.id.rlMaviEditText);
      if (rlMaviEditText == null) {
        break missingId;
      }

      missingId = "tvMaviEt";
      ApTextView tvMaviEt = (ApTextView) rootView.findViewById(R.id.tvMaviEt);
      if (tvMaviEt == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast fails with ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ItemMaviMasterPassEditTextCvvBinding((RelativeLayout) rootView, etMavi,
          rlMaviEditText, tvMaviEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
