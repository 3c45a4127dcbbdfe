/*
 * Holds the nine references of the activity_main layout and offers static factories that inflate
 * that layout or bind to an existing root. The references are a DrawerLayout, a NavigationView, a
 * FrameLayout, four LinearLayouts, an AHBottomNavigation and a ToolbarbaseBinding. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with R.layout.activity_main.
 * A subclass maps the tree and passes the nine references to the protected constructor, which
 * stores each once in a final field.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.navigation.NavigationView;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

/**
 * Abstract data binding of activity_main; its Impl fills the views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNavigation2;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llNavigationItemContainer;

  @NonNull
  public final LinearLayout llNavigationItemFirstDetailContainer;

  @NonNull
  public final LinearLayout llNavigationItemSecondDetailContainer;

  @NonNull
  public final LinearLayout llNavigationItemTextContainer;

  @NonNull
  public final NavigationView nvView;

  /**
   * Unlike the other eight fields, this is a ToolbarbaseBinding rather than a view, so the views
   * it covers are reached through that object.
   */
  @NonNull
  public final ToolbarbaseBinding toolbarMainActivity;

  /**
   * Called only from a subclass; the nine arguments must follow field order, and the four
   * LinearLayout parameters share one type, so swapping two would compile and bind the wrong
   * container.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNavigation2,
      DrawerLayout drawerLayout,
      FrameLayout flContainer,
      LinearLayout llNavigationItemContainer,
      LinearLayout llNavigationItemFirstDetailContainer,
      LinearLayout llNavigationItemSecondDetailContainer,
      LinearLayout llNavigationItemTextContainer,
      NavigationView nvView,
      ToolbarbaseBinding toolbarMainActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation2 = bottomNavigation2;
    this.drawerLayout = drawerLayout;
    this.flContainer = flContainer;
    this.llNavigationItemContainer = llNavigationItemContainer;
    this.llNavigationItemFirstDetailContainer = llNavigationItemFirstDetailContainer;
    this.llNavigationItemSecondDetailContainer = llNavigationItemSecondDetailContainer;
    this.llNavigationItemTextContainer = llNavigationItemTextContainer;
    this.nvView = nvView;
    this.toolbarMainActivity = toolbarMainActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need only an inflater, a parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null the inflated tree is added to root; otherwise
    // root, if any, only provides layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
