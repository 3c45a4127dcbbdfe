/*
 * Binds the my_registered_gift_card_spinner_item layout, a LinearLayout holding two text views, to
 * typed fields. inflate builds the tree from the resource and passes its root to bind. bind finds
 * both text views by id, in a fixed order, and throws on the first one that is missing. The fields
 * are final, so a binding keeps the same two views once created.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class MyRegisteredGiftCardSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view looked up in bind; if it is missing, the second is never searched for.
   */
  @NonNull
  public final TextView tvGiftCardNo;

  /**
   * Found only after tvGiftCardNo has been found.
   */
  @NonNull
  public final TextView tvGiftCardValue;

  private MyRegisteredGiftCardSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftCardNo, @NonNull TextView tvGiftCardValue) {
    this.rootView = rootView;
    this.tvGiftCardNo = tvGiftCardNo;
    this.tvGiftCardValue = tvGiftCardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRegisteredGiftCardSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRegisteredGiftCardSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; the explicit addView below attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_registered_gift_card_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRegisteredGiftCardSpinnerItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.tvGiftCardNo;
      missingName = "tvGiftCardNo";
      TextView tvGiftCardNo = rootView.findViewById(id);
      if (tvGiftCardNo == null) {
        break missingId;
      }

      id = R.id.tvGiftCardValue;
      missingName = "tvGiftCardValue";
      TextView tvGiftCardValue = rootView.findViewById(id);
      if (tvGiftCardValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException once both
      // children are found.
      return new MyRegisteredGiftCardSpinnerItemBinding((LinearLayout) rootView, tvGiftCardNo,
          tvGiftCardValue);
    }
    // For example, if tvGiftCardNo is present but tvGiftCardValue is not, the message ends in
    // "tvGiftCardValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
