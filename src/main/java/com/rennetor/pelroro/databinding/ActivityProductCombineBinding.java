/*
 * Declares the view fields and the static factories of the product-combine screen's binding for
 * the activity_product_combine layout. A subclass supplies the four views through the protected
 * constructor. Callers obtain an instance by inflating the layout or by binding to an existing
 * view. The non-deprecated factories forward to their deprecated overloads with the default
 * component, so all paths reach inflateInternal or bind with the same layout id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

public abstract class ActivityProductCombineBinding extends ViewDataBinding {

    public final ImageView ivCloseProductCombineSelectionButton;

    public final LinearLayout llSimilarProductsContainer;

    public final RecyclerView rvSimilarProducts;

    public final TextView tvTitle;

    /**
     * The four views are stored exactly as passed; the subclass is responsible for matching them
     * to the right ids.
     */
    protected ActivityProductCombineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCloseProductCombineSelectionButton,
            LinearLayout llSimilarProductsContainer, RecyclerView rvSimilarProducts,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseProductCombineSelectionButton = ivCloseProductCombineSelectionButton;
        this.llSimilarProductsContainer = llSimilarProductsContainer;
        this.rvSimilarProducts = rvSimilarProducts;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityProductCombineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductCombineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot goes straight through, so the new tree joins root only when it is true.
        return ViewDataBinding.<ActivityProductCombineBinding>inflateInternal(inflater, R.layout.activity_product_combine, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductCombineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the caller adds the
        // root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductCombineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityProductCombineBinding>inflateInternal(inflater, R.layout.activity_product_combine, null, false, component);
    }

    public static ActivityProductCombineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductCombineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The generic bind is told the layout id, and its result is cast to this type, so view
        // should be the root of an activity_product_combine tree.
        return (ActivityProductCombineBinding)bind(component, view, R.layout.activity_product_combine);
    }
}
