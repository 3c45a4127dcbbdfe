/*
 * Gives typed access to the views of the dialog_agreement layout: the title row, the confirm
 * button container, the title text and the WebView for the agreement text. An instance comes from
 * one of the two inflate overloads, which both end in bind, or from calling bind on a tree that is
 * already inflated. bind searches for each required view in a fixed order and either builds the
 * binding or throws, naming the first view it could not find. The private constructor sets every
 * reference once, and the fields are final.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class DialogAgreementBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind, exposed through getRoot; bind casts it to LinearLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBtnConfirm;

  @NonNull
  public final ApTextView titleText;

  @NonNull
  public final WebView vwAgreementText;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlBtnConfirm, @NonNull ApTextView titleText,
      @NonNull WebView vwAgreementText) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlBtnConfirm = rlBtnConfirm;
    this.titleText = titleText;
    this.vwAgreementText = vwAgreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which bind
    // needs, rather than parent. parent, when given, still supplies the layout params. Attaching
    // is done by hand on the next line, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so a break leaves missingId holding the first view
    // that was not found, and the views after it are never searched. For example, with llTitle and
    // rlBtnConfirm present but titleText absent, the message ends in "titleText".
    missingId: {
      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rlBtnConfirm";
      RelativeLayout rlBtnConfirm = rootView.findViewById(R.id.rlBtnConfirm);
      if (rlBtnConfirm == null) {
        break missingId;
      }

      missingId = "titleText";
      ApTextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      missingId = "vwAgreementText";
      WebView vwAgreementText = rootView.findViewById(R.id.vwAgreementText);
      if (vwAgreementText == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, llTitle, rlBtnConfirm, titleText,
          vwAgreementText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
