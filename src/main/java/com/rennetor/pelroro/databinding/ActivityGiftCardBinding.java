/*
 * Binds the activity_gift_card layout: six id'd views, among them a LinearLayout and a
 * RecyclerView, are kept in final fields, and static factories inflate the layout or attach to an
 * existing root. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated overload that names
 * R.layout.activity_gift_card. Every creation path therefore ends in
 * ViewDataBinding.inflateInternal or bind. A subclass maps the tree and passes the views to the
 * protected constructor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviEditText;

/**
 * Abstract data binding of activity_gift_card; its Impl fills the views.
 */
public abstract class ActivityGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptPaymentMehodTitle;

  @NonNull
  public final MaviEditText etGiftCardId;

  @NonNull
  public final ImageView ivClosenButton;

  @NonNull
  public final LinearLayout myGiftCardContainer;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RecyclerView rvMyGiftCard;

  /**
   * Argument order must match the field list; the subclass supplies the views after locating each
   * by id, and no check runs here.
   */
  protected ActivityGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptPaymentMehodTitle,
      MaviEditText etGiftCardId,
      ImageView ivClosenButton,
      LinearLayout myGiftCardContainer,
      RelativeLayout rlContinue,
      RecyclerView rvMyGiftCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptPaymentMehodTitle = aptPaymentMehodTitle;
    this.etGiftCardId = etGiftCardId;
    this.ivClosenButton = ivClosenButton;
    this.myGiftCardContainer = myGiftCardContainer;
    this.rlContinue = rlContinue;
    this.rvMyGiftCard = rvMyGiftCard;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; callers needing a custom component use the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree becomes a child of root;
    // otherwise it is returned detached.
    return ViewDataBinding.<ActivityGiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, null, false, component);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftCardBinding)bind(component, view, R.layout.activity_gift_card);
  }
}
