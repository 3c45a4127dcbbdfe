/*
 * Tells RecyclerView's DiffUtil how to compare items of many list item models, with the
 * constructor's kind fixing which model every pair is cast to. DiffUtil first asks areItemsTheSame
 * whether two entries stand for the same item, and calls areContentsTheSame only for pairs that
 * passed, to decide whether that item must be rebound. Both methods switch on the same kind, so a
 * kind must cast to the same model type in both; a mismatch throws ClassCastException on the first
 * diff. One instance suits only a list whose elements all have the type its kind selects.
 */
package adapters2;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel;
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoDataModal;
import com.rennetor.pelroro.features.categories.domain.uimodel.AppSimpleBannerCollectionUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsItemUiModel;
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardResultUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.CampaignUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.SpendablePointDetailUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.WeekDayOpeningItemUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.CargoUiModel;
import com.rennetor.pelroro.features.productdetail.domain.DetailBadgeListUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductCombineItemUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailColorItem;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;
import com.rennetor.pelroro.features.productdetail.domain.SliderImageUiModel;
import com.rennetor.pelroro.features.productlist.domain.CommonProductUiModel;
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw ItemCallback type, so both methods receive Object and each case casts. A null
 * item passed to a case that calls a getter or equals on the first argument throws
 * NullPointerException.
 */
