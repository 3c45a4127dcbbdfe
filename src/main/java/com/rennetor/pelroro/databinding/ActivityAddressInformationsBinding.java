/*
 * Typed handle to the three views of the activity_address_informations layout, held in final
 * fields. The static inflate and bind overloads all end in the data binding library, which creates
 * the concrete binding for this layout id and returns it cast to this type.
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
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding of activity_address_informations; its Impl fills the views.
 */
public abstract class ActivityAddressInformationsBinding extends ViewDataBinding {
  /**
   * The two clickable rows. Their click listeners are set by the screen, not here.
   */
  @NonNull
  public final RelativeLayout rlBackButtonAddressInformationsActivity;

  @NonNull
  public final RelativeLayout rlBtnAddNewAddress;

  /**
   * The list's adapter and layout manager come from the screen, since this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvUserAddress;

  /**
   * Views arrive in parameter order. Each one is stored once and never reassigned.
   */
  protected ActivityAddressInformationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBackButtonAddressInformationsActivity,
      RelativeLayout rlBtnAddNewAddress,
      RecyclerView rvUserAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBackButtonAddressInformationsActivity = rlBackButtonAddressInformationsActivity;
    this.rlBtnAddNewAddress = rlBtnAddNewAddress;
    this.rvUserAddress = rvUserAddress;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies the layout params.
   */
  @NonNull
  public static ActivityAddressInformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressInformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressInformationsBinding>inflateInternal(inflater, R.layout.activity_address_informations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityAddressInformationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressInformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressInformationsBinding>inflateInternal(inflater, R.layout.activity_address_informations, null, false, component);
  }

  /**
   * The view has to be the root of this layout, because the lookup goes by the layout id.
   */
  @NonNull
  public static ActivityAddressInformationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressInformationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for this layout id.
    return (ActivityAddressInformationsBinding)bind(component, view, R.layout.activity_address_informations);
  }
}
