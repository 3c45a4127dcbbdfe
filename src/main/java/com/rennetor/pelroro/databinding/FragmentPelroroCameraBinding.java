/*
 * Gives typed access to the camera layout: two AppCompatImageViews, a CameraX PreviewView, a
 * ScanIndicatorView, a result TextView and a LinearLayout overlay, all inside a FrameLayout root.
 * inflate builds the layout and passes its root to bind. bind checks the six ids in declaration
 * order and either returns an instance holding every view or throws a NullPointerException naming
 * the first absent one.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.ScanIndicatorView;
import androidx.camera.view.PreviewView;

import com.rennetor.pelroro.R;

public final class FragmentPelroroCameraBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root is a FrameLayout, and both getRoot and the cast
   * in bind depend on that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final AppCompatImageView close;

  /**
   * PreviewView is the CameraX view that a camera Preview use case renders into; this binding only
   * holds the reference and starts nothing.
   */
  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final ScanIndicatorView scanIndicator;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final LinearLayout overlayView;

  private FragmentPelroroCameraBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBackButton, @NonNull AppCompatImageView close, @NonNull PreviewView pvCamera, @NonNull ScanIndicatorView scanIndicator, @NonNull TextView resultText, @NonNull LinearLayout overlayView) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.close = close;
    this.pvCamera = pvCamera;
    this.scanIndicator = scanIndicator;
    this.resultText = resultText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPelroroCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPelroroCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_pelroro_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPelroroCameraBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: the first null lookup in this sequence decides which id
    // the exception reports.
    missingId: {
      id = R.id.ivBackButton;
      AppCompatImageView ivBackButton = rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pvCamera;
      PreviewView pvCamera = rootView.findViewById(id);
      if (pvCamera == null) {
        break missingId;
      }

      id = R.id.scanIndicator;
      ScanIndicatorView scanIndicator = rootView.findViewById(id);
      if (scanIndicator == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.overlayView;
      LinearLayout overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching what getRoot declares; a root of another type
      // throws ClassCastException even when all six children were found.
      return new FragmentPelroroCameraBinding((FrameLayout) rootView, ivBackButton, close, pvCamera, scanIndicator, resultText, overlayView);
    }
    // id still holds the last id tried, so the message names exactly the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
