/*
 * Binds the gift-card row layout to typed view references: a RelativeLayout root, one ImageView,
 * one LinearLayout and two ApTextView fields. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order. It then either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemMyGitfCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rbGiftCard;

  @NonNull
  public final LinearLayout rlFilterBtnContainer;

  @NonNull
  public final ApTextView tvGiftCardNumber;

  @NonNull
  public final ApTextView tvGiftCardPrice;

  private ItemMyGitfCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rbGiftCard,
      @NonNull LinearLayout rlFilterBtnContainer, @NonNull ApTextView tvGiftCardNumber,
      @NonNull ApTextView tvGiftCardPrice) {
    this.rootView = rootView;
    this.rbGiftCard = rbGiftCard;
    this.rlFilterBtnContainer = rlFilterBtnContainer;
    this.tvGiftCardNumber = tvGiftCardNumber;
    this.tvGiftCardPrice = tvGiftCardPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGitfCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGitfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_gitf_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGitfCardBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break reports the first absent ID, such as
    // tvGiftCardNumber when the two earlier lookups succeeded.
    missingId: {
      missingId = "rbGiftCard";
      ImageView rbGiftCard = (ImageView) rootView.findViewById(R.id.rbGiftCard);
      if (rbGiftCard == null) {
        break missingId;
      }

      missingId = "rlFilterBtnContainer";
      LinearLayout rlFilterBtnContainer = (LinearLayout) rootView.findViewById(R.id.rlFilterBtnContainer);
      if (rlFilterBtnContainer == null) {
        break missingId;
      }

      missingId = "tvGiftCardNumber";
      ApTextView tvGiftCardNumber = (ApTextView) rootView.findViewById(R.id.tvGiftCardNumber);
      if (tvGiftCardNumber == null) {
        break missingId;
      }

      missingId = "tvGiftCardPrice";
      ApTextView tvGiftCardPrice = (ApTextView) rootView.findViewById(R.id.tvGiftCardPrice);
      if (tvGiftCardPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ItemMyGitfCardBinding((RelativeLayout) rootView, rbGiftCard, rlFilterBtnContainer,
          tvGiftCardNumber, tvGiftCardPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
