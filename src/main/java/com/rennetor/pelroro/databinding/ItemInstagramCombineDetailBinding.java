/*
 * Binds a product-detail item layout: a LinearLayout root holding five TextViews, an ImageView and
 * an inner LinearLayout. The inflate overloads create the tree from the layout resource and pass
 * its root to bind, which walks the seven IDs in declaration order. The first ID findViewById
 * cannot resolve stops the walk and becomes the exception message. If all resolve, the private
 * constructor stores every view and getRoot later hands back the root.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemInstagramCombineDetailBinding implements ViewBinding {
  /**
   * The exact view given to bind, narrowed by a cast that throws ClassCastException when the root
   * is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptCertainPrice;

  @NonNull
  public final TextView aptFirstPrice;

  @NonNull
  public final TextView aptLastPrice;

  @NonNull
  public final TextView aptProductTitle;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * A LinearLayout resolved by ID like the TextViews; this class only holds it and sets no content
   * or visibility on it.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvProductDescription;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so all seven
   * child fields are set to real views.
   */
  private ItemInstagramCombineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptCertainPrice, @NonNull TextView aptFirstPrice,
      @NonNull TextView aptLastPrice, @NonNull TextView aptProductTitle,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llPrice,
      @NonNull TextView tvProductDescription) {
    this.rootView = rootView;
    this.aptCertainPrice = aptCertainPrice;
    this.aptFirstPrice = aptFirstPrice;
    this.aptLastPrice = aptLastPrice;
    this.aptProductTitle = aptProductTitle;
    this.ivProductImage = ivProductImage;
    this.llPrice = llPrice;
    this.tvProductDescription = tvProductDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstagramCombineDetailBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstagramCombineDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; addView below attaches only on request and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.item_instagram_combine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstagramCombineDetailBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "aptCertainPrice";
      TextView aptCertainPrice = rootView.findViewById(R.id.aptCertainPrice);
      if (aptCertainPrice == null) {
        break missingId;
      }

      missingId = "aptFirstPrice";
      TextView aptFirstPrice = rootView.findViewById(R.id.aptFirstPrice);
      if (aptFirstPrice == null) {
        break missingId;
      }

      missingId = "aptLastPrice";
      TextView aptLastPrice = rootView.findViewById(R.id.aptLastPrice);
      if (aptLastPrice == null) {
        break missingId;
      }

      missingId = "aptProductTitle";
      TextView aptProductTitle = rootView.findViewById(R.id.aptProductTitle);
      if (aptProductTitle == null) {
        break missingId;
      }

      missingId = "ivProductImage";
      ImageView ivProductImage = rootView.findViewById(R.id.ivProductImage);
      if (ivProductImage == null) {
        break missingId;
      }

      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "tvProductDescription";
      TextView tvProductDescription = rootView.findViewById(R.id.tvProductDescription);
      if (tvProductDescription == null) {
        break missingId;
      }

      return new ItemInstagramCombineDetailBinding((LinearLayout) rootView, aptCertainPrice,
          aptFirstPrice, aptLastPrice, aptProductTitle, ivProductImage, llPrice,
          tvProductDescription);
    }
    // missingId keeps the name set just before the failing lookup. If aptCertainPrice and
    // aptFirstPrice resolve but aptLastPrice does not, the message ends with aptLastPrice and the
    // four later IDs are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
