package com.rennetor.pelroro.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.SelectedAddressView;
import com.rennetor.pelroro.custom_view.SelectedCargoView;
import com.rennetor.pelroro.custom_view.SelectedStoreView;

/**
 * Binding for the checkout agreement layout. It holds no variables and observes no fields, so it
 * only maps views and never writes values into them.
 */
public class FragmentCheckoutAgreementBindingImpl extends FragmentCheckoutAgreementBinding  {

    /**
     * Always null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is the root,
        // so slots run from 1 to 86, and every slot the constructor reads must appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivMasterPassHintCVV, 1);
        // This id comes from the imported R class, while the entries written out in full use
        // com.rennetor.pelroro.R. Changing that import changes which id is looked up for slot 2.
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_productDetailContainerFragment_to_webViewFragment, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rvOrderBasket, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ssvStore, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rvMyReturns, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivStore, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_productListFragment_to_favoriteProductsFragment, 8);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rvProfileSettingNodes, 9);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_productListFragment_to_telveLinFragment, 10);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llOrderCancel, 11);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptPaymentSelectedTitle, 12);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptSubTotal, 13);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptTaxHouse, 14);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivCarouselImage, 15);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llMain, 16);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBankInformation, 17);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_validateOtpFragment_to_agreementFragment, 18);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivBankIcon, 19);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_validateOtpFragment_to_haveMembershipMaviFragment, 20);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBackButtonFromMembershipConditions, 21);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivCategoryNavigation, 22);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llMasterPassCardContainer, 23);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlPaymentOnDeliveryInformation, 24);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptHepsiEkspressDeliveryOptionDescription, 25);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptHepsiEkspressDeliveryOptionName, 26);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.iv1Year, 27);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llUserBasketContainer, 28);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptBasketDetail, 29);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_productListFragment_to_authenticationFragment, 30);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlStoreNearlyWorkingHours, 31);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptOrderTotal, 32);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptFavoriteProductCertainPrice, 33);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivOrder, 34);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptBasketDiscount, 35);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptBasketDiscountAmountMinus, 36);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_solraTroFragment_to_validateOtpFragment, 37);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivPersonalDiscount, 38);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptIntermediate, 39);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.lit_aptSubTotal, 40);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llContainers, 41);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptOrderDiscount, 42);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivOrderDiscount, 43);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aaptOrderDiscountAmountMinus, 44);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCreditCardPointAmount, 45);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.pelroro_value, 46);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCreditCardPoints, 47);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivCreditCardPoints, 48);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCreditCardPointsAmountMinus, 49);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_searchFragment_to_productDetailContainerFragment, 50);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llEmptyPointHistory, 51);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.personalDiscount, 52);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptInstallmentPricePerMonth, 53);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivPersonalDiscount, 54);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aaptPersonalDiscountAmountMinus, 55);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptIntermediate, 56);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivSingleImage, 57);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCargos, 58);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivCargoInformation, 59);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_productDetailBarcodeFragment_to_reviewsFragment, 60);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llDiscountTriangle, 61);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptHepsiEkspressCargoCompanyName, 62);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llRefundTitle, 63);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptVoucherCodeMinus, 64);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnCardHepsiPayPaymentOption, 65);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llPurchaseWithDifferentCardAndDeleteCard, 66);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptUsedGiftCardMinus, 67);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptUsedGiftCard, 68);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llRecentlyViewedSuggestionContainer, 69);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptUsedPelroroPointMinus, 70);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptUsedPelroroPoint, 71);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.lit_aptTotalPriceWithTax, 72);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptAgreementTitle, 73);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.lit_rlBtCheckOutAgreement, 74);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.lit_imgCheckBoxInformationFormAgreementPermission, 75);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvGiftCardNo, 76);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvGiftCardMessage, 77);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvGiftCardCustomerEmail, 78);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvGiftCardNumber, 79);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llBtnContinue, 80);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.personalDiscount, 81);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.lit_imgCheckBoxInformationFormAgreementPermissionUpComplete, 82);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvCompletePaymentWarning, 83);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.productDetailBarcodeFragment, 84);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.action_productDetailBarcodeFragment_to_cartFragment, 85);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnChange, 86);
    }
    /**
     * Root RelativeLayout at slot 0 of the bindings array. It has no id entry in the table.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentCheckoutAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 87 is one more than the highest slot, 86. Adding a view with slot 87
        // means raising this to 88, or that view is not mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Argument order must match the superclass constructor's parameters. Each
        // cast must match the view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[44]
            , (TextView) bindings[55]
            , (TextView) bindings[73]
            , (TextView) bindings[29]
            , (TextView) bindings[35]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[85]
            , (TextView) bindings[60]
            , (TextView) bindings[58]
            , (TextView) bindings[3]
            , (TextView) bindings[30]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[47]
            , (TextView) bindings[50]
            , (TextView) bindings[49]
            , (TextView) bindings[18]
            , (ApTextView) bindings[20]
            , (TextView) bindings[39]
            , (TextView) bindings[42]
            , (TextView) bindings[45]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[62]
            , (ApTextView) bindings[25]
            , (ApTextView) bindings[26]
            , (ApTextView) bindings[12]
            , (TextView) bindings[53]
            , (TextView) bindings[56]
            , (ApTextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[40]
            , (TextView) bindings[72]
            , (TextView) bindings[68]
            , (TextView) bindings[67]
            , (TextView) bindings[71]
            , (TextView) bindings[70]
            , (TextView) bindings[65]
            , (TextView) bindings[64]
            , (TextView) bindings[86]
            , (ImageView) bindings[75]
            , (ImageView) bindings[82]
            , (ImageView) bindings[19]
            , (ImageView) bindings[59]
            , (ImageView) bindings[48]
            , (ImageView) bindings[43]
            , (ImageView) bindings[27]
            , (ImageView) bindings[54]
            , (ImageView) bindings[15]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[80]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[51]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[66]
            , (LinearLayout) bindings[69]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[63]
            , (LinearLayout) bindings[52]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[74]
            , (RelativeLayout) bindings[81]
            , (RelativeLayout) bindings[84]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[24]
            , (RecyclerView) bindings[31]
            , (SelectedAddressView) bindings[6]
            , (SelectedAddressView) bindings[4]
            , (NestedScrollView) bindings[2]
            , (SelectedCargoView) bindings[9]
            , (SelectedStoreView) bindings[5]
            , (TextView) bindings[83]
            , (WebView) bindings[78]
            , (WebView) bindings[77]
            , (WebView) bindings[76]
            , (WebView) bindings[79]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, so the tag no longer holds layout
        // data.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock as hasPendingBindings and executeBindings, so reads and
        // writes of the flags never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due. Once executeBindings resets the flags
            // to 0, this returns false until the next invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the call returns true for any variableId and any value, null
        // included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since the layout has no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
