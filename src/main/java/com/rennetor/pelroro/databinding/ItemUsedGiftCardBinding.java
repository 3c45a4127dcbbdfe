/*
 * Binds the item_used_gift_card layout, whose LinearLayout root holds three text views, to typed
 * fields. inflate builds the tree from the resource and passes the root to bind. bind looks the
 * three views up in a fixed order and either throws on the first one that is missing or builds an
 * immutable binding.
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

public final class ItemUsedGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptDeleteGiftCard;

  @NonNull
  public final TextView aptGiftCardNo;

  @NonNull
  public final TextView aptGiftCardValue;

  private ItemUsedGiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptDeleteGiftCard, @NonNull TextView aptGiftCardNo,
      @NonNull TextView aptGiftCardValue) {
    this.rootView = rootView;
    this.aptDeleteGiftCard = aptDeleteGiftCard;
    this.aptGiftCardNo = aptGiftCardNo;
    this.aptGiftCardValue = aptGiftCardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies LayoutParams; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_used_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedGiftCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Each failed lookup breaks to the throw after this block, skipping the return.
    missingId: {
      id = R.id.aptDeleteGiftCard;
      missingName = "aptDeleteGiftCard";
      TextView aptDeleteGiftCard = rootView.findViewById(id);
      if (aptDeleteGiftCard == null) {
        break missingId;
      }

      id = R.id.aptGiftCardNo;
      missingName = "aptGiftCardNo";
      TextView aptGiftCardNo = rootView.findViewById(id);
      if (aptGiftCardNo == null) {
        break missingId;
      }

      id = R.id.aptGiftCardValue;
      missingName = "aptGiftCardValue";
      TextView aptGiftCardValue = rootView.findViewById(id);
      if (aptGiftCardValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all three
      // children were found.
      return new ItemUsedGiftCardBinding((LinearLayout) rootView, aptDeleteGiftCard, aptGiftCardNo,
          aptGiftCardValue);
    }
    // For example, if aptGiftCardNo is missing, aptGiftCardValue is never looked up and the
    // message ends in "aptGiftCardNo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
