/*
 * Holds the views of a video screen: the RelativeLayout root, a second RelativeLayout and a
 * VideoView, each found once and kept in final fields. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each required child in order and throws on the first one
 * absent, so a returned binding has both child views set.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennetor.pelroro.R;
import android.widget.RelativeLayout;
import android.widget.VideoView;

/**
 * Binding of activity_video_view: its root and the views its screen uses, by id.
 */
public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBackButtonFromWebViewActivity;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBackButtonFromWebViewActivity,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.rlBackButtonFromWebViewActivity = rlBackButtonFromWebViewActivity;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params but attach is false; the view is added
    // below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing; with no
    // videoView, id stays R.id.videoView and getResourceName turns it into the resource name put
    // in the message.
    missingId: {
      id = R.id.rlBackButtonFromWebViewActivity;
      RelativeLayout rlBackButtonFromWebViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlBackButtonFromWebViewActivity == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityVideoViewBinding((RelativeLayout) rootView, rlBackButtonFromWebViewActivity, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
