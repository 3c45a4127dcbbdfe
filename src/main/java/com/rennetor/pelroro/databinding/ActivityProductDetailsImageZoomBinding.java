/*
 * Binds the product image zoom layout to typed references. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up a back-arrow image, a pinch-zoom PhotoView,
 * a relative layout and a text view under the root and stores them in final fields. Callers get
 * the top of the tree through getRoot as a ConstraintLayout and reach child views through the
 * public fields without repeating lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityProductDetailsImageZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrowDetailsImageZoom;

  @NonNull
  public final PhotoView photoViewDetailsImageZoom;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvZoomDetailsImage;

  private ActivityProductDetailsImageZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrowDetailsImageZoom, @NonNull PhotoView photoViewDetailsImageZoom,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvZoomDetailsImage) {
    this.rootView = rootView;
    this.ivBackArrowDetailsImageZoom = ivBackArrowDetailsImageZoom;
    this.photoViewDetailsImageZoom = photoViewDetailsImageZoom;
    this.relativeLayout3 = relativeLayout3;
    this.tvZoomDetailsImage = tvZoomDetailsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsImageZoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a parent and
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsImageZoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // for the root, while attaching happens separately below; bind therefore always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_product_details_image_zoom, parent, false);
    // When attachToParent is true, parent must be non-null; the null parent of the one-argument
    // form is only ever paired with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsImageZoomBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below and skips later
    // lookups; for example, if photoViewDetailsImageZoom is absent, missingId still holds that
    // name and the exception message ends in it.
    missingId: {
      missingId = "ivBackArrowDetailsImageZoom";
      ImageView ivBackArrowDetailsImageZoom = rootView.findViewById(R.id.ivBackArrowDetailsImageZoom);
      if (ivBackArrowDetailsImageZoom == null) {
        break missingId;
      }

      missingId = "photoViewDetailsImageZoom";
      PhotoView photoViewDetailsImageZoom = rootView.findViewById(R.id.photoViewDetailsImageZoom);
      if (photoViewDetailsImageZoom == null) {
        break missingId;
      }

      missingId = "relativeLayout3";
      RelativeLayout relativeLayout3 = rootView.findViewById(R.id.relativeLayout3);
      if (relativeLayout3 == null) {
        break missingId;
      }

      missingId = "tvZoomDetailsImage";
      TextView tvZoomDetailsImage = rootView.findViewById(R.id.tvZoomDetailsImage);
      if (tvZoomDetailsImage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or the cast throws ClassCastException; the
      // children are found by id anywhere in its subtree.
      return new ActivityProductDetailsImageZoomBinding((ConstraintLayout) rootView,
          ivBackArrowDetailsImageZoom, photoViewDetailsImageZoom, relativeLayout3,
          tvZoomDetailsImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
