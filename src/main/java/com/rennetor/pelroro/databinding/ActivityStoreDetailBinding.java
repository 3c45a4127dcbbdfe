/*
 * Holds typed references to the views of the activity_store_detail layout. Its static factories
 * either inflate that layout or attach to an already inflated view. Each factory ends in a
 * ViewDataBinding helper keyed by R.layout.activity_store_detail, which lets the data binding
 * library build the concrete binding, so callers don't look up each view themselves. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the component through. The constructor is protected, so instances
 * come only from these factories or from a subclass that supplies all 21 views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so each reference
   * stays fixed for the life of the binding.
   */
  @NonNull
  public final ApTextView aptNearlyShowMaps;

  @NonNull
  public final ApTextView aptNearlyShowMapsKm;

  @NonNull
  public final ApTextView aptNearlyStorePhone;

  @NonNull
  public final ApTextView aptProvincesAndDistrictsName;

  @NonNull
  public final ApTextView aptStoreNearlName;

  @NonNull
  public final ApTextView aptStoreNearlyAddress;

  @NonNull
  public final ApTextView aptStoreNearlyWorkingHours;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivCallCenterPhone;

  @NonNull
  public final ImageView ivNearlyStorePhone;

  @NonNull
  public final LinearLayout llWorkingHour;

  @NonNull
  public final RelativeLayout rlBackButtonFromZalleZaActivity;

  @NonNull
  public final RelativeLayout rlCallCenterPhone;

  @NonNull
  public final RelativeLayout rlNearlyStorePhone;

  @NonNull
  public final RelativeLayout rlShowMaps;

  @NonNull
  public final RelativeLayout rlStoreNearlyAddress;

  @NonNull
  public final RelativeLayout rlStoreNearlyName;

  @NonNull
  public final RelativeLayout rlStoreNearlyWorkingHours;

  @NonNull
  public final RelativeLayout rlTvInfo;

  @NonNull
  public final ApTextView tvInfo;

  @NonNull
  public final ApTextView tvInfos;

  protected ActivityStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptNearlyShowMaps, ApTextView aptNearlyShowMapsKm,
      ApTextView aptNearlyStorePhone, ApTextView aptProvincesAndDistrictsName,
      ApTextView aptStoreNearlName, ApTextView aptStoreNearlyAddress,
      ApTextView aptStoreNearlyWorkingHours, ImageView ivArrowDown, ImageView ivCallCenterPhone,
      ImageView ivNearlyStorePhone, LinearLayout llWorkingHour,
      RelativeLayout rlBackButtonFromZalleZaActivity, RelativeLayout rlCallCenterPhone,
      RelativeLayout rlNearlyStorePhone, RelativeLayout rlShowMaps,
      RelativeLayout rlStoreNearlyAddress, RelativeLayout rlStoreNearlyName,
      RelativeLayout rlStoreNearlyWorkingHours, RelativeLayout rlTvInfo, ApTextView tvInfo,
      ApTextView tvInfos) {
    // The base class is told how many observable fields to track through _localFieldCount. The
    // views are then stored positionally, so a subclass must pass them in exactly this parameter
    // order. Many of them share a type, so a swapped pair would still compile but put a view in
    // the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptNearlyShowMaps = aptNearlyShowMaps;
    this.aptNearlyShowMapsKm = aptNearlyShowMapsKm;
    this.aptNearlyStorePhone = aptNearlyStorePhone;
    this.aptProvincesAndDistrictsName = aptProvincesAndDistrictsName;
    this.aptStoreNearlName = aptStoreNearlName;
    this.aptStoreNearlyAddress = aptStoreNearlyAddress;
    this.aptStoreNearlyWorkingHours = aptStoreNearlyWorkingHours;
    this.ivArrowDown = ivArrowDown;
    this.ivCallCenterPhone = ivCallCenterPhone;
    this.ivNearlyStorePhone = ivNearlyStorePhone;
    this.llWorkingHour = llWorkingHour;
    this.rlBackButtonFromZalleZaActivity = rlBackButtonFromZalleZaActivity;
    this.rlCallCenterPhone = rlCallCenterPhone;
    this.rlNearlyStorePhone = rlNearlyStorePhone;
    this.rlShowMaps = rlShowMaps;
    this.rlStoreNearlyAddress = rlStoreNearlyAddress;
    this.rlStoreNearlyName = rlStoreNearlyName;
    this.rlStoreNearlyWorkingHours = rlStoreNearlyWorkingHours;
    this.rlTvInfo = rlTvInfo;
    this.tvInfo = tvInfo;
    this.tvInfos = tvInfos;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload, so
    // both paths inflate the same layout. A non-null root also supplies layout parameters for the
    // inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal fixes the return type to this binding, so no
    // cast is needed here.
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the tree goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached tree whose top-level layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, null, false, component);
  }

  public static ActivityStoreDetailBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating. The view must be the root of a tree inflated
    // from activity_store_detail, because the binding is resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   */
  @Deprecated
  public static ActivityStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind is typed as ViewDataBinding, so its result is cast back to this binding
    // type.
    return (ActivityStoreDetailBinding)bind(component, view, R.layout.activity_store_detail);
  }
}
