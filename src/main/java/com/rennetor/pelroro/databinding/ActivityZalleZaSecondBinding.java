/*
 * Declares the abstract binding for the activity_nearest_mavi_second layout, exposing its list
 * label, map view and back button as public final fields, and provides static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with that single layout
 * resource, and the result is cast to this type. The overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent().
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.CustomMapView;

public abstract class ActivityZalleZaSecondBinding extends ViewDataBinding {
  public final ApTextView aptListStore;

  public final CustomMapView mapView;

  public final RelativeLayout rlBackButtonFromZalleZaActivity;

  protected ActivityZalleZaSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView aptListStore, CustomMapView mapView,
      RelativeLayout rlBackButtonFromZalleZaActivity) {
    // _localFieldCount is the number of observable fields the subclass watches.
    // ActivityZalleZaSecondBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptListStore = aptListStore;
    this.mapView = mapView;
    this.rlBackButtonFromZalleZaActivity = rlBackButtonFromZalleZaActivity;
  }

  public static ActivityZalleZaSecondBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZalleZaSecondBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the inflated view's
    // parent.
    return (ActivityZalleZaSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearest_mavi_second, root, attachToRoot, component);
  }

  public static ActivityZalleZaSecondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZalleZaSecondBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivityZalleZaSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearest_mavi_second, null, false, component);
  }

  public static ActivityZalleZaSecondBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZalleZaSecondBinding bind(View view, Object component
      ) {
    // The cast assumes the binding created for this layout id is a subclass of this type.
    return (ActivityZalleZaSecondBinding)bind(component, view, R.layout.activity_nearest_mavi_second);
  }
}
