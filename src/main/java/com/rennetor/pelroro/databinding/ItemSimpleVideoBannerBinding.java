/*
 * Binds the item_simple_video_banner layout, whose root is a RelativeLayout, to twelve typed child
 * references. inflate builds the tree and passes its root to bind. bind runs twelve findViewById
 * lookups in order, and the first one that returns null breaks out of the labeled block so its id
 * can be named in a NullPointerException. The private constructor is called only when all lookups
 * succeed, so every field of a binding is non-null and fixed.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Views.MyVideoView;

public final class ItemSimpleVideoBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudioUp;

  @NonNull
  public final ImageView ivGroupSimpleBannerImage;

  @NonNull
  public final ImageView ivPlayerImage;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The view under this id must be a ConstraintLayout. findViewById is generic, so assigning its
   * result in bind casts it and throws ClassCastException for any other class; the same holds for
   * every field here.
   */
  @NonNull
  public final ConstraintLayout llMute;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressbarVideo;

  @NonNull
  public final RelativeLayout rlSimpleVideo;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final RelativeLayout soundContainerView;

  /**
   * Two separate video view fields with distinct ids, one of the platform VideoView type and one
   * of MyVideoView. bind requires both to be present.
   */
  @NonNull
  public final VideoView vvSimpleBannerVideo;

  @NonNull
  public final MyVideoView vvSimpleBannerVideo2;

  /**
   * Stores the thirteen references without checking them. Null-freedom comes entirely from bind.
   */
  private ItemSimpleVideoBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudioUp, @NonNull ImageView ivGroupSimpleBannerImage,
      @NonNull ImageView ivPlayerImage, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout llMute, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressbarVideo, @NonNull RelativeLayout rlSimpleVideo,
      @NonNull RelativeLayout rlVideoView, @NonNull RelativeLayout soundContainerView,
      @NonNull VideoView vvSimpleBannerVideo, @NonNull MyVideoView vvSimpleBannerVideo2) {
    this.rootView = rootView;
    this.ivAudioUp = ivAudioUp;
    this.ivGroupSimpleBannerImage = ivGroupSimpleBannerImage;
    this.ivPlayerImage = ivPlayerImage;
    this.ivTitle = ivTitle;
    this.llMute = llMute;
    this.llProgress = llProgress;
    this.progressbarVideo = progressbarVideo;
    this.rlSimpleVideo = rlSimpleVideo;
    this.rlVideoView = rlVideoView;
    this.soundContainerView = soundContainerView;
    this.vvSimpleBannerVideo = vvSimpleBannerVideo;
    this.vvSimpleBannerVideo2 = vvSimpleBannerVideo2;
  }

  /**
   * Returns the RelativeLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching is left to the explicit addView so that the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_simple_video_banner, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleVideoBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAudioUp;
      ImageView ivAudioUp = rootView.findViewById(id);
      if (ivAudioUp == null) {
        break missingId;
      }

      id = R.id.ivGroupSimpleBannerImage;
      ImageView ivGroupSimpleBannerImage = rootView.findViewById(id);
      if (ivGroupSimpleBannerImage == null) {
        break missingId;
      }

      id = R.id.ivPlayerImage;
      ImageView ivPlayerImage = rootView.findViewById(id);
      if (ivPlayerImage == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llMute;
      ConstraintLayout llMute = rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progressbarVideo;
      ProgressBar progressbarVideo = rootView.findViewById(id);
      if (progressbarVideo == null) {
        break missingId;
      }

      id = R.id.rlSimpleVideo;
      RelativeLayout rlSimpleVideo = rootView.findViewById(id);
      if (rlSimpleVideo == null) {
        break missingId;
      }

      id = R.id.rlVideoView;
      RelativeLayout rlVideoView = rootView.findViewById(id);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.soundContainerView;
      RelativeLayout soundContainerView = rootView.findViewById(id);
      if (soundContainerView == null) {
        break missingId;
      }

      // If the first ten lookups succeed and this one fails, id is R.id.vvSimpleBannerVideo when
      // the block exits, and the message ends in vvSimpleBannerVideo.
      id = R.id.vvSimpleBannerVideo;
      VideoView vvSimpleBannerVideo = rootView.findViewById(id);
      if (vvSimpleBannerVideo == null) {
        break missingId;
      }

      id = R.id.vvSimpleBannerVideo2;
      MyVideoView vvSimpleBannerVideo2 = rootView.findViewById(id);
      if (vvSimpleBannerVideo2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a tree with another root class throws
      // ClassCastException even when every child was found.
      return new ItemSimpleVideoBannerBinding((RelativeLayout) rootView, ivAudioUp,
          ivGroupSimpleBannerImage, ivPlayerImage, ivTitle, llMute, llProgress, progressbarVideo,
          rlSimpleVideo, rlVideoView, soundContainerView, vvSimpleBannerVideo, vvSimpleBannerVideo2
          );
    }
    // Resolves the failing id to its entry name for the exception message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
