/*
 * Exposes a Button, a RelativeLayout and a ViewPager as final fields, set once by a subclass
 * constructor. Its inflate and bind overloads all hand the activity_zoom_image_product layout id
 * to ViewDataBinding. They pair it with DataBindingUtil's default component unless a deprecated
 * form is given one.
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
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Abstract data binding of activity_zoom_image_product; its Impl fills the views.
 */
public abstract class ActivityZoomImageProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCloseImage;

  @NonNull
  public final RelativeLayout rlInfoZooming;

  @NonNull
  public final ViewPager vpImages;

  /**
   * The views come in the order the subclass passes them: Button, RelativeLayout, then ViewPager.
   */
  protected ActivityZoomImageProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCloseImage,
      RelativeLayout rlInfoZooming,
      ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseImage = btnCloseImage;
    this.rlInfoZooming = rlInfoZooming;
    this.vpImages = vpImages;
  }

  @NonNull
  public static ActivityZoomImageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoomImageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only informs layout
    // params.
    return ViewDataBinding.<ActivityZoomImageProductBinding>inflateInternal(inflater, R.layout.activity_zoom_image_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoomImageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoomImageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityZoomImageProductBinding>inflateInternal(inflater, R.layout.activity_zoom_image_product, null, false, component);
  }

  @NonNull
  public static ActivityZoomImageProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoomImageProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view from this layout and narrows it to this type.
    return (ActivityZoomImageProductBinding)bind(component, view, R.layout.activity_zoom_image_product);
  }
}
