/*
 * Supplies DiffUtil with per-type rules for deciding whether two list entries are the same item
 * and whether that item's contents changed. One class serves many lists: the int kind chosen at
 * construction selects the branch in both methods. The kind must match the element type of the
 * list it is given, or the casts in areItemsTheSame throw ClassCastException. DiffUtil asks
 * areItemsTheSame first and asks areContentsTheSame only for pairs it has matched, so a kind's key
 * rule and content rule work as a pair.
 */
package app.filter;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategorySubMenuUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.UserLocationUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.AppProductSliderUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.LastOrderShowUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.ProductCarouselComponentsUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.WebStoryComponentsUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.DiscoverBannerComponentsUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.GroupSimpleBannerUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeStatisticsLogUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PointUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.SortUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterBreadcrumbUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel;
import com.rennetor.pelroro.features.productlist.domain.ItemProductUiModel;
import com.rennetor.pelroro.features.productlist.domain.LengthItemUiModel;
import com.rennetor.pelroro.features.productlist.domain.ProductHorizontalTextFilter;
import com.rennetor.pelroro.features.productlist.domain.ProductsHorizontalImageUiModel;
import com.rennetor.pelroro.features.productlist.domain.ProductsImageListUiModel;
import com.rennetor.pelroro.features.productlist.domain.SizeItemUiModel;

import androidx.recyclerview.widget.DiffUtil;