public final class DiffItemCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    // Selects which item model type this callback compares
    public final int kind;

    /**
     * The value is not range-checked: any kind outside 0 to 28 falls to the default branch of both
     * switches and is handled as SpendablePointDetailUiModel.
     */
    public DiffItemCallback(int kind) {
        this.kind = kind;
    }

    // Compares two items by their key field
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Most cases read one key from both models and compare it with Intrinsics.areEqual, which
        // counts two nulls as equal and otherwise calls equals on the first value. Case labels are
        // not in numeric order (23 sits after 16), which does not affect dispatch.
        switch (this.kind) {
            case 0:
                // Products are matched by their picture value, so two products sharing one picture
                // count as the same item.
                return Intrinsics.areEqual(((InstagramProductUiModel) obj).getPic(), ((InstagramProductUiModel) obj2).getPic());
            case 1:
                return Intrinsics.areEqual(((SearchAutoCompleteItemUiModel) obj).getItemGroupId(), ((SearchAutoCompleteItemUiModel) obj2).getItemGroupId());
            case 2:
                return Intrinsics.areEqual(((CargoUiModel) obj).getCode(), ((CargoUiModel) obj2).getCode());
            case 3:
                return Intrinsics.areEqual(((AddressUiModel) obj).getId(), ((AddressUiModel) obj2).getId());
            case 4:
                Float storeLatitude = ((StoreItemUiModel) obj).getStoreLatitude();
                Float storeLatitude2 = ((StoreItemUiModel) obj2).getStoreLatitude();
                // Latitude is a boxed Float compared by hand: both null is a match, exactly one
                // null is not, otherwise the unboxed values are compared with ==. Under float ==
                // rules NaN never equals itself and 0.0f equals -0.0f, so two stores with NaN
                // latitude are distinct items, while 0.0f and -0.0f match.
                return storeLatitude == null ? storeLatitude2 == null : storeLatitude2 != null && storeLatitude.floatValue() == storeLatitude2.floatValue();
            case 5:
                return Intrinsics.areEqual(((WeekDayOpeningItemUiModel) obj).getClosingTimeFormattedHour(), ((WeekDayOpeningItemUiModel) obj2).getClosingTimeFormattedHour());
            case 6:
                return Intrinsics.areEqual(((CmsSlidersUiModel) obj).getOrderNumber(), ((CmsSlidersUiModel) obj2).getOrderNumber());
            case 7:
                return Intrinsics.areEqual(((FavoriteProductUiModel) obj).getCode(), ((FavoriteProductUiModel) obj2).getCode());
            case 8:
                return Intrinsics.areEqual(((ProductUiModel) obj).getProductCode(), ((ProductUiModel) obj2).getProductCode());
            case 9:
                return Intrinsics.areEqual(((AppSimpleBannerCollectionUiModel) obj).getAppLocalizedUrlLink(), ((AppSimpleBannerCollectionUiModel) obj2).getAppLocalizedUrlLink());
            case 10:
                return Intrinsics.areEqual(((CampaignUiModel) obj).getProductUrl(), ((CampaignUiModel) obj2).getProductUrl());
            case 11:
                return Intrinsics.areEqual(((DetailBadgeListUiModel) obj).getCode(), ((DetailBadgeListUiModel) obj2).getCode());
            // Kinds 12 and 18 hold plain strings; equals throws NullPointerException when the
            // first string is null, while a null second string just gives false.
            case 12:
            case 18:
                return ((String) obj).equals((String) obj2);
            case 13:
                return Intrinsics.areEqual(((InstagramPostUiModel) obj).getId(), ((InstagramPostUiModel) obj2).getId());
            case 14:
                return Intrinsics.areEqual(((ProductDetailColorItem) obj).getImageUrl(), ((ProductDetailColorItem) obj2).getImageUrl());
            case 15:
                return Intrinsics.areEqual(((ProductCombineItemUiModel) obj).getProductCode(), ((ProductCombineItemUiModel) obj2).getProductCode());
            case 16:
                // Identity here is hash-code equality, so whatever CommonProductUiModel folds into
                // hashCode decides it. areContentsTheSame runs the same test for kind 16, so a
                // matched pair is never reported as changed.
                return ((CommonProductUiModel) obj).hashCode() == ((CommonProductUiModel) obj2).hashCode();
            // Kinds 23 and 28 use the same key, the GiftProductsUiModel code, and the same content
            // test.
            case 23:
                return Intrinsics.areEqual(((GiftProductsUiModel) obj).getCode(), ((GiftProductsUiModel) obj2).getCode());
            case 17:
                return Intrinsics.areEqual(((StandardProductUiModel) obj).getProductTitle(), ((StandardProductUiModel) obj2).getProductTitle());
            case 19:
                return Intrinsics.areEqual(((SliderImageUiModel) obj).getImageUrl(), ((SliderImageUiModel) obj2).getImageUrl());
            case 20:
                // Delivery points are matched on latitude alone via areEqual, so two points on one
                // latitude count as the same item.
                return Intrinsics.areEqual(((PudoDeliveryPointsItemUiModel) obj).getLatitude(), ((PudoDeliveryPointsItemUiModel) obj2).getLatitude());
            case 21:
                // Kind 21 repeats kind 19 in both methods, as kind 24 repeats kind 7.
                return Intrinsics.areEqual(((SliderImageUiModel) obj).getImageUrl(), ((SliderImageUiModel) obj2).getImageUrl());
            case 22:
                return Intrinsics.areEqual(((GiftCardResultUiModel) obj).getGiftCardNumber(), ((GiftCardResultUiModel) obj2).getGiftCardNumber());
            case 24:
                return Intrinsics.areEqual(((FavoriteProductUiModel) obj).getCode(), ((FavoriteProductUiModel) obj2).getCode());
            case 25:
                // The entry's product may be null; a missing product and a missing name both yield
                // null, which areEqual treats as equal. For example, two entries without a product
                // match each other, while an entry without a product never matches one whose
                // product has a non-null name.
                CartProductUiModel product = ((EntryUiModel) obj).getProduct();
                String str = null;
                String name = product != null ? product.getName() : null;
                CartProductUiModel product2 = ((EntryUiModel) obj2).getProduct();
                if (product2 != null) {
                    str = product2.getName();
                }
                return Intrinsics.areEqual(name, str);
            case 26:
                return Intrinsics.areEqual(((SmartRecoDataModal) obj).getName(), ((SmartRecoDataModal) obj2).getName());
            case 27:
                // Same model as kind 1 but keyed on name instead of item group id, so two
                // suggestions with one group id and different names are distinct items here.
                return Intrinsics.areEqual(((SearchAutoCompleteItemUiModel) obj).getName(), ((SearchAutoCompleteItemUiModel) obj2).getName());
            case 28:
                return Intrinsics.areEqual(((GiftProductsUiModel) obj).getCode(), ((GiftProductsUiModel) obj2).getCode());
            // Reached for every kind not listed above, including values below 0 or above 28.
            default:
                return Intrinsics.areEqual(((SpendablePointDetailUiModel) obj).getPointCode(), ((SpendablePointDetailUiModel) obj2).getPointCode());
        }
    }

    // Compares two items as a whole, by equals or by hash code
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Most kinds use the model's equals. Kinds 4, 11, 14 to 17, 19 to 21 and the default
        // compare hash codes instead, so for them a content change shows only if it alters
        // hashCode.
        switch (this.kind) {
            case 0:
                return ((InstagramProductUiModel) obj).equals((InstagramProductUiModel) obj2);
            case 1:
                return ((SearchAutoCompleteItemUiModel) obj).equals((SearchAutoCompleteItemUiModel) obj2);
            case 2:
                return ((CargoUiModel) obj).equals((CargoUiModel) obj2);
            case 3:
                return ((AddressUiModel) obj).equals((AddressUiModel) obj2);
            case 4:
                StoreItemUiModel storeItemUiModel = (StoreItemUiModel) obj2;
                return ((StoreItemUiModel) obj).hashCode() == storeItemUiModel.hashCode();
            case 5:
                // Kind 5 reuses its item key as the content test, so two opening items matched by
                // closing hour are never reported as changed, and a change in any other field
                // triggers no rebind.
                return Intrinsics.areEqual(((WeekDayOpeningItemUiModel) obj).getClosingTimeFormattedHour(), ((WeekDayOpeningItemUiModel) obj2).getClosingTimeFormattedHour());
            case 6:
                return ((CmsSlidersUiModel) obj).equals((CmsSlidersUiModel) obj2);
            case 7:
                return ((FavoriteProductUiModel) obj).equals((FavoriteProductUiModel) obj2);
            case 8:
                return ((ProductUiModel) obj).equals((ProductUiModel) obj2);
            case 9:
                return ((AppSimpleBannerCollectionUiModel) obj).equals((AppSimpleBannerCollectionUiModel) obj2);
            case 10:
                return ((CampaignUiModel) obj).equals((CampaignUiModel) obj2);
            case 11:
                DetailBadgeListUiModel detailBadgeListUiModel = (DetailBadgeListUiModel) obj2;
                return ((DetailBadgeListUiModel) obj).hashCode() == detailBadgeListUiModel.hashCode();
            case 12:
                // For string kinds the content test is the same as the item test, so a matched
                // string never rebinds.
                return ((String) obj).equals((String) obj2);
            case 13:
                return ((InstagramPostUiModel) obj).equals((InstagramPostUiModel) obj2);
            case 14:
                ProductDetailColorItem productDetailColorItem = (ProductDetailColorItem) obj2;
                return ((ProductDetailColorItem) obj).hashCode() == productDetailColorItem.hashCode();
            case 15:
                ProductCombineItemUiModel productCombineItemUiModel = (ProductCombineItemUiModel) obj2;
                return ((ProductCombineItemUiModel) obj).hashCode() == productCombineItemUiModel.hashCode();
            case 16:
                CommonProductUiModel commonProductUiModel = (CommonProductUiModel) obj2;
                return ((CommonProductUiModel) obj).hashCode() == commonProductUiModel.hashCode();
            case 17:
                StandardProductUiModel standardProductUiModel = (StandardProductUiModel) obj2;
                return ((StandardProductUiModel) obj).hashCode() == standardProductUiModel.hashCode();
            case 18:
                return ((String) obj).equals((String) obj2);
            case 19:
                return ((SliderImageUiModel) obj).hashCode() == ((SliderImageUiModel) obj2).hashCode();
            case 20:
                return ((PudoDeliveryPointsItemUiModel) obj).hashCode() == ((PudoDeliveryPointsItemUiModel) obj2).hashCode();
            case 21:
                return ((SliderImageUiModel) obj).hashCode() == ((SliderImageUiModel) obj2).hashCode();
            case 22:
                return ((GiftCardResultUiModel) obj).equals((GiftCardResultUiModel) obj2);
            case 23:
                return ((GiftProductsUiModel) obj).equals((GiftProductsUiModel) obj2);
            case 24:
                return ((FavoriteProductUiModel) obj).equals((FavoriteProductUiModel) obj2);
            case 25:
                // Entries are matched only by product name but compared in full here, so a matched
                // entry rebinds whenever anything its equals covers differs.
                return ((EntryUiModel) obj).equals((EntryUiModel) obj2);
            case 26:
                return ((SmartRecoDataModal) obj).equals((SmartRecoDataModal) obj2);
            case 27:
                return ((SearchAutoCompleteItemUiModel) obj).equals((SearchAutoCompleteItemUiModel) obj2);
            case 28:
                return ((GiftProductsUiModel) obj).equals((GiftProductsUiModel) obj2);
            default:
                SpendablePointDetailUiModel spendablePointDetailUiModel = (SpendablePointDetailUiModel) obj2;
                return ((SpendablePointDetailUiModel) obj).hashCode() == spendablePointDetailUiModel.hashCode();
        }
    }
}
