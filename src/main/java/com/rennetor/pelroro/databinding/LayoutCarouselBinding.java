/*
 * Binds R.layout.layout_carousel: an image, a header text and a RecyclerView under a LinearLayout
 * root. bind requires the image and the header and throws when either is missing. The RecyclerView
 * is found by the constructor itself and so takes no part in bind's check.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCarouselItem;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  /**
   * Looked up inside the constructor rather than in bind, so if the layout has no view with this
   * ID the field is null and no exception is thrown.
   */
  @NonNull
  public final RecyclerView rvCarouselProducts;

  private LayoutCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCarouselItem,
      @NonNull AppCompatTextView tvHeaderText) {
    this.rootView = rootView;
    // Searching from rootView finds the view at any depth, because findViewById walks the whole
    // tree and not just the top-level children.
    this.rvCarouselProducts = rootView.findViewById(R.id.rvCarouselProducts);
    this.ivCarouselItem = ivCarouselItem;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The order is image then header, so a break leaves id on whichever of the two was missing
    // first.
    missingId: {
      id = R.id.ivCarouselItem;
      AppCompatImageView ivCarouselItem = rootView.findViewById(id);
      if (ivCarouselItem == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      AppCompatTextView tvHeaderText = rootView.findViewById(id);
      if (tvHeaderText == null) {
        break missingId;
      }

      return new LayoutCarouselBinding((LinearLayout) rootView, ivCarouselItem, tvHeaderText);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
