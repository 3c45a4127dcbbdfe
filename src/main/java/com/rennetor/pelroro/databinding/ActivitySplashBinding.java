/*
 * Gives typed access to the two id-bearing ImageView views of activity_splash, ivMaviLogo and
 * splashImage. The inflate overloads build the tree from R.layout.activity_splash, and bind wraps
 * a tree that was already inflated. Both go through ViewDataBinding and return this type. A
 * subclass passes the two views to the protected constructor, which stores them in final fields.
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
import android.widget.ImageView;

/**
 * Abstract data binding of activity_splash; its Impl fills the views.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaviLogo;

  @NonNull
  public final ImageView splashImage;

  /**
   * Expects ivMaviLogo first and splashImage second.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMaviLogo,
      ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaviLogo = ivMaviLogo;
    this.splashImage = splashImage;
  }

  /**
   * Uses the default component. Attaches the tree to root only when attachToRoot is true and root
   * is non-null.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the component through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_splash.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's result to this class.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
