/*
 * Gives typed access to the views of the activity_log_out_options layout and creates that access
 * either by inflating the layout or by wrapping a view that is already inflated. The four inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's resource id, and the two
 * bind overloads end in ViewDataBinding.bind with the same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract with a protected
 * constructor, so every instance is a subclass that passes the layout's views in, and they are
 * stored once in the public final fields.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

public abstract class ActivityLogOutOptionsBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, from the view the subclass found for the
   * matching id. Its declared type must match the element type in the layout, or the subclass's
   * cast fails when the binding is built.
   */
  @NonNull
  public final TextView aptAppVersion;

  @NonNull
  public final TextView aptFieldAgreement;

  @NonNull
  public final TextView aptFieldRelated;

  @NonNull
  public final TextView aptFieldServices;

  @NonNull
  public final ImageView ivBackButtonFromLoginOptions;

  @NonNull
  public final LinearLayout llAllContainerAgreement;

  @NonNull
  public final LinearLayout llAllContainerRelated;

  @NonNull
  public final LinearLayout llAllContainerServices;

  @NonNull
  public final LinearLayout llContainerAgreement;

  @NonNull
  public final LinearLayout llContainerRelated;

  @NonNull
  public final LinearLayout llContainerServices;

  @NonNull
  public final RelativeLayout rlBtnRemovePelroroCard;

  @NonNull
  public final RelativeLayout rlConsiderAppBtn;

  @NonNull
  public final FrameLayout rlDeleteAccount;

  @NonNull
  public final FrameLayout rlNotificationOptionsButton;

  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final RecyclerView rvServices;

  /**
   * Parameters come in the same order as the field declarations. Many neighbouring parameters
   * share a type, so passing two of them in swapped order still compiles but wires the wrong
   * views.
   */
  protected ActivityLogOutOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aptAppVersion, TextView aptFieldAgreement, TextView aptFieldRelated,
      TextView aptFieldServices, ImageView ivBackButtonFromLoginOptions,
      LinearLayout llAllContainerAgreement, LinearLayout llAllContainerRelated,
      LinearLayout llAllContainerServices, LinearLayout llContainerAgreement,
      LinearLayout llContainerRelated, LinearLayout llContainerServices,
      RelativeLayout rlBtnRemovePelroroCard, RelativeLayout rlConsiderAppBtn,
      FrameLayout rlDeleteAccount, FrameLayout rlNotificationOptionsButton,
      RecyclerView rvAgreement, RecyclerView rvRelated, RecyclerView rvServices) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
    // fields from it. Java requires the super call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptAppVersion = aptAppVersion;
    this.aptFieldAgreement = aptFieldAgreement;
    this.aptFieldRelated = aptFieldRelated;
    this.aptFieldServices = aptFieldServices;
    this.ivBackButtonFromLoginOptions = ivBackButtonFromLoginOptions;
    this.llAllContainerAgreement = llAllContainerAgreement;
    this.llAllContainerRelated = llAllContainerRelated;
    this.llAllContainerServices = llAllContainerServices;
    this.llContainerAgreement = llContainerAgreement;
    this.llContainerRelated = llContainerRelated;
    this.llContainerServices = llContainerServices;
    this.rlBtnRemovePelroroCard = rlBtnRemovePelroroCard;
    this.rlConsiderAppBtn = rlConsiderAppBtn;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlNotificationOptionsButton = rlNotificationOptionsButton;
    this.rvAgreement = rvAgreement;
    this.rvRelated = rvRelated;
    this.rvServices = rvServices;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false only
   * lets root supply layout parameters.
   */
  @NonNull
  public static ActivityLogOutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogOutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityLogOutOptionsBinding>inflateInternal(inflater, R.layout.activity_log_out_options, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no container layout parameters until a caller adds it
   * to one.
   */
  @NonNull
  public static ActivityLogOutOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogOutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOutOptionsBinding>inflateInternal(inflater, R.layout.activity_log_out_options, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_log_out_options instead of inflating a new copy.
   */
  public static ActivityLogOutOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityLogOutOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build, and the cast assumes the view really
    // came from this layout.
    return (ActivityLogOutOptionsBinding)bind(component, view, R.layout.activity_log_out_options);
  }
}
