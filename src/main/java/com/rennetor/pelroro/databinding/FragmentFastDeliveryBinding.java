/*
 * Binds the fragment_fast_delivery layout: one included toolbar, two text views, three spinners
 * and a button, each exposed as a final public field. An instance is created by inflate, then
 * bind, then the private constructor. bind checks the children in field order and throws a
 * NullPointerException naming the first missing id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentFastDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included toolbar rather than the raw view, so the toolbar's own
   * children are reached through that binding.
   */
  @NonNull
  public final ToolbarFastDeliveryBinding toolbar;

  @NonNull
  public final TextView tvFastTitle;

  @NonNull
  public final TextView tvFastDeliveryTitle;

  @NonNull
  public final Spinner spnProvince;

  @NonNull
  public final Spinner spnDistrict;

  @NonNull
  public final Spinner spnNeighbourhood;

  @NonNull
  public final Button btnGoShoppingFastDelivery;

  private FragmentFastDeliveryBinding(@NonNull LinearLayout rootView, @NonNull ToolbarFastDeliveryBinding toolbar, @NonNull TextView tvFastTitle, @NonNull TextView tvFastDeliveryTitle, @NonNull Spinner spnProvince, @NonNull Spinner spnDistrict, @NonNull Spinner spnNeighbourhood, @NonNull Button btnGoShoppingFastDelivery) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvFastTitle = tvFastTitle;
    this.tvFastDeliveryTitle = tvFastDeliveryTitle;
    this.spnProvince = spnProvince;
    this.spnDistrict = spnDistrict;
    this.spnNeighbourhood = spnNeighbourhood;
    this.btnGoShoppingFastDelivery = btnGoShoppingFastDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent; the view
    // is added to parent by hand only when requested.
    View root = inflater.inflate(R.layout.fragment_fast_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id an error reports. If all three spinners are missing, the break
    // at spnProvince fires first, id stays R.id.spnProvince, and the later spinners are never
    // searched.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFastDeliveryBinding binding_toolbar = ToolbarFastDeliveryBinding.bind(toolbar);

      id = R.id.tvFastTitle;
      TextView tvFastTitle = rootView.findViewById(id);
      if (tvFastTitle == null) {
        break missingId;
      }

      id = R.id.tvFastDeliveryTitle;
      TextView tvFastDeliveryTitle = rootView.findViewById(id);
      if (tvFastDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.spnProvince;
      Spinner spnProvince = rootView.findViewById(id);
      if (spnProvince == null) {
        break missingId;
      }

      id = R.id.spnDistrict;
      Spinner spnDistrict = rootView.findViewById(id);
      if (spnDistrict == null) {
        break missingId;
      }

      id = R.id.spnNeighbourhood;
      Spinner spnNeighbourhood = rootView.findViewById(id);
      if (spnNeighbourhood == null) {
        break missingId;
      }

      id = R.id.btnGoShoppingFastDelivery;
      Button btnGoShoppingFastDelivery = rootView.findViewById(id);
      if (btnGoShoppingFastDelivery == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentFastDeliveryBinding((LinearLayout) rootView, binding_toolbar, tvFastTitle, tvFastDeliveryTitle, spnProvince, spnDistrict, spnNeighbourhood, btnGoShoppingFastDelivery);
    }
    // getResourceName yields the package:type/entry form of id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
