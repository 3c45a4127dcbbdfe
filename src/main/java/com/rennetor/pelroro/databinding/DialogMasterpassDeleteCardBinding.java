/*
 * Binds the dialog_masterpass_delete_card layout, a LinearLayout root with four required
 * ApTextView children. inflate builds the view tree and passes it to bind. bind resolves each id
 * under the root and constructs the binding only when every lookup succeeds, so callers can use
 * the public fields without null checks.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class DialogMasterpassDeleteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptBtnCancelDeleteMasterpassCard;

  @NonNull
  public final ApTextView aptBtnConfirmDeleteMasterpassCard;

  @NonNull
  public final ApTextView aptCardInfo;

  @NonNull
  public final ApTextView aptCardInfo2;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private DialogMasterpassDeleteCardBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptBtnCancelDeleteMasterpassCard,
      @NonNull ApTextView aptBtnConfirmDeleteMasterpassCard, @NonNull ApTextView aptCardInfo,
      @NonNull ApTextView aptCardInfo2) {
    this.rootView = rootView;
    this.aptBtnCancelDeleteMasterpassCard = aptBtnCancelDeleteMasterpassCard;
    this.aptBtnConfirmDeleteMasterpassCard = aptBtnConfirmDeleteMasterpassCard;
    this.aptCardInfo = aptCardInfo;
    this.aptCardInfo2 = aptCardInfo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterpassDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterpassDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below, after inflation, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_masterpass_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterpassDeleteCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the error: with aptCardInfo and aptCardInfo2 both absent, id stops at
      // R.id.aptCardInfo because the loop of checks breaks on the first null.
      id = R.id.aptBtnCancelDeleteMasterpassCard;
      ApTextView aptBtnCancelDeleteMasterpassCard = rootView.findViewById(id);
      if (aptBtnCancelDeleteMasterpassCard == null) {
        break missingId;
      }

      id = R.id.aptBtnConfirmDeleteMasterpassCard;
      ApTextView aptBtnConfirmDeleteMasterpassCard = rootView.findViewById(id);
      if (aptBtnConfirmDeleteMasterpassCard == null) {
        break missingId;
      }

      id = R.id.aptCardInfo;
      ApTextView aptCardInfo = rootView.findViewById(id);
      if (aptCardInfo == null) {
        break missingId;
      }

      id = R.id.aptCardInfo2;
      ApTextView aptCardInfo2 = rootView.findViewById(id);
      if (aptCardInfo2 == null) {
        break missingId;
      }

      return new DialogMasterpassDeleteCardBinding((LinearLayout) rootView,
          aptBtnCancelDeleteMasterpassCard, aptBtnConfirmDeleteMasterpassCard, aptCardInfo,
          aptCardInfo2);
    }
    // id still holds the failed lookup's value, so the message names that view, e.g. "Missing
    // required view with ID: aptCardInfo2".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
