/*
 * Binds the product_details_size_height_bottom_sheet layout: a LinearLayout root with twelve
 * required children, among them a Button, two RecyclerViews, a ProgressBar and a WebView. Both
 * inflate overloads create the tree and pass it to bind. bind looks up the twelve ids one after
 * another and builds the binding only after every lookup succeeds. The first absent view ends the
 * search and is named in a NullPointerException, so a layout that drops any of these ids fails at
 * bind time rather than at first use. Fields are public final and set once, so everyone holding a
 * binding shares the same view instances for its lifetime.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ProductDetailsSizeHeightBottomSheetBinding implements ViewBinding {
    /**
     * The root passed to bind, kept private and handed out only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAddToBasket;

    @NonNull
    public final LinearLayout llFindYourSize;

    @NonNull
    public final LinearLayout llFindYourSizeContainer;

    @NonNull
    public final LinearLayout llHeight;

    @NonNull
    public final LinearLayout llSize;

    /**
     * Found under the id not_product. Error messages use this camel-case field name instead of the
     * id.
     */
    @NonNull
    public final TextView notProduct;

    @NonNull
    public final ProgressBar pbFindYourSize;

    @NonNull
    public final RecyclerView rvChooseHeight;

    @NonNull
    public final RecyclerView rvChooseSize;

    @NonNull
    public final TextView tvChipSizeHeightValue;

    @NonNull
    public final TextView tvFindYourSize;

    /**
     * Typed as WebView, so the layout must declare a WebView or a subclass under this id; any
     * other type makes the assignment in bind fail with a ClassCastException.
     */
    @NonNull
    public final WebView wvFitAnalyticts;

    /**
     * Private: bind is the only caller and supplies the root plus the twelve checked views, in the
     * order the fields are declared.
     */
    private ProductDetailsSizeHeightBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddToBasket, @NonNull LinearLayout llFindYourSize, @NonNull LinearLayout llFindYourSizeContainer, @NonNull LinearLayout llHeight, @NonNull LinearLayout llSize, @NonNull TextView notProduct, @NonNull ProgressBar pbFindYourSize, @NonNull RecyclerView rvChooseHeight, @NonNull RecyclerView rvChooseSize, @NonNull TextView tvChipSizeHeightValue, @NonNull TextView tvFindYourSize, @NonNull WebView wvFitAnalyticts) {
        this.rootView = rootView;
        this.btnAddToBasket = btnAddToBasket;
        this.llFindYourSize = llFindYourSize;
        this.llFindYourSizeContainer = llFindYourSizeContainer;
        this.llHeight = llHeight;
        this.llSize = llSize;
        this.notProduct = notProduct;
        this.pbFindYourSize = pbFindYourSize;
        this.rvChooseHeight = rvChooseHeight;
        this.rvChooseSize = rvChooseSize;
        this.tvChipSizeHeightValue = tvChipSizeHeightValue;
        this.tvFindYourSize = tvFindYourSize;
        this.wvFitAnalyticts = wvFitAnalyticts;
    }

    /**
     * Returns the same LinearLayout that bind received, typed narrowly so callers can use
     * LinearLayout methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, with no parent, so the root carries no layout params from a container
     * until something adds it.
     */
    @NonNull
    public static ProductDetailsSizeHeightBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ProductDetailsSizeHeightBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. A non-null parent still supplies the
        // layout params, and the explicit addView below does the attaching, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.product_details_size_height_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, so the search stops at the first gap. For
     * example, if the layout lacks pbFindYourSize, the six lookups before it succeed, the five
     * after it never run, and the message is "Missing required view with ID: pbFindYourSize".
     */
    @NonNull
    public static ProductDetailsSizeHeightBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the field name of the first view not found. It is assigned on every path that
        // reaches the throw below, so it is never read unset.
        String missingId;
        Button btnAddToBasket = rootView.findViewById(R.id.btnAddToBasket);
        if (btnAddToBasket == null) {
            missingId = "btnAddToBasket";
        } else {
            LinearLayout llFindYourSize = rootView.findViewById(R.id.llFindYourSize);
            if (llFindYourSize == null) {
                missingId = "llFindYourSize";
            } else {
                LinearLayout llFindYourSizeContainer = rootView.findViewById(R.id.llFindYourSizeContainer);
                if (llFindYourSizeContainer == null) {
                    missingId = "llFindYourSizeContainer";
                } else {
                    LinearLayout llHeight = rootView.findViewById(R.id.llHeight);
                    if (llHeight == null) {
                        missingId = "llHeight";
                    } else {
                        LinearLayout llSize = rootView.findViewById(R.id.llSize);
                        if (llSize == null) {
                            missingId = "llSize";
                        } else {
                            // The resource id uses an underscore while the reported name is the
                            // field name, so search the layout for not_product when notProduct is
                            // reported missing.
                            TextView notProduct = rootView.findViewById(R.id.not_product);
                            if (notProduct == null) {
                                missingId = "notProduct";
                            } else {
                                ProgressBar pbFindYourSize = rootView.findViewById(R.id.pbFindYourSize);
                                if (pbFindYourSize == null) {
                                    missingId = "pbFindYourSize";
                                } else {
                                    RecyclerView rvChooseHeight = rootView.findViewById(R.id.rvChooseHeight);
                                    if (rvChooseHeight == null) {
                                        missingId = "rvChooseHeight";
                                    } else {
                                        RecyclerView rvChooseSize = rootView.findViewById(R.id.rvChooseSize);
                                        if (rvChooseSize == null) {
                                            missingId = "rvChooseSize";
                                        } else {
                                            TextView tvChipSizeHeightValue = rootView.findViewById(R.id.tvChipSizeHeightValue);
                                            if (tvChipSizeHeightValue == null) {
                                                missingId = "tvChipSizeHeightValue";
                                            } else {
                                                TextView tvFindYourSize = rootView.findViewById(R.id.tvFindYourSize);
                                                if (tvFindYourSize == null) {
                                                    missingId = "tvFindYourSize";
                                                } else {
                                                    WebView wvFitAnalyticts = rootView.findViewById(R.id.wvFitAnalyticts);
                                                    if (wvFitAnalyticts == null) {
                                                        missingId = "wvFitAnalyticts";
                                                    } else {
                                                        // Reached only when all twelve lookups found views.
                                                        // The cast assumes the root is a LinearLayout and
                                                        // throws a ClassCastException otherwise.
                                                        return new ProductDetailsSizeHeightBottomSheetBinding((LinearLayout) rootView, btnAddToBasket, llFindYourSize, llFindYourSizeContainer, llHeight, llSize, notProduct, pbFindYourSize, rvChooseHeight, rvChooseSize, tvChipSizeHeightValue, tvFindYourSize, wvFitAnalyticts);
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
        // Throwing here instead of returning null means a returned binding always has every field
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
