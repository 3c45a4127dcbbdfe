/*
 * Holds the views of the carousel component layout as six public final fields: a title, a
 * ViewPager, a single image, two navigation containers and a back-button RelativeLayout. A
 * subclass fills them through the protected constructor. Screen code obtains an instance from the
 * static inflate or bind methods, which pass R.layout.activity_carousel_component to
 * ViewDataBinding's helpers. The fields are never reassigned, so references taken from them stay
 * valid for the binding's lifetime.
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
import androidx.viewpager.widget.ViewPager;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Abstract, so callers work with the subclass instance returned by inflate or bind.
 */
public abstract class ActivityCarouselComponentBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptCategoryDetailTitle;

  /**
   * Uses the AndroidX ViewPager, so the screen code must set an AndroidX PagerAdapter on it.
   */
  @NonNull
  public final ViewPager detailPager;

  @NonNull
  public final ImageView ivCarouselSingleItem;

  @NonNull
  public final LinearLayout llNavigationItemFirstDetailContainer;

  @NonNull
  public final LinearLayout llNavigationItemSecondDetailContainer;

  /**
   * The only RelativeLayout field. The subclass must cast its slot to RelativeLayout to match this
   * type.
   */
  @NonNull
  public final RelativeLayout rlBackButtonFromFilterDetailActivity;

  /**
   * Views are assigned by position. Changing the parameter order without changing the subclass's
   * cast list in step would bind the wrong view, or throw ClassCastException when the types
   * differ. _localFieldCount goes to ViewDataBinding to size its observed-field table.
   */
  protected ActivityCarouselComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView aptCategoryDetailTitle, ViewPager detailPager,
      ImageView ivCarouselSingleItem, LinearLayout llNavigationItemFirstDetailContainer,
      LinearLayout llNavigationItemSecondDetailContainer,
      RelativeLayout rlBackButtonFromFilterDetailActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptCategoryDetailTitle = aptCategoryDetailTitle;
    this.detailPager = detailPager;
    this.ivCarouselSingleItem = ivCarouselSingleItem;
    this.llNavigationItemFirstDetailContainer = llNavigationItemFirstDetailContainer;
    this.llNavigationItemSecondDetailContainer = llNavigationItemSecondDetailContainer;
    this.rlBackButtonFromFilterDetailActivity = rlBackButtonFromFilterDetailActivity;
  }

  public static ActivityCarouselComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarouselComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the carousel layout and returns the binding already typed to this
    // class.
    return ViewDataBinding.<ActivityCarouselComponentBinding>inflateInternal(inflater, R.layout.activity_carousel_component, root, attachToRoot, component);
  }

  public static ActivityCarouselComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarouselComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give the same detached tree as the one-argument overload, with
    // a caller-chosen component.
    return ViewDataBinding.<ActivityCarouselComponentBinding>inflateInternal(inflater, R.layout.activity_carousel_component, null, false, component);
  }

  public static ActivityCarouselComponentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarouselComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup result is cast to this class, so the view must be the root of an
    // activity_carousel_component layout.
    return (ActivityCarouselComponentBinding)bind(component, view, R.layout.activity_carousel_component);
  }
}
