package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class ItemDeliveryCargoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cargo1ButtonLayout;

  @NonNull
  public final AppCompatImageView cargo1Button;

  @NonNull
  public final AppCompatImageView ivCircle;

  private ItemDeliveryCargoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cargo1ButtonLayout, @NonNull AppCompatImageView cargo1Button, @NonNull AppCompatImageView ivCircle) {
    this.rootView = rootView;
    this.cargo1ButtonLayout = cargo1ButtonLayout;
    this.cargo1Button = cargo1Button;
    this.ivCircle = ivCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryCargoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cargo1ButtonLayout;
      RelativeLayout cargo1ButtonLayout = rootView.findViewById(id);
      if (cargo1ButtonLayout == null) {
        break missingId;
      }

      id = R.id.cargo1Button;
      AppCompatImageView cargo1Button = rootView.findViewById(id);
      if (cargo1Button == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      AppCompatImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      return new ItemDeliveryCargoBinding((LinearLayout) rootView, cargo1ButtonLayout, cargo1Button, ivCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
