/*
 * Declares the twelve view fields of activity_edit_customer_address and the static entry points
 * that produce a binding for that layout. Each inflate and bind overload ends in ViewDataBinding,
 * which builds the concrete binding for the layout id and passes the views to the protected
 * constructor, so the final fields are set once per binding. The overloads without a component
 * argument only add DataBindingUtil's default component, which stays null unless one was
 * registered.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Abstract data binding of activity_edit_customer_address; its Impl fills the views.
 */
public abstract class ActivityEditCustomerAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText aetAddressRecordName;

  @NonNull
  public final EditText aetCustomerLastName;

  @NonNull
  public final EditText aetCustomerName;

  @NonNull
  public final EditText aetOutdoorAddress;

  @NonNull
  public final EditText aetPostalCode;

  @NonNull
  public final RelativeLayout rlBackButtonFromEditCustomerAddressSecondActivity;

  @NonNull
  public final RelativeLayout rlBtnUpdateAddress;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnCountry;

  @NonNull
  public final Spinner spnNeighborhood;

  @NonNull
  public final Spinner spnTown;

  @NonNull
  public final TextView tvFastDeliveryTime;

  /**
   * Arguments are positional, so their order must match the casts in
   * ActivityEditCustomerAddressBindingImpl, which passes 0 as _localFieldCount because it tracks
   * no observable fields.
   */
  protected ActivityEditCustomerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aetAddressRecordName,
      EditText aetCustomerLastName,
      EditText aetCustomerName,
      EditText aetOutdoorAddress,
      EditText aetPostalCode,
      RelativeLayout rlBackButtonFromEditCustomerAddressSecondActivity,
      RelativeLayout rlBtnUpdateAddress,
      Spinner spnCity,
      Spinner spnCountry,
      Spinner spnNeighborhood,
      Spinner spnTown,
      TextView tvFastDeliveryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAddressRecordName = aetAddressRecordName;
    this.aetCustomerLastName = aetCustomerLastName;
    this.aetCustomerName = aetCustomerName;
    this.aetOutdoorAddress = aetOutdoorAddress;
    this.aetPostalCode = aetPostalCode;
    this.rlBackButtonFromEditCustomerAddressSecondActivity = rlBackButtonFromEditCustomerAddressSecondActivity;
    this.rlBtnUpdateAddress = rlBtnUpdateAddress;
    this.spnCity = spnCity;
    this.spnCountry = spnCountry;
    this.spnNeighborhood = spnNeighborhood;
    this.spnTown = spnTown;
    this.tvFastDeliveryTime = tvFastDeliveryTime;
  }

  @NonNull
  public static ActivityEditCustomerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so callers don't have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCustomerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root and root's layout params apply; with a
    // null root no parent params are used.
    return ViewDataBinding.<ActivityEditCustomerAddressBinding>inflateInternal(inflater, R.layout.activity_edit_customer_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCustomerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached; the caller must place
    // it, as with setContentView.
    return ViewDataBinding.<ActivityEditCustomerAddressBinding>inflateInternal(inflater, R.layout.activity_edit_customer_address, null, false, component);
  }

  @NonNull
  public static ActivityEditCustomerAddressBinding bind(@NonNull View view) {
    // Reuses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCustomerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for view, so view must be the root of an
    // activity_edit_customer_address layout for the cast to hold.
    return (ActivityEditCustomerAddressBinding)bind(component, view, R.layout.activity_edit_customer_address);
  }
}
