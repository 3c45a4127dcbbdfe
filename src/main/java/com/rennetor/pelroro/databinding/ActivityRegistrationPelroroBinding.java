/*
 * Typed view access for the activity_registration_pelroro layout, obtained either by inflating
 * that layout or by wrapping a tree already inflated from it. The two deprecated overloads that
 * take a component call ViewDataBinding with this layout id, and the other overloads only delegate
 * to them with DataBindingUtil's default component. The concrete subclass is chosen from the
 * layout id and fills the final fields through the protected constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviEditText;

/**
 * Typed view handles for R.layout.activity_registration_pelroro, including a bottom navigation view
 * from the AHBottomNavigation library and a NestedScrollView. Fields are final and set once in the
 * constructor.
 */
public abstract class ActivityRegistrationPelroroBinding extends ViewDataBinding {
  @NonNull
  public final MaviEditText aetPelroroPhone;

  @NonNull
  public final ApTextView aptBtnSkipThisStep;

  /**
   * Typed as the library's AHBottomNavigation, so the layout must use that view class for this id
   * or the subclass's cast fails.
   */
  @NonNull
  public final AHBottomNavigation bottomNavigation2;

  @NonNull
  public final RelativeLayout btnPelroroResume;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDescriptions;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout rlBackContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes its views by position, so this parameter order must match its casts.
   */
  protected ActivityRegistrationPelroroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaviEditText aetPelroroPhone, ApTextView aptBtnSkipThisStep,
      AHBottomNavigation bottomNavigation2, RelativeLayout btnPelroroResume,
      LinearLayout llContainer, LinearLayout llDescriptions, NestedScrollView nsvScroll,
      RelativeLayout rlBackContainer, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetPelroroPhone = aetPelroroPhone;
    this.aptBtnSkipThisStep = aptBtnSkipThisStep;
    this.bottomNavigation2 = bottomNavigation2;
    this.btnPelroroResume = btnPelroroResume;
    this.llContainer = llContainer;
    this.llDescriptions = llDescriptions;
    this.nsvScroll = nsvScroll;
    this.rlBackContainer = rlBackContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRegistrationPelroroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationPelroroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root itself.
    return ViewDataBinding.<ActivityRegistrationPelroroBinding>inflateInternal(inflater, R.layout.activity_registration_pelroro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationPelroroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationPelroroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<ActivityRegistrationPelroroBinding>inflateInternal(inflater, R.layout.activity_registration_pelroro, null, false, component);
  }

  /**
   * For a view already inflated from activity_registration_pelroro, not for inflating a new one.
   */
  public static ActivityRegistrationPelroroBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationPelroroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type, and it succeeds
    // only for a view inflated from this layout.
    return (ActivityRegistrationPelroroBinding)bind(component, view, R.layout.activity_registration_pelroro);
  }
}
