/*
 * Exposes the views of the second registration step: name, surname, phone, email and birth date
 * inputs, a gender spinner, a set of consent checkbox images with their texts and tap areas, and
 * back, save and register buttons. It also offers the inflate and bind entry points. The overloads
 * without a component argument fill in DataBindingUtil's default and forward to deprecated
 * variants. Those variants call ViewDataBinding.inflateInternal or the base bind with the
 * activity_registration_pelroro_second layout id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.MaviButton;
import com.rennetor.pelroro.custom_view.MaviEditText;
import com.rennetor.pelroro.custom_view.MaviSpinner;

/**
 * Holds typed references to the id-carrying views of activity_registration_pelroro_second. The
 * concrete subclass supplies them from the mapped view array. Every field is final and set once in
 * the constructor.
 */
public abstract class ActivityRegistrationPelroroSecondBinding extends ViewDataBinding {
  /**
   * Declared first but taken from slot 11 of the Impl's mapped array. Fields are listed
   * alphabetically, while slots follow the order of the Impl's id map, so a field's position here
   * says nothing about its slot.
   */
  @NonNull
  public final MaviEditText aetUserMail;

  /**
   * Slot 2, the first entry after the back button in the id map.
   */
  @NonNull
  public final MaviEditText aetUserName;

  @NonNull
  public final MaviEditText aetUserPhoneNumber;

  @NonNull
  public final MaviEditText aetUserSurname;

  /**
   * aptMembershipAgreementText and aptMembershipAgreementTextGroup2 are separate TextViews from
   * slots 37 and 46. Each one directly follows its own checkbox image in the id map.
   */
  @NonNull
  public final TextView aptMembershipAgreementText;

  @NonNull
  public final TextView aptMembershipAgreementTextGroup2;

  @NonNull
  public final TextView aptRegistrationWarning;

  @NonNull
  public final TextView aptUserAgreementPermissionText;

  @NonNull
  public final TextView aptUserSegmentationPurposes;

  @NonNull
  public final TextView aptUserTransferredAbroad;

  /**
   * A MaviButton from slot 5. Its tap area rlBtnUserBirtDate is slot 4, and clearBirthDate is slot
   * 6.
   */
  @NonNull
  public final MaviButton btnUserBirthDate;

  @NonNull
  public final ImageView clearBirthDate;

  /**
   * All ten imgCheckBox fields are plain ImageViews, and in the id map each comes right after a
   * RelativeLayout. For example, imgCheckBoxSmsPermission at slot 21 follows rlBtnSmsPermission at
   * 20, and imgCheckBoxEmailPermissionSecond at 30 follows rlEmailPermission at 29.
   */
  @NonNull
  public final ImageView imgCheckBoxClarificationText;

  @NonNull
  public final ImageView imgCheckBoxEmailPermission;

  @NonNull
  public final ImageView imgCheckBoxEmailPermissionSecond;

  @NonNull
  public final ImageView imgCheckBoxMembershipAgreement;

  @NonNull
  public final ImageView imgCheckBoxMembershipAgreementGroup2;

  @NonNull
  public final ImageView imgCheckBoxSmsPermission;

  @NonNull
  public final ImageView imgCheckBoxSmsPermissionSecond;

  @NonNull
  public final ImageView imgCheckBoxUserAgreementPermission;

  @NonNull
  public final ImageView imgCheckBoxUserSegmentationPurposes;

  @NonNull
  public final ImageView imgCheckBoxUserTransferredAbroad;

  @NonNull
  public final ImageView ivArrowDown;

  /**
   * llPermissionOptionOne is slot 16, just before the mail and SMS rows at 17 to 22.
   * llPermissionOptionSecond is slot 23, just before the rows at 24 to 31.
   */
  @NonNull
  public final LinearLayout llPermissionOptionOne;

  @NonNull
  public final LinearLayout llPermissionOptionSecond;

  @NonNull
  public final RelativeLayout rlBackButtonFromPelroroSecondActivity;

  @NonNull
  public final RelativeLayout rlBtnClarificationText;

  @NonNull
  public final RelativeLayout rlBtnMailPermission;

  @NonNull
  public final RelativeLayout rlBtnMailSmsPermission;

  /**
   * rlBtnRegister comes from slot 48 and rlBtnSave from slot 47, the reverse of their order here,
   * which is why the Impl passes bindings[48] before bindings[47].
   */
  @NonNull
  public final RelativeLayout rlBtnRegister;

