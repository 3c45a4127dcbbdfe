/*
 * Gives typed access to the activity_login_mavi layout: 58 views, including text input fields, an
 * AutoCompleteTextView, text views, image views and layout containers. The views are exposed as
 * public final fields. Instances come only from subclasses, because the class is abstract and its
 * constructor is protected. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind, both with this layout's resource id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers read input and attach listeners through these
 * fields. The binding itself holds no state beyond the view references.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rennetor.pelroro.R;

public abstract class ActivityLoginMaviBinding extends ViewDataBinding {
  /**
   * The eight TextInputEditText fields start here. Read their input with getText(). Each field is
   * set once in the constructor, so its type must match the element in the layout or the
   * subclass's cast fails when the binding is built.
   */
  @NonNull
  public final TextInputEditText aetFirstName;

  @NonNull
  public final TextInputEditText aetLastName;

  @NonNull
  public final TextInputEditText aetMailAddress;

  @NonNull
  public final TextInputEditText aetPassword;

  @NonNull
  public final TextInputEditText aetPhoneNumber;

  @NonNull
  public final TextInputEditText aetRegisterEmail;

  @NonNull
  public final TextInputEditText aetRegisterPassword;

  @NonNull
  public final TextInputEditText aetRetypeRegisterPassword;

  /**
   * The TextView fields prefixed apt carry only displayed text. They have no input role, so
   * setText on them just changes what the user sees.
   */
  @NonNull
  public final TextView aptEmailPermission;

  @NonNull
  public final TextView aptForgotPassword;

  @NonNull
  public final TextView aptGuestCheckoutMessage;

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
   * An AutoCompleteTextView shows suggestions only after the caller gives it an adapter with
   * setAdapter. Nothing here supplies one.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  /**
   * The fields prefixed btn are RelativeLayout containers rather than Button widgets. Click
   * listeners must go on the container, and any text or icon inside it is reached through the
   * container's children, not a button API.
   */
  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final RelativeLayout btnLoginByFacebook;

  @NonNull
  public final RelativeLayout btnLoginMavi;

  @NonNull
  public final RelativeLayout btnRegisterByFacebook;

  @NonNull
  public final RelativeLayout btnRegisterMavi;

  /**
   * Declared as a TextView despite its prefix, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView btnUserBirthDate;

  @NonNull
  public final ImageView clearBirthDate;

  /**
   * The imgCheckBox fields are plain ImageViews with no checked state. Any on/off value they
   * appear to show must be tracked by the caller and reflected by changing the image.
   */
  @NonNull
  public final ImageView imgCheckBoxClarificationText;

  @NonNull
  public final ImageView imgCheckBoxEmailPermission;

  @NonNull
  public final ImageView imgCheckBoxMembershipAgreement;

  @NonNull
  public final ImageView imgCheckBoxMembershipAgreementGroup2;

  @NonNull
  public final ImageView imgCheckBoxSmsPermission;

  @NonNull
  public final ImageView imgCheckBoxUserAgreementPermission;

  @NonNull
  public final ImageView imgCheckBoxUserSegmentationPurposes;

  @NonNull
  public final ImageView imgCheckBoxUserTransferredAbroad;

  @NonNull
  public final ImageView ivArrowBirthDateDown;

  @NonNull
  public final ImageView ivBackButtonFromLoginMavi;

  @NonNull
  public final ImageView ivDiger;

  /**
   * The three LinearLayout fields are section containers. Setting their visibility hides or shows
   * all of their children at once.
   */
  @NonNull
  public final LinearLayout llLoginPage;

  @NonNull
  public final LinearLayout llRegisterPage1;

  @NonNull
  public final LinearLayout llRegisterPage2;

  /**
   * The RelativeLayout fields prefixed rl are containers. Each is a separate view from the
   * ImageView or TextView placed near it, so a listener set on one does not fire for taps handled
   * by the other.
   */
  @NonNull
  public final RelativeLayout rlBtnClarificationText;

  @NonNull
  public final RelativeLayout rlBtnMailPermission;

  @NonNull
  public final RelativeLayout rlBtnSmsPermission;

  @NonNull
  public final RelativeLayout rlBtnUserAgreementPermission;

  /**
   * The field name is used exactly as declared. Renaming it also means changing the matching id in
   * the layout and the constructor parameter.
   */
  @NonNull
  public final RelativeLayout rlBtnUserBirtDate;

  @NonNull
  public final RelativeLayout rlBtnUserSegmentationPurposes;

  @NonNull
  public final RelativeLayout rlBtnUserTransferredAbroad;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlMembershipAgreement;

  @NonNull
  public final RelativeLayout rlMembershipAgreementGroup2;

  @NonNull
  public final RelativeLayout rlRegister;

  /**
   * The tv fields are TextViews whose text the caller can set or read.
   */
  @NonNull
  public final TextView tvClarificationText;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMakeLogin;

  @NonNull
  public final TextView tvMakeRegister;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmsPermission;

  /**
   * Takes 58 views in the same order as the field declarations. Many neighbouring parameters share
   * a type, such as the eight TextInputEditText parameters in a row, so a subclass passing two in
   * swapped order compiles but wires the wrong views.
   */
  protected ActivityLoginMaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aetFirstName, TextInputEditText aetLastName, TextInputEditText aetMailAddress,
      TextInputEditText aetPassword, TextInputEditText aetPhoneNumber,
      TextInputEditText aetRegisterEmail, TextInputEditText aetRegisterPassword,
      TextInputEditText aetRetypeRegisterPassword, TextView aptEmailPermission,
      TextView aptForgotPassword, TextView aptGuestCheckoutMessage,
      TextView aptMembershipAgreementText, TextView aptMembershipAgreementTextGroup2,
      TextView aptRegistrationWarning, TextView aptUserAgreementPermissionText,
      TextView aptUserSegmentationPurposes, TextView aptUserTransferredAbroad,
      AutoCompleteTextView autoCompleteTextView, RelativeLayout btnContinue,
      RelativeLayout btnLoginByFacebook, RelativeLayout btnLoginMavi,
      RelativeLayout btnRegisterByFacebook, RelativeLayout btnRegisterMavi, TextView btnUserBirthDate,
      ImageView clearBirthDate, ImageView imgCheckBoxClarificationText,
      ImageView imgCheckBoxEmailPermission, ImageView imgCheckBoxMembershipAgreement,
      ImageView imgCheckBoxMembershipAgreementGroup2, ImageView imgCheckBoxSmsPermission,
      ImageView imgCheckBoxUserAgreementPermission, ImageView imgCheckBoxUserSegmentationPurposes,
      ImageView imgCheckBoxUserTransferredAbroad, ImageView ivArrowBirthDateDown,
      ImageView ivBackButtonFromLoginMavi, ImageView ivDiger, LinearLayout llLoginPage,
      LinearLayout llRegisterPage1, LinearLayout llRegisterPage2,
      RelativeLayout rlBtnClarificationText, RelativeLayout rlBtnMailPermission,
      RelativeLayout rlBtnSmsPermission, RelativeLayout rlBtnUserAgreementPermission,
      RelativeLayout rlBtnUserBirtDate, RelativeLayout rlBtnUserSegmentationPurposes,
      RelativeLayout rlBtnUserTransferredAbroad, RelativeLayout rlContinue, RelativeLayout rlLogin,
      RelativeLayout rlMembershipAgreement, RelativeLayout rlMembershipAgreementGroup2,
      RelativeLayout rlRegister, TextView tvClarificationText, TextView tvContinue,
      TextView tvLogin, TextView tvMakeLogin, TextView tvMakeRegister, TextView tvRegister,
      TextView tvSmsPermission) {
    // The super call must come before the assignments. _localFieldCount is passed on unchanged for
    // ViewDataBinding's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetFirstName = aetFirstName;
    this.aetLastName = aetLastName;
    this.aetMailAddress = aetMailAddress;
    this.aetPassword = aetPassword;
    this.aetPhoneNumber = aetPhoneNumber;
    this.aetRegisterEmail = aetRegisterEmail;
    this.aetRegisterPassword = aetRegisterPassword;
    this.aetRetypeRegisterPassword = aetRetypeRegisterPassword;
    this.aptEmailPermission = aptEmailPermission;
    this.aptForgotPassword = aptForgotPassword;
    this.aptGuestCheckoutMessage = aptGuestCheckoutMessage;
    this.aptMembershipAgreementText = aptMembershipAgreementText;
    this.aptMembershipAgreementTextGroup2 = aptMembershipAgreementTextGroup2;
    this.aptRegistrationWarning = aptRegistrationWarning;
    this.aptUserAgreementPermissionText = aptUserAgreementPermissionText;
    this.aptUserSegmentationPurposes = aptUserSegmentationPurposes;
    this.aptUserTransferredAbroad = aptUserTransferredAbroad;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnContinue = btnContinue;
    this.btnLoginByFacebook = btnLoginByFacebook;
    this.btnLoginMavi = btnLoginMavi;
    this.btnRegisterByFacebook = btnRegisterByFacebook;
    this.btnRegisterMavi = btnRegisterMavi;
    this.btnUserBirthDate = btnUserBirthDate;
    this.clearBirthDate = clearBirthDate;
    this.imgCheckBoxClarificationText = imgCheckBoxClarificationText;
    this.imgCheckBoxEmailPermission = imgCheckBoxEmailPermission;
    this.imgCheckBoxMembershipAgreement = imgCheckBoxMembershipAgreement;
    this.imgCheckBoxMembershipAgreementGroup2 = imgCheckBoxMembershipAgreementGroup2;
    this.imgCheckBoxSmsPermission = imgCheckBoxSmsPermission;
    this.imgCheckBoxUserAgreementPermission = imgCheckBoxUserAgreementPermission;
    this.imgCheckBoxUserSegmentationPurposes = imgCheckBoxUserSegmentationPurposes;
    this.imgCheckBoxUserTransferredAbroad = imgCheckBoxUserTransferredAbroad;
    this.ivArrowBirthDateDown = ivArrowBirthDateDown;
    this.ivBackButtonFromLoginMavi = ivBackButtonFromLoginMavi;
    this.ivDiger = ivDiger;
    this.llLoginPage = llLoginPage;
    this.llRegisterPage1 = llRegisterPage1;
    this.llRegisterPage2 = llRegisterPage2;
    this.rlBtnClarificationText = rlBtnClarificationText;
    this.rlBtnMailPermission = rlBtnMailPermission;
    this.rlBtnSmsPermission = rlBtnSmsPermission;
    this.rlBtnUserAgreementPermission = rlBtnUserAgreementPermission;
    this.rlBtnUserBirtDate = rlBtnUserBirtDate;
    this.rlBtnUserSegmentationPurposes = rlBtnUserSegmentationPurposes;
    this.rlBtnUserTransferredAbroad = rlBtnUserTransferredAbroad;
    this.rlContinue = rlContinue;
    this.rlLogin = rlLogin;
    this.rlMembershipAgreement = rlMembershipAgreement;
    this.rlMembershipAgreementGroup2 = rlMembershipAgreementGroup2;
    this.rlRegister = rlRegister;
    this.tvClarificationText = tvClarificationText;
    this.tvContinue = tvContinue;
    this.tvLogin = tvLogin;
    this.tvMakeLogin = tvMakeLogin;
    this.tvMakeRegister = tvMakeRegister;
    this.tvRegister = tvRegister;
    this.tvSmsPermission = tvSmsPermission;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false only
   * lets root supply layout parameters.
   */
  @NonNull
  public static ActivityLoginMaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<ActivityLoginMaviBinding>inflateInternal(inflater, R.layout.activity_login_mavi, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no container layout parameters until a caller adds it to a
   * container.
   */
  @NonNull
  public static ActivityLoginMaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityLoginMaviBinding>inflateInternal(inflater, R.layout.activity_login_mavi, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login_mavi, so the existing views are reused
   * rather than created again.
   */
  public static ActivityLoginMaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityLoginMaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds, and the cast assumes the view was
    // inflated from this layout.
    return (ActivityLoginMaviBinding)bind(component, view, R.layout.activity_login_mavi);
  }
}
