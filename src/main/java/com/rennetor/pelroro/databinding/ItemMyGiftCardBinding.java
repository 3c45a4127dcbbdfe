package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class ItemMyGiftCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvGiftCardNumber;

  @NonNull
  public final AppCompatTextView tvGiftCardAmount;

  @NonNull
  public final AppCompatTextView tvGiftCardAmountCent;

  @NonNull
  public final AppCompatTextView tvEndedDate;

  @NonNull
  public final AppCompatTextView tvGiftCardSKT;

  private ItemMyGiftCardBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvGiftCardNumber, @NonNull AppCompatTextView tvGiftCardAmount, @NonNull AppCompatTextView tvGiftCardAmountCent, @NonNull AppCompatTextView tvEndedDate, @NonNull AppCompatTextView tvGiftCardSKT) {
    this.rootView = rootView;
    this.tvGiftCardNumber = tvGiftCardNumber;
    this.tvGiftCardAmount = tvGiftCardAmount;
    this.tvGiftCardAmountCent = tvGiftCardAmountCent;
    this.tvEndedDate = tvEndedDate;
    this.tvGiftCardSKT = tvGiftCardSKT;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGiftCardNumber;
      AppCompatTextView tvGiftCardNumber = rootView.findViewById(id);
      if (tvGiftCardNumber == null) {
        break missingId;
      }

      id = R.id.tvGiftCardAmount;
      AppCompatTextView tvGiftCardAmount = rootView.findViewById(id);
      if (tvGiftCardAmount == null) {
        break missingId;
      }

      id = R.id.tvGiftCardAmountCent;
      AppCompatTextView tvGiftCardAmountCent = rootView.findViewById(id);
      if (tvGiftCardAmountCent == null) {
        break missingId;
      }

      id = R.id.tvEndedDate;
      AppCompatTextView tvEndedDate = rootView.findViewById(id);
      if (tvEndedDate == null) {
        break missingId;
      }

      id = R.id.tvGiftCardSKT;
      AppCompatTextView tvGiftCardSKT = rootView.findViewById(id);
      if (tvGiftCardSKT == null) {
        break missingId;
      }

      return new ItemMyGiftCardBinding((CardView) rootView, tvGiftCardNumber, tvGiftCardAmount, tvGiftCardAmountCent, tvEndedDate, tvGiftCardSKT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
