/*
 * Binds the item_filter_detail layout, whose RelativeLayout root holds an ImageView, a
 * LinearLayout and two TextViews. The class holds final references filled once by the private
 * constructor. inflate creates the views and delegates to bind. bind checks each child in turn,
 * returning a binding only when all four are present and otherwise throwing with the missing ID.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemFilterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilerSelection;

  /**
   * Typed LinearLayout, and bind assigns the findViewById result to that type, so the view under
   * this ID must be a LinearLayout or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout rlFilterBtnContainer;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvFilteredProductCount;

  private ItemFilterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFilerSelection, @NonNull LinearLayout rlFilterBtnContainer,
      @NonNull TextView tvFilterName, @NonNull TextView tvFilteredProductCount) {
    this.rootView = rootView;
    this.ivFilerSelection = ivFilerSelection;
    this.rlFilterBtnContainer = rlFilterBtnContainer;
    this.tvFilterName = tvFilterName;
    this.tvFilteredProductCount = tvFilteredProductCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_filter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // Lookups run in field order, so with ivFilerSelection and tvFilterName both absent, the
    // exception names ivFilerSelection and tvFilterName is never looked up.
    missing: {
      missingId = "ivFilerSelection";
      ImageView ivFilerSelection = rootView.findViewById(R.id.ivFilerSelection);
      if (ivFilerSelection == null) {
        break missing;
      }

      missingId = "rlFilterBtnContainer";
      LinearLayout rlFilterBtnContainer = rootView.findViewById(R.id.rlFilterBtnContainer);
      if (rlFilterBtnContainer == null) {
        break missing;
      }

      missingId = "tvFilterName";
      TextView tvFilterName = rootView.findViewById(R.id.tvFilterName);
      if (tvFilterName == null) {
        break missing;
      }

      missingId = "tvFilteredProductCount";
      TextView tvFilteredProductCount = rootView.findViewById(R.id.tvFilteredProductCount);
      if (tvFilteredProductCount == null) {
        break missing;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemFilterDetailBinding((RelativeLayout) rootView, ivFilerSelection,
          rlFilterBtnContainer, tvFilterName, tvFilteredProductCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
