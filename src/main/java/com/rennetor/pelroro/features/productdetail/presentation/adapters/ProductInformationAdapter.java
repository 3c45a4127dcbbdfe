/*
 * Shows a list of section header strings for a product detail page, where every row binds against
 * the single ProductInformationUiModel that the caller stores in currentProductGeneralInformation
 * before rows are bound. onCreateViewHolder inflates item_product_info and gathers each required
 * child into a ProductInfoBinding, failing at once when one is absent. onBindViewHolder writes the
 * header, then fills code, price date, the feature block, badges and legal contact lines from that
 * shared model. Row clicks go to actionHandler with the position and model, and the badge list's
 * see-more goes through ItemViewHolder to eventHandler with the badge and popup links.
 */
package com.rennetor.pelroro.features.productdetail.presentation.adapters;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;




import adapters2.DiffItemCallback;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.productdetail.domain.DetailBadgeListUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ModelMeasurementsUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductInformationItem;
import com.rennetor.pelroro.features.productdetail.domain.ProductInformationUiModel;


import app.binding.ProductInfoBinding;

import java.util.ArrayList;
import java.util.List;

import app.productdetail.BadgeListAdapter;

import app.res.DrawableResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import functions.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ViewFinder;

/**
 * Items are header strings only; all per-product content comes from
 * currentProductGeneralInformation, so every row reads the same model and differs only by header
 * and position.
 */
