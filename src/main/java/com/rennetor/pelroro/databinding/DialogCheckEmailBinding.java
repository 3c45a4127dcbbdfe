/*
 * Binds the dialog_check_email layout: three LinearLayout fields and two ApTextView fields under a
 * LinearLayout root. A caller inflates the layout through inflate, or wraps an existing tree
 * through bind, and then reads the public final fields. bind looks up the five views in
 * declaration order and stops at the first one missing, throwing a NullPointerException that
 * carries that view's field name. The field names and types match those of
 * DialogContactCallCenterBinding, but each class inflates its own layout resource.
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

public final class DialogCheckEmailBinding implements ViewBinding {
  /**
   * The tree root passed to bind, returned by getRoot and cast to LinearLayout, so any other root
   * type is rejected with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCallCenter;

  @NonNull
  public final LinearLayout llGoToProfile;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ApTextView textError;

  @NonNull
  public final ApTextView titleText;

  private DialogCheckEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallCenter, @NonNull LinearLayout llGoToProfile,
      @NonNull LinearLayout llTitle, @NonNull ApTextView textError,
      @NonNull ApTextView titleText) {
    this.rootView = rootView;
    this.llCallCenter = llCallCenter;
    this.llGoToProfile = llGoToProfile;
    this.llTitle = llTitle;
    this.textError = textError;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root instead of parent, while
    // parent, if non-null, still provides the root's layout params. attachToParent is then
    // honoured by an explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckEmailBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed order, and each records its name in missingId first. The first null
    // breaks out with that name, and the remaining lookups are skipped: with llCallCenter missing,
    // the message names llCallCenter even if other views are also missing.
    missingId: {
      missingId = "llCallCenter";
      LinearLayout llCallCenter = rootView.findViewById(R.id.llCallCenter);
      if (llCallCenter == null) {
        break missingId;
      }

      missingId = "llGoToProfile";
      LinearLayout llGoToProfile = rootView.findViewById(R.id.llGoToProfile);
      if (llGoToProfile == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "textError";
      ApTextView textError = rootView.findViewById(R.id.textError);
      if (textError == null) {
        break missingId;
      }

      missingId = "titleText";
      ApTextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      return new DialogCheckEmailBinding((LinearLayout) rootView, llCallCenter, llGoToProfile,
          llTitle, textError, titleText);
    }
    // Reached only through a break, because a successful pass returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
