/*
 * Binds the cell_search_auto_complete_product layout: a LinearLayout root with an image and three
 * TextViews for title, price and canceled price. The layout is loaded by inflate and handed to
 * bind. bind resolves the four children in declaration order and constructs the binding only when
 * all are found. The fields are final, so a binding points at one view tree for its whole life.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class CellSearchAutoCompleteProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductCanceledPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  private CellSearchAutoCompleteProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProduct, @NonNull TextView tvProductCanceledPrice,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductCanceledPrice = tvProductCanceledPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchAutoCompleteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchAutoCompleteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root comes back unattached unless the next step adds
    // it.
    View root = inflater.inflate(R.layout.cell_search_auto_complete_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchAutoCompleteProductBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step first records the id it is about to look up, then breaks on null, so missingId
    // names the failing view whenever control reaches the throw.
    missingId: {
      missingId = "ivProduct";
      ImageView ivProduct = rootView.findViewById(R.id.ivProduct);
      if (ivProduct == null) {
        break missingId;
      }

      missingId = "tvProductCanceledPrice";
      TextView tvProductCanceledPrice = rootView.findViewById(R.id.tvProductCanceledPrice);
      if (tvProductCanceledPrice == null) {
        break missingId;
      }

      missingId = "tvProductPrice";
      TextView tvProductPrice = rootView.findViewById(R.id.tvProductPrice);
      if (tvProductPrice == null) {
        break missingId;
      }

      missingId = "tvProductTitle";
      TextView tvProductTitle = rootView.findViewById(R.id.tvProductTitle);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new CellSearchAutoCompleteProductBinding((LinearLayout) rootView, ivProduct,
          tvProductCanceledPrice, tvProductPrice, tvProductTitle);
    }
    // If ivProduct and tvProductCanceledPrice resolve but tvProductPrice is missing, the message
    // reads "Missing required view with ID: tvProductPrice" and tvProductTitle is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
