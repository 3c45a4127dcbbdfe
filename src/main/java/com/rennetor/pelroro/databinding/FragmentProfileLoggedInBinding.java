/*
 * Abstract data binding for the logged-in profile layout. It exposes sixteen view references that
 * the protected constructor assigns once. The static factories come in pairs: each non-deprecated
 * overload fetches DataBindingUtil's default component and forwards it to a deprecated overload.
 * That overload passes the fragment_profile_logged_in layout id to ViewDataBinding, and the
 * subclass FragmentProfileLoggedInBindingImpl provides the concrete views.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public abstract class FragmentProfileLoggedInBinding extends ViewDataBinding {
  public final TextView aptUserNameSurnameTitle;

  public final CardView cardMyProfileInformation;

  public final ImageView ivDigerProfile;

  public final ImageView ivGoBack;

  public final LinearLayout llPreviousOrdersContainer;

  public final RelativeLayout rlAddressInformationsButton;

  public final RelativeLayout rlCampaignsButton;

  public final RelativeLayout rlFavoritesButton;

  public final RelativeLayout rlLogOutButton;

  public final RelativeLayout rlMyGiftCards;

  public final RelativeLayout rlOptionsButton;

  public final RelativeLayout rlPelroroCard;

  public final RelativeLayout rlPhoneCall;

  public final RelativeLayout rlPreviousOrders;

  public final RelativeLayout rlProfileInformationsButton;

  public final RelativeLayout rlProfileOptionsButton;

  /**
   * Each argument lands in the field of the same name. Eleven RelativeLayout parameters sit side
   * by side, so a swapped slot in the subclass would still compile and bind the wrong view to a
   * field.
   */
  protected FragmentProfileLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aptUserNameSurnameTitle, CardView cardMyProfileInformation, ImageView ivDigerProfile, ImageView ivGoBack, LinearLayout llPreviousOrdersContainer, RelativeLayout rlAddressInformationsButton, RelativeLayout rlCampaignsButton, RelativeLayout rlFavoritesButton, RelativeLayout rlLogOutButton, RelativeLayout rlMyGiftCards, RelativeLayout rlOptionsButton, RelativeLayout rlPelroroCard, RelativeLayout rlPhoneCall, RelativeLayout rlPreviousOrders, RelativeLayout rlProfileInformationsButton, RelativeLayout rlProfileOptionsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptUserNameSurnameTitle = aptUserNameSurnameTitle;
    this.cardMyProfileInformation = cardMyProfileInformation;
    this.ivDigerProfile = ivDigerProfile;
    this.ivGoBack = ivGoBack;
    this.llPreviousOrdersContainer = llPreviousOrdersContainer;
    this.rlAddressInformationsButton = rlAddressInformationsButton;
    this.rlCampaignsButton = rlCampaignsButton;
    this.rlFavoritesButton = rlFavoritesButton;
    this.rlLogOutButton = rlLogOutButton;
    this.rlMyGiftCards = rlMyGiftCards;
    this.rlOptionsButton = rlOptionsButton;
    this.rlPelroroCard = rlPelroroCard;
    this.rlPhoneCall = rlPhoneCall;
    this.rlPreviousOrders = rlPreviousOrders;
    this.rlProfileInformationsButton = rlProfileInformationsButton;
    this.rlProfileOptionsButton = rlProfileOptionsButton;
  }

  public static FragmentProfileLoggedInBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The parent is used for layout params either way. attachToRoot true also adds the layout to
    // it, which needs root to be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileLoggedInBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The component is handed to inflateInternal untyped, along with the layout id.
    return ViewDataBinding.<FragmentProfileLoggedInBinding>inflateInternal(inflater, R.layout.fragment_profile_logged_in, root, attachToRoot, component);
  }

  public static FragmentProfileLoggedInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileLoggedInBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false returns a detached root that has no parent-derived layout params.
    return ViewDataBinding.<FragmentProfileLoggedInBinding>inflateInternal(inflater, R.layout.fragment_profile_logged_in, null, false, component);
  }

  public static FragmentProfileLoggedInBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileLoggedInBinding bind(View view, Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. The view is
    // expected to be the root of an inflated fragment_profile_logged_in layout.
    return (FragmentProfileLoggedInBinding)bind(component, view, R.layout.fragment_profile_logged_in);
  }
}
