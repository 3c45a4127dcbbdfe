/*
 * Declares the view fields of the previous-orders screen's binding and the static factories that
 * create it for the activity_previous_orders layout. A concrete subclass fills the fields through
 * the protected constructor. Callers get an instance either by inflating the layout or by binding
 * to a view that is already inflated. Each non-deprecated factory forwards to its deprecated
 * overload with DataBindingUtil.getDefaultComponent() as the component. As a result, every
 * creation path goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public abstract class ActivityPreviousOrdersBinding extends ViewDataBinding {

    public final TextView allTopButton;

    public final View allTopView;

    public final ApTextView aptBasketEmptyWarning;

    public final RelativeLayout bar;

    public final RelativeLayout btnGoShopping;

    public final RelativeLayout ivBackButtonFromPreviousOrdersPage;

    public final TextView returnTopButton;

    public final View returnTopView;

    public final RelativeLayout rlEmptyOrderContainer;

    public final RelativeLayout rlNoReturnContainer;

    public final RecyclerView rvPreviousOrders;

    public final RelativeLayout topBarContainer;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The views are stored as given, so the
     * argument order must match the subclass's call exactly.
     */
    protected ActivityPreviousOrdersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView allTopButton, View allTopView,
            ApTextView aptBasketEmptyWarning, RelativeLayout bar, RelativeLayout btnGoShopping,
            RelativeLayout ivBackButtonFromPreviousOrdersPage, TextView returnTopButton,
            View returnTopView, RelativeLayout rlEmptyOrderContainer, RelativeLayout rlNoReturnContainer,
            RecyclerView rvPreviousOrders, RelativeLayout topBarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTopButton = allTopButton;
        this.allTopView = allTopView;
        this.aptBasketEmptyWarning = aptBasketEmptyWarning;
        this.bar = bar;
        this.btnGoShopping = btnGoShopping;
        this.ivBackButtonFromPreviousOrdersPage = ivBackButtonFromPreviousOrdersPage;
        this.returnTopButton = returnTopButton;
        this.returnTopView = returnTopView;
        this.rlEmptyOrderContainer = rlEmptyOrderContainer;
        this.rlNoReturnContainer = rlNoReturnContainer;
        this.rvPreviousOrders = rvPreviousOrders;
        this.topBarContainer = topBarContainer;
    }

    @NonNull
    public static ActivityPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged, so the inflated tree is added to root only
        // when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload produces a binding for
        // activity_previous_orders, whatever component is supplied.
        return ViewDataBinding.<ActivityPreviousOrdersBinding>inflateInternal(inflater, R.layout.activity_previous_orders, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ActivityPreviousOrdersBinding>inflateInternal(inflater, R.layout.activity_previous_orders, null, false, component);
    }

    public static ActivityPreviousOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviousOrdersBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of the generic bind is cast to this type. view is expected to be the root of
        // an activity_previous_orders tree, and the layout id is passed so the generic bind can
        // look up the matching binding.
        return (ActivityPreviousOrdersBinding)bind(component, view, R.layout.activity_previous_orders);
    }
}
