/*
 * Gives typed access to the views of activity_pelroro_profile through an abstract ViewDataBinding
 * subclass and its static factory methods. Callers either inflate a new hierarchy or bind an
 * existing root view; both routes go through the base class with
 * R.layout.activity_pelroro_profile, which yields the concrete subclass that fills the fields. The
 * plain overloads forward to deprecated ones that take an explicit binding component, supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rennetor.pelroro.R;

/**
 * Holds one final reference to each view with an id in activity_pelroro_profile, so callers reach
 * views without searching the hierarchy. Each field is assigned once in the constructor and is
 * marked non-null for the life of the binding.
 */
public abstract class ActivityPelroroProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aetRegisterPassword;

  @NonNull
  public final TextInputEditText aetUserMail;

  @NonNull
  public final TextInputEditText aetUserName;

  @NonNull
  public final TextInputEditText aetUserPhoneNumber;

  @NonNull
  public final TextInputEditText aetUserSurname;

  /**
   * Declared as a RelativeLayout, so only ViewGroup and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final RelativeLayout btnRegisterByFacebook;

  /**
   * Declared as a TextView, so text and click listeners can be set on it but no Button-specific
   * API applies.
   */
  @NonNull
  public final TextView btnUserBirthDate;

  @NonNull
  public final CardView cardMyProfileInformation;

  @NonNull
  public final ImageView imgCheckBoxEmailPermission;

  @NonNull
  public final ImageView imgCheckBoxSmsPermission;

  @NonNull
  public final ImageView ivIconTick;

  @NonNull
  public final LinearLayout llRegisterPage;

  @NonNull
  public final RelativeLayout rlBackButtonFromPelroroProfileActivity;

  @NonNull
  public final RelativeLayout rlBtnMailPermission;

  @NonNull
  public final RelativeLayout rlBtnSave;

  @NonNull
  public final RelativeLayout rlBtnSmsPermission;

  @NonNull
  public final RelativeLayout rlBtnUserBirtDate;

  @NonNull
  public final RelativeLayout rlSpnUserGender;

  @NonNull
  public final RelativeLayout rlUpdateInfo;

  /**
   * The binding sets no adapter or selection on this Spinner; its items come from whatever the
   * caller sets.
   */
  @NonNull
  public final Spinner spnUserGender;

  /**
   * A RelativeLayout container, not a toolbar class; code that treats it as a toolbar would need a
   * cast that fails.
   */
  @NonNull
  public final RelativeLayout tlTitle;

  @NonNull
  public final TextView tvEmailPermission;

  @NonNull
  public final TextView tvSmsPermission;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * Takes the 24 views in field declaration order. Many share a type (nine RelativeLayouts, five
   * TextInputEditTexts, four TextViews, three ImageViews), so two swapped arguments of the same
   * type compile but put the wrong view in a field.
   */
  protected ActivityPelroroProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aetRegisterPassword, TextInputEditText aetUserMail,
      TextInputEditText aetUserName, TextInputEditText aetUserPhoneNumber,
      TextInputEditText aetUserSurname, RelativeLayout btnRegisterByFacebook,
      TextView btnUserBirthDate, CardView cardMyProfileInformation,
      ImageView imgCheckBoxEmailPermission, ImageView imgCheckBoxSmsPermission,
      ImageView ivIconTick, LinearLayout llRegisterPage,
      RelativeLayout rlBackButtonFromPelroroProfileActivity, RelativeLayout rlBtnMailPermission,
      RelativeLayout rlBtnSave, RelativeLayout rlBtnSmsPermission,
      RelativeLayout rlBtnUserBirtDate, RelativeLayout rlSpnUserGender,
      RelativeLayout rlUpdateInfo, Spinner spnUserGender, RelativeLayout tlTitle,
      TextView tvEmailPermission, TextView tvSmsPermission, TextView tvUpdateInfo) {
    // The concrete subclass passes 0, meaning no observable fields are tracked by this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetRegisterPassword = aetRegisterPassword;
    this.aetUserMail = aetUserMail;
    this.aetUserName = aetUserName;
    this.aetUserPhoneNumber = aetUserPhoneNumber;
    this.aetUserSurname = aetUserSurname;
    this.btnRegisterByFacebook = btnRegisterByFacebook;
    this.btnUserBirthDate = btnUserBirthDate;
    this.cardMyProfileInformation = cardMyProfileInformation;
    this.imgCheckBoxEmailPermission = imgCheckBoxEmailPermission;
    this.imgCheckBoxSmsPermission = imgCheckBoxSmsPermission;
    this.ivIconTick = ivIconTick;
    this.llRegisterPage = llRegisterPage;
    this.rlBackButtonFromPelroroProfileActivity = rlBackButtonFromPelroroProfileActivity;
    this.rlBtnMailPermission = rlBtnMailPermission;
    this.rlBtnSave = rlBtnSave;
    this.rlBtnSmsPermission = rlBtnSmsPermission;
    this.rlBtnUserBirtDate = rlBtnUserBirtDate;
    this.rlSpnUserGender = rlSpnUserGender;
    this.rlUpdateInfo = rlUpdateInfo;
    this.spnUserGender = spnUserGender;
    this.tlTitle = tlTitle;
    this.tvEmailPermission = tvEmailPermission;
    this.tvSmsPermission = tvSmsPermission;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  /**
   * With a non-null root and attachToRoot true, the new hierarchy is added to root; with false,
   * root is used only to build layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityPelroroProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPelroroProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding the base class creates for
    // that hierarchy; the component is handed to the new binding.
    return ViewDataBinding.<ActivityPelroroProfileBinding>inflateInternal(inflater, R.layout.activity_pelroro_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPelroroProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPelroroProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back unattached, and layout
    // parameters on its XML element are not resolved against any parent.
    return ViewDataBinding.<ActivityPelroroProfileBinding>inflateInternal(inflater, R.layout.activity_pelroro_profile, null, false, component);
  }

  public static ActivityPelroroProfileBinding bind(@NonNull View view) {
    // view is expected to be the root view of an activity_pelroro_profile layout. The result is not
    // annotated non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPelroroProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the cast narrows it to
    // this type.
    return (ActivityPelroroProfileBinding)bind(component, view, R.layout.activity_pelroro_profile);
  }
}
