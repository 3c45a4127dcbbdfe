/*
 * Holds typed references to the views of the item_previous_order_profile_page layout, so callers
 * skip repeated lookups. Both inflate methods build the layout and hand its root to bind. bind
 * finds the status text, the two LinearLayouts and the RecyclerView under that root, and fails at
 * once if any of the four is absent. getRoot returns the LinearLayout that the whole item hangs
 * from.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemPreviousOrderProfilePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptLastOrderStatue;

  @NonNull
  public final LinearLayout llLastOrderProducts;

  @NonNull
  public final LinearLayout llOrderDetailButton;

  @NonNull
  public final RecyclerView rvLastOrderProducts;

  private ItemPreviousOrderProfilePageBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptLastOrderStatue, @NonNull LinearLayout llLastOrderProducts,
      @NonNull LinearLayout llOrderDetailButton, @NonNull RecyclerView rvLastOrderProducts) {
    this.rootView = rootView;
    this.aptLastOrderStatue = aptLastOrderStatue;
    this.llLastOrderProducts = llLastOrderProducts;
    this.llOrderDetailButton = llOrderDetailButton;
    this.rvLastOrderProducts = rvLastOrderProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousOrderProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root therefore stays detached, and its XML layout
    // attributes are not turned into layout params, because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousOrderProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind
    // rather than the parent. When attachToParent is true, parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.item_previous_order_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousOrderProfilePageBinding bind(@NonNull View rootView) {
    String id;
    // Labeled block used as an early exit. Each failed lookup records its name and breaks out,
    // skipping the later lookups, so only the first absent view in lookup order is reported.
    missingId: {
      ApTextView aptLastOrderStatue = rootView.findViewById(R.id.aptLastOrderStatue);
      if (aptLastOrderStatue == null) {
        id = "aptLastOrderStatue";
        break missingId;
      }

      LinearLayout llLastOrderProducts = rootView.findViewById(R.id.llLastOrderProducts);
      if (llLastOrderProducts == null) {
        id = "llLastOrderProducts";
        break missingId;
      }

      LinearLayout llOrderDetailButton = rootView.findViewById(R.id.llOrderDetailButton);
      if (llOrderDetailButton == null) {
        id = "llOrderDetailButton";
        break missingId;
      }

      RecyclerView rvLastOrderProducts = rootView.findViewById(R.id.rvLastOrderProducts);
      if (rvLastOrderProducts == null) {
        id = "rvLastOrderProducts";
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPreviousOrderProfilePageBinding((LinearLayout) rootView, aptLastOrderStatue,
          llLastOrderProducts, llOrderDetailButton, rvLastOrderProducts);
    }
    // Reached only through a break. For example, if rvLastOrderProducts is absent, the message
    // reads "Missing required view with ID: rvLastOrderProducts".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
