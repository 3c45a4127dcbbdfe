/*
 * Binds the fast-delivery toolbar layout, a Toolbar root with a back ImageView and a TextView,
 * resolving both in bind and refusing to build an instance if either is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ToolbarFastDeliveryBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final TextView tvFastDelivery;

  private ToolbarFastDeliveryBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBackButton, @NonNull TextView tvFastDelivery) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.tvFastDelivery = tvFastDelivery;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params at this step. The explicit addView below is where
    // attaching happens, and a null parent there throws.
    View root = inflater.inflate(R.layout.toolbar_fast_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFastDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // ivBackButton is searched before tvFastDelivery, and id keeps the ID in flight. If both are
    // missing, only ivBackButton is reported.
    missingId: {
      id = R.id.ivBackButton;
      ImageView ivBackButton = rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.tvFastDelivery;
      TextView tvFastDelivery = rootView.findViewById(id);
      if (tvFastDelivery == null) {
        break missingId;
      }

      // The root must be a Toolbar for this cast to succeed.
      return new ToolbarFastDeliveryBinding((Toolbar) rootView, ivBackButton, tvFastDelivery);
    }
    // The full package-qualified ID name from getResourceName ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
