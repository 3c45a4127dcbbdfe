/*
 * Declares typed view fields for the empty-basket fragment layout and the static entry points that
 * produce them through the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_basket_empty layout
 * id, so the object returned is whichever subclass the library maps to that layout. Overloads
 * without a component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public abstract class FragmentBasketEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptBasketEmptyWarning;

  @NonNull
  public final ApTextView aptMyBasket;

  @NonNull
  public final RelativeLayout btnGoShopping;

  @NonNull
  public final RelativeLayout rlBackButtonFromUserBasketActivity;

  /**
   * Only subclasses call this, passing views already located in the root; _localFieldCount sizes
   * the library's table of observed local fields.
   */
  protected FragmentBasketEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptBasketEmptyWarning, ApTextView aptMyBasket, RelativeLayout btnGoShopping,
      RelativeLayout rlBackButtonFromUserBasketActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptBasketEmptyWarning = aptBasketEmptyWarning;
    this.aptMyBasket = aptMyBasket;
    this.btnGoShopping = btnGoShopping;
    this.rlBackButtonFromUserBasketActivity = rlBackButtonFromUserBasketActivity;
  }

  @NonNull
  public static FragmentBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this call matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is whatever the library creates for this layout id; attachToRoot true
    // needs a non-null root.
    return ViewDataBinding.<FragmentBasketEmptyBinding>inflateInternal(inflater, R.layout.fragment_basket_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view detached, with no layout params from a container.
    return ViewDataBinding.<FragmentBasketEmptyBinding>inflateInternal(inflater, R.layout.fragment_basket_empty, null, false, component);
  }

  @NonNull
  public static FragmentBasketEmptyBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasketEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the library resolves for view is a
    // FragmentBasketEmptyBinding, which means view came from fragment_basket_empty.
    return (FragmentBasketEmptyBinding)bind(component, view, R.layout.fragment_basket_empty);
  }
}
