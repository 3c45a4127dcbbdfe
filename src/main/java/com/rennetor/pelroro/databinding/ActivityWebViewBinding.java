/*
 * Declares the data binding that exposes an ImageView, a RelativeLayout and a WebView as final
 * fields filled by a subclass constructor. The inflate and bind overloads all pass the
 * activity_web_view layout id to ViewDataBinding. Those without a component argument use
 * DataBindingUtil's default component, and the deprecated ones accept one directly.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Abstract data binding of activity_web_view; its Impl fills the views.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMidMaviIcon;

  @NonNull
  public final RelativeLayout rlBackButtonFromWebViewActivity;

  @NonNull
  public final WebView wvWebView;

  /**
   * Subclass-only; the three views must already be found, and _localFieldCount is handed to the
   * base class unchanged.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMidMaviIcon,
      RelativeLayout rlBackButtonFromWebViewActivity,
      WebView wvWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMidMaviIcon = ivMidMaviIcon;
    this.rlBackButtonFromWebViewActivity = rlBackButtonFromWebViewActivity;
    this.wvWebView = wvWebView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root can still
    // shape its layout params.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is unattached.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding.bind's result to this type for the given view and layout.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
