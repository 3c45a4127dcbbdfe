/*
 * Binds the dialog_pelroro_contact_error layout: a LinearLayout root holding three ApTextView
 * children, an ImageView, a LinearLayout and a RelativeLayout. inflate creates the tree and passes
 * it to bind. bind checks the six ids in order, constructs the binding only when all are found,
 * and otherwise throws a NullPointerException naming the first missing view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class DialogPelroroContactErrorBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast requires the layout root to be a LinearLayout or it throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptCancel;

  @NonNull
  public final ImageView ivCallCenterPhone;

  @NonNull
  public final LinearLayout llCloseBtn;

  /**
   * A RelativeLayout distinct from ivCallCenterPhone; both ids must exist even if one sits inside
   * the other.
   */
  @NonNull
  public final RelativeLayout rlCallCenterPhone;

  @NonNull
  public final ApTextView textError;

  @NonNull
  public final ApTextView tvInfos;

  /**
   * Private, so instances exist only after bind found all six views.
   */
  private DialogPelroroContactErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptCancel, @NonNull ImageView ivCallCenterPhone,
      @NonNull LinearLayout llCloseBtn, @NonNull RelativeLayout rlCallCenterPhone,
      @NonNull ApTextView textError, @NonNull ApTextView tvInfos) {
    this.rootView = rootView;
    this.aptCancel = aptCancel;
    this.ivCallCenterPhone = ivCallCenterPhone;
    this.llCloseBtn = llCloseBtn;
    this.rlCallCenterPhone = rlCallCenterPhone;
    this.textError = textError;
    this.tvInfos = tvInfos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPelroroContactErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPelroroContactErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here; adding to parent is done below and only when requested,
    // needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pelroro_contact_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPelroroContactErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow field order, so with aptCancel and tvInfos both absent only aptCancel is
      // reported.
      id = R.id.aptCancel;
      ApTextView aptCancel = rootView.findViewById(id);
      if (aptCancel == null) {
        break missingId;
      }

      id = R.id.ivCallCenterPhone;
      // Each result is cast to the local's declared type on assignment; a view of another class
      // under the id throws ClassCastException instead of the missing-view error.
      ImageView ivCallCenterPhone = rootView.findViewById(id);
      if (ivCallCenterPhone == null) {
        break missingId;
      }

      id = R.id.llCloseBtn;
      LinearLayout llCloseBtn = rootView.findViewById(id);
      if (llCloseBtn == null) {
        break missingId;
      }

      id = R.id.rlCallCenterPhone;
      RelativeLayout rlCallCenterPhone = rootView.findViewById(id);
      if (rlCallCenterPhone == null) {
        break missingId;
      }

      id = R.id.textError;
      ApTextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.tvInfos;
      ApTextView tvInfos = rootView.findViewById(id);
      if (tvInfos == null) {
        break missingId;
      }

      return new DialogPelroroContactErrorBinding((LinearLayout) rootView, aptCancel,
          ivCallCenterPhone, llCloseBtn, rlCallCenterPhone, textError, tvInfos);
    }
    // Example: only tvInfos absent gives "Missing required view with ID: tvInfos".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
