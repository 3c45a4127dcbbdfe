/*
 * Binds the delivery_list layout, a LinearLayout root holding two ImageViews and a RelativeLayout.
 * inflate loads the layout and hands it to bind, the only way to construct the class. bind finds
 * the three views by id in order and throws, naming the first that is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class DeliveryListBinding implements ViewBinding {
  /**
   * Private and final; exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cargo1Button;

  @NonNull
  public final RelativeLayout cargo1ButtonLayout;

  @NonNull
  public final ImageView ivCircle;

  private DeliveryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cargo1Button,
      @NonNull RelativeLayout cargo1ButtonLayout, @NonNull ImageView ivCircle) {
    this.rootView = rootView;
    this.cargo1Button = cargo1Button;
    this.cargo1ButtonLayout = cargo1ButtonLayout;
    this.ivCircle = ivCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only lets the inflater build layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.delivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is set before each lookup so the break leaves it naming the view not found, for
      // example "ivCircle" when only that view is absent.
      missingId = "cargo1Button";
      ImageView cargo1Button = rootView.findViewById(R.id.cargo1Button);
      if (cargo1Button == null) {
        break missingId;
      }

      missingId = "cargo1ButtonLayout";
      RelativeLayout cargo1ButtonLayout = rootView.findViewById(R.id.cargo1ButtonLayout);
      if (cargo1ButtonLayout == null) {
        break missingId;
      }

      missingId = "ivCircle";
      ImageView ivCircle = rootView.findViewById(R.id.ivCircle);
      if (ivCircle == null) {
        break missingId;
      }

      // All three references are non-null here, and the constructor stores them with the cast
      // root.
      return new DeliveryListBinding((LinearLayout) rootView, cargo1Button, cargo1ButtonLayout,
          ivCircle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
