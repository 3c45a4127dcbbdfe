/*
 * Keeps direct references to the two identified views of the activity_secure3d layout, a
 * RelativeLayout and a WebView. Its static factories either inflate that layout or bind a root
 * that is already inflated. Every factory ends in ViewDataBinding, which builds the concrete
 * subclass and hands the views to the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public abstract class ActivitySecure3dBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlBackButtonFrom3D;

    @NonNull
    public final WebView wvWebView;

    /**
     * Only a subclass can call this. _localFieldCount is the number of observable fields that
     * subclass tracks, and both views are stored once and never reassigned.
     */
    protected ActivitySecure3dBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlBackButtonFrom3D, WebView wvWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBackButtonFrom3D = rlBackButtonFrom3D;
        this.wvWebView = wvWebView;
    }

    public static ActivitySecure3dBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_secure3d for parent. When attachToParent is true the new hierarchy is also
     * added to parent; otherwise parent only supplies the root's layout parameters.
     */
    @Deprecated
    public static ActivitySecure3dBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_secure3d, parent, attachToParent, component);
    }

    public static ActivitySecure3dBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root's XML layout parameters are not resolved and nothing is
     * attached.
     */
    @Deprecated
    public static ActivitySecure3dBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_secure3d, null, false, component);
    }

    public static ActivitySecure3dBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_secure3d layout, and the base result is
     * cast to this type.
     */
    @Deprecated
    public static ActivitySecure3dBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySecure3dBinding) bind(component, view, R.layout.activity_secure3d);
    }
}
