/*
 * Binds the carousel_item layout, a RelativeLayout root holding an image, a header TextView and a
 * RecyclerView, and exposes those three children as final fields. inflate loads the layout and
 * delegates to bind. bind finds each child by id in a fixed order and either returns a complete
 * binding or throws.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCarouselItem;

  @NonNull
  public final RecyclerView rvCarouselProducts;

  @NonNull
  public final TextView tvHeaderText;

  private CarouselItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCarouselItem,
      @NonNull RecyclerView rvCarouselProducts, @NonNull TextView tvHeaderText) {
    this.rootView = rootView;
    this.imgCarouselItem = imgCarouselItem;
    this.rvCarouselProducts = rvCarouselProducts;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    // When attachToParent is true, the view is added with addView after inflation and goes at the
    // end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run imgCarouselItem, rvCarouselProducts, tvHeaderText. The block is left at the
    // first null, carrying that view's name out to the throw.
    missingId: {
      missingId = "imgCarouselItem";
      ImageView imgCarouselItem = rootView.findViewById(R.id.imgCarouselItem);
      if (imgCarouselItem == null) {
        break missingId;
      }

      missingId = "rvCarouselProducts";
      RecyclerView rvCarouselProducts = rootView.findViewById(R.id.rvCarouselProducts);
      if (rvCarouselProducts == null) {
        break missingId;
      }

      missingId = "tvHeaderText";
      TextView tvHeaderText = rootView.findViewById(R.id.tvHeaderText);
      if (tvHeaderText == null) {
        break missingId;
      }

      return new CarouselItemBinding((RelativeLayout) rootView, imgCarouselItem, rvCarouselProducts,
          tvHeaderText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