import app.fenrivex.HomeComponentModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Branch selector for both callbacks. Values 0 through 23 have their own cases, and any other
     * value takes the default branches, which in areItemsTheSame casts to CategorySubMenuUiModel.
     */
    public final int kind;

    /**
     * The value is not range-checked, so an out-of-range kind is accepted and lands in the default
     * branches.
     */
    public ProductDiffCallback(int i) {
        this.kind = i;
    }

    /**
     * areContentsTheSame compares whole items. Most kinds use equals, so those item classes need value equality.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Here the kind only changes the result for kinds 6, 8, 9 and 13; every other kind,
        // including unknown ones, uses plain equals.
        switch (this.kind) {
            case 0:
                return oldItem.equals(newItem);
            case 1:
                return oldItem.equals(newItem);
            case 2:
                return oldItem.equals(newItem);
            case 3:
                return oldItem.equals(newItem);
            case 4:
                return oldItem.equals(newItem);
            case 5:
                return oldItem.equals(newItem);
            case 6:
                // Kinds 6, 8 and 9 compare hashCode values, so any two entries with equal hash
                // codes count as unchanged and are not rebound; a displayed field left out of
                // hashCode can change without the row updating.
                return oldItem.hashCode() == newItem.hashCode();
            case 7:
                return oldItem.equals(newItem);
            case 8:
                return oldItem.hashCode() == newItem.hashCode();
            case 9:
                return oldItem.hashCode() == newItem.hashCode();
            case 10:
                return oldItem.equals(newItem);
            case 11:
                return oldItem.equals(newItem);
            case 12:
                return oldItem.equals(newItem);
            case 13:
                // Kind 13 looks inside the wrapped componentData. When old and new hold the same
                // one of the eleven listed types, only that payload is compared.
                HomeComponentModel oldHomeComponentModel = (HomeComponentModel) oldItem;
                HomeComponentModel newHomeComponentModel = (HomeComponentModel) newItem;
                Object newComponentData = newHomeComponentModel.componentData;
                Object componentData = oldHomeComponentModel.componentData;
                // For example, two GroupSimpleBannerUiModel payloads with equal fields report
                // unchanged even if other fields of the wrapping HomeComponentModel differ.
                if ((componentData instanceof GroupSimpleBannerUiModel) && (newComponentData instanceof GroupSimpleBannerUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof SimpleBannerUiModel) && (newComponentData instanceof SimpleBannerUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof CmsSlidersUiModel) && (newComponentData instanceof CmsSlidersUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof ProductCarouselComponentsUiModel) && (newComponentData instanceof ProductCarouselComponentsUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof StoriesUiModel) && (newComponentData instanceof StoriesUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof AppProductSliderUiModel) && (newComponentData instanceof AppProductSliderUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof WebStoryComponentsUiModel) && (newComponentData instanceof WebStoryComponentsUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof DiscoverBannerComponentsUiModel) && (newComponentData instanceof DiscoverBannerComponentsUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof UserLocationUiModel) && (newComponentData instanceof UserLocationUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof InstagramPostUiModel) && (newComponentData instanceof InstagramPostUiModel)) {
                    return componentData.equals(newComponentData);
                }
                if ((componentData instanceof LastOrderShowUiModel) && (newComponentData instanceof LastOrderShowUiModel)) {
                    return componentData.equals(newComponentData);
                }
                // Reached when the two payloads differ in type or have a type not listed above,
                // for example old GroupSimpleBannerUiModel and new SimpleBannerUiModel; then the
                // whole HomeComponentModel objects are compared with equals.
                return oldHomeComponentModel.equals(newHomeComponentModel);
            case 14:
                return oldItem.equals(newItem);
            case 15:
                return oldItem.equals(newItem);
            case 16:
                return oldItem.equals(newItem);
            case 17:
                return oldItem.equals(newItem);
            case 18:
                return oldItem.equals(newItem);
            case 19:
                return oldItem.equals(newItem);
            case 20:
                return oldItem.equals(newItem);
            case 21:
                return oldItem.equals(newItem);
            case 22:
                return oldItem.equals(newItem);
            case 23:
                return oldItem.equals(newItem);
            default:
                // Unknown kinds also compare with equals, so this method casts nothing for them;
                // only areItemsTheSame does.
                return oldItem.equals(newItem);
        }
    }

    /**
     * areItemsTheSame compares one key per type instead of whole items. The key has to stay the same for an item
     * across old and new lists.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Only case 10 uses str, for the new entry's product code; it stays null when that entry
        // has no product.
        String str = null;
        switch (this.kind) {
            case 0:
                // Kind 0 identifies an image by its URL, so two entries with the same URL are
                // matched even if other fields differ, and areContentsTheSame then decides whether
                // to rebind.
                ProductsImageListUiModel oldSliderItemUiModel = (ProductsImageListUiModel) oldItem;
                ProductsImageListUiModel newSliderItemUiModel = (ProductsImageListUiModel) newItem;
                return Intrinsics.areEqual(oldSliderItemUiModel.getImageUrl(), newSliderItemUiModel.getImageUrl());
            case 1:
                ProductHorizontalTextFilter oldHorizontalTextFilter = (ProductHorizontalTextFilter) oldItem;
                ProductHorizontalTextFilter newHorizontalTextFilter = (ProductHorizontalTextFilter) newItem;
                // Kind 1 uses full equals as identity, so any field change makes DiffUtil treat
                // the entry as removed and a new one inserted, rather than updated in place.
                return oldHorizontalTextFilter.equals(newHorizontalTextFilter);
            case 2:
                ProductsHorizontalImageUiModel oldImageItem = (ProductsHorizontalImageUiModel) oldItem;
                ProductsHorizontalImageUiModel newImageItem = (ProductsHorizontalImageUiModel) newItem;
                return Intrinsics.areEqual(oldImageItem.getAppQuery(), newImageItem.getAppQuery());
            case 3:
                FilterBreadcrumbUiModel oldFilterBreadcrumbUiModel = (FilterBreadcrumbUiModel) oldItem;
                FilterBreadcrumbUiModel newFilterBreadcrumbUiModel = (FilterBreadcrumbUiModel) newItem;
                return Intrinsics.areEqual(oldFilterBreadcrumbUiModel.getFacetCode(), newFilterBreadcrumbUiModel.getFacetCode());
            case 4:
                FilterFacetUiModel oldFilterFacetUiModel = (FilterFacetUiModel) oldItem;
                FilterFacetUiModel newFilterFacetUiModel = (FilterFacetUiModel) newItem;
                return Intrinsics.areEqual(oldFilterFacetUiModel.getDisplayName(), newFilterFacetUiModel.getDisplayName());
            case 5:
                FilterValueUiModel oldFilterValueUiModel = (FilterValueUiModel) oldItem;
                FilterValueUiModel newFilterValueUiModel = (FilterValueUiModel) newItem;
                return Intrinsics.areEqual(oldFilterValueUiModel.getName(), newFilterValueUiModel.getName());
            case 6:
                LengthItemUiModel oldLengthItemUiModel = (LengthItemUiModel) oldItem;
                LengthItemUiModel newLengthItemUiModel = (LengthItemUiModel) newItem;
                // Kinds 6 and 8 match on the selection flag alone. For example, two different
                // unselected entries (false == false) count as the same item, and a selection
                // change turns an entry into a different item.
                return oldLengthItemUiModel.isSelected() == newLengthItemUiModel.isSelected();
            case 7:
                ItemProductUiModel oldProductItemProductUiModel = (ItemProductUiModel) oldItem;
                ItemProductUiModel newProductItemProductUiModel = (ItemProductUiModel) newItem;
                // Intrinsics.areEqual treats null and null as equal, so entries whose key is null
                // on both sides match each other in this and the other key comparisons.
                return Intrinsics.areEqual(oldProductItemProductUiModel.getId(), newProductItemProductUiModel.getId());
            case 8:
                SizeItemUiModel oldSizeItemUiModel = (SizeItemUiModel) oldItem;
                SizeItemUiModel newSizeItemUiModel = (SizeItemUiModel) newItem;
                return oldSizeItemUiModel.isSelected() == newSizeItemUiModel.isSelected();
            case 9:
                SortUiModel oldSortUiModel = (SortUiModel) oldItem;
                SortUiModel newSortUiModel = (SortUiModel) newItem;
                return Intrinsics.areEqual(oldSortUiModel.getCode(), newSortUiModel.getCode());
            case 10:
                EntryUiModel oldCartProductUiModel = (EntryUiModel) oldItem;
                EntryUiModel newCartProductUiModel = (EntryUiModel) newItem;
                // A missing product yields a null code on that side. Both codes are still passed
                // to Intrinsics.areEqual.
                CartProductUiModel product2 = oldCartProductUiModel.getProduct();
                String code = product2 == null ? null : product2.getCode();
                CartProductUiModel product1UiMod = newCartProductUiModel.getProduct();
                if (product1UiMod != null) {
                    str = product1UiMod.getCode();
                }
                // Two entries that both lack a product give null and null, which areEqual treats
                // as equal, so they count as the same item.
                return Intrinsics.areEqual(code, str);
            case 11:
                InstagramProductUiModel oldInstaItemUiModel = (InstagramProductUiModel) oldItem;
                InstagramProductUiModel newInstaItemUiModel = (InstagramProductUiModel) newItem;
                return Intrinsics.areEqual(oldInstaItemUiModel.getThumb(), newInstaItemUiModel.getThumb());
            case 12:
                // Kinds 12 and 15 share CustomComponentListItemUiModel but key it differently:
                // kind 12 by code and kind 15 by url.
                CustomComponentListItemUiModel oldHomeComponentModel = (CustomComponentListItemUiModel) oldItem;
                CustomComponentListItemUiModel newHomeComponentModel = (CustomComponentListItemUiModel) newItem;
                return Intrinsics.areEqual(oldHomeComponentModel.getCode(), newHomeComponentModel.getCode());
            case 13:
                HomeComponentModel oldComponentDataModel = (HomeComponentModel) oldItem;
                HomeComponentModel newComponentDataModel = (HomeComponentModel) newItem;
                // Kind 13 keys on orderNumber, so a component whose payload changes type keeps its
                // identity and goes on to the content check, where mismatched payload types fall
                // back to whole-model equals.
                return Intrinsics.areEqual(oldComponentDataModel.orderNumber, newComponentDataModel.orderNumber);
            case 14:
                InstagramPostUiModel oldHomeBottomDataUiModel = (InstagramPostUiModel) oldItem;
                InstagramPostUiModel newHomeBottomDataUiModel = (InstagramPostUiModel) newItem;
                // Kinds 14 and 19 apply the same id rule to InstagramPostUiModel.
                return Intrinsics.areEqual(oldHomeBottomDataUiModel.getId(), newHomeBottomDataUiModel.getId());
            case 15:
                CustomComponentListItemUiModel oldHomeBottomNewsUiModel = (CustomComponentListItemUiModel) oldItem;
                CustomComponentListItemUiModel newHomeBottomNewsUiModel = (CustomComponentListItemUiModel) newItem;
                return Intrinsics.areEqual(oldHomeBottomNewsUiModel.getUrl(), newHomeBottomNewsUiModel.getUrl());
            case 16:
                EmployeeStatisticsLogUiModel oldEmployeeStatisticsLogUiModel = (EmployeeStatisticsLogUiModel) oldItem;
                EmployeeStatisticsLogUiModel newEmployeeStatisticsLogUiModel = (EmployeeStatisticsLogUiModel) newItem;
                return Intrinsics.areEqual(oldEmployeeStatisticsLogUiModel.getReferenceNumber(), newEmployeeStatisticsLogUiModel.getReferenceNumber());
            case 17:
                PointUiModel oldPointUiModel = (PointUiModel) oldItem;
                PointUiModel newPointUiModel = (PointUiModel) newItem;
                return Intrinsics.areEqual(oldPointUiModel.getReferenceNumber(), newPointUiModel.getReferenceNumber());
            case 18:
                OrderDetailUiModel oldOrderDetailUiModel = (OrderDetailUiModel) oldItem;
                OrderDetailUiModel newOrderDetailUiModel = (OrderDetailUiModel) newItem;
                // Kind 18 keys on the whole consignments value, compared by its equals, so any
                // change in it makes the order a different item; kind 20 does the same with
                // details.
                return Intrinsics.areEqual(oldOrderDetailUiModel.getConsignments(), newOrderDetailUiModel.getConsignments());
            case 19:
                InstagramPostUiModel oldPostUiModel = (InstagramPostUiModel) oldItem;
                InstagramPostUiModel newPostUiModel = (InstagramPostUiModel) newItem;
                return Intrinsics.areEqual(oldPostUiModel.getId(), newPostUiModel.getId());
            case 20:
                ReturnOrderUiModel oldReturnOrderUiModel = (ReturnOrderUiModel) oldItem;
                ReturnOrderUiModel newReturnOrderUiModel = (ReturnOrderUiModel) newItem;
                return Intrinsics.areEqual(oldReturnOrderUiModel.getDetails(), newReturnOrderUiModel.getDetails());
            case 21:
                DeliveryModesDetailUiModel oldDeliveryModesDetailUiModel = (DeliveryModesDetailUiModel) oldItem;
                DeliveryModesDetailUiModel newDeliveryModesDetailUiModel = (DeliveryModesDetailUiModel) newItem;
                return Intrinsics.areEqual(oldDeliveryModesDetailUiModel.getCode(), newDeliveryModesDetailUiModel.getCode());
            case 22:
                ConsignmentUiModel oldConsignmentUiModel = (ConsignmentUiModel) oldItem;
                ConsignmentUiModel newConsignmentUiModel = (ConsignmentUiModel) newItem;
                return Intrinsics.areEqual(oldConsignmentUiModel.getCode(), newConsignmentUiModel.getCode());
            case 23:
                OrderProductUiModel oldOrderProductUiModel = (OrderProductUiModel) oldItem;
                OrderProductUiModel newOrderProductUiModel = (OrderProductUiModel) newItem;
                return Intrinsics.areEqual(oldOrderProductUiModel.getCode(), newOrderProductUiModel.getCode());
            default:
                // Every kind outside 0 to 23 lands here and casts both items to
                // CategorySubMenuUiModel, which throws ClassCastException for other types.
                CategorySubMenuUiModel oldCategorySubMenuUiModel = (CategorySubMenuUiModel) oldItem;
                CategorySubMenuUiModel newCategorySubMenuUiModel = (CategorySubMenuUiModel) newItem;
                return Intrinsics.areEqual(oldCategorySubMenuUiModel.getSubMenu(), newCategorySubMenuUiModel.getSubMenu());
        }
    }
}
