/*
 * Declares the data binding that exposes an ImageView, a RelativeLayout and a RecyclerView as
 * final fields, set once by a subclass constructor. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the activity_web_service_component layout id. The
 * short forms supply DataBindingUtil's default component, and the deprecated forms take one
 * explicitly.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding of activity_web_service_component; its Impl fills the views.
 */
public abstract class ActivityWebServiceComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMidMaviIcon;

  @NonNull
  public final RelativeLayout rlBackButtonFromWebComponentActivitySecondActivity;

  @NonNull
  public final RecyclerView rvWebComponentPageComponent;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks; the
   * views arrive already looked up.
   */
  protected ActivityWebServiceComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMidMaviIcon,
      RelativeLayout rlBackButtonFromWebComponentActivitySecondActivity,
      RecyclerView rvWebComponentPageComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMidMaviIcon = ivMidMaviIcon;
    this.rlBackButtonFromWebComponentActivitySecondActivity = rlBackButtonFromWebComponentActivitySecondActivity;
    this.rvWebComponentPageComponent = rvWebComponentPageComponent;
  }

  @NonNull
  public static ActivityWebServiceComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebServiceComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching only if attachToRoot is
    // true, and returns the binding the runtime creates for that layout.
    return ViewDataBinding.<ActivityWebServiceComponentBinding>inflateInternal(inflater, R.layout.activity_web_service_component, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebServiceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebServiceComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated root is left detached.
    return ViewDataBinding.<ActivityWebServiceComponentBinding>inflateInternal(inflater, R.layout.activity_web_service_component, null, false, component);
  }

  @NonNull
  public static ActivityWebServiceComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebServiceComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityWebServiceComponentBinding)bind(component, view, R.layout.activity_web_service_component);
  }
}
