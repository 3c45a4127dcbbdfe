/*
 * Holds typed references to the views of activity_payment_method_selected and provides static
 * factories that inflate that layout or bind it to an existing view tree. Like the order detail
 * binding it extends ViewDataBinding, so creation goes through inflateInternal or the base bind
 * with the layout id, and a concrete subclass supplies the views through the protected
 * constructor. The fields are text views, image views, linear containers and a single
 * RelativeLayout. This class sets no content or listeners on them and leaves that to its callers.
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

/**
 * Abstract, so instances come from a subclass that passes the views in the constructor's parameter
 * order, which matches the field order below.
 */
public abstract class ActivityPaymentMethodSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptBkmTitle;

  @NonNull
  public final ApTextView aptEftTitle;

  @NonNull
  public final ApTextView aptMasterPassTitle;

  @NonNull
  public final ApTextView aptPaymentMehodTitle;

  @NonNull
  public final ImageView ivBkmPhoto1;

  @NonNull
  public final ImageView ivClosenButton;

  @NonNull
  public final ImageView ivMasterPassPhoto1;

  @NonNull
  public final ImageView ivMasterPassPhoto2;

  /**
   * The three ivRadio fields are ImageViews, not RadioButtons, so they keep no checked state of
   * their own; the caller has to show a selection, for example by changing the image.
   */
  @NonNull
  public final ImageView ivRadioBkmExpress;

  @NonNull
  public final ImageView ivRadioEft;

  @NonNull
  public final ImageView ivRadioMasterPass;

  @NonNull
  public final LinearLayout llBkmExpressContainer;

  @NonNull
  public final LinearLayout llBkmExpressImagesContainer;

  @NonNull
  public final LinearLayout llEftContainer;

  @NonNull
  public final LinearLayout llMasterPassContainer;

  @NonNull
  public final LinearLayout llMasterPassImagesContainer;

  /**
   * A RelativeLayout rather than a Button, so a caller that wants clicks on it must set a listener
   * itself.
   */
  @NonNull
  public final RelativeLayout rlContinue;

  /**
   * Stores each view as passed and forwards _localFieldCount to ViewDataBinding for
   * observable-field tracking.
   */
  protected ActivityPaymentMethodSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView aptBkmTitle, ApTextView aptEftTitle,
      ApTextView aptMasterPassTitle, ApTextView aptPaymentMehodTitle, ImageView ivBkmPhoto1,
      ImageView ivClosenButton, ImageView ivMasterPassPhoto1, ImageView ivMasterPassPhoto2,
      ImageView ivRadioBkmExpress, ImageView ivRadioEft, ImageView ivRadioMasterPass,
      LinearLayout llBkmExpressContainer, LinearLayout llBkmExpressImagesContainer,
      LinearLayout llEftContainer, LinearLayout llMasterPassContainer,
      LinearLayout llMasterPassImagesContainer, RelativeLayout rlContinue) {
    // The base constructor runs first and receives the component, the root view and the field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptBkmTitle = aptBkmTitle;
    this.aptEftTitle = aptEftTitle;
    this.aptMasterPassTitle = aptMasterPassTitle;
    this.aptPaymentMehodTitle = aptPaymentMehodTitle;
    this.ivBkmPhoto1 = ivBkmPhoto1;
    this.ivClosenButton = ivClosenButton;
    this.ivMasterPassPhoto1 = ivMasterPassPhoto1;
    this.ivMasterPassPhoto2 = ivMasterPassPhoto2;
    this.ivRadioBkmExpress = ivRadioBkmExpress;
    this.ivRadioEft = ivRadioEft;
    this.ivRadioMasterPass = ivRadioMasterPass;
    this.llBkmExpressContainer = llBkmExpressContainer;
    this.llBkmExpressImagesContainer = llBkmExpressImagesContainer;
    this.llEftContainer = llEftContainer;
    this.llMasterPassContainer = llMasterPassContainer;
    this.llMasterPassImagesContainer = llMasterPassImagesContainer;
    this.rlContinue = rlContinue;
  }

  /**
   * Uses the default component. root, when given, supplies layout parameters, and attachToRoot
   * decides whether the view is added to it.
   */
  @NonNull
  public static ActivityPaymentMethodSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly and calls inflateInternal with
   * R.layout.activity_payment_method_selected.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentMethodSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodSelectedBinding>inflateInternal(inflater, R.layout.activity_payment_method_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityPaymentMethodSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentMethodSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodSelectedBinding>inflateInternal(inflater, R.layout.activity_payment_method_selected, null, false, component);
  }

  /**
   * Wraps an existing view tree for this layout, using the default component.
   */
  public static ActivityPaymentMethodSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding for the layout id, hence the cast to this
   * type.
   */
  @Deprecated
  public static ActivityPaymentMethodSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaymentMethodSelectedBinding)bind(component, view, R.layout.activity_payment_method_selected);
  }
}
