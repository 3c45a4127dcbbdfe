/*
 * Wraps the item_mavi_master_pass_edit_text layout: a RelativeLayout root with a
 * MasterPassEditText, an inner RelativeLayout, a plain TextView and an ApTextView. Both inflate
 * overloads end in bind. bind finds the four children in a fixed order and stores them in final
 * fields, or throws a NullPointerException with the first missing name. It uses the same ids
 * etMavi, rlMaviEditText and tvMaviEt as ItemMaviEditTextBinding but casts etMavi to
 * MasterPassEditText.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemMaviMasterPassEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MasterPassEditText etMavi;

  @NonNull
  public final RelativeLayout rlMaviEditText;

  @NonNull
  public final TextView tvCreditCardNumber;

  @NonNull
  public final ApTextView tvMaviEt;

  /**
   * Private; only bind calls it, and only after each argument has been checked non-null.
   */
  private ItemMaviMasterPassEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull MasterPassEditText etMavi, @NonNull RelativeLayout rlMaviEditText,
      @NonNull TextView tvCreditCardNumber, @NonNull ApTextView tvMaviEt) {
    this.rootView = rootView;
    this.etMavi = etMavi;
    this.rlMaviEditText = rlMaviEditText;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvMaviEt = tvMaviEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaviMasterPassEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaviMasterPassEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mavi_master_pass_edit_text, parent, false);
    if (attachToParent) {
      // The view is attached here so that bind still receives the item root rather than parent;
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaviMasterPassEditTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name in missingId.
    String missingId;
    missingId: {
      missingId = "etMavi";
      // Same id as in the plain EditText layout, but here the found view must be a
      // MasterPassEditText, or the cast throws ClassCastException.
      MasterPassEditText etMavi = (MasterPassEditText) rootView.findViewById(R.id.etMavi);
      if (etMavi == null) {
        break missingId;
      }

      missingId = "rlMaviEditText";
      RelativeLayout rlMaviEditText = (RelativeLayout) rootView.findViewById(R.id.rlMaviEditText);
      if (rlMaviEditText == null) {
        break missingId;
      }

      missingId = "tvCreditCardNumber";
      // Unlike the other text field this one is a framework TextView, so any TextView subclass in
      // the layout satisfies the cast.
      TextView tvCreditCardNumber = (TextView) rootView.findViewById(R.id.tvCreditCardNumber);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      missingId = "tvMaviEt";
      ApTextView tvMaviEt = (ApTextView) rootView.findViewById(R.id.tvMaviEt);
      if (tvMaviEt == null) {
        break missingId;
      }

      return new ItemMaviMasterPassEditTextBinding((RelativeLayout) rootView, etMavi,
          rlMaviEditText, tvCreditCardNumber, tvMaviEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
