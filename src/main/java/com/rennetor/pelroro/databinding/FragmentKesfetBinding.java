/*
 * Holds typed references to the sixteen views of the fragment_kesfet layout and exposes the static
 * factories for that layout. The views are ten LinearLayout containers, four RecyclerViews, a
 * NestedScrollView and a WebView. Each inflate overload ends in ViewDataBinding.inflateInternal,
 * and each bind overload ends in the ViewDataBinding.bind lookup keyed by layout id.
 * R.layout.fragment_kesfet fixes which layout is built or expected. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and a subclass fills the final fields once through
 * the protected constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

public abstract class FragmentKesfetBinding extends ViewDataBinding {
  public final LinearLayout llComponentContainer;

  public final LinearLayout llContainer;

  public final LinearLayout llExploreTags;

  public final LinearLayout llGroupSimpleBannerContainer;

  public final LinearLayout llGroupSimpleBannerContainerHorizontal;

  public final LinearLayout llGroupSimpleBannerContainerVertical;

  public final LinearLayout llRecentlyViewedSuggestionContainer;

  public final LinearLayout llSimpleBannerContainer;

  public final LinearLayout llSliderContainer;

  public final LinearLayout llSuggestionForYouContainer;

  public final NestedScrollView nsvScroll;

  public final RecyclerView rvExploreStories;

  public final RecyclerView rvInstagramImages;

  public final RecyclerView rvProductDetailSuggestion;

  public final RecyclerView rvRecentlyViewedSuggestion;

  public final WebView wvWebView;

  /**
   * Arguments are assigned in field order. Ten of them are LinearLayouts and four are
   * RecyclerViews, so a subclass that passes two containers in swapped places compiles but binds
   * each field to the other view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentKesfetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComponentContainer, LinearLayout llContainer, LinearLayout llExploreTags,
      LinearLayout llGroupSimpleBannerContainer,
      LinearLayout llGroupSimpleBannerContainerHorizontal,
      LinearLayout llGroupSimpleBannerContainerVertical,
      LinearLayout llRecentlyViewedSuggestionContainer, LinearLayout llSimpleBannerContainer,
      LinearLayout llSliderContainer, LinearLayout llSuggestionForYouContainer,
      NestedScrollView nsvScroll, RecyclerView rvExploreStories, RecyclerView rvInstagramImages,
      RecyclerView rvProductDetailSuggestion, RecyclerView rvRecentlyViewedSuggestion,
      WebView wvWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComponentContainer = llComponentContainer;
    this.llContainer = llContainer;
    this.llExploreTags = llExploreTags;
    this.llGroupSimpleBannerContainer = llGroupSimpleBannerContainer;
    this.llGroupSimpleBannerContainerHorizontal = llGroupSimpleBannerContainerHorizontal;
    this.llGroupSimpleBannerContainerVertical = llGroupSimpleBannerContainerVertical;
    this.llRecentlyViewedSuggestionContainer = llRecentlyViewedSuggestionContainer;
    this.llSimpleBannerContainer = llSimpleBannerContainer;
    this.llSliderContainer = llSliderContainer;
    this.llSuggestionForYouContainer = llSuggestionForYouContainer;
    this.nsvScroll = nsvScroll;
    this.rvExploreStories = rvExploreStories;
    this.rvInstagramImages = rvInstagramImages;
    this.rvProductDetailSuggestion = rvProductDetailSuggestion;
    this.rvRecentlyViewedSuggestion = rvRecentlyViewedSuggestion;
    this.wvWebView = wvWebView;
  }

  public static FragmentKesfetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on each call, so whatever DataBindingUtil holds at that moment
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKesfetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated layout is added to root; either way the returned
    // binding belongs to the layout's own root view.
    return ViewDataBinding.<FragmentKesfetBinding>inflateInternal(inflater, R.layout.fragment_kesfet, root, attachToRoot, component);
  }

  public static FragmentKesfetBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKesfetBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root's layout params are not resolved against a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentKesfetBinding>inflateInternal(inflater, R.layout.fragment_kesfet, null, false, component);
  }

  public static FragmentKesfetBinding bind(View view) {
    // Uses the default component, like the other overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKesfetBinding bind(View view, Object component) {
    // The lookup is keyed by R.layout.fragment_kesfet, so view must be the root of that layout;
    // the cast narrows the ViewDataBinding returned.
    return (FragmentKesfetBinding)bind(component, view, R.layout.fragment_kesfet);
  }
}
