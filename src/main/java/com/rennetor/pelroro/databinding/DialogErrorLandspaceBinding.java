/*
 * Binds the dialog_error_landspace layout, exposing six views under a LinearLayout root with the
 * same field names and types as DialogErrorBinding: title and error ApTextView fields, btnOkey,
 * and three LinearLayout containers. inflate inflates this layout, optionally attaches it to a
 * parent and hands the tree to bind. bind can also be called alone on an existing tree. bind finds
 * every required view in declaration order, and it throws a NullPointerException naming the first
 * one missing, so a binding that is returned always has all six fields set.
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

public final class DialogErrorLandspaceBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind after a cast to LinearLayout, so a layout whose root has
   * another type fails before any view is searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView btnOkey;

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

  private DialogErrorLandspaceBinding(@NonNull LinearLayout rootView, @NonNull ApTextView btnOkey,
      @NonNull LinearLayout llCloseBtn, @NonNull LinearLayout llContinueShoppingButton,
      @NonNull LinearLayout llTitle, @NonNull ApTextView textError,
      @NonNull ApTextView titleText) {
    this.rootView = rootView;
    this.btnOkey = btnOkey;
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
  public static DialogErrorLandspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container from which to build layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorLandspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the landscape layout's own root,
    // which bind needs, instead of parent. Adding to parent is then done by hand and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_error_landspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorLandspaceBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned just before each of the six lookups, so whichever lookup first returns
    // null leaves its own name there when the break exits the block. For example, with btnOkey,
    // llCloseBtn and llContinueShoppingButton found but llTitle absent, the message ends in
    // "llTitle", and textError and titleText are never searched.
    missingId: {
      missingId = "btnOkey";
      ApTextView btnOkey = rootView.findViewById(R.id.btnOkey);
      if (btnOkey == null) {
        break missingId;
      }

      missingId = "llCloseBtn";
      LinearLayout llCloseBtn = rootView.findViewById(R.id.llCloseBtn);
      if (llCloseBtn == null) {
        break missingId;
      }

      missingId = "llContinueShoppingButton";
      LinearLayout llContinueShoppingButton = rootView.findViewById(R.id.llContinueShoppingButton);
      if (llContinueShoppingButton == null) {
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

      return new DialogErrorLandspaceBinding((LinearLayout) rootView, btnOkey, llCloseBtn,
          llContinueShoppingButton, llTitle, textError, titleText);
    }
    // The name appended is the field name recorded in the block, not a numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
