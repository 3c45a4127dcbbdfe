/*
 * Gives typed access to the view_pager_slider_iamge_item layout, whose root must be a PhotoView
 * for bind's cast to succeed. inflate builds the layout, and bind checks for photoViewSlider
 * before wrapping it.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

import uk.co.senab.photoview.PhotoView;

public final class ViewPagerSliderIamgeItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoViewSlider;

  private ViewPagerSliderIamgeItemBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView photoViewSlider) {
    this.rootView = rootView;
    this.photoViewSlider = photoViewSlider;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerSliderIamgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerSliderIamgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as the other overload: parent only gives layout parameters, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pager_slider_iamge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerSliderIamgeItemBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is used. Once the cast below succeeds, rootView
    // is a PhotoView, which has no child views, so the lookup can only have matched rootView
    // itself and both fields hold the same object.
    PhotoView photoViewSlider = rootView.findViewById(R.id.photoViewSlider);
    if (photoViewSlider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("photoViewSlider"));
    }
    return new ViewPagerSliderIamgeItemBinding((PhotoView) rootView, photoViewSlider);
  }
}
