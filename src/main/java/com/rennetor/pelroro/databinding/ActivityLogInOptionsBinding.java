/*
 * Gives typed access to the views of activity_log_in_options without searching the hierarchy. The
 * abstract class holds one final field per view that has an id, and its static inflate and bind
 * methods build or attach a binding through the ViewDataBinding base. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with R.layout.activity_log_in_options. A concrete subclass locates each view and hands them all
 * to the protected constructor, so every field is set once and never changes afterwards.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public abstract class ActivityLogInOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptAppVersion;

  @NonNull
  public final ApTextView aptFieldAgreement;

  @NonNull
  public final ApTextView aptFieldRelated;

  @NonNull
  public final ApTextView aptFieldServices;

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
  public final FrameLayout rlNotificationOptionsButton;

  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final RecyclerView rvServices;

  /**
   * The views arrive in the order of the field declarations, not in layout order. Several
   * parameters share a type, such as the three RecyclerViews and six LinearLayouts, so swapping
   * two of them still compiles but wires the wrong view to a field.
   */
  protected ActivityLogInOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView aptAppVersion, ApTextView aptFieldAgreement,
      ApTextView aptFieldRelated, ApTextView aptFieldServices, ImageView ivBackButtonFromLoginOptions,
      LinearLayout llAllContainerAgreement, LinearLayout llAllContainerRelated,
      LinearLayout llAllContainerServices, LinearLayout llContainerAgreement,
      LinearLayout llContainerRelated, LinearLayout llContainerServices,
      RelativeLayout rlBtnRemovePelroroCard, RelativeLayout rlConsiderAppBtn,
      FrameLayout rlNotificationOptionsButton, RecyclerView rvAgreement, RecyclerView rvRelated,
      RecyclerView rvServices) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // subclass passes 0.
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
    this.rlNotificationOptionsButton = rlNotificationOptionsButton;
    this.rvAgreement = rvAgreement;
    this.rvRelated = rvRelated;
    this.rvServices = rvServices;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated hierarchy is added to root; with
   * false, root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityLogInOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for that
    // hierarchy, typed as this class.
    return ViewDataBinding.<ActivityLogInOptionsBinding>inflateInternal(inflater, R.layout.activity_log_in_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogInOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the hierarchy detached; the caller must add
    // the root view somewhere itself.
    return ViewDataBinding.<ActivityLogInOptionsBinding>inflateInternal(inflater, R.layout.activity_log_in_options, null, false, component);
  }

  /**
   * For a view already inflated from activity_log_in_options. Unlike inflate, the return type
   * carries no non-null annotation.
   */
  public static ActivityLogInOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogInOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the result is cast here; the layout id
    // tells it which layout the view must come from.
    return (ActivityLogInOptionsBinding)bind(component, view, R.layout.activity_log_in_options);
  }
}
