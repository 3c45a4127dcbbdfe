/*
 * Binds the dialog_contact_call_center layout, exposing two clickable-looking LinearLayout rows, a
 * title row and two ApTextView fields under a LinearLayout root. The static inflate overloads
 * inflate that layout and pass the result to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves each required view in declaration order and returns a fully populated
 * binding, or it throws a NullPointerException naming the first view not found. The shape matches
 * DialogCheckEmailBinding, field for field, but the layout resource differs.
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

public final class DialogContactCallCenterBinding implements ViewBinding {
  /**
   * Stored after a cast to LinearLayout in bind, so a root of any other type fails with a
   * ClassCastException, not the missing-view error.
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

  private DialogContactCallCenterBinding(@NonNull LinearLayout rootView,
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
  public static DialogContactCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's root, which bind
    // needs, instead of parent. When attachToParent is true the root is added by hand, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_contact_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCallCenterBinding bind(@NonNull View rootView) {
    String missingId;
    // Setting the name before each search means the break needs no extra bookkeeping: missingId
    // already holds the view that failed. For example, if llCallCenter, llGoToProfile and llTitle
    // are found but textError is not, the exception reads "Missing required view with ID:
    // textError" and titleText is never searched.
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

      return new DialogContactCallCenterBinding((LinearLayout) rootView, llCallCenter, llGoToProfile,
          llTitle, textError, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
