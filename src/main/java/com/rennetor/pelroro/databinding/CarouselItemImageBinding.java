/*
 * Binds the carousel_item_image layout, a LinearLayout root with an ImageView and a title
 * TextView, to typed final fields. Instances exist only through bind, which both inflate overloads
 * call after loading the layout. Every binding therefore holds non-null references to both
 * children.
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

public final class CarouselItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarouselImage;

  @NonNull
  public final TextView tvCarouselTitle;

  private CarouselItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarouselImage, @NonNull TextView tvCarouselTitle) {
    this.rootView = rootView;
    this.ivCarouselImage = ivCarouselImage;
    this.tvCarouselTitle = tvCarouselTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemImageBinding bind(@NonNull View rootView) {
    String missingId;
    // findViewById searches rootView and its descendants, so these ids may sit at any depth under
    // the root.
    missingId: {
      missingId = "ivCarouselImage";
      ImageView ivCarouselImage = rootView.findViewById(R.id.ivCarouselImage);
      if (ivCarouselImage == null) {
        break missingId;
      }

      missingId = "tvCarouselTitle";
      TextView tvCarouselTitle = rootView.findViewById(R.id.tvCarouselTitle);
      if (tvCarouselTitle == null) {
        break missingId;
      }

      return new CarouselItemImageBinding((LinearLayout) rootView, ivCarouselImage, tvCarouselTitle);
    }
    // For example, a root lacking tvCarouselTitle yields the message "Missing required view with
    // ID: tvCarouselTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
