/*
 * Binds the three children of R.layout.item_product_detail_view_pager_image_and_video: an image, a
 * VideoView and a ProgressBar inside a FrameLayout. inflate builds the view and passes it to bind.
 * bind requires all three views and throws if any is missing.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemProductDetailViewPagerImageAndVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemProductDetailViewPagerImageAndVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSlider,
      @NonNull VideoView videoView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivSlider = ivSlider;
    this.videoView = videoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers always state a parent (which may be null) and
   * whether to attach; attaching needs a non-null parent.
   */
  @NonNull
  public static ItemProductDetailViewPagerImageAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_view_pager_image_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailViewPagerImageAndVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, video, progress bar; the first one that comes back null
    // stops the rest and becomes the ID in the error.
    missingId: {
      id = R.id.ivSlider;
      AppCompatImageView ivSlider = rootView.findViewById(id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemProductDetailViewPagerImageAndVideoBinding((FrameLayout) rootView, ivSlider, videoView, progressBar);
    }
    // getResourceEntryName yields just the entry part of the ID's name, without package or type,
    // for the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
