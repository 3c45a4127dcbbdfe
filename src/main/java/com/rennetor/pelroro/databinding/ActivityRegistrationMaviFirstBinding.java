/*
 * Gives typed access to the views of the activity_registration_mavi_first layout that carry ids:
 * three MaviEditText inputs, two ApTextView texts, three images, a back button, a permission
 * toggle, a next button and two warning areas. A caller gets an instance either by inflating the
 * layout through an inflate overload or by wrapping an already inflated root with bind. Both
 * routes end in ViewDataBinding and return an instance of a subclass, because this class is
 * abstract. That subclass passes each view into the protected constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviEditText;

public abstract class ActivityRegistrationMaviFirstBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so one binding always refers to
   * one inflated view tree.
   */
  @NonNull
  public final MaviEditText aetPassword;

  @NonNull
  public final MaviEditText aetPasswordConfirm;

  @NonNull
  public final MaviEditText aetUserMail;

  @NonNull
  public final ApTextView aptEmailPermission;

  @NonNull
  public final ApTextView aptGuestCheckoutMessage;

  @NonNull
  public final ImageView imgCheckBoxEmailPermission;

  @NonNull
  public final ImageView ivWarningAgainIcon;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final RelativeLayout rlBackButtonFromRegistrationFirstActivity;

  @NonNull
  public final RelativeLayout rlBtnMailPermission;

  @NonNull
  public final RelativeLayout rlRegistrationNextPageButton;

  @NonNull
  public final RelativeLayout rlWarningPasswordAgainArea;

  @NonNull
  public final RelativeLayout rlWarningPasswordArea;

  /**
   * Subclasses pass every view already cast, and the argument order must match this parameter
   * list. The three MaviEditText and five RelativeLayout parameters share types, so swapping two
   * still compiles but wires a field to the wrong view.
   */
  protected ActivityRegistrationMaviFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaviEditText aetPassword, MaviEditText aetPasswordConfirm,
      MaviEditText aetUserMail, ApTextView aptEmailPermission, ApTextView aptGuestCheckoutMessage,
      ImageView imgCheckBoxEmailPermission, ImageView ivWarningAgainIcon, ImageView ivWarningIcon,
      RelativeLayout rlBackButtonFromRegistrationFirstActivity,
      RelativeLayout rlBtnMailPermission, RelativeLayout rlRegistrationNextPageButton,
      RelativeLayout rlWarningPasswordAgainArea, RelativeLayout rlWarningPasswordArea) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetPassword = aetPassword;
    this.aetPasswordConfirm = aetPasswordConfirm;
    this.aetUserMail = aetUserMail;
    this.aptEmailPermission = aptEmailPermission;
    this.aptGuestCheckoutMessage = aptGuestCheckoutMessage;
    this.imgCheckBoxEmailPermission = imgCheckBoxEmailPermission;
    this.ivWarningAgainIcon = ivWarningAgainIcon;
    this.ivWarningIcon = ivWarningIcon;
    this.rlBackButtonFromRegistrationFirstActivity = rlBackButtonFromRegistrationFirstActivity;
    this.rlBtnMailPermission = rlBtnMailPermission;
    this.rlRegistrationNextPageButton = rlRegistrationNextPageButton;
    this.rlWarningPasswordAgainArea = rlWarningPasswordAgainArea;
    this.rlWarningPasswordArea = rlWarningPasswordArea;
  }

  @NonNull
  public static ActivityRegistrationMaviFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationMaviFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view gets root's layout params but is not added to root; with a
    // null root, no layout params are applied.
    return ViewDataBinding.<ActivityRegistrationMaviFirstBinding>inflateInternal(inflater, R.layout.activity_registration_mavi_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationMaviFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this forwards to the overload that inflates detached, with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationMaviFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, because root is null and attachToRoot is false; the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityRegistrationMaviFirstBinding>inflateInternal(inflater, R.layout.activity_registration_mavi_first, null, false, component);
  }

  public static ActivityRegistrationMaviFirstBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_registration_mavi_first layout; the default
    // component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationMaviFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id; the cast holds only when the view comes from that
    // layout.
    return (ActivityRegistrationMaviFirstBinding)bind(component, view, R.layout.activity_registration_mavi_first);
  }
}
