/*
 * Declares the data binding for the activity_nearest_mavi layout, exposing an ApTextView, a
 * CustomMapView, four RelativeLayouts and two MaviSpinners as final fields. A subclass constructor
 * supplies the eight views in a fixed parameter order, and the base class stores the binding
 * component, root and local field count. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. They take
 * either DataBindingUtil's default component or, in the deprecated forms, a caller-supplied one.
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
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.CustomMapView;
import com.rennetor.pelroro.custom_view.MaviSpinner;

/**
 * Abstract data binding of activity_nearest_mavi; its Impl fills the views.
 */
public abstract class ActivityZalleZaBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptListStore;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final RelativeLayout rlBackButtonFromZalleZaActivity;

  @NonNull
  public final RelativeLayout rlBtnCity;

  @NonNull
  public final RelativeLayout rlBtnSearchStore;

  @NonNull
  public final RelativeLayout rlBtnTown;

  @NonNull
  public final MaviSpinner spnCity;

  @NonNull
  public final MaviSpinner spnTown;

  /**
   * Parameter order is the contract with the subclass: both MaviSpinners come last, spnCity before
   * spnTown, and four RelativeLayouts sit in a row, so swapping same-typed arguments would compile
   * and bind the wrong view.
   */
  protected ActivityZalleZaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptListStore,
      CustomMapView mapView,
      RelativeLayout rlBackButtonFromZalleZaActivity,
      RelativeLayout rlBtnCity,
      RelativeLayout rlBtnSearchStore,
      RelativeLayout rlBtnTown,
      MaviSpinner spnCity,
      MaviSpinner spnTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptListStore = aptListStore;
    this.mapView = mapView;
    this.rlBackButtonFromZalleZaActivity = rlBackButtonFromZalleZaActivity;
    this.rlBtnCity = rlBtnCity;
    this.rlBtnSearchStore = rlBtnSearchStore;
    this.rlBtnTown = rlBtnTown;
    this.spnCity = spnCity;
    this.spnTown = spnTown;
  }

  @NonNull
  public static ActivityZalleZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZalleZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every factory uses the same activity_nearest_mavi id, so inflate and bind resolve the same
    // binding.
    return ViewDataBinding.<ActivityZalleZaBinding>inflateInternal(inflater, R.layout.activity_nearest_mavi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZalleZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZalleZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ActivityZalleZaBinding>inflateInternal(inflater, R.layout.activity_nearest_mavi, null, false, component);
  }

  @NonNull
  public static ActivityZalleZaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZalleZaBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast down to this type.
    return (ActivityZalleZaBinding)bind(component, view, R.layout.activity_nearest_mavi);
  }
}
