/*
 * Binds the item_my_gift_cards layout, whose root is a CardView, to five TextViews and a second
 * CardView held as final public fields. Either inflate overload builds the view tree and hands it
 * to bind, which resolves the six children in declaration order. bind returns only a fully
 * populated binding. The first child not found ends it with a NullPointerException carrying that
 * child's field name.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemMyGiftCardsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a separate field from clMainCard, which comes from its own lookup
   * by R.id.clMainCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aptGiftCardAmount;

  @NonNull
  public final TextView aptGiftCardAmountCent;

  @NonNull
  public final TextView aptGiftCardNumber;

  @NonNull
  public final TextView aptGiftCardSKT;

  @NonNull
  public final CardView clMainCard;

  @NonNull
  public final TextView endedDate;

  private ItemMyGiftCardsBinding(@NonNull CardView rootView,
      @NonNull TextView aptGiftCardAmount, @NonNull TextView aptGiftCardAmountCent,
      @NonNull TextView aptGiftCardNumber, @NonNull TextView aptGiftCardSKT,
      @NonNull CardView clMainCard, @NonNull TextView endedDate) {
    this.rootView = rootView;
    this.aptGiftCardAmount = aptGiftCardAmount;
    this.aptGiftCardAmountCent = aptGiftCardAmountCent;
    this.aptGiftCardNumber = aptGiftCardNumber;
    this.aptGiftCardSKT = aptGiftCardSKT;
    this.clMainCard = clMainCard;
    this.endedDate = endedDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the card root
    // itself; adding it to parent is a separate step below.
    View root = inflater.inflate(R.layout.item_my_gift_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftCardsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name in missingId.
    String missingId;
    missingId: {
      missingId = "aptGiftCardAmount";
      TextView aptGiftCardAmount = (TextView) rootView.findViewById(R.id.aptGiftCardAmount);
      if (aptGiftCardAmount == null) {
        break missingId;
      }

      // Checked after aptGiftCardAmount, so if both amount views are missing the message names
      // aptGiftCardAmount.
      missingId = "aptGiftCardAmountCent";
      TextView aptGiftCardAmountCent = (TextView) rootView.findViewById(R.id.aptGiftCardAmountCent);
      if (aptGiftCardAmountCent == null) {
        break missingId;
      }

      missingId = "aptGiftCardNumber";
      TextView aptGiftCardNumber = (TextView) rootView.findViewById(R.id.aptGiftCardNumber);
      if (aptGiftCardNumber == null) {
        break missingId;
      }

      missingId = "aptGiftCardSKT";
      TextView aptGiftCardSKT = (TextView) rootView.findViewById(R.id.aptGiftCardSKT);
      if (aptGiftCardSKT == null) {
        break missingId;
      }

      missingId = "clMainCard";
      // If the root CardView itself carries R.id.clMainCard, findViewById returns the root, and
      // clMainCard and getRoot() then refer to the same view.
      CardView clMainCard = (CardView) rootView.findViewById(R.id.clMainCard);
      if (clMainCard == null) {
        break missingId;
      }

      missingId = "endedDate";
      TextView endedDate = (TextView) rootView.findViewById(R.id.endedDate);
      if (endedDate == null) {
        break missingId;
      }

      // Six non-null lookups come before this; the root cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ItemMyGiftCardsBinding((CardView) rootView, aptGiftCardAmount, aptGiftCardAmountCent,
          aptGiftCardNumber, aptGiftCardSKT, clMainCard, endedDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
