/*
 * Binds the card-image bottom-sheet layout, a LinearLayout root with a close ImageView and an
 * image ImageView, checking both in bind before building the instance.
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

public final class PelroroCardImageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imagePelroroGenc;

  private PelroroCardImageBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView imagePelroroGenc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imagePelroroGenc = imagePelroroGenc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelroroCardImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelroroCardImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays under this method's control. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pelroro_card_image_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelroroCardImageBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnClose first, then imagePelroroGenc. id keeps the last searched ID, so if only
    // the image is missing the message names imagePelroroGenc.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imagePelroroGenc;
      ImageView imagePelroroGenc = rootView.findViewById(id);
      if (imagePelroroGenc == null) {
        break missingId;
      }

      return new PelroroCardImageBottomSheetBinding((LinearLayout) rootView, btnClose, imagePelroroGenc);
    }
    // getResourceName yields the full package:type/entry form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
