/*
 * Binds the dialog_masterpass_validation layout: a LinearLayout root holding three ApTextView
 * children, a LinearLayout container and a MasterPassEditText. inflate builds the tree and
 * delegates to bind, which resolves the five ids in a fixed order. An instance exists only when
 * every view was found; the first missing one is reported by its resource entry name in a
 * NullPointerException.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class DialogMasterpassValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptBtnConfirmValidation;

  @NonNull
  public final ApTextView aptBtnResendValidationCode;

  /**
   * Separate from aptBtnResendValidationCode; bind requires both ids, so the layout must define
   * each.
   */
  @NonNull
  public final LinearLayout llBtnResendValidationCode;

  @NonNull
  public final MasterPassEditText pin;

  @NonNull
  public final ApTextView validationText;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogMasterpassValidationBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptBtnConfirmValidation, @NonNull ApTextView aptBtnResendValidationCode,
      @NonNull LinearLayout llBtnResendValidationCode, @NonNull MasterPassEditText pin,
      @NonNull ApTextView validationText) {
    this.rootView = rootView;
    this.aptBtnConfirmValidation = aptBtnConfirmValidation;
    this.aptBtnResendValidationCode = aptBtnResendValidationCode;
    this.llBtnResendValidationCode = llBtnResendValidationCode;
    this.pin = pin;
    this.validationText = validationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterpassValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterpassValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the view is added by hand below, only when asked, after
    // inflation; a true flag with a null parent fails on that add.
    View root = inflater.inflate(R.layout.dialog_masterpass_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterpassValidationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom; if several ids are absent only the first, here
      // aptBtnConfirmValidation, is reported.
      id = R.id.aptBtnConfirmValidation;
      ApTextView aptBtnConfirmValidation = rootView.findViewById(id);
      if (aptBtnConfirmValidation == null) {
        break missingId;
      }

      id = R.id.aptBtnResendValidationCode;
      ApTextView aptBtnResendValidationCode = rootView.findViewById(id);
      if (aptBtnResendValidationCode == null) {
        break missingId;
      }

      id = R.id.llBtnResendValidationCode;
      LinearLayout llBtnResendValidationCode = rootView.findViewById(id);
      if (llBtnResendValidationCode == null) {
        break missingId;
      }

      id = R.id.pin;
      // The generic findViewById result is cast to MasterPassEditText on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the missing-view
      // branch.
      MasterPassEditText pin = rootView.findViewById(id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.validationText;
      ApTextView validationText = rootView.findViewById(id);
      if (validationText == null) {
        break missingId;
      }

      return new DialogMasterpassValidationBinding((LinearLayout) rootView, aptBtnConfirmValidation,
          aptBtnResendValidationCode, llBtnResendValidationCode, pin, validationText);
    }
    // Example: if only validationText is absent, id is R.id.validationText and the message ends
    // with "validationText".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
