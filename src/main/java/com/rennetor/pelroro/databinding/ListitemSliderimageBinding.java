/*
 * Binds the listitem_sliderimage layout, a LinearLayout root with one image view, to a typed
 * field. inflate builds the tree and passes it to bind, which finds that single image by id and
 * throws if it is absent. The binding holds only the root and that image.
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

public final class ListitemSliderimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound here; any other views in the layout stay reachable only through
   * getRoot.
   */
  @NonNull
  public final ImageView ivSliderImage;

  private ListitemSliderimageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSliderImage) {
    this.rootView = rootView;
    this.ivSliderImage = ivSliderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSliderimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSliderimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; the root is attached below
    // only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_sliderimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSliderimageBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ivSliderImage;
      missingName = "ivSliderImage";
      ImageView ivSliderImage = rootView.findViewById(id);
      if (ivSliderImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // image was found.
      return new ListitemSliderimageBinding((LinearLayout) rootView, ivSliderImage);
    }
    // With a single lookup, the message here can only end in "ivSliderImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
