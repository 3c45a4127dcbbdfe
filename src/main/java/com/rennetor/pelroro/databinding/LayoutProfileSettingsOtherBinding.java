/*
 * Binds the other-settings block of the profile settings layout. It is a LinearLayout with
 * notification, rate-app and delete-account rows as ConstraintLayouts and a remove-card button as
 * a RelativeLayout. inflate creates the tree, bind resolves the four views in order and throws for
 * the first one missing, and the constructor stores them.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutProfileSettingsOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clRateThisApp;

  @NonNull
  public final RelativeLayout rlBtnRemovePelroroCard;

  @NonNull
  public final ConstraintLayout clDeleteAccount;

  private LayoutProfileSettingsOtherBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout clRateThisApp, @NonNull RelativeLayout rlBtnRemovePelroroCard, @NonNull ConstraintLayout clDeleteAccount) {
    this.rootView = rootView;
    this.clNotification = clNotification;
    this.clRateThisApp = clRateThisApp;
    this.rlBtnRemovePelroroCard = rlBtnRemovePelroroCard;
    this.clDeleteAccount = clDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSettingsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant with a null parent and no attaching; the caller must add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSettingsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which addView then
    // attaches. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile_settings_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSettingsOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before testing. A missing clRateThisApp therefore jumps out with
    // id set to that ID, and rlBtnRemovePelroroCard and clDeleteAccount are never searched.
    missingId: {
      id = R.id.clNotification;
      ConstraintLayout clNotification = rootView.findViewById(id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.clRateThisApp;
      ConstraintLayout clRateThisApp = rootView.findViewById(id);
      if (clRateThisApp == null) {
        break missingId;
      }

      id = R.id.rlBtnRemovePelroroCard;
      RelativeLayout rlBtnRemovePelroroCard = rootView.findViewById(id);
      if (rlBtnRemovePelroroCard == null) {
        break missingId;
      }

      id = R.id.clDeleteAccount;
      ConstraintLayout clDeleteAccount = rootView.findViewById(id);
      if (clDeleteAccount == null) {
        break missingId;
      }

      return new LayoutProfileSettingsOtherBinding((LinearLayout) rootView, clNotification, clRateThisApp, rlBtnRemovePelroroCard, clDeleteAccount);
    }
    // The full resource name, package and type included, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
