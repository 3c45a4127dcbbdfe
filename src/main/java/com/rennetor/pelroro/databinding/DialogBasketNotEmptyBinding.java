/*
 * Binds the dialog_basket_not_empty layout: one ApTextView and two LinearLayout fields, all under
 * a LinearLayout root. inflate builds the view tree from the layout and hands it to bind. bind can
 * also be used alone on an existing tree. bind resolves the three views in declaration order and
 * either returns a binding holding them or throws, naming the first one it could not resolve.
 * Nothing is looked up again after construction, because each field keeps the reference found at
 * bind time.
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

public final class DialogBasketNotEmptyBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout before storing it here, so a different root
   * type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptItemAddedBasketText;

  @NonNull
  public final LinearLayout llContinueShoppingButton;

  @NonNull
  public final LinearLayout llGoBasketButton;

  private DialogBasketNotEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptItemAddedBasketText, @NonNull LinearLayout llContinueShoppingButton,
      @NonNull LinearLayout llGoBasketButton) {
    this.rootView = rootView;
    this.aptItemAddedBasketText = aptItemAddedBasketText;
    this.llContinueShoppingButton = llContinueShoppingButton;
    this.llGoBasketButton = llGoBasketButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasketNotEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasketNotEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects.
    // Attaching is done separately, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_basket_not_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasketNotEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated just before each lookup, so when a lookup returns null the break
    // carries that view's name out of the block. For example, if only llGoBasketButton is absent,
    // the first two lookups pass and the message ends in "llGoBasketButton".
    missingId: {
      missingId = "aptItemAddedBasketText";
      ApTextView aptItemAddedBasketText = rootView.findViewById(R.id.aptItemAddedBasketText);
      if (aptItemAddedBasketText == null) {
        break missingId;
      }

      missingId = "llContinueShoppingButton";
      LinearLayout llContinueShoppingButton = rootView.findViewById(R.id.llContinueShoppingButton);
      if (llContinueShoppingButton == null) {
        break missingId;
      }

      missingId = "llGoBasketButton";
      LinearLayout llGoBasketButton = rootView.findViewById(R.id.llGoBasketButton);
      if (llGoBasketButton == null) {
        break missingId;
      }

      return new DialogBasketNotEmptyBinding((LinearLayout) rootView, aptItemAddedBasketText,
          llContinueShoppingButton, llGoBasketButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