  @NonNull
  public final RelativeLayout rlBtnSave;

  @NonNull
  public final RelativeLayout rlBtnSmsPermission;

  @NonNull
  public final RelativeLayout rlBtnUserAgreementPermission;

  @NonNull
  public final RelativeLayout rlBtnUserBirtDate;

  @NonNull
  public final RelativeLayout rlBtnUserSegmentationPurposes;

  @NonNull
  public final RelativeLayout rlBtnUserTransferredAbroad;

  @NonNull
  public final RelativeLayout rlEmailPermission;

  @NonNull
  public final RelativeLayout rlMembershipAgreement;

  @NonNull
  public final RelativeLayout rlMembershipAgreementGroup2;

  @NonNull
  public final RelativeLayout rlSmsPermission;

  @NonNull
  public final RelativeLayout rlSpnUserGender;

  /**
   * A MaviSpinner from slot 8; its wrapper rlSpnUserGender is slot 7, and ivArrowDown is slot 9.
   */
  @NonNull
  public final MaviSpinner spnUserGender;

  /**
   * The six tv fields come from slots 15, 19, 31, 25, 22 and 28, taken in declaration order.
   */
  @NonNull
  public final TextView tvClarificationText;

  @NonNull
  public final TextView tvEmailPermission;

  @NonNull
  public final TextView tvEmailPermissionTitle;

  @NonNull
  public final TextView tvEmailSmsPermission;

  @NonNull
  public final TextView tvSmsPermission;

  @NonNull
  public final TextView tvSmsPermissionTitle;

