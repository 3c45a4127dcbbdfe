/*
 * Declares the view fields of the second registration layout and the static methods that create or
 * attach a binding for R.layout.activity_registration_mavi_second. Both inflate paths end in
 * ViewDataBinding.inflateInternal with that layout. bind casts whatever ViewDataBinding.bind
 * returns for a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The constructor
 * only stores the views a subclass supplies, so the nineteen view fields are fixed once the
 * binding exists.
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
import com.rennetor.pelroro.custom_view.MaviButton;
import com.rennetor.pelroro.custom_view.MaviEditText;
import com.rennetor.pelroro.custom_view.MaviSpinner;

public abstract class ActivityRegistrationMaviSecondBinding extends ViewDataBinding {
  @NonNull
  public final MaviEditText aetUserName;

  @NonNull
  public final MaviEditText aetUserPhoneNumber;

  @NonNull
  public final MaviEditText aetUserSurname;

  @NonNull
  public final ApTextView aptRegistrationWarning;

  @NonNull
  public final ApTextView aptSmsPermission;

  @NonNull
  public final ApTextView aptUserAgreementPermissionText;

  @NonNull
  public final MaviButton btnUserBirthDate;

  @NonNull
  public final ImageView clearBirthDate;

  @NonNull
  public final ImageView imgCheckBoxSmsPermission;

  @NonNull
  public final ImageView imgCheckBoxUserAgreementPermission;

  @NonNull
  public final ImageView ivArrowBirthDateDown;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final RelativeLayout rlBackButtonFromRegistrationSecondActivity;

  @NonNull
  public final RelativeLayout rlBtnRegister;

  @NonNull
  public final RelativeLayout rlBtnSmsPermission;

  @NonNull
  public final RelativeLayout rlBtnUserAgreementPermission;

  @NonNull
  public final RelativeLayout rlBtnUserBirtDate;

  @NonNull
  public final RelativeLayout rlSpnUserGender;

  @NonNull
  public final MaviSpinner spnUserGender;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; ActivityRegistrationMaviSecondBindingImpl passes 0. Several parameters share a type,
   * so arguments must arrive in exactly this order: a swapped pair would still compile but would
   * store the wrong view in a field.
   */
  protected ActivityRegistrationMaviSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaviEditText aetUserName, MaviEditText aetUserPhoneNumber,
      MaviEditText aetUserSurname, ApTextView aptRegistrationWarning, ApTextView aptSmsPermission,
      ApTextView aptUserAgreementPermissionText, MaviButton btnUserBirthDate,
      ImageView clearBirthDate, ImageView imgCheckBoxSmsPermission,
      ImageView imgCheckBoxUserAgreementPermission, ImageView ivArrowBirthDateDown,
      ImageView ivArrowDown, RelativeLayout rlBackButtonFromRegistrationSecondActivity,
      RelativeLayout rlBtnRegister, RelativeLayout rlBtnSmsPermission,
      RelativeLayout rlBtnUserAgreementPermission, RelativeLayout rlBtnUserBirtDate,
      RelativeLayout rlSpnUserGender, MaviSpinner spnUserGender) {
    // The superclass must receive the component, root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetUserName = aetUserName;
    this.aetUserPhoneNumber = aetUserPhoneNumber;
    this.aetUserSurname = aetUserSurname;
    this.aptRegistrationWarning = aptRegistrationWarning;
    this.aptSmsPermission = aptSmsPermission;
    this.aptUserAgreementPermissionText = aptUserAgreementPermissionText;
    this.btnUserBirthDate = btnUserBirthDate;
    this.clearBirthDate = clearBirthDate;
    this.imgCheckBoxSmsPermission = imgCheckBoxSmsPermission;
    this.imgCheckBoxUserAgreementPermission = imgCheckBoxUserAgreementPermission;
    this.ivArrowBirthDateDown = ivArrowBirthDateDown;
    this.ivArrowDown = ivArrowDown;
    this.rlBackButtonFromRegistrationSecondActivity = rlBackButtonFromRegistrationSecondActivity;
    this.rlBtnRegister = rlBtnRegister;
    this.rlBtnSmsPermission = rlBtnSmsPermission;
    this.rlBtnUserAgreementPermission = rlBtnUserAgreementPermission;
    this.rlBtnUserBirtDate = rlBtnUserBirtDate;
    this.rlSpnUserGender = rlSpnUserGender;
    this.spnUserGender = spnUserGender;
  }

  @NonNull
  public static ActivityRegistrationMaviSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationMaviSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityRegistrationMaviSecondBinding>inflateInternal(inflater, R.layout.activity_registration_mavi_second, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationMaviSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; the binding still refers to
    // the inflated layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationMaviSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params for the inflated layout even when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityRegistrationMaviSecondBinding>inflateInternal(inflater, R.layout.activity_registration_mavi_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationMaviSecondBinding bind(@NonNull View view) {
    // Works on a view inflated earlier, for example by setContentView or a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationMaviSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_registration_mavi_second.
    // ViewDataBinding.bind returns the view's existing binding if it has one, and otherwise
    // creates one for that layout ID.
    return (ActivityRegistrationMaviSecondBinding)bind(component, view, R.layout.activity_registration_mavi_second);
  }
}
