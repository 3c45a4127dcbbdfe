/*
 * Holds typed references to the root and five child views of the show_chech_email_two layout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by ID in a fixed order and, once all are found, wraps
 * them with the root in one object whose fields never change. A missing child stops the lookups at
 * that point and raises a NullPointerException naming it, so a half-filled binding is never
 * returned.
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

public final class ShowChechEmailTwoBinding implements ViewBinding {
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

  private ShowChechEmailTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallCenter, @NonNull LinearLayout llGoToProfile,
      @NonNull LinearLayout llTitle, @NonNull ApTextView textError, @NonNull ApTextView titleText) {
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
  public static ShowChechEmailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowChechEmailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching makes inflate return the layout's own root rather
    // than the parent, so bind receives the right view. When attachToParent is true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.show_chech_email_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowChechEmailTwoBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "llCallCenter";
      LinearLayout llCallCenter = (LinearLayout) rootView.findViewById(R.id.llCallCenter);
      if (llCallCenter == null) {
        break missingId;
      }

      missingId = "llGoToProfile";
      LinearLayout llGoToProfile = (LinearLayout) rootView.findViewById(R.id.llGoToProfile);
      if (llGoToProfile == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "textError";
      ApTextView textError = (ApTextView) rootView.findViewById(R.id.textError);
      if (textError == null) {
        break missingId;
      }

      missingId = "titleText";
      ApTextView titleText = (ApTextView) rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails with a ClassCastException.
      return new ShowChechEmailTwoBinding((LinearLayout) rootView, llCallCenter, llGoToProfile,
          llTitle, textError, titleText);
    }
    // Reached only through a break, so missingId names the first view not found; for example,
    // "llTitle" when llCallCenter and llGoToProfile were found but llTitle was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
