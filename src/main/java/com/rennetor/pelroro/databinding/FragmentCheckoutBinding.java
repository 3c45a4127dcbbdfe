/*
 * Keeps references to seven views of the fragment_checkout layout, whose root is a LinearLayout.
 * Callers get an instance either by inflating through an inflate method, which forwards the new
 * tree to bind, or by calling bind on a tree they already have. bind looks up the seven IDs in a
 * fixed order and stops at the first absent one, throwing with its resource name. Otherwise it
 * passes the views to the private constructor, so each field is non-null.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlBtnBack;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView paymentLabel;

  /**
   * The four TextView arguments come in the same order as bind finds them. Swapping two of them
   * still compiles but would assign the wrong label views.
   */
  private FragmentCheckoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlBtnBack, @NonNull LinearLayout llSteps, @NonNull TextView paymentTitle, @NonNull TextView addressLabel, @NonNull TextView deliveryLabel, @NonNull TextView paymentLabel) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rlBtnBack = rlBtnBack;
    this.llSteps = llSteps;
    this.paymentTitle = paymentTitle;
    this.addressLabel = addressLabel;
    this.deliveryLabel = deliveryLabel;
    this.paymentLabel = paymentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without a container for its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps root as the layout's own LinearLayout, which
    // bind casts. If attachToRoot were true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was absent.
    int id;
    // Views are checked in the order rlTitle, rlBtnBack, llSteps, paymentTitle, addressLabel,
    // deliveryLabel, paymentLabel. If rlBtnBack and paymentLabel were both missing, only rlBtnBack
    // would be reported.
    missingId: {
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlBtnBack;
      RelativeLayout rlBtnBack = rootView.findViewById(id);
      if (rlBtnBack == null) {
        break missingId;
      }

      id = R.id.llSteps;
      LinearLayout llSteps = rootView.findViewById(id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.deliveryLabel;
      TextView deliveryLabel = rootView.findViewById(id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.paymentLabel;
      TextView paymentLabel = rootView.findViewById(id);
      if (paymentLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a LinearLayout.
      return new FragmentCheckoutBinding((LinearLayout) rootView, rlTitle, rlBtnBack, llSteps, paymentTitle, addressLabel, deliveryLabel, paymentLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
