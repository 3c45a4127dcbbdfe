/*
 * Abstract data-binding class for the activity_checkout layout: it holds final references to six
 * views of that layout and offers static factories that either inflate the layout or wrap a view
 * that is already inflated. Each factory without a component argument passes DataBindingUtil's
 * default component to the deprecated overload that takes one. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_checkout, and the concrete
 * subclass hands the found views to the protected constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {

  /**
   * Stores each view once in a final field, so the references are fixed for the binding's life; a
   * subclass must pass the views in this parameter order.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aptCheckoutTitle, TextView aptDeliveryInformation, TextView aptOrderInformation,
      TextView aptPaymentInformation, FrameLayout flCheckoutContainer, RelativeLayout rlBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptCheckoutTitle = aptCheckoutTitle;
    this.aptDeliveryInformation = aptDeliveryInformation;
    this.aptOrderInformation = aptOrderInformation;
    this.aptPaymentInformation = aptPaymentInformation;
    this.flCheckoutContainer = flCheckoutContainer;
    this.rlBtnBack = rlBtnBack;
  }

  public final TextView aptCheckoutTitle;

  public final TextView aptDeliveryInformation;

  public final TextView aptOrderInformation;

  public final TextView aptPaymentInformation;

  public final FrameLayout flCheckoutContainer;

  public final RelativeLayout rlBtnBack;

  public static ActivityCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(View view, Object component) {
    // The cast relies on the library returning this layout's binding class for
    // R.layout.activity_checkout.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
