/*
 * Binds two different layouts with one class, told apart by viewType: 0 for the layout built by
 * inflateFeatures and 1 for the one built by inflate. Each factory inflates its layout unattached
 * and looks up its required children in a fixed order. At the first absent child it throws a
 * NullPointerException naming that view's resource. The constructors store the found views
 * positionally in shared, loosely typed fields, so one field holds different kinds of view per
 * variant, and getRoot reads viewType to pick the field that holds the layout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

/**
 * Binding for the product information layout (variant 0) and the product list item layout (variant 1).
 */
public final class ProductBinding implements ViewBinding {
    /**
     * Either 0 or 1, fixed by whichever constructor ran; getRoot relies on it to choose between
     * rootLayout and root.
     */
    public final int viewType;
    public final LinearLayout rootLayout;
    public final LinearLayout fabricLayout;
    /**
     * Fields are typed View or ViewGroup because the variants store different widgets in them;
     * badgeList, for example, is a RecyclerView in variant 0 but a TextView in variant 1, so
     * callers must check viewType before casting a field.
     */
    public final View productImage;
    public final View fabricWebView;
    public final ViewGroup fullDescriptionWebView;
    public final TextView measurementsText;
    public final TextView productCodeText;
    public final ImageView imageHigh;
    public final ImageView imageLow;
    public final ImageView imageMedium;
    public final View addToBasketButton;
    public final ViewGroup priceLayout;
    public final View badgeList;
    public final ViewGroup viewPagerLayout;
    public final TextView contactEmailText;
    public final TextView manufacturerText;
    public final TextView modelMeasurementsText;
    public final TextView postalAddressText;
    public final TextView priceEffectiveText;
    /**
     * In variant 0 this holds a LinearLayout found inside the inflated layout; in variant 1 it
     * holds the inflated ConstraintLayout itself, which getRoot returns.
     */
    public final ViewGroup root;

