/*
 * Binds a product item layout: a LinearLayout root with two ImageViews, an inner LinearLayout and
 * four TextViews. The inflate overloads build the tree and pass its root to bind, which resolves
 * the seven children in a fixed order and throws naming the first absent one. The constructor is
 * public, so code can also build an instance from views it already holds without any ID lookup.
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

public final class ItemImageBinding implements ViewBinding {
  /**
   * The root passed to bind, or whatever LinearLayout a direct constructor call supplies; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other fields, holds whatever the constructor received. bind supplies only non-null
   * lookups, but a direct constructor call gets no such check.
   */
  @NonNull
  public final ImageView ivEmptyHeart;

  @NonNull
  public final ImageView ivProductReference;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView tvProductLastPriceReference;

  @NonNull
  public final TextView tvProductNameReference;

  @NonNull
  public final TextView tvProductPriceReference;

  @NonNull
  public final TextView tvProductTitleReference;

  public ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyHeart,
      @NonNull ImageView ivProductReference, @NonNull LinearLayout llItemLayout,
      @NonNull TextView tvProductLastPriceReference, @NonNull TextView tvProductNameReference,
      @NonNull TextView tvProductPriceReference, @NonNull TextView tvProductTitleReference) {
    this.rootView = rootView;
    this.ivEmptyHeart = ivEmptyHeart;
    this.ivProductReference = ivProductReference;
    this.llItemLayout = llItemLayout;
    this.tvProductLastPriceReference = tvProductLastPriceReference;
    this.tvProductNameReference = tvProductNameReference;
    this.tvProductPriceReference = tvProductPriceReference;
    this.tvProductTitleReference = tvProductTitleReference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "ivEmptyHeart";
      ImageView ivEmptyHeart = rootView.findViewById(R.id.ivEmptyHeart);
      if (ivEmptyHeart == null) {
        break missingId;
      }

      missingId = "ivProductReference";
      ImageView ivProductReference = rootView.findViewById(R.id.ivProductReference);
      if (ivProductReference == null) {
        break missingId;
      }

      missingId = "llItemLayout";
      LinearLayout llItemLayout = rootView.findViewById(R.id.llItemLayout);
      if (llItemLayout == null) {
        break missingId;
      }

      missingId = "tvProductLastPriceReference";
      TextView tvProductLastPriceReference = rootView.findViewById(R.id.tvProductLastPriceReference);
      if (tvProductLastPriceReference == null) {
        break missingId;
      }

      missingId = "tvProductNameReference";
      TextView tvProductNameReference = rootView.findViewById(R.id.tvProductNameReference);
      if (tvProductNameReference == null) {
        break missingId;
      }

      missingId = "tvProductPriceReference";
      TextView tvProductPriceReference = rootView.findViewById(R.id.tvProductPriceReference);
      if (tvProductPriceReference == null) {
        break missingId;
      }

      missingId = "tvProductTitleReference";
      TextView tvProductTitleReference = rootView.findViewById(R.id.tvProductTitleReference);
      if (tvProductTitleReference == null) {
        break missingId;
      }

      return new ItemImageBinding((LinearLayout) rootView, ivEmptyHeart, ivProductReference,
          llItemLayout, tvProductLastPriceReference, tvProductNameReference,
          tvProductPriceReference, tvProductTitleReference);
    }
    // missingId names the lookup that failed. For instance, if the four views before it resolve
    // but tvProductNameReference does not, the message ends with that name and the last two text
    // views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
