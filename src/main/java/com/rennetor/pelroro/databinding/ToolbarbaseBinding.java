/*
 * Declares the typed fields for the thirteen views of the toolbarbase layout, on top of the
 * data-binding base class. Its static inflate and bind methods return instances of the concrete
 * subclass. The inflate overloads route to ViewDataBinding.inflateInternal with the layout ID,
 * using the default DataBindingComponent when none is given. The bind overloads route to
 * ViewDataBinding.bind with the same ID. The subclass constructor assigns every field once, and
 * the fields never change afterward.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public abstract class ToolbarbaseBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptLeftSearchTitle;

  @NonNull
  public final TextView aptMidTitle;

  @NonNull
  public final ImageView ivBasketIcon;

  @NonNull
  public final ImageView ivFavoritesIcon;

  @NonNull
  public final ImageView ivLeftBackIcon;

  @NonNull
  public final ImageView ivLeftMenuButton;

  @NonNull
  public final ImageView ivMidMaviIcon;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final RelativeLayout ivProfile;

  @NonNull
  public final RelativeLayout ivStoreIcon;

  @NonNull
  public final RelativeLayout rlFavorites;

  /**
   * The AppBarLayout that ToolbarbaseBindingImpl fills from binding slot 0, which is the layout
   * root itself.
   */
  @NonNull
  public final AppBarLayout toolbarbase;

  @NonNull
  public final TextView tvFavoriteBadge;

  /**
   * The three leading arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the binding tracks, and ToolbarbaseBindingImpl passes 0.
   */
  protected ToolbarbaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptLeftSearchTitle, TextView aptMidTitle, ImageView ivBasketIcon,
      ImageView ivFavoritesIcon, ImageView ivLeftBackIcon, ImageView ivLeftMenuButton,
      ImageView ivMidMaviIcon, ImageView ivNotificationIcon, RelativeLayout ivProfile,
      RelativeLayout ivStoreIcon, RelativeLayout rlFavorites, AppBarLayout toolbarbase,
      TextView tvFavoriteBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptLeftSearchTitle = aptLeftSearchTitle;
    this.aptMidTitle = aptMidTitle;
    this.ivBasketIcon = ivBasketIcon;
    this.ivFavoritesIcon = ivFavoritesIcon;
    this.ivLeftBackIcon = ivLeftBackIcon;
    this.ivLeftMenuButton = ivLeftMenuButton;
    this.ivMidMaviIcon = ivMidMaviIcon;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivProfile = ivProfile;
    this.ivStoreIcon = ivStoreIcon;
    this.rlFavorites = rlFavorites;
    this.toolbarbase = toolbarbase;
    this.tvFavoriteBadge = tvFavoriteBadge;
  }

  @NonNull
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without a custom component do not
    // need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.toolbarbase into root according to attachToRoot and
    // returns the binding created for the resulting view.
    return ViewDataBinding.<ToolbarbaseBinding>inflateInternal(inflater, R.layout.toolbarbase, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the three-argument form is not used, so the deprecated
    // overload below decides how the view is inflated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the toolbar is inflated detached, with no layout params
    // from a container.
    return ViewDataBinding.<ToolbarbaseBinding>inflateInternal(inflater, R.layout.toolbarbase, null, false, component);
  }

  public static ToolbarbaseBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the deprecated overload that does the mapping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarbaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the layout ID and casts its result. The cast requires
    // the view to have been laid out from R.layout.toolbarbase.
    return (ToolbarbaseBinding)bind(component, view, R.layout.toolbarbase);
  }
}