    // === Product info layout ===
    public ProductBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageHigh, @NonNull ImageView imageLow,
                          @NonNull ImageView imageMedium, @NonNull LinearLayout fabricLayout, @NonNull LinearLayout root,
                          @NonNull LinearLayout addToBasketButton, @NonNull LinearLayout productImage, @NonNull LinearLayout priceLayout,
                          @NonNull LinearLayout viewPagerLayout, @NonNull RecyclerView badgeList, @NonNull TextView contactEmailText,
                          @NonNull TextView manufacturerText, @NonNull TextView measurementsText, @NonNull TextView modelMeasurementsText,
                          @NonNull TextView postalAddressText, @NonNull TextView priceEffectiveText, @NonNull TextView productCodeText,
                          @NonNull WebView fabricWebView, @NonNull WebView fullDescriptionWebView) {
        // Variant 0: getRoot returns rootLayout, which inflateFeatures sets to the inflated
        // LinearLayout.
        viewType = 0;
        this.rootLayout = rootLayout;
        this.imageHigh = imageHigh;
        this.imageLow = imageLow;
        this.imageMedium = imageMedium;
        this.fabricLayout = fabricLayout;
        this.root = root;
        this.addToBasketButton = addToBasketButton;
        this.productImage = productImage;
        this.priceLayout = priceLayout;
        this.viewPagerLayout = viewPagerLayout;
        this.badgeList = badgeList;
        this.contactEmailText = contactEmailText;
        this.manufacturerText = manufacturerText;
        this.measurementsText = measurementsText;
        this.modelMeasurementsText = modelMeasurementsText;
        this.postalAddressText = postalAddressText;
        this.priceEffectiveText = priceEffectiveText;
        this.productCodeText = productCodeText;
        this.fabricWebView = fabricWebView;
        this.fullDescriptionWebView = fullDescriptionWebView;
    }

    // === Product (list item) layout ===
    public ProductBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton addToBasketButton,
                          @NonNull ImageView imageHigh, @NonNull ImageView imageLow, @NonNull ImageView imageMedium,
                          @NonNull ImageView productImage, @NonNull LinearLayout rootLayout,
                          @NonNull LinearLayout fabricLayout, @NonNull ConstraintLayout priceLayout,
                          @NonNull RelativeLayout viewPagerLayout, @NonNull TextView contactEmailText,
                          @NonNull TextView manufacturerText, @NonNull TextView measurementsText,
                          @NonNull TextView modelMeasurementsText, @NonNull TextView postalAddressText,
                          @NonNull TextView priceEffectiveText, @NonNull TextView productCodeText,
                          @NonNull TextView badgeList, @NonNull TextView fabricWebView,
                          @NonNull ViewPager2 fullDescriptionWebView) {
        // Variant 1: getRoot returns root cast to ConstraintLayout, so the first argument must be
        // the layout root.
        viewType = 1;
        this.root = root;
        this.addToBasketButton = addToBasketButton;
        this.imageHigh = imageHigh;
        this.imageLow = imageLow;
        this.imageMedium = imageMedium;
        this.productImage = productImage;
        this.rootLayout = rootLayout;
        this.fabricLayout = fabricLayout;
        // inflate passes the same ConstraintLayout for both root and priceLayout, so in this
        // variant the two fields refer to one object.
        this.priceLayout = priceLayout;
        this.viewPagerLayout = viewPagerLayout;
        this.contactEmailText = contactEmailText;
        this.manufacturerText = manufacturerText;
        this.measurementsText = measurementsText;
        this.modelMeasurementsText = modelMeasurementsText;
        this.postalAddressText = postalAddressText;
        this.priceEffectiveText = priceEffectiveText;
        this.productCodeText = productCodeText;
        this.badgeList = badgeList;
        this.fabricWebView = fabricWebView;
        // In this variant fullDescriptionWebView holds the ViewPager2 slider, not a WebView.
        this.fullDescriptionWebView = fullDescriptionWebView;
    }

    /** Inflates item_information_product_features. */
    public static ProductBinding inflateFeatures(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout parameters, so the caller must
        // add the returned root to a container itself.
        View root = inflater.inflate(LayoutIds.item_information_product_features, parent, false);
        // i always holds the id being looked up, so a missing view is reported by its resource name
        int i = ResourceIds.ivHigh;
        // A lookup that returns null breaks out of this labeled block to the throw below; reaching
        // the return means all nineteen views were found.
        missing: {
            ImageView ivHigh;
            // Casting a null result is legal in Java, so the null check still runs; a found view
            // of another class throws ClassCastException at the cast instead of the missing-view
            // error.
            if ((ivHigh = (ImageView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.ivLow;
            ImageView ivLow;
            if ((ivLow = (ImageView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.ivMedium;
            ImageView ivMedium;
            if ((ivMedium = (ImageView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.llFabricDefinitionProductInfo;
            LinearLayout llFabric;
            if ((llFabric = (LinearLayout) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.llFlexibilityProductInfo;
            LinearLayout llFlex;
            if ((llFlex = (LinearLayout) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.llLegalInfo;
            LinearLayout llLegal;
            if ((llLegal = (LinearLayout) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.llModelMeasurementsProductInfo;
            LinearLayout llModelMeas;
            if ((llModelMeas = (LinearLayout) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.llPriceEffectiveDate;
            LinearLayout llPriceEff;
            if ((llPriceEff = (LinearLayout) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.llProductFeatures;
            LinearLayout llPF;
            if ((llPF = (LinearLayout) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.rvDetailBadgeList;
            RecyclerView rvBadges;
            if ((rvBadges = (RecyclerView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvContactEmail;
            TextView tvEmail;
            if ((tvEmail = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvManufacturerImporter;
            TextView tvMfr;
            if ((tvMfr = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvMeasurements;
            TextView tvMeas;
            if ((tvMeas = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvModelMeasurements;
            TextView tvModelMeas;
            if ((tvModelMeas = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvPostalAddress;
            TextView tvPostal;
            if ((tvPostal = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvPriceEffectiveDate;
            TextView tvPriceEff;
            if ((tvPriceEff = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvProductCode;
            TextView tvProdCode;
            if ((tvProdCode = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.wbFabricDefinitionProductInfo;
            WebView wbFabric;
            if ((wbFabric = (WebView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.wbFullDescription;
            WebView wbDesc;
            if ((wbDesc = (WebView) ViewFinder.findView(i, root)) == null) {
                break missing;
            }
            // Arguments map by position: llFlex fills root, llLegal fills addToBasketButton,
            // llModelMeas fills productImage, llPriceEff fills priceLayout and llPF fills
            // viewPagerLayout. The inflated view itself must be a LinearLayout or the first cast
            // throws.
            return new ProductBinding(
                    (LinearLayout) root, ivHigh, ivLow, ivMedium, llFabric, llFlex, llLegal,
                    llModelMeas, llPriceEff, llPF, rvBadges, tvEmail, tvMfr, tvMeas, tvModelMeas,
                    tvPostal, tvPriceEff, tvProdCode, wbFabric, wbDesc
            );
        }
        // Reached only through a break. For example, if ivHigh and ivLow are found but ivMedium is
        // not, i is ResourceIds.ivMedium and the message ends with that id's resource name.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates item_product. */
    public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(LayoutIds.item_product, parent, false);
        // Lookups run in this order, so when several views are absent the error names the earliest
        // one, starting with btnAddToBasketButton.
        int i = ResourceIds.btnAddToBasketButton;
        missing: {
            AppCompatButton btnAdd;
            if ((btnAdd = (AppCompatButton) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.flImageContainer;
            // flImageContainer, llContainers, llPrice and rlPromotionContainer only have to be
            // present for binding to succeed; no reference to them is kept.
            if ((FrameLayout) ViewFinder.findView(i, root) == null) break missing;
            i = ResourceIds.ivBadgeOne;
            ImageView ivB1;
            if ((ivB1 = (ImageView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.ivBadgeTwo;
            ImageView ivB2;
            if ((ivB2 = (ImageView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.ivFavoritesIcon;
            ImageView ivFav;
            if ((ivFav = (ImageView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.ivProductImage;
            ImageView ivProd;
            if ((ivProd = (ImageView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.llBadgeLayout;
            LinearLayout llBadges;
            if ((llBadges = (LinearLayout) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.llContainers;
            if ((LinearLayout) ViewFinder.findView(i, root) == null) break missing;
            i = ResourceIds.llInformationContent;
            LinearLayout llInfo;
            if ((llInfo = (LinearLayout) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.llPrice;
            if ((LinearLayout) ViewFinder.findView(i, root) == null) break missing;
            // The root is cast only after ten lookups, so an inflated root that is not a
            // ConstraintLayout throws ClassCastException here rather than a missing-view error.
            ConstraintLayout cl = (ConstraintLayout) root;

            i = ResourceIds.rlPromotionContainer;
            if ((RelativeLayout) ViewFinder.findView(i, root) == null) break missing;
            i = ResourceIds.rlViewPager;
            RelativeLayout rlView;
            if ((rlView = (RelativeLayout) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvBadgeOne;
            TextView tvB1;
            if ((tvB1 = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvBadgeTwo;
            TextView tvB2;
            if ((tvB2 = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvCertainPrice;
            TextView tvCert;
            if ((tvCert = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvDiscountValue;
            TextView tvDisc;
            if ((tvDisc = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvFirstPrice;
            TextView tvFirst;
            if ((tvFirst = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvLastPrice;
            TextView tvLast;
            if ((tvLast = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvProductCampaignText;
            TextView tvCamp;
            if ((tvCamp = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvProductDetail;
            TextView tvDetail;
            if ((tvDetail = (TextView) ViewFinder.findView(i, root)) == null) break missing;
            i = ResourceIds.tvProductName;
            TextView tvName;
            if ((tvName = (TextView) ViewFinder.findView(i, root)) == null) break missing;

            i = ResourceIds.vpSlider;
            ViewPager2 vp2;
            if ((vp2 = (ViewPager2) ViewFinder.findView(i, root)) == null) {
                break missing;
            }
            // Positional mapping for variant 1: ivB1, ivB2, ivFav and ivProd fill imageHigh,
            // imageLow, imageMedium and productImage; llBadges fills rootLayout and llInfo fills
            // fabricLayout; tvB1 through tvLast fill the six text fields from contactEmailText to
            // priceEffectiveText; tvCamp, tvDetail and tvName fill productCodeText, badgeList and
            // fabricWebView.
            return new ProductBinding(
                    cl, btnAdd, ivB1, ivB2, ivFav, ivProd, llBadges, llInfo, cl,
                    rlView, tvB1, tvB2, tvCert, tvDisc, tvFirst, tvLast, tvCamp, tvDetail, tvName, vp2
            );
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public @NonNull View getRoot() {
        // Variant 0 returns rootLayout, the inflated LinearLayout; any other value returns root,
        // because in variant 1 rootLayout holds llBadges rather than the layout root.
        switch (viewType){
            case 0:
                return rootLayout;
            default:
                return (ConstraintLayout) root;
        }
    }
}
