/*
 * Binds the dialog_email_again layout: one ApTextView and two LinearLayout fields under a
 * LinearLayout root. The inflate overloads inflate that layout and call bind, and bind can also
 * wrap an existing tree. bind looks up the three views in declaration order and returns a binding
 * once all three are found. Otherwise it throws a NullPointerException naming the first view that
 * is missing. Every field is final and is assigned once in the private constructor.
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

public final class DialogEmailAgainBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, so a different root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptItemAddedBasketText;

  @NonNull
  public final LinearLayout llBtnAbort;

  @NonNull
  public final LinearLayout llBtnGoOn;

  private DialogEmailAgainBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptItemAddedBasketText, @NonNull LinearLayout llBtnAbort,
      @NonNull LinearLayout llBtnGoOn) {
    this.rootView = rootView;
    this.aptItemAddedBasketText = aptItemAddedBasketText;
    this.llBtnAbort = llBtnAbort;
    this.llBtnGoOn = llBtnGoOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root. Attaching is done
    // separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_email_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailAgainBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first writes its view's name to missingId, so a null result breaks out with that
    // name. For example, with aptItemAddedBasketText found but llBtnAbort absent, the message ends
    // in "llBtnAbort", and llBtnGoOn is not searched.
    missingId: {
      missingId = "aptItemAddedBasketText";
      ApTextView aptItemAddedBasketText = rootView.findViewById(R.id.aptItemAddedBasketText);
      if (aptItemAddedBasketText == null) {
        break missingId;
      }

      missingId = "llBtnAbort";
      LinearLayout llBtnAbort = rootView.findViewById(R.id.llBtnAbort);
      if (llBtnAbort == null) {
        break missingId;
      }

      missingId = "llBtnGoOn";
      LinearLayout llBtnGoOn = rootView.findViewById(R.id.llBtnGoOn);
      if (llBtnGoOn == null) {
        break missingId;
      }

      return new DialogEmailAgainBinding((LinearLayout) rootView, aptItemAddedBasketText, llBtnAbort,
          llBtnGoOn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