public final class ProductInformationAdapter
        extends ListAdapter<String, ProductInformationAdapter.ItemViewHolder> {

    /** One header row of item_product_info. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Back reference used at bind and click time to reach the shared product model and the two
         * handlers.
         */
        public final ProductInformationAdapter adapter;
        public final ProductInfoBinding binding;

        public ItemViewHolder(ProductInformationAdapter adapter, ProductInfoBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }

        /** The badges' "see more" sends the product's badge image and popup links. */
        public void onSeeMoreClicked() {
            // Reads the model when the click happens, not when the row was bound, so the links
            // sent belong to whatever product is stored at that moment; with no model stored the
            // click does nothing.
            ProductInformationUiModel info = adapter.currentProductGeneralInformation;
            if (info != null) {
                adapter.eventHandler.invoke(info.getPdpProductBadgeUrl(), info.getPdpBadgePopupUrl());
            }
        }
    }

    /**
     * Public and mutable, set from outside: it must be non-null before any row is bound, or
     * onBindViewHolder throws. Assigning it rebinds nothing by itself; rows show a new value only
     * when bound again, though click handlers read it live.
     */
    public ProductInformationUiModel currentProductGeneralInformation;

    /**
     * Receives two arguments from the badge see-more click: the badge image link and the badge
     * popup link.
     */
    public final BinaryFunction eventHandler;

    /**
     * Receives the tapped row's position and the shared model.
     */
    public final BinaryFunction actionHandler;

    public ProductInformationAdapter(
            BinaryFunction eventHandler,
            BinaryFunction anotherEventHandler
    ) {
        // The diff callback decides how a newly submitted header list is matched against the
        // current one; the two handlers are stored as given, with no null checks.
        super(new DiffItemCallback(18));
        this.eventHandler = eventHandler;
        this.actionHandler = anotherEventHandler;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the root is later
        // cast to LinearLayout, so item_product_info must have a LinearLayout at its root or this
        // method throws ClassCastException.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_product_info, parent, false);
        // id is set before each lookup and never reset, so after a break it still holds the id
        // that failed and the exception below can name it; each cast also assumes the child has
        // the stated widget type.
        int id;
        // Leaving this block means the view with the current id is missing
        missingView:
        {
            // Lookups run in a fixed order and stop at the first absent child; if ivHigh and ivLow
            // exist but ivMedium does not, id holds ResourceIds.ivMedium when the block is left.
            id = ResourceIds.ivHigh;
            ImageView ivHigh = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivHigh == null) break missingView;
            id = ResourceIds.ivLow;
            ImageView ivLow = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivLow == null) break missingView;
            id = ResourceIds.ivMedium;
            ImageView ivMedium = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivMedium == null) break missingView;
            id = ResourceIds.llFabricDefinitionProductInfo;
            LinearLayout llFabricDefinitionProductInfo = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llFabricDefinitionProductInfo == null) break missingView;
            id = ResourceIds.llFlexibilityProductInfo;
            LinearLayout llFlexibilityProductInfo = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llFlexibilityProductInfo == null) break missingView;
            id = ResourceIds.llLegalInfo;
            LinearLayout llLegalInfo = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llLegalInfo == null) break missingView;
            id = ResourceIds.llModelMeasurementsProductInfo;
            LinearLayout llModelMeasurementsProductInfo = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llModelMeasurementsProductInfo == null) break missingView;
            id = ResourceIds.llPriceEffectiveDate;
            LinearLayout llPriceEffectiveDate = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llPriceEffectiveDate == null) break missingView;
            id = ResourceIds.llProductFeatures;
            LinearLayout llProductFeatures = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llProductFeatures == null) break missingView;
            id = ResourceIds.rlProductItem;
            RelativeLayout rlProductItem = (RelativeLayout) ViewFinder.findChildViewById(id, view);
            if (rlProductItem == null) break missingView;
            id = ResourceIds.rvDetailBadgeList;
            RecyclerView rvDetailBadgeList = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (rvDetailBadgeList == null) break missingView;
            id = ResourceIds.tvContactEmail;
            TextView tvContactEmail = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvContactEmail == null) break missingView;
            id = ResourceIds.tvManufacturerImporter;
            TextView tvManufacturerImporter = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvManufacturerImporter == null) break missingView;
            id = ResourceIds.tvMeasurements;
            TextView tvMeasurements = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvMeasurements == null) break missingView;
            id = ResourceIds.tvModelMeasurements;
            TextView tvModelMeasurements = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvModelMeasurements == null) break missingView;
            id = ResourceIds.tvPostalAddress;
            TextView tvPostalAddress = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvPostalAddress == null) break missingView;
            id = ResourceIds.tvPriceEffectiveDate;
            TextView tvPriceEffectiveDate = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvPriceEffectiveDate == null) break missingView;
            id = ResourceIds.tvProductCode;
            TextView tvProductCode = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvProductCode == null) break missingView;
            id = ResourceIds.tvProductInfo;
            TextView tvProductInfo = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvProductInfo == null) break missingView;
            id = ResourceIds.wbFabricDefinitionProductInfo;
            WebView wbFabricDefinitionProductInfo = (WebView) ViewFinder.findChildViewById(id, view);
            if (wbFabricDefinitionProductInfo == null) break missingView;
            id = ResourceIds.wbFullDescription;
            WebView wbFullDescription = (WebView) ViewFinder.findChildViewById(id, view);
            if (wbFullDescription == null) break missingView;

            // Reached only when all twenty-one children were found.
            ProductInfoBinding binding = new ProductInfoBinding((LinearLayout) view, ivHigh, ivLow,
                    ivMedium, llFabricDefinitionProductInfo, llFlexibilityProductInfo, llLegalInfo,
                    llModelMeasurementsProductInfo, llPriceEffectiveDate, llProductFeatures, rlProductItem,
                    rvDetailBadgeList, tvContactEmail, tvManufacturerImporter, tvMeasurements,
                    tvModelMeasurements, tvPostalAddress, tvPriceEffectiveDate, tvProductCode, tvProductInfo,
                    wbFabricDefinitionProductInfo, wbFullDescription);
            return new ItemViewHolder(this, binding);
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // getItem returns the header at this position from the list last submitted.
        String header = getItem(position);
        ProductInfoBinding binding = holder.binding;
        binding.tvProductInfo.setText(header);

        // Accessing the parent Adapter through the ItemViewHolder's adapter property
        ProductInformationAdapter adapter = holder.adapter;
        // The helper throws an error naming currentProductGeneralInformation when it was never
        // set; the header text above is already written by then.
        ProductInformationUiModel info = adapter.currentProductGeneralInformation;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProductGeneralInformation");
            throw null;
        }

        // Get information item
        ProductInformationItem informationItem = info.getInformationItem();
        // With no information item only the header and the click listener are set; code, price
        // date, features, badges and legal lines are left with their current content.
        if (informationItem != null) {
            // Code
            binding.tvProductCode.setText(informationItem.getCode());

            // Price Valid From
            String priceValidFrom = info.getPriceValidFrom();
            // Null or empty hides the row. A value of 1 to 9 characters leaves the row as it was.
            if (priceValidFrom == null || priceValidFrom.length() == 0) {
                ViewExtensionsKt.hide(binding.llPriceEffectiveDate);
            } else if (priceValidFrom.length() >= 10) {
                // Fixed offsets assume a value shaped like YYYY-MM-DD, with anything past index 9
                // ignored: characters 8-9 give the day, 5-6 the month and 0-3 the year.
                String day = priceValidFrom.substring(8, 10);
                String month = priceValidFrom.substring(5, 7);
                String year = priceValidFrom.substring(0, 4);
                // Passes day.month, a dot and the year to CommonUtils.appendTwoStrings, and the
                // result becomes the effective-date text.
                String endDate = CommonUtils.appendTwoStrings(
                        new StringBuilder().append(day).append(".").append(month), ".", year);
                binding.tvPriceEffectiveDate.setText(endDate);
            }

            // Binding view data
            if (position == 0 && Intrinsics.areEqual(header,
                    binding.llProductFeatures.getContext().getString(StringResources.products_features))) {
                ViewExtensionsKt.show(binding.llProductFeatures);
                if (informationItem.getDescription() != null) {
                    // The description is loaded as HTML in UTF-8 with a null base URL.
                    binding.wbFullDescription.loadDataWithBaseURL(null, informationItem.getDescription(), "text/html", "UTF-8", null);
                }

                // Handle Model Measurements
                if (informationItem.getModelMeasurements() == null ||
                        informationItem.getModelMeasurements().isEmpty()) {
                    ViewExtensionsKt.hide(binding.llModelMeasurementsProductInfo);
                } else {
                    ArrayList<ModelMeasurementsUiModel> measurements = informationItem.getModelMeasurements();
                    // The list is known to be non-empty here, so first() cannot fail; only that
                    // first measurement is shown and later entries are ignored.
                    ModelMeasurementsUiModel measurement = measurements != null ?
                            CollectionsKt.first(measurements) : null;
                    if (measurement != null) {
                        // Length, waist, chest and hip are passed in that order, so the
                        // placeholders in the model_measurements string must follow the same
                        // order.
                        binding.tvModelMeasurements.setText(
                                binding.tvModelMeasurements.getContext().getString(
                                        StringResources.model_measurements,
                                        measurement.getLength(),
                                        measurement.getWaist(),
                                        measurement.getChest(),
                                        measurement.getHip()
                                )
                        );
                    }
                }

                // Handle Measurements
                if (informationItem.getMeasurements() == null ||
                        informationItem.getMeasurements().length() == 0) {
                    ViewExtensionsKt.hide(binding.tvMeasurements);
                } else {
                    binding.tvMeasurements.setText(informationItem.getMeasurements());
                }

                // Handle Flexibility
                if (informationItem.getFlexibility() == null ||
                        informationItem.getFlexibility().length() == 0 ||
                        Intrinsics.areEqual(informationItem.getFlexibility(), "null")) {
                    // Reached for null, empty or the literal text "null", which are all treated as
                    // no flexibility.
                    ViewExtensionsKt.hide(binding.llFlexibilityProductInfo);
                } else {
                    String flexibility = informationItem.getFlexibility();
                    // Each of LOW, MEDIUM and HIGH marks its own circle with
                    // circle_original_black; matching is case-sensitive, so "low" or any other
                    // value keeps the row visible with no circle changed.
                    if (Intrinsics.areEqual(flexibility, "LOW")) {
                        binding.ivLow.setImageDrawable(
                                binding.ivLow.getContext().getDrawable(DrawableResIds.circle_original_black));
                    }
                    if (Intrinsics.areEqual(informationItem.getFlexibility(), "MEDIUM")) {
                        binding.ivMedium.setImageDrawable(
                                binding.ivMedium.getContext().getDrawable(DrawableResIds.circle_original_black));
                    }
                    if (Intrinsics.areEqual(informationItem.getFlexibility(), "HIGH")) {
                        binding.ivHigh.setImageDrawable(
                                binding.ivHigh.getContext().getDrawable(DrawableResIds.circle_original_black));
                    }
                }

                // Handle Fabric Definition
                if (informationItem.getFabricDefinition() == null ||
                        informationItem.getFabricDefinition().length() == 0) {
                    ViewExtensionsKt.hide(binding.llFabricDefinitionProductInfo);
                } else {
                    binding.wbFabricDefinitionProductInfo.loadDataWithBaseURL(null,
                            informationItem.getFabricDefinition(),
                            "text/html", "UTF-8", null);
                }
            }

            // Detail Badge List
            if (informationItem.getDetailBadgeList() != null) {
                // A new badge adapter is created on every bind; its see-more callback goes through
                // the holder, so the links it sends come from the model at click time.
                BadgeListAdapter badgeAdapter = new BadgeListAdapter(
                        () -> {
                            holder.onSeeMoreClicked();
                            return kotlin.Unit.INSTANCE;
                        }
                );
                binding.rvDetailBadgeList.setAdapter(badgeAdapter);

                List<DetailBadgeListUiModel> badges = informationItem.getDetailBadgeList();
                // Three or more badges are cut to the first three plus a "more-badge" entry: 5
                // badges become 4 items, exactly 3 also become 4, and 2 pass through unchanged.
                if (badges.size() >= 3) {
                    List<DetailBadgeListUiModel> firstThree = badges.subList(0, 3);
                    // subList is a view of the model's list, so it is copied into a new mutable
                    // list before the extra entry is added, leaving the model's list unchanged.
                    List<DetailBadgeListUiModel> mutable = CollectionsKt.toMutableList(firstThree);
                    mutable.add(new DetailBadgeListUiModel("more-badge", null, null));
                    badges = mutable;
                }

                badgeAdapter.submitList(badges);
            }

            // Manufacturer and Address block
            String manufacturer = info.getManufacturerImporter();
            String postalAddress = info.getPostalAddress();
            String contactEmail = info.getContactEmail();

            // The legal block is hidden only when manufacturer, address and email are all null or
            // empty; if any one has text, the block is shown.
            if ((manufacturer == null || manufacturer.length() == 0)
                    && (postalAddress == null || postalAddress.length() == 0)
                    && (contactEmail == null || contactEmail.length() == 0)) {
                ViewExtensionsKt.hide(binding.llLegalInfo);
            } else {
                ViewExtensionsKt.show(binding.llLegalInfo);

                String manufacturerData = info.getManufacturerImporter();
                // Each line inside the block is shown whenever its value is non-null, so an empty
                // string gives a visible, empty line when another field has text.
                if (manufacturerData != null) {
                    binding.tvManufacturerImporter.setText(manufacturerData);
                    ViewExtensionsKt.show(binding.tvManufacturerImporter);
                } else {
                    ViewExtensionsKt.hide(binding.tvManufacturerImporter);
                }

                String addressData = info.getPostalAddress();
                if (addressData != null) {
                    binding.tvPostalAddress.setText(addressData);
                    ViewExtensionsKt.show(binding.tvPostalAddress);
                } else {
                    ViewExtensionsKt.hide(binding.tvPostalAddress);
                }

                String emailData = info.getContactEmail();
                if (emailData != null) {
                    binding.tvContactEmail.setText(emailData);
                    ViewExtensionsKt.show(binding.tvContactEmail);
                } else {
                    ViewExtensionsKt.hide(binding.tvContactEmail);
                }
            }
        }

        // The listener is set even when the information item is null, and it captures the position
        // at bind time.
        // The row sends its position and the product's information to the action handler.
        final int clicked = position;
        // The listener reads currentProductGeneralInformation when tapped instead of capturing it,
        // so it sends the model stored at tap time and does nothing if that is null.
        binding.rlProductItem.setOnClickListener(v -> {
            if (adapter.currentProductGeneralInformation != null) {
                adapter.actionHandler.invoke(clicked, adapter.currentProductGeneralInformation);
            }
        });
    }


}
