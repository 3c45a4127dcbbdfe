/*
 * Binds the product_info_item layout: a LinearLayout root and fifteen required children, which are
 * three ImageViews, four LinearLayouts, a RelativeLayout, a RecyclerView, four TextViews and two
 * WebViews. Both inflate overloads build the tree from the layout resource and pass its root to
 * bind. bind searches for each child in turn and constructs the binding only after all fifteen are
 * found; the first absent one ends the search and is reported by field name in a
 * NullPointerException. The finished object stores the root and children in final fields, so
 * repeated access costs no further searching.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ProductInfoItemBinding implements ViewBinding {
    /**
     * Kept private. It is exposed through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are set once in the constructor from lookups bind has already checked, so
     * none is null on a built binding.
     */
    @NonNull
    public final ImageView ivHigh;

    @NonNull
    public final ImageView ivLow;

    @NonNull
    public final ImageView ivMedium;

    @NonNull
    public final LinearLayout llFabricDefinitionProductInfo;

    @NonNull
    public final LinearLayout llFlexibilityProductInfo;

    @NonNull
    public final LinearLayout llModelMeasurementsProductInfo;

    @NonNull
    public final LinearLayout llProductFeatures;

    /**
     * A RelativeLayout inside the tree, distinct from the root. bind finds it by id like the other
     * children.
     */
    @NonNull
    public final RelativeLayout rlProductItem;

    /**
     * Typed as RecyclerView, so the layout must declare a RecyclerView or a subclass under this
     * id, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final RecyclerView rvDetailBadgeList;

    @NonNull
    public final TextView tvMeasurements;

    @NonNull
    public final TextView tvModelMeasurements;

    @NonNull
    public final TextView tvProductCode;

    @NonNull
    public final TextView tvProductInfo;

    /**
     * The two WebView fields are also looked up by id and are required like every other child; a
     * layout without either one cannot be bound.
     */
    @NonNull
    public final WebView wbFabricDefinitionProductInfo;

    @NonNull
    public final WebView wbFullDescription;

    /**
     * Private and called only from bind, which passes the root followed by the fifteen checked
     * views in field declaration order.
     */
    private ProductInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHigh, @NonNull ImageView ivLow, @NonNull ImageView ivMedium, @NonNull LinearLayout llFabricDefinitionProductInfo, @NonNull LinearLayout llFlexibilityProductInfo, @NonNull LinearLayout llModelMeasurementsProductInfo, @NonNull LinearLayout llProductFeatures, @NonNull RelativeLayout rlProductItem, @NonNull RecyclerView rvDetailBadgeList, @NonNull TextView tvMeasurements, @NonNull TextView tvModelMeasurements, @NonNull TextView tvProductCode, @NonNull TextView tvProductInfo, @NonNull WebView wbFabricDefinitionProductInfo, @NonNull WebView wbFullDescription) {
        this.rootView = rootView;
        this.ivHigh = ivHigh;
        this.ivLow = ivLow;
        this.ivMedium = ivMedium;
        this.llFabricDefinitionProductInfo = llFabricDefinitionProductInfo;
        this.llFlexibilityProductInfo = llFlexibilityProductInfo;
        this.llModelMeasurementsProductInfo = llModelMeasurementsProductInfo;
        this.llProductFeatures = llProductFeatures;
        this.rlProductItem = rlProductItem;
        this.rvDetailBadgeList = rvDetailBadgeList;
        this.tvMeasurements = tvMeasurements;
        this.tvModelMeasurements = tvModelMeasurements;
        this.tvProductCode = tvProductCode;
        this.tvProductInfo = tvProductInfo;
        this.wbFabricDefinitionProductInfo = wbFabricDefinitionProductInfo;
        this.wbFullDescription = wbFullDescription;
    }

    /**
     * Returns the root that bind was given, with the LinearLayout return type so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so no layout params from a container are
     * applied to the root.
     */
    @NonNull
    public static ProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ProductInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A given parent still supplies the root's
        // layout params, and addView below attaches the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.product_info_item, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView, so a
        // parent is required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs fifteen findViewById searches, each over the root's subtree and each nested in the
     * success of the previous one. For example, if only wbFullDescription is missing, the fourteen
     * earlier searches all run before the throw reports "Missing required view with ID:
     * wbFullDescription". Keeping the returned binding avoids repeating these searches.
     */
    @NonNull
    public static ProductInfoItemBinding bind(@NonNull View rootView) {
        // Assigned by the first null check that fails, then read only in the throw at the end.
        String missingId;
        ImageView ivHigh = rootView.findViewById(R.id.ivHigh);
        if (ivHigh == null) {
            missingId = "ivHigh";
        } else {
            ImageView ivLow = rootView.findViewById(R.id.ivLow);
            if (ivLow == null) {
                missingId = "ivLow";
            } else {
                ImageView ivMedium = rootView.findViewById(R.id.ivMedium);
                if (ivMedium == null) {
                    missingId = "ivMedium";
                } else {
                    LinearLayout llFabricDefinitionProductInfo = rootView.findViewById(R.id.llFabricDefinitionProductInfo);
                    if (llFabricDefinitionProductInfo == null) {
                        missingId = "llFabricDefinitionProductInfo";
                    } else {
                        LinearLayout llFlexibilityProductInfo = rootView.findViewById(R.id.llFlexibilityProductInfo);
                        if (llFlexibilityProductInfo == null) {
                            missingId = "llFlexibilityProductInfo";
                        } else {
                            LinearLayout llModelMeasurementsProductInfo = rootView.findViewById(R.id.llModelMeasurementsProductInfo);
                            if (llModelMeasurementsProductInfo == null) {
                                missingId = "llModelMeasurementsProductInfo";
                            } else {
                                LinearLayout llProductFeatures = rootView.findViewById(R.id.llProductFeatures);
                                if (llProductFeatures == null) {
                                    missingId = "llProductFeatures";
                                } else {
                                    // Looked up by id like the other children; it is not the root,
                                    // which reaches bind already typed as a View.
                                    RelativeLayout rlProductItem = rootView.findViewById(R.id.rlProductItem);
                                    if (rlProductItem == null) {
                                        missingId = "rlProductItem";
                                    } else {
                                        RecyclerView rvDetailBadgeList = rootView.findViewById(R.id.rvDetailBadgeList);
                                        if (rvDetailBadgeList == null) {
                                            missingId = "rvDetailBadgeList";
                                        } else {
                                            TextView tvMeasurements = rootView.findViewById(R.id.tvMeasurements);
                                            if (tvMeasurements == null) {
                                                missingId = "tvMeasurements";
                                            } else {
                                                TextView tvModelMeasurements = rootView.findViewById(R.id.tvModelMeasurements);
                                                if (tvModelMeasurements == null) {
                                                    missingId = "tvModelMeasurements";
                                                } else {
                                                    TextView tvProductCode = rootView.findViewById(R.id.tvProductCode);
                                                    if (tvProductCode == null) {
                                                        missingId = "tvProductCode";
                                                    } else {
                                                        TextView tvProductInfo = rootView.findViewById(R.id.tvProductInfo);
                                                        if (tvProductInfo == null) {
                                                            missingId = "tvProductInfo";
                                                        } else {
                                                            WebView wbFabricDefinitionProductInfo = rootView.findViewById(R.id.wbFabricDefinitionProductInfo);
                                                            if (wbFabricDefinitionProductInfo == null) {
                                                                missingId = "wbFabricDefinitionProductInfo";
                                                            } else {
                                                                WebView wbFullDescription = rootView.findViewById(R.id.wbFullDescription);
                                                                if (wbFullDescription == null) {
                                                                    missingId = "wbFullDescription";
                                                                } else {
                                                                    // Reached only after every lookup succeeds. The cast
                                                                    // needs the root to be a LinearLayout and throws a
                                                                    // ClassCastException otherwise.
                                                                    return new ProductInfoItemBinding((LinearLayout) rootView, ivHigh, ivLow, ivMedium, llFabricDefinitionProductInfo, llFlexibilityProductInfo, llModelMeasurementsProductInfo, llProductFeatures, rlProductItem, rvDetailBadgeList, tvMeasurements, tvModelMeasurements, tvProductCode, tvProductInfo, wbFabricDefinitionProductInfo, wbFullDescription);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Ensures a binding is never returned with any field left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
