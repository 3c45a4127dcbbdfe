/*
 * Binds a layout with one PhotoView under a RelativeLayout root. inflate creates the tree and
 * hands it to bind, which wraps the root and ivZoomableImage or throws a NullPointerException
 * naming ivZoomableImage if it is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemPhotoZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivZoomableImage;

  private ItemPhotoZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivZoomableImage) {
    this.rootView = rootView;
    this.ivZoomableImage = ivZoomableImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. addView attaches the view only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoZoomBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivZoomableImage";
      PhotoView ivZoomableImage = (PhotoView) rootView.findViewById(R.id.ivZoomableImage);
      if (ivZoomableImage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ItemPhotoZoomBinding((RelativeLayout) rootView, ivZoomableImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
