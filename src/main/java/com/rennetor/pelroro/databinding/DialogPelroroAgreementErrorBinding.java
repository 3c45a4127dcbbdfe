/*
 * Binds the dialog_pelroro_agreement_error layout, a LinearLayout root with two LinearLayout
 * children and one ApTextView. inflate builds the tree and delegates to bind, which finds each
 * view by id and builds the binding only when all three exist, else throws with the missing entry
 * name.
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

public final class DialogPelroroAgreementErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCloseBtn;

  @NonNull
  public final ApTextView textError;

  /**
   * Only bind reaches this, after every lookup returned a view.
   */
  private DialogPelroroAgreementErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llCloseBtn,
      @NonNull ApTextView textError) {
    this.rootView = rootView;
    this.llAgreement = llAgreement;
    this.llCloseBtn = llCloseBtn;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPelroroAgreementErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPelroroAgreementErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attaching is a separate step below that runs on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pelroro_agreement_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPelroroAgreementErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First check, so a layout missing every id reports llAgreement.
      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llCloseBtn;
      LinearLayout llCloseBtn = rootView.findViewById(id);
      if (llCloseBtn == null) {
        break missingId;
      }

      id = R.id.textError;
      ApTextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      return new DialogPelroroAgreementErrorBinding((LinearLayout) rootView, llAgreement,
          llCloseBtn, textError);
    }
    // For example, with llCloseBtn absent the message reads "Missing required view with ID:
    // llCloseBtn".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
