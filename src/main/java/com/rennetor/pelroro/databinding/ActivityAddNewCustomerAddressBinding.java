/*
 * Typed handle to the views of the activity_add_new_customer_address layout, with one final field
 * per view that has an id. All the static inflate and bind overloads end in the data binding
 * library, which builds the concrete binding for this layout id and returns it as this type. The
 * overloads without a component pass the library's default component.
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
 * Abstract data binding of activity_add_new_customer_address; its Impl fills the views.
 */
public abstract class ActivityAddNewCustomerAddressBinding extends ViewDataBinding {
  /**
   * Final fields, set only in the constructor, so a binding's views never change after it is
   * built.
   */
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
  public final RelativeLayout rlBackButtonFromAddNewCustomerAddressSecondActivity;

  @NonNull
  public final RelativeLayout rlBtnSaveAddress;

  /**
   * The four spinners get their adapters and selections from the screen that uses this binding,
   * since nothing here sets them.
   */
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
   * The views arrive in the same order as the parameters. _localFieldCount is the number of
   * observable objects the binding watches.
   */
  protected ActivityAddNewCustomerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aetAddressRecordName,
      EditText aetCustomerLastName,
      EditText aetCustomerName,
      EditText aetOutdoorAddress,
      EditText aetPostalCode,
      RelativeLayout rlBackButtonFromAddNewCustomerAddressSecondActivity,
      RelativeLayout rlBtnSaveAddress,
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
    this.rlBackButtonFromAddNewCustomerAddressSecondActivity = rlBackButtonFromAddNewCustomerAddressSecondActivity;
    this.rlBtnSaveAddress = rlBtnSaveAddress;
    this.spnCity = spnCity;
    this.spnCountry = spnCountry;
    this.spnNeighborhood = spnNeighborhood;
    this.spnTown = spnTown;
    this.tvFastDeliveryTime = tvFastDeliveryTime;
  }

  /**
   * With attachToRoot true the layout is added to root. With a null root the layout's own root
   * params have no parent to be resolved against.
   */
  @NonNull
  public static ActivityAddNewCustomerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. inflateInternal inflates the layout by its id and returns
   * the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityAddNewCustomerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewCustomerAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_customer_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as for an activity that then passes getRoot()
   * to setContentView.
   */
  @NonNull
  public static ActivityAddNewCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewCustomerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewCustomerAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_customer_address, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated. The view must be this layout's root, because the
   * lookup goes by the layout id.
   */
  @NonNull
  public static ActivityAddNewCustomerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewCustomerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the binding class registered for this layout id.
    return (ActivityAddNewCustomerAddressBinding)bind(component, view, R.layout.activity_add_new_customer_address);
  }
}
