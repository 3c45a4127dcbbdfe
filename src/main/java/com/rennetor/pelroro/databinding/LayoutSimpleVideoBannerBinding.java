/*
 * Binds the simple video banner layout, a RelativeLayout holding image views, two video views and
 * the layouts that arrange them. bind only checks and casts the root. The private constructor then
 * fills every field by looking up IDs from that root.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutSimpleVideoBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatImageView infoLayout;

  @NonNull
  public final AppCompatImageView rootGroup;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout titleText;

  @NonNull
  public final AppCompatImageView contentGroup;

  @NonNull
  public final RelativeLayout dateText;

  @NonNull
  public final RelativeLayout numberText;

  @NonNull
  public final VideoView statusView;

  @NonNull
  public final VideoView extraView;

  private LayoutSimpleVideoBannerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    // mainLayout and rootView refer to the same RelativeLayout, so getRoot and mainLayout give one
    // object.
    this.mainLayout = rootView;
    // Each remaining field takes the view with the ID on its right, found anywhere under the root.
    // None of these lookups is checked, so bind raises no missing-view error for any of them.
    this.infoLayout = rootView.findViewById(R.id.ivSimpleBannerVideo);
    this.rootGroup = rootView.findViewById(R.id.ivSimpleVideoAudio);
    this.iconView = rootView.findViewById(R.id.ivSimpleVideoPlay);
    this.titleText = rootView.findViewById(R.id.clBannerVideo);
    this.contentGroup = rootView.findViewById(R.id.ivSimpleVideoInfo);
    this.dateText = rootView.findViewById(R.id.rlSimpleVideo);
    this.numberText = rootView.findViewById(R.id.rlSimpleVideoAudio);
    this.statusView = rootView.findViewById(R.id.vvSimpleBannerVideo);
    this.extraView = rootView.findViewById(R.id.vvSimpleBannerVideoWide);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_video_banner, parent, false);
    // The layout is inflated unattached and then added with addView, so parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleVideoBannerBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException whose message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout or this cast throws ClassCastException.
    return new LayoutSimpleVideoBannerBinding((RelativeLayout) rootView);
  }
}
