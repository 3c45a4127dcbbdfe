/*
 * Gives typed access to the single image view in the item_carousel_component layout, whose root
 * must be a LinearLayout. Both inflate paths end in bind, which does one lookup and either returns
 * a binding or throws.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemCarouselComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCarouselItem;

  private ItemCarouselComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCarouselItem) {
    this.rootView = rootView;
    this.imgCarouselItem = imgCarouselItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel_component, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselComponentBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. The ID name is written into the
    // message directly, giving "Missing required view with ID: imgCarouselItem".
    ImageView imgCarouselItem = rootView.findViewById(R.id.imgCarouselItem);
    if (imgCarouselItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("imgCarouselItem"));
    }
    return new ItemCarouselComponentBinding((LinearLayout) rootView, imgCarouselItem);
  }
}
