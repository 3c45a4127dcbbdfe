/*
 * Binds the dialog_pelroro_login_error layout: a LinearLayout root with three LinearLayout
 * children and two ApTextView children. inflate builds the tree and hands it to bind, which looks
 * up each id under the root in order and constructs the binding only when all five views are
 * present, otherwise throwing with the first missing id's entry name.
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

public final class DialogPelroroLoginErrorBinding implements ViewBinding {
  /**
   * getRoot returns this object; bind's cast means a non-LinearLayout root throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCloseBtn;

  @NonNull
  public final LinearLayout llContinueShoppingButton;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ApTextView textError;

  @NonNull
  public final ApTextView titleText;

  /**
   * Reached only from bind after all five lookups succeed.
   */
  private DialogPelroroLoginErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCloseBtn, @NonNull LinearLayout llContinueShoppingButton,
      @NonNull LinearLayout llTitle, @NonNull ApTextView textError, @NonNull ApTextView titleText) {
    this.rootView = rootView;
    this.llCloseBtn = llCloseBtn;
    this.llContinueShoppingButton = llContinueShoppingButton;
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
  public static DialogPelroroLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPelroroLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the add below is separate, runs only when
    // attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pelroro_login_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPelroroLoginErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so if llCloseBtn and llTitle are both absent the error names
      // llCloseBtn.
      id = R.id.llCloseBtn;
      LinearLayout llCloseBtn = rootView.findViewById(id);
      if (llCloseBtn == null) {
        break missingId;
      }

      id = R.id.llContinueShoppingButton;
      LinearLayout llContinueShoppingButton = rootView.findViewById(id);
      if (llContinueShoppingButton == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.textError;
      ApTextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.titleText;
      ApTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPelroroLoginErrorBinding((LinearLayout) rootView, llCloseBtn,
          llContinueShoppingButton, llTitle, textError, titleText);
    }
    // For example, missing only llContinueShoppingButton gives "Missing required view with ID:
    // llContinueShoppingButton".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
