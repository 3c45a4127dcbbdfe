/*
 * Holds typed references to the twelve views of the fragment_home_page layout and provides the
 * static entry points that create a binding for it or attach one to an existing view. Every
 * inflate and bind overload ends in ViewDataBinding: inflate goes through inflateInternal with
 * R.layout.fragment_home_page, and bind goes through the lookup keyed by that same layout id. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views once through the protected constructor, and the fields are final, so
 * they are never reassigned.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  public final ApTextView aptSearchText;

  public final ImageView ivCameraIcon;

  public final ImageView ivMicIcon;

  public final ImageView ivSearch;

  public final LinearLayout llImageContainers;

  public final LinearLayout llRecentlyViewedSuggestionContainer;

  public final LinearLayout llSuggestionForYouContainer;

  public final RelativeLayout rlBtnSearch;

  public final RecyclerView rvHomePageComponent;

  public final RecyclerView rvProductDetailSuggestion;

  public final RecyclerView rvRecentlyViewedSuggestion;

  public final SearchView svSearchView;

  /**
   * Arguments are assigned in the same order as the fields. Three ImageViews, three LinearLayouts
   * and three RecyclerViews share types, so a subclass that passes two same-typed views in swapped
   * places still compiles but binds each field to the other view. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptSearchText, ImageView ivCameraIcon, ImageView ivMicIcon, ImageView ivSearch,
      LinearLayout llImageContainers, LinearLayout llRecentlyViewedSuggestionContainer,
      LinearLayout llSuggestionForYouContainer, RelativeLayout rlBtnSearch,
      RecyclerView rvHomePageComponent, RecyclerView rvProductDetailSuggestion,
      RecyclerView rvRecentlyViewedSuggestion, SearchView svSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptSearchText = aptSearchText;
    this.ivCameraIcon = ivCameraIcon;
    this.ivMicIcon = ivMicIcon;
    this.ivSearch = ivSearch;
    this.llImageContainers = llImageContainers;
    this.llRecentlyViewedSuggestionContainer = llRecentlyViewedSuggestionContainer;
    this.llSuggestionForYouContainer = llSuggestionForYouContainer;
    this.rlBtnSearch = rlBtnSearch;
    this.rvHomePageComponent = rvHomePageComponent;
    this.rvProductDetailSuggestion = rvProductDetailSuggestion;
    this.rvRecentlyViewedSuggestion = rvRecentlyViewedSuggestion;
    this.svSearchView = svSearchView;
  }

  public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reads the default component at call time and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_home_page under root and returns the binding for
    // the layout's root view; attachToRoot decides whether that view is also added to root.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  public static FragmentHomePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the root view comes back unattached, and its layout params are not
    // resolved against any container until the caller adds it to one.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(View view, Object component) {
    // The lookup is keyed by R.layout.fragment_home_page, so view must be the root of that layout;
    // the cast narrows the ViewDataBinding it returns to this type.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
