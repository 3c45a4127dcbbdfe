/*
 * Holds the three id'd views of the cargo tracking layout plus its LinearLayout root. It uses
 * plain view binding and has no data binding lifecycle. inflate always inflates without attaching
 * and then, on request, adds the root to the parent. bind looks up each view by id and either
 * builds the holder or throws a NullPointerException naming the first id it could not find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ActivityCargoTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tvDeliveryCargoCode;

  @NonNull
  public final TextView tvDeliveryCargoTitle;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded. Callers can
   * therefore rely on each field being non-null.
   */
  private ActivityCargoTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView tvDeliveryCargoCode,
      @NonNull TextView tvDeliveryCargoTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tvDeliveryCargoCode = tvDeliveryCargoCode;
    this.tvDeliveryCargoTitle = tvDeliveryCargoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityCargoTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives a detached tree, for example for
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still applies the parent's layout params. The
    // root is then added explicitly below.
    View root = inflater.inflate(R.layout.activity_cargo_tracking, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCargoTrackingBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in order, and the first one that returns null breaks out of the block with
    // that view's name. For example, if only tvDeliveryCargoCode is absent, closeButton passes and
    // the message ends in "tvDeliveryCargoCode".
    missingId: {
      ImageView closeButton = rootView.findViewById(R.id.closeButton);
      if (closeButton == null) {
        missingId = "closeButton";
        break missingId;
      }

      TextView tvDeliveryCargoCode = rootView.findViewById(R.id.tvDeliveryCargoCode);
      if (tvDeliveryCargoCode == null) {
        missingId = "tvDeliveryCargoCode";
        break missingId;
      }

      TextView tvDeliveryCargoTitle = rootView.findViewById(R.id.tvDeliveryCargoTitle);
      if (tvDeliveryCargoTitle == null) {
        missingId = "tvDeliveryCargoTitle";
        break missingId;
      }

      // Reached only when all three lookups succeed. rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityCargoTrackingBinding((LinearLayout) rootView, closeButton,
          tvDeliveryCargoCode, tvDeliveryCargoTitle);
    }
    // Only reachable through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
