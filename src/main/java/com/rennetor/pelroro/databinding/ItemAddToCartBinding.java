/*
 * Holds the four child views of the item_add_to_cart layout, whose root is a LinearLayout, as
 * final public fields. inflate creates the layout and hands it to bind, the same method used on an
 * existing view. bind resolves the children by ID in order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class ItemAddToCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddProductToCart;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvPriceAfterDiscount;

  @NonNull
  public final TextView tvPriceBeforeDiscount;

  /**
   * Private; reached only from bind after all four lookups have returned non-null views.
   */
  private ItemAddToCartBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddProductToCart, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvPriceAfterDiscount, @NonNull TextView tvPriceBeforeDiscount) {
    this.rootView = rootView;
    this.btnAddProductToCart = btnAddProductToCart;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvPriceAfterDiscount = tvPriceAfterDiscount;
    this.tvPriceBeforeDiscount = tvPriceBeforeDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters; the view is
    // added manually below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddToCartBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so breaking out of this block carries the name of
    // the view that failed, e.g. "tvDiscountAmount" when the button exists but that text view does
    // not.
    missingId: {
      missingId = "btnAddProductToCart";
      Button btnAddProductToCart = rootView.findViewById(R.id.btnAddProductToCart);
      if (btnAddProductToCart == null) {
        break missingId;
      }

      missingId = "tvDiscountAmount";
      TextView tvDiscountAmount = rootView.findViewById(R.id.tvDiscountAmount);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      missingId = "tvPriceAfterDiscount";
      TextView tvPriceAfterDiscount = rootView.findViewById(R.id.tvPriceAfterDiscount);
      if (tvPriceAfterDiscount == null) {
        break missingId;
      }

      missingId = "tvPriceBeforeDiscount";
      TextView tvPriceBeforeDiscount = rootView.findViewById(R.id.tvPriceBeforeDiscount);
      if (tvPriceBeforeDiscount == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the layout root is of
      // another type.
      return new ItemAddToCartBinding((LinearLayout) rootView, btnAddProductToCart,
          tvDiscountAmount, tvPriceAfterDiscount, tvPriceBeforeDiscount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
