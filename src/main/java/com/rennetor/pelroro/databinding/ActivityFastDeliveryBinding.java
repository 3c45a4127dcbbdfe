/*
 * Declares the seven view fields of activity_fast_delivery and the static factories that inflate
 * or bind that layout. Every overload funnels into ViewDataBinding with the layout id, which
 * creates the concrete binding and hands its views to the protected constructor. The fields are
 * final, so each binding keeps the same views for its life.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Abstract data binding of activity_fast_delivery; its Impl fills the views.
 */
public abstract class ActivityFastDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackButton;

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

  /**
   * Positional parameters: ActivityFastDeliveryBindingImpl passes views in exactly this order,
   * ivBackButton first and btnGoShoppingFastDelivery last, so reordering here miswires fields.
   */
  protected ActivityFastDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackButton,
      TextView tvFastTitle,
      TextView tvFastDeliveryTitle,
      Spinner spnProvince,
      Spinner spnDistrict,
      Spinner spnNeighbourhood,
      Button btnGoShoppingFastDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackButton = ivBackButton;
    this.tvFastTitle = tvFastTitle;
    this.tvFastDeliveryTitle = tvFastDeliveryTitle;
    this.spnProvince = spnProvince;
    this.spnDistrict = spnDistrict;
    this.spnNeighbourhood = spnNeighbourhood;
    this.btnGoShoppingFastDelivery = btnGoShoppingFastDelivery;
  }

  @NonNull
  public static ActivityFastDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, when it is non-null,
    // for layout params.
    return ViewDataBinding.<ActivityFastDeliveryBinding>inflateInternal(inflater, R.layout.activity_fast_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityFastDeliveryBinding>inflateInternal(inflater, R.layout.activity_fast_delivery, null, false, component);
  }

  @NonNull
  public static ActivityFastDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_fast_delivery layout, since that layout id chooses the
    // binding the cast expects.
    return (ActivityFastDeliveryBinding)bind(component, view, R.layout.activity_fast_delivery);
  }
}
