/*
 * Keeps typed references to the 21 identified views of the activity_select_size layout: text
 * views, images, containers, a progress bar, two RecyclerViews and a WebView. Static factories
 * either inflate that layout or bind an existing root, and each one passes through
 * ViewDataBinding, which creates the concrete subclass and fills these fields through the
 * protected constructor. Callers read the public fields directly after construction. The binding
 * holds no data of its own.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public abstract class ActivitySelectSizeBinding extends ViewDataBinding {

    /**
     * Like every field here, it is final, set once in the constructor and annotated non-null, so
     * it is only reliable once a factory has returned.
     */
    @NonNull
    public final ApTextView aptProductCertainPrice;

    @NonNull
    public final ApTextView aptProductFirstPrice;

    @NonNull
    public final ApTextView aptProductFit;

    @NonNull
    public final ApTextView aptProductLastPrice;

    @NonNull
    public final ApTextView aptProductName;

    @NonNull
    public final ImageView ivCloseSizeSelectionButton;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final LinearLayout llFindYourSizeContainer;

    @NonNull
    public final LinearLayout llLengthSelectionContainer;

    @NonNull
    public final LinearLayout llProductDetail;

    @NonNull
    public final LinearLayout llSizeSelectionContainer;

    @NonNull
    public final LinearLayout llStandardSizeContainer;

    @NonNull
    public final LinearLayout llStandrdSize;

    /**
     * Comes from the layout id not_product, the one snake_case id in this layout; the subclass
     * passes slot 19 here.
     */
    @NonNull
    public final ApTextView notProduct;

    @NonNull
    public final ProgressBar pbFindYourSize;

    @NonNull
    public final RelativeLayout rlContinue;

    @NonNull
    public final RecyclerView rvSelectLength;

    @NonNull
    public final RecyclerView rvSelectSize;

    @NonNull
    public final ApTextView tvFindYourSize;

    @NonNull
    public final ApTextView tvSizeName;

    @NonNull
    public final WebView wvFitAnalyticts;

    /**
     * The parameters follow the field names in alphabetical order, not the layout order. For
     * example, aptProductCertainPrice comes first although the subclass maps it to slot 7. Eight
     * arguments are ApTextView, so swapping two of them still compiles and silently wires the
     * wrong view.
     */
    protected ActivitySelectSizeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ApTextView aptProductCertainPrice,
            ApTextView aptProductFirstPrice, ApTextView aptProductFit,
            ApTextView aptProductLastPrice, ApTextView aptProductName,
            ImageView ivCloseSizeSelectionButton, ImageView ivProductImage,
            LinearLayout llFindYourSizeContainer, LinearLayout llLengthSelectionContainer,
            LinearLayout llProductDetail, LinearLayout llSizeSelectionContainer,
            LinearLayout llStandardSizeContainer, LinearLayout llStandrdSize,
            ApTextView notProduct, ProgressBar pbFindYourSize, RelativeLayout rlContinue,
            RecyclerView rvSelectLength, RecyclerView rvSelectSize, ApTextView tvFindYourSize,
            ApTextView tvSizeName, WebView wvFitAnalyticts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aptProductCertainPrice = aptProductCertainPrice;
        this.aptProductFirstPrice = aptProductFirstPrice;
        this.aptProductFit = aptProductFit;
        this.aptProductLastPrice = aptProductLastPrice;
        this.aptProductName = aptProductName;
        this.ivCloseSizeSelectionButton = ivCloseSizeSelectionButton;
        this.ivProductImage = ivProductImage;
        this.llFindYourSizeContainer = llFindYourSizeContainer;
        this.llLengthSelectionContainer = llLengthSelectionContainer;
        this.llProductDetail = llProductDetail;
        this.llSizeSelectionContainer = llSizeSelectionContainer;
        this.llStandardSizeContainer = llStandardSizeContainer;
        this.llStandrdSize = llStandrdSize;
        this.notProduct = notProduct;
        this.pbFindYourSize = pbFindYourSize;
        this.rlContinue = rlContinue;
        this.rvSelectLength = rvSelectLength;
        this.rvSelectSize = rvSelectSize;
        this.tvFindYourSize = tvFindYourSize;
        this.tvSizeName = tvSizeName;
        this.wvFitAnalyticts = wvFitAnalyticts;
    }

    /**
     * The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
     * may be null.
     */
    public static ActivitySelectSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_select_size for parent and adds it only when attachToParent is true.
     * Without attaching, parent still resolves the root's layout parameters.
     */
    @Deprecated
    public static ActivitySelectSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_size, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are dropped and the caller must
     * attach the returned root itself.
     */
    public static ActivitySelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_size, null, false, component);
    }

    public static ActivitySelectSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_select_size layout, and the base result is
     * cast to this type.
     */
    @Deprecated
    public static ActivitySelectSizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectSizeBinding) bind(component, view, R.layout.activity_select_size);
    }
}
