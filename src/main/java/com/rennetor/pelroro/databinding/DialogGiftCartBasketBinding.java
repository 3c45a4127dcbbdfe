/*
 * Inflates or wraps the dialog_gift_cart_basket layout and exposes its root LinearLayout, two
 * Button children and three TextView children as final fields. Both inflate overloads end in bind,
 * which looks up every required view by id under the root. It builds an instance only when all
 * five are found, and otherwise throws naming the missing id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class DialogGiftCartBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAbort;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvAskAboutProcess;

  @NonNull
  public final TextView tvItemAddedBasketText;

  @NonNull
  public final TextView tvItemTitle;

  private DialogGiftCartBasketBinding(@NonNull LinearLayout rootView, @NonNull Button btnAbort,
      @NonNull Button btnConfirm, @NonNull TextView tvAskAboutProcess,
      @NonNull TextView tvItemAddedBasketText, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.btnAbort = btnAbort;
    this.btnConfirm = btnConfirm;
    this.tvAskAboutProcess = tvAskAboutProcess;
    this.tvItemAddedBasketText = tvItemAddedBasketText;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCartBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCartBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; the add below runs only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_gift_cart_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCartBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if btnAbort and btnConfirm are both absent the message
      // names btnAbort, because the first null breaks out before the next lookup.
      id = R.id.btnAbort;
      Button btnAbort = rootView.findViewById(id);
      if (btnAbort == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvAskAboutProcess;
      TextView tvAskAboutProcess = rootView.findViewById(id);
      if (tvAskAboutProcess == null) {
        break missingId;
      }

      id = R.id.tvItemAddedBasketText;
      TextView tvItemAddedBasketText = rootView.findViewById(id);
      if (tvItemAddedBasketText == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new DialogGiftCartBasketBinding((LinearLayout) rootView, btnAbort, btnConfirm,
          tvAskAboutProcess, tvItemAddedBasketText, tvItemTitle);
    }
    // For example, a layout lacking only tvItemTitle yields "Missing required view with ID:
    // tvItemTitle", the entry name of R.id.tvItemTitle.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
