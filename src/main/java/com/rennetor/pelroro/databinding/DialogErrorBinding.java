/*
 * Binds the six views of the dialog_error layout under a LinearLayout root: two ApTextView fields
 * used as title and error text, an ApTextView named btnOkey, and three LinearLayout fields.
 * Callers use inflate to build the tree from the layout and bind it, or they call bind on a tree
 * already inflated. bind resolves all six views in declaration order, and if any is absent it
 * throws a NullPointerException naming the first one missing. The binding holds direct references
 * only, so the views are not looked up again after bind. DialogErrorLandspaceBinding has the same
 * field names and types but binds its own layout.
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

public final class DialogErrorBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the given view to LinearLayout to fill it, so other root
   * types fail with a ClassCastException.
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

  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull ApTextView btnOkey,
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
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that it returns the layout's root for bind rather
    // than parent; parent still supplies layout params when non-null. attachToParent is honoured
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    String missingId;
    // The six lookups run in the order written, and each sets missingId before searching. On the
    // first null, control leaves the block with that name. For example, if btnOkey is found but
    // llCloseBtn is not, the exception reads "Missing required view with ID: llCloseBtn", and the
    // last four views are never searched.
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

      return new DialogErrorBinding((LinearLayout) rootView, btnOkey, llCloseBtn,
          llContinueShoppingButton, llTitle, textError, titleText);
    }
    // Only a break reaches this line; a successful pass returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