  /**
   * Forty-eight views arrive already cast, in the same alphabetical order as the fields, and the
   * Impl reorders bindings[1] to bindings[48] to match. Many parameters share a type: twelve
   * ImageViews, sixteen RelativeLayouts, and twelve TextViews across the apt and tv names.
   * Swapping two of the same type compiles but wires a field to the wrong view.
   */
  protected ActivityRegistrationPelroroSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaviEditText aetUserMail, MaviEditText aetUserName,
      MaviEditText aetUserPhoneNumber, MaviEditText aetUserSurname,
      TextView aptMembershipAgreementText, TextView aptMembershipAgreementTextGroup2,
      TextView aptRegistrationWarning, TextView aptUserAgreementPermissionText,
      TextView aptUserSegmentationPurposes, TextView aptUserTransferredAbroad,
      MaviButton btnUserBirthDate, ImageView clearBirthDate, ImageView imgCheckBoxClarificationText,
      ImageView imgCheckBoxEmailPermission, ImageView imgCheckBoxEmailPermissionSecond,
      ImageView imgCheckBoxMembershipAgreement, ImageView imgCheckBoxMembershipAgreementGroup2,
      ImageView imgCheckBoxSmsPermission, ImageView imgCheckBoxSmsPermissionSecond,
      ImageView imgCheckBoxUserAgreementPermission, ImageView imgCheckBoxUserSegmentationPurposes,
      ImageView imgCheckBoxUserTransferredAbroad, ImageView ivArrowDown,
      LinearLayout llPermissionOptionOne, LinearLayout llPermissionOptionSecond,
      RelativeLayout rlBackButtonFromPelroroSecondActivity, RelativeLayout rlBtnClarificationText,
      RelativeLayout rlBtnMailPermission, RelativeLayout rlBtnMailSmsPermission,
      RelativeLayout rlBtnRegister, RelativeLayout rlBtnSave, RelativeLayout rlBtnSmsPermission,
      RelativeLayout rlBtnUserAgreementPermission, RelativeLayout rlBtnUserBirtDate,
      RelativeLayout rlBtnUserSegmentationPurposes, RelativeLayout rlBtnUserTransferredAbroad,
      RelativeLayout rlEmailPermission, RelativeLayout rlMembershipAgreement,
      RelativeLayout rlMembershipAgreementGroup2, RelativeLayout rlSmsPermission,
      RelativeLayout rlSpnUserGender, MaviSpinner spnUserGender, TextView tvClarificationText,
      TextView tvEmailPermission, TextView tvEmailPermissionTitle, TextView tvEmailSmsPermission,
      TextView tvSmsPermission, TextView tvSmsPermissionTitle) {
    // The Impl passes 0 as _localFieldCount, so the base class tracks no observed fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetUserMail = aetUserMail;
    this.aetUserName = aetUserName;
    this.aetUserPhoneNumber = aetUserPhoneNumber;
    this.aetUserSurname = aetUserSurname;
    this.aptMembershipAgreementText = aptMembershipAgreementText;
    this.aptMembershipAgreementTextGroup2 = aptMembershipAgreementTextGroup2;
    this.aptRegistrationWarning = aptRegistrationWarning;
    this.aptUserAgreementPermissionText = aptUserAgreementPermissionText;
    this.aptUserSegmentationPurposes = aptUserSegmentationPurposes;
    this.aptUserTransferredAbroad = aptUserTransferredAbroad;
    this.btnUserBirthDate = btnUserBirthDate;
    this.clearBirthDate = clearBirthDate;
    this.imgCheckBoxClarificationText = imgCheckBoxClarificationText;
    this.imgCheckBoxEmailPermission = imgCheckBoxEmailPermission;
    this.imgCheckBoxEmailPermissionSecond = imgCheckBoxEmailPermissionSecond;
    this.imgCheckBoxMembershipAgreement = imgCheckBoxMembershipAgreement;
    this.imgCheckBoxMembershipAgreementGroup2 = imgCheckBoxMembershipAgreementGroup2;
    this.imgCheckBoxSmsPermission = imgCheckBoxSmsPermission;
    this.imgCheckBoxSmsPermissionSecond = imgCheckBoxSmsPermissionSecond;
    this.imgCheckBoxUserAgreementPermission = imgCheckBoxUserAgreementPermission;
    this.imgCheckBoxUserSegmentationPurposes = imgCheckBoxUserSegmentationPurposes;
    this.imgCheckBoxUserTransferredAbroad = imgCheckBoxUserTransferredAbroad;
    this.ivArrowDown = ivArrowDown;
    this.llPermissionOptionOne = llPermissionOptionOne;
    this.llPermissionOptionSecond = llPermissionOptionSecond;
    this.rlBackButtonFromPelroroSecondActivity = rlBackButtonFromPelroroSecondActivity;
    this.rlBtnClarificationText = rlBtnClarificationText;
    this.rlBtnMailPermission = rlBtnMailPermission;
    this.rlBtnMailSmsPermission = rlBtnMailSmsPermission;
    this.rlBtnRegister = rlBtnRegister;
    this.rlBtnSave = rlBtnSave;
    this.rlBtnSmsPermission = rlBtnSmsPermission;
    this.rlBtnUserAgreementPermission = rlBtnUserAgreementPermission;
    this.rlBtnUserBirtDate = rlBtnUserBirtDate;
    this.rlBtnUserSegmentationPurposes = rlBtnUserSegmentationPurposes;
    this.rlBtnUserTransferredAbroad = rlBtnUserTransferredAbroad;
    this.rlEmailPermission = rlEmailPermission;
    this.rlMembershipAgreement = rlMembershipAgreement;
    this.rlMembershipAgreementGroup2 = rlMembershipAgreementGroup2;
    this.rlSmsPermission = rlSmsPermission;
    this.rlSpnUserGender = rlSpnUserGender;
    this.spnUserGender = spnUserGender;
    this.tvClarificationText = tvClarificationText;
    this.tvEmailPermission = tvEmailPermission;
    this.tvEmailPermissionTitle = tvEmailPermissionTitle;
    this.tvEmailSmsPermission = tvEmailSmsPermission;
    this.tvSmsPermission = tvSmsPermission;
    this.tvSmsPermissionTitle = tvSmsPermissionTitle;
  }

  @NonNull
  public static ActivityRegistrationPelroroSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The inflated view takes root's layout params and is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPelroroSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for the resulting root
    // view.
    return ViewDataBinding.<ActivityRegistrationPelroroSecondBinding>inflateInternal(inflater, R.layout.activity_registration_pelroro_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationPelroroSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this forwards to the two-argument variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPelroroSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so no parent layout params apply and the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ActivityRegistrationPelroroSecondBinding>inflateInternal(inflater, R.layout.activity_registration_pelroro_second, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_registration_pelroro_second layout. The result is
   * cast to this type.
   */
  public static ActivityRegistrationPelroroSecondBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationPelroroSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id; the cast only holds when the view comes from that
    // layout.
    return (ActivityRegistrationPelroroSecondBinding)bind(component, view, R.layout.activity_registration_pelroro_second);
  }
}
