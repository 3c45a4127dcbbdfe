/*
 * Binds the product list screen. bind looks up each required view, searching the toolbar views
 * inside the toolbar include and each banner's message inside its own banner. It then groups them
 * into the Toolbar, Content and Banner holders and the flat fields. inflate creates the tree and
 * calls bind, and the first missing view stops binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/**
 * The product list screen (product_list): its toolbar with the filter and sort buttons, the
 * product grid, the empty-result text, the cart and favourite banners and the recommendation and
 * recently viewed rows.
 */
public final class ProductListBinding implements ViewBinding {
    /** The app bar include (layout_product_list_appbar). */
    public static final class Toolbar {
        /**
         * Filled only by bind, from views searched inside the toolbar include rather than across
         * the whole screen.
         */
        public final RelativeLayout toolbarContainer;
        public final ImageView ivBack;
        public final TextView tvTitle;

        Toolbar(RelativeLayout toolbarContainer, ImageView ivBack, TextView tvTitle) {
            this.toolbarContainer = toolbarContainer;
            this.ivBack = ivBack;
            this.tvTitle = tvTitle;
        }
    }

    /** The list include (layout_product_list_filter_and_recyclerview). */
    public static final class Content {
        public final RecyclerView rvProductList;

        /**
         * Package-private, like the other holder constructors, so holders are created inside
         * app.binding, here by bind.
         */
        Content(RecyclerView rvProductList) {
            this.rvProductList = rvProductList;
        }
    }

    /** A banner include (layout_product_list_info_banner). */
    public static final class Banner {
        public final CardView card;
        /**
         * Can be null: bind looks the message up without the null check it applies to the other
         * views.
         */
        public final TextView messageText;

        Banner(CardView card, TextView messageText) {
            this.card = card;
            this.messageText = messageText;
        }
    }

    @NonNull
    private final LinearLayout rootView;
    public final Toolbar toolbarBinding;
    public final LinearLayout llFilterButton;
    public final LinearLayout llSortButton;
    public final TextView tvProductCount;
    public final Content layoutProductList;
    public final TextView tvEmptyList;
    public final Banner cartInfoBanner;
    public final Banner favoriteInfoBanner;
    /**
     * svRecommendations and svLastViewed are LinearLayouts, each found separately from the
     * RecyclerView stored after it.
     */
    public final LinearLayout svRecommendations;
    public final RecyclerView rvRecommendations;
    public final LinearLayout svLastViewed;
    public final RecyclerView rvLastViewed;

    private ProductListBinding(@NonNull LinearLayout rootView, Toolbar toolbarBinding, LinearLayout llFilterButton,
            LinearLayout llSortButton, TextView tvProductCount, Content layoutProductList, TextView tvEmptyList,
            Banner cartInfoBanner, Banner favoriteInfoBanner, LinearLayout svRecommendations,
            RecyclerView rvRecommendations, LinearLayout svLastViewed, RecyclerView rvLastViewed) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.llFilterButton = llFilterButton;
        this.llSortButton = llSortButton;
        this.tvProductCount = tvProductCount;
        this.layoutProductList = layoutProductList;
        this.tvEmptyList = tvEmptyList;
        this.cartInfoBanner = cartInfoBanner;
        this.favoriteInfoBanner = favoriteInfoBanner;
        this.svRecommendations = svRecommendations;
        this.rvRecommendations = rvRecommendations;
        this.svLastViewed = svLastViewed;
        this.rvLastViewed = rvLastViewed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens through the explicit
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.toolbarBinding;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's children are searched from the toolbar view rather than rootView, so
            // ids such as ivBack resolve inside that include even if the same id appears elsewhere
            // on the screen.
            id = R.id.toolbarContainer;
            RelativeLayout toolbarContainer = toolbar.findViewById(id);
            if (toolbarContainer == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = toolbar.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = toolbar.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.llFilterButton;
            LinearLayout llFilterButton = rootView.findViewById(id);
            if (llFilterButton == null) {
                break missingId;
            }
            id = R.id.llSortButton;
            LinearLayout llSortButton = rootView.findViewById(id);
            if (llSortButton == null) {
                break missingId;
            }
            id = R.id.tvProductCount;
            TextView tvProductCount = rootView.findViewById(id);
            if (tvProductCount == null) {
                break missingId;
            }
            // Searched from the whole root; the Content holder wraps this RecyclerView without any
            // lookup of its own.
            id = R.id.rvProductList;
            RecyclerView rvProductList = rootView.findViewById(id);
            if (rvProductList == null) {
                break missingId;
            }
            id = R.id.tvEmptyList;
            TextView tvEmptyList = rootView.findViewById(id);
            if (tvEmptyList == null) {
                break missingId;
            }
            id = R.id.cartInfoBanner;
            // Kept as a plain View here and cast to CardView only when the Banner is built, so a
            // banner root of another type throws ClassCastException after all lookups have passed.
            View cartBanner = rootView.findViewById(id);
            if (cartBanner == null) {
                break missingId;
            }
            id = R.id.favoriteInfoBanner;
            View favoriteBanner = rootView.findViewById(id);
            if (favoriteBanner == null) {
                break missingId;
            }
            id = R.id.svRecommendations;
            LinearLayout svRecommendations = rootView.findViewById(id);
            if (svRecommendations == null) {
                break missingId;
            }
            id = R.id.rvRecommendations;
            RecyclerView rvRecommendations = rootView.findViewById(id);
            if (rvRecommendations == null) {
                break missingId;
            }
            id = R.id.svLastViewed;
            LinearLayout svLastViewed = rootView.findViewById(id);
            if (svLastViewed == null) {
                break missingId;
            }
            id = R.id.rvLastViewed;
            RecyclerView rvLastViewed = rootView.findViewById(id);
            if (rvLastViewed == null) {
                break missingId;
            }
            // Both banners contain tvInfoBannerMessage, so each message is searched inside its own
            // banner. Searching from rootView would return the same first match for both banners.
            return new ProductListBinding((LinearLayout) rootView,
                    new Toolbar(toolbarContainer, ivBack, tvTitle), llFilterButton, llSortButton, tvProductCount,
                    new Content(rvProductList), tvEmptyList,
                    new Banner((CardView) cartBanner, cartBanner.findViewById(R.id.tvInfoBannerMessage)),
                    new Banner((CardView) favoriteBanner, favoriteBanner.findViewById(R.id.tvInfoBannerMessage)),
                    svRecommendations, rvRecommendations, svLastViewed, rvLastViewed);
        }
        // Reached only by a break. For example, a missing svLastViewed leaves id at
        // R.id.svLastViewed, and the message carries that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
