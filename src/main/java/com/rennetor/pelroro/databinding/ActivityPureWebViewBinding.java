/*
 * Gives typed access to the three identified views of activity_pure_web_view: a back-button
 * container, an icon image and a WebView. The static inflate and bind factories hand the work to
 * ViewDataBinding with that layout id. Overloads without a component supply DataBindingUtil's
 * default, and overloads without a parent inflate the tree detached.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public abstract class ActivityPureWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMidMaviIcon;

  @NonNull
  public final RelativeLayout rlBackButtonFromWebViewActivity;

  /**
   * This class only stores the reference and configures nothing on the WebView.
   */
  @NonNull
  public final WebView wvWebView;

  /**
   * Views arrive in field-name order, not in the subclass's slot order, and the subclass must pass
   * them by position in exactly this order.
   */
  protected ActivityPureWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMidMaviIcon, RelativeLayout rlBackButtonFromWebViewActivity, WebView wvWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMidMaviIcon = ivMidMaviIcon;
    this.rlBackButtonFromWebViewActivity = rlBackButtonFromWebViewActivity;
    this.wvWebView = wvWebView;
  }

  @NonNull
  public static ActivityPureWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPureWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the type argument must agree, or the mismatch surfaces as a
    // ClassCastException at the caller.
    return ViewDataBinding.<ActivityPureWebViewBinding>inflateInternal(inflater, R.layout.activity_pure_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPureWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPureWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without resolved layout
    // parameters.
    return ViewDataBinding.<ActivityPureWebViewBinding>inflateInternal(inflater, R.layout.activity_pure_web_view, null, false, component);
  }

  public static ActivityPureWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPureWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from this layout, and the cast relies on the view actually belonging
    // to it.
    return (ActivityPureWebViewBinding)bind(component, view, R.layout.activity_pure_web_view);
  }
}
