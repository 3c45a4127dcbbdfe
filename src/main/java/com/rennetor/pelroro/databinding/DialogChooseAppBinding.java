/*
 * Binds the dialog_choose_app layout, exposing the clChooseCamera and clChooseGallery
 * ConstraintLayout containers under a LinearLayout root. Both inflate overloads delegate to bind,
 * which resolves the two IDs in order and stops at the first it cannot find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class DialogChooseAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseCamera;

  @NonNull
  public final ConstraintLayout clChooseGallery;

  private DialogChooseAppBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clChooseCamera, @NonNull ConstraintLayout clChooseGallery) {
    this.rootView = rootView;
    this.clChooseCamera = clChooseCamera;
    this.clChooseGallery = clChooseGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAppBinding bind(@NonNull View rootView) {
    int id;
    // If clChooseCamera is missing, the break fires with id still set to its ID, so
    // clChooseGallery is never looked up and only the first gap is reported.
    missingId: {
      id = R.id.clChooseCamera;
      ConstraintLayout clChooseCamera = rootView.findViewById(id);
      if (clChooseCamera == null) {
        break missingId;
      }

      id = R.id.clChooseGallery;
      ConstraintLayout clChooseGallery = rootView.findViewById(id);
      if (clChooseGallery == null) {
        break missingId;
      }

      return new DialogChooseAppBinding((LinearLayout) rootView, clChooseCamera, clChooseGallery);
    }
    // getResourceName turns the numeric ID into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
