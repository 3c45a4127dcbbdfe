/*
 * Base binding for the tutorial layout, exposing its ViewPager as vpTutorial. Each static inflate
 * overload ends in inflateInternal with R.layout.activity_new_tutorial, and each bind overload
 * passes that same layout id to ViewDataBinding.bind. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennetor.pelroro.R;

public abstract class ActivityNewTutorialBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager vpTutorial;

  protected ActivityNewTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so the ViewPager reference lasts for the life of the
    // binding.
    this.vpTutorial = vpTutorial;
  }

  @NonNull
  public static ActivityNewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tutorial layout and returns its binding. The root is attached
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewTutorialBinding>inflateInternal(inflater, R.layout.activity_new_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityNewTutorialBinding>inflateInternal(inflater, R.layout.activity_new_tutorial, null, false, component);
  }

  public static ActivityNewTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_new_tutorial, since that
    // layout id is what is passed for the lookup.
    return (ActivityNewTutorialBinding)bind(component, view, R.layout.activity_new_tutorial);
  }
}
