/*
 * Binds the dialog_mavi_log_out layout: a LinearLayout root with three LinearLayout children and
 * two ApTextView children. inflate creates the tree and passes it to bind, which resolves each id
 * under the root in order. The constructor runs only when all five are present; otherwise bind
 * throws naming the first absent id.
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

public final class DialogMaviLogOutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnAbort;

  @NonNull
  public final LinearLayout llBtnRemove;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ApTextView textError;

  @NonNull
  public final ApTextView titleText;

  /**
   * Private, so every instance comes from bind with all five views non-null.
   */
  private DialogMaviLogOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtnAbort,
      @NonNull LinearLayout llBtnRemove, @NonNull LinearLayout llTitle,
      @NonNull ApTextView textError, @NonNull ApTextView titleText) {
    this.rootView = rootView;
    this.llBtnAbort = llBtnAbort;
    this.llBtnRemove = llBtnRemove;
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
  public static DialogMaviLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free of container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaviLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params; the add below happens only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mavi_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaviLogOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three LinearLayout lookups come first, so if llTitle and textError are both absent the
      // error names llTitle.
      id = R.id.llBtnAbort;
      LinearLayout llBtnAbort = rootView.findViewById(id);
      if (llBtnAbort == null) {
        break missingId;
      }

      id = R.id.llBtnRemove;
      LinearLayout llBtnRemove = rootView.findViewById(id);
      if (llBtnRemove == null) {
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

      return new DialogMaviLogOutBinding((LinearLayout) rootView, llBtnAbort, llBtnRemove, llTitle,
          textError, titleText);
    }
    // id holds the value of the lookup that broke out, giving e.g. "Missing required view with ID:
    // titleText" when only titleText is absent.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
