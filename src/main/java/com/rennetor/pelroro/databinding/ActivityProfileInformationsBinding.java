/*
 * Holds one final, typed reference for each identified view of the activity_profile_informations
 * layout, and provides static factories that produce an instance. The inflate overloads build the
 * view tree from that layout, while bind wraps a tree that already exists. Each overload that
 * takes no component passes DataBindingUtil's default component to the overload that does take
 * one. That overload asks ViewDataBinding to create the concrete subclass, which fills the fields
 * through the protected constructor. Callers then read the public fields instead of looking views
 * up by id.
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
import com.rennetor.pelroro.custom_view.MaviButton;
import com.rennetor.pelroro.custom_view.MaviEditText;
import com.rennetor.pelroro.custom_view.MaviSpinner;

/**
 * Being abstract, this class is created only through the factories below, which resolve the
 * concrete subclass from the layout id. Each field is final and is set once, in the constructor,
 * from the argument of the same name.
 */
public abstract class ActivityProfileInformationsBinding extends ViewDataBinding {
  @NonNull
  public final MaviEditText aetUserMail;

  @NonNull
  public final MaviEditText aetUserName;

  @NonNull
  public final MaviEditText aetUserPhoneNumber;

  @NonNull
  public final MaviEditText aetUserSurname;

  @NonNull
  public final ApTextView aptEmailPermission;

  @NonNull
  public final ApTextView aptSmsPermission;

  @NonNull
  public final ApTextView aptWarning;

  @NonNull
  public final MaviButton btnUserBirthDate;

  @NonNull
  public final ImageView clearBirthDate;

  @NonNull
  public final ImageView imgCheckBoxEmailPermission;

  /**
   * A separate view from imgCheckBoxEmailPermission with its own layout id, so changing one image
   * has no effect on the other; the SMS pair below works the same way.
   */
  @NonNull
  public final ImageView imgCheckBoxEmailPermissionSecond;

  @NonNull
  public final ImageView imgCheckBoxSmsPermission;

  @NonNull
  public final ImageView imgCheckBoxSmsPermissionSecond;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout llPermissionOptionOne;

  @NonNull
  public final LinearLayout llPermissionOptionSecond;

  @NonNull
  public final RelativeLayout rlBackButtonFromProfileInformationsActivity;

  @NonNull
  public final RelativeLayout rlBtnMailPermission;

  @NonNull
  public final RelativeLayout rlBtnMailSmsPermission;

  @NonNull
  public final RelativeLayout rlBtnSave;

  @NonNull
  public final RelativeLayout rlBtnSmsPermission;

  @NonNull
  public final RelativeLayout rlBtnUserBirtDate;

  @NonNull
  public final RelativeLayout rlEmailPermission;

  @NonNull
  public final RelativeLayout rlSmsPermission;

  @NonNull
  public final RelativeLayout rlSpnUserGender;

  @NonNull
  public final MaviSpinner spnUserGender;

  @NonNull
  public final ApTextView tvEmailPermissionTitle;

  @NonNull
  public final ApTextView tvEmailSmsPermission;

  @NonNull
  public final ApTextView tvSmsPermissionTitle;

  /**
   * Passes the component, the root view and the number of observed local fields to
   * ViewDataBinding, then stores each view. The subclass passes its casts by position, so
   * reordering these parameters without reordering those casts would hand a view to the wrong
   * field or fail with a ClassCastException.
   */
  protected ActivityProfileInformationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaviEditText aetUserMail, MaviEditText aetUserName,
      MaviEditText aetUserPhoneNumber, MaviEditText aetUserSurname, ApTextView aptEmailPermission,
      ApTextView aptSmsPermission, ApTextView aptWarning, MaviButton btnUserBirthDate,
      ImageView clearBirthDate, ImageView imgCheckBoxEmailPermission,
      ImageView imgCheckBoxEmailPermissionSecond, ImageView imgCheckBoxSmsPermission,
      ImageView imgCheckBoxSmsPermissionSecond, ImageView ivArrowDown,
      LinearLayout llPermissionOptionOne, LinearLayout llPermissionOptionSecond,
      RelativeLayout rlBackButtonFromProfileInformationsActivity,
      RelativeLayout rlBtnMailPermission, RelativeLayout rlBtnMailSmsPermission,
      RelativeLayout rlBtnSave, RelativeLayout rlBtnSmsPermission,
      RelativeLayout rlBtnUserBirtDate, RelativeLayout rlEmailPermission,
      RelativeLayout rlSmsPermission, RelativeLayout rlSpnUserGender, MaviSpinner spnUserGender,
      ApTextView tvEmailPermissionTitle, ApTextView tvEmailSmsPermission,
      ApTextView tvSmsPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetUserMail = aetUserMail;
    this.aetUserName = aetUserName;
    this.aetUserPhoneNumber = aetUserPhoneNumber;
    this.aetUserSurname = aetUserSurname;
    this.aptEmailPermission = aptEmailPermission;
    this.aptSmsPermission = aptSmsPermission;
    this.aptWarning = aptWarning;
    this.btnUserBirthDate = btnUserBirthDate;
    this.clearBirthDate = clearBirthDate;
    this.imgCheckBoxEmailPermission = imgCheckBoxEmailPermission;
    this.imgCheckBoxEmailPermissionSecond = imgCheckBoxEmailPermissionSecond;
    this.imgCheckBoxSmsPermission = imgCheckBoxSmsPermission;
    this.imgCheckBoxSmsPermissionSecond = imgCheckBoxSmsPermissionSecond;
    this.ivArrowDown = ivArrowDown;
    this.llPermissionOptionOne = llPermissionOptionOne;
    this.llPermissionOptionSecond = llPermissionOptionSecond;
    this.rlBackButtonFromProfileInformationsActivity = rlBackButtonFromProfileInformationsActivity;
    this.rlBtnMailPermission = rlBtnMailPermission;
    this.rlBtnMailSmsPermission = rlBtnMailSmsPermission;
    this.rlBtnSave = rlBtnSave;
    this.rlBtnSmsPermission = rlBtnSmsPermission;
    this.rlBtnUserBirtDate = rlBtnUserBirtDate;
    this.rlEmailPermission = rlEmailPermission;
    this.rlSmsPermission = rlSmsPermission;
    this.rlSpnUserGender = rlSpnUserGender;
    this.spnUserGender = spnUserGender;
    this.tvEmailPermissionTitle = tvEmailPermissionTitle;
    this.tvEmailSmsPermission = tvEmailSmsPermission;
    this.tvSmsPermissionTitle = tvSmsPermissionTitle;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, the parent only supplies
   * layout parameters, and the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityProfileInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and wraps the tree. The type argument only fixes the
    // return type, so the id passed here must belong to this class, or the mismatch shows up as a
    // ClassCastException at the caller.
    return ViewDataBinding.<ActivityProfileInformationsBinding>inflateInternal(inflater, R.layout.activity_profile_informations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileInformationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileInformationsBinding>inflateInternal(inflater, R.layout.activity_profile_informations, null, false, component);
  }

  public static ActivityProfileInformationsBinding bind(@NonNull View view) {
    // Only for a tree already inflated from this layout. It delegates with the default component,
    // and the base class uses the layout id to pick the concrete binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileInformationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type. It succeeds only
    // when the view really belongs to activity_profile_informations.
    return (ActivityProfileInformationsBinding)bind(component, view, R.layout.activity_profile_informations);
  }
}
