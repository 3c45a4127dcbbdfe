/*
 * Gives typed access to the fragment_payment_options layout. inflate creates the ConstraintLayout
 * root and its single ImageView, and bind checks that the image is present before returning a
 * holder with both, so getRoot and ivOptionsOfPayment are never null on a built instance.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOptionsOfPayment;

  /**
   * Private, so an instance exists only after bind has found the image.
   */
  private FragmentPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOptionsOfPayment) {
    this.rootView = rootView;
    this.ivOptionsOfPayment = ivOptionsOfPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to true would return the parent rather than the layout's
    // root. Passing false keeps the layout root for bind, and the attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      missingId = "ivOptionsOfPayment";
      // findViewById searches rootView and all of its descendants, so the image may sit at any
      // depth.
      ImageView ivOptionsOfPayment = (ImageView) rootView.findViewById(R.id.ivOptionsOfPayment);
      if (ivOptionsOfPayment == null) {
        break missingId;
      }

      return new FragmentPaymentOptionsBinding((ConstraintLayout) rootView, ivOptionsOfPayment);
    }
    // Reached only via the break, so the message names ivOptionsOfPayment as the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
