/*
 * Gives typed access to the identified views of activity_registered_address_information: a toolbar
 * row, back and add-address containers, and a RecyclerView. The inflate overloads create the tree
 * through ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default
 * component when none is given. The bind overloads wrap a tree that is already inflated. The
 * concrete subclass fills the four final fields through the protected constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

public abstract class ActivityRegisteredAddressInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llToolbars;

  @NonNull
  public final RelativeLayout rlBackButtonFromRegisteredAddress;

  @NonNull
  public final RelativeLayout rlBtnAddNewAddress;

  /**
   * Only the reference is held, and this class sets nothing on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvRegisteredAddress;

  /**
   * This is a positional contract with the subclass: the four views must arrive in this order.
   */
  protected ActivityRegisteredAddressInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llToolbars,
      RelativeLayout rlBackButtonFromRegisteredAddress, RelativeLayout rlBtnAddNewAddress,
      RecyclerView rvRegisteredAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbars = llToolbars;
    this.rlBackButtonFromRegisteredAddress = rlBackButtonFromRegisteredAddress;
    this.rlBtnAddNewAddress = rlBtnAddNewAddress;
    this.rvRegisteredAddress = rvRegisteredAddress;
  }

  @NonNull
  public static ActivityRegisteredAddressInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form and supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisteredAddressInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflateInternal calls and the bind cast name the same layout id, and all three must
    // stay in agreement.
    return ViewDataBinding.<ActivityRegisteredAddressInformationBinding>inflateInternal(inflater, R.layout.activity_registered_address_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisteredAddressInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisteredAddressInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved.
    return ViewDataBinding.<ActivityRegisteredAddressInformationBinding>inflateInternal(inflater, R.layout.activity_registered_address_information, null, false, component);
  }

  public static ActivityRegisteredAddressInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisteredAddressInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ActivityRegisteredAddressInformationBinding)bind(component, view, R.layout.activity_registered_address_information);
  }
}
