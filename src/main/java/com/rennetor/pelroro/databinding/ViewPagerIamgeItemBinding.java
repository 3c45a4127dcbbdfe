/*
 * Gives typed access to the view_pager_iamge_item layout. inflate builds it, and bind looks up
 * ivSlider, progressBar and videoView under the root, then stores them with the root cast to
 * RelativeLayout. The lookups run in that order, and the first one that returns null ends bind
 * with a NullPointerException naming that view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ViewPagerIamgeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoView;

  private ViewPagerIamgeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSlider, @NonNull ProgressBar progressBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivSlider = ivSlider;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerIamgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerIamgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so parent only supplies layout parameters; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_pager_iamge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerIamgeItemBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is assigned before each lookup. If progressBar is absent, the break leaves
    // missingId as progressBar and the throw names that view, even if videoView is also absent.
    missingId: {
      missingId = "ivSlider";
      AppCompatImageView ivSlider = rootView.findViewById(R.id.ivSlider);
      if (ivSlider == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "videoView";
      VideoView videoView = rootView.findViewById(R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three views are found; a different root
      // type throws ClassCastException here.
      return new ViewPagerIamgeItemBinding((RelativeLayout) rootView, ivSlider, progressBar,
          videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
