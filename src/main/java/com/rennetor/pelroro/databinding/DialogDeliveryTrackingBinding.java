/*
 * Binds the dialog_delivery_tracking layout, exposing a close ImageView and a title ApTextView
 * under a LinearLayout root. inflate builds the tree from that layout, optionally attaches it to a
 * parent and delegates to bind. bind checks that both views exist and returns a binding, or it
 * throws a NullPointerException naming the first one that does not.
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
import com.rennetor.pelroro.custom_view.ApTextView;

public final class DialogDeliveryTrackingBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout before it reaches this field, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ApTextView tvDeliveryTitle;

  private DialogDeliveryTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ApTextView tvDeliveryTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, must come back for bind, hence attachToRoot false. The manual
    // addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delivery_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryTrackingBinding bind(@NonNull View rootView) {
    String missingId;
    // closeButton is checked before tvDeliveryTitle. If both are absent, only closeButton is
    // reported, because the break happens before the second lookup.
    missingId: {
      missingId = "closeButton";
      ImageView closeButton = rootView.findViewById(R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      missingId = "tvDeliveryTitle";
      ApTextView tvDeliveryTitle = rootView.findViewById(R.id.tvDeliveryTitle);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      return new DialogDeliveryTrackingBinding((LinearLayout) rootView, closeButton,
          tvDeliveryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
