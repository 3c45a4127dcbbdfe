/*
 * Inflates or wraps dialog_pelroro_log_out and exposes its root and five child views as final
 * fields. inflate builds the view tree and delegates to bind, which resolves the ids in order and
 * constructs an instance only when each lookup succeeds; on the first failure it reports that
 * view's resource entry name.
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

/**
 * Binding for the Pelroro log-out dialog. llBtnAbort, llBtnRemove, llTitle, textError and titleText
 * must all exist in the layout or bind throws.
 */
public final class DialogPelroroLogOutBinding implements ViewBinding {
  /**
   * Same object bind was given, cast to LinearLayout there, so the layout root must be a
   * LinearLayout.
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
   * Private constructor: bind is the sole caller and passes only found views.
   */
  private DialogPelroroLogOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnAbort, @NonNull LinearLayout llBtnRemove,
      @NonNull LinearLayout llTitle, @NonNull ApTextView textError, @NonNull ApTextView titleText) {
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
  public static DialogPelroroLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPelroroLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params from parent without adding; the
    // add below is done only when asked and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pelroro_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPelroroLogOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the first absent id is reported; with llBtnAbort and titleText both missing, the
      // message names llBtnAbort.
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

      return new DialogPelroroLogOutBinding((LinearLayout) rootView, llBtnAbort, llBtnRemove,
          llTitle, textError, titleText);
    }
    // id still holds the failing lookup, so a missing llTitle yields "Missing required view with
    // ID: llTitle".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
