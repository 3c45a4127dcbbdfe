package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

/**
 * Binds the checkout payment layout. It declares no variables or observable fields, so it only
 * looks up the views once and has no expressions to evaluate.
 */
public class FragmentCheckOutPaymentBindingImpl extends FragmentCheckOutPaymentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id matched while walking the inflated tree. Each value is the slot in
        // the bindings array that receives the matching view. Slots run from 1 to 96 with no gaps
        // or repeats. Slot 0 is the root and has no entry here. Adding a view needs a new unused
        // slot, a larger array size in the constructor and a matching argument in the parent
        // constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPaymentMethod, 1);
        sViewsWithIds.put(R.id.llBadgeLayout, 2);
        sViewsWithIds.put(R.id.llGiftCodeContainer, 3);
        sViewsWithIds.put(R.id.lit_aptUseVoucherCode, 4);
        sViewsWithIds.put(R.id.action_productDetailBarcodeFragment_to_authenticationFragment, 5);
        sViewsWithIds.put(R.id.action_orderDetailFragment_to_zalleZaFragment, 6);
        sViewsWithIds.put(R.id.rlPassword, 7);
        sViewsWithIds.put(R.id.secondView, 8);
        sViewsWithIds.put(R.id.ivEmptyCart, 9);
        sViewsWithIds.put(R.id.aptPelroroPointInfo, 10);
        sViewsWithIds.put(R.id.aptPelroroPoint, 11);
        sViewsWithIds.put(R.id.action_categoriesFragment_to_barcodeSearchFragment, 12);
        sViewsWithIds.put(R.id.action_orderReturnFormSummaryFragment_to_deliveryInformationFragment, 13);
        sViewsWithIds.put(R.id.action_orderDetailFragment_to_cargoTrackingFragment, 14);
        sViewsWithIds.put(R.id.ivEmptyHeart, 15);
        sViewsWithIds.put(R.id.llPudoPoint, 16);
        sViewsWithIds.put(R.id.aptMasterPass, 17);
        sViewsWithIds.put(R.id.aptBasketDiscountAmountMinus, 18);
        sViewsWithIds.put(R.id.llPromotionTextView, 19);
        sViewsWithIds.put(R.id.aptUseMasterPassBtn, 20);
        sViewsWithIds.put(R.id.llDeleteUpdateDeliveryAddress, 21);
        sViewsWithIds.put(R.id.rlSpnPaymentMethod, 22);
        sViewsWithIds.put(R.id.btnPaymentMethod, 23);
        sViewsWithIds.put(R.id.pelroroUsingInfo, 24);
        sViewsWithIds.put(R.id.llCreditCardEditTextContainer, 25);
        sViewsWithIds.put(R.id.aetCreditCardNumber, 26);
        sViewsWithIds.put(R.id.imgClose, 27);
        sViewsWithIds.put(R.id.aetCreditCardNumberMasterPass, 28);
        sViewsWithIds.put(R.id.imgCreditBonusInformation, 29);
        sViewsWithIds.put(R.id.rlSpnMonth, 30);
        sViewsWithIds.put(R.id.lit_spnMonth, 31);
        sViewsWithIds.put(R.id.rlSpnYear, 32);
        sViewsWithIds.put(R.id.lit_spnYear, 33);
        sViewsWithIds.put(R.id.aetCVV, 34);
        sViewsWithIds.put(R.id.ivHintCVV, 35);
        sViewsWithIds.put(R.id.btnChangeFastDelivery, 36);
        sViewsWithIds.put(R.id.rlSpnInstallment, 37);
        sViewsWithIds.put(R.id.secure3dFragment, 38);
        sViewsWithIds.put(R.id.lit_rlCheckBox3DSecurity, 39);
        sViewsWithIds.put(R.id.lit_imgCheckBox3DSecurity, 40);
        sViewsWithIds.put(R.id.action_productListFragment_to_webViewFragment, 41);
        sViewsWithIds.put(R.id.lit_rlCheckBoxMasterPassConfim, 42);
        sViewsWithIds.put(R.id.lit_imgCheckBoxMasterPassConfim, 43);
        sViewsWithIds.put(R.id.cl6Month, 44);
        sViewsWithIds.put(R.id.action_profileFragment_to_accountInfoFragment, 45);
        sViewsWithIds.put(R.id.ivMasterPassLogo, 46);
        sViewsWithIds.put(R.id.btnChangeTo, 47);
        sViewsWithIds.put(R.id.rlBackButtonFromNearMaviStoreListingSecondActivity, 48);
        sViewsWithIds.put(R.id.lit_imgCreditBonusInformation, 49);
        sViewsWithIds.put(R.id.action_returnExchangeFragment_to_addAddressFragment, 50);
        sViewsWithIds.put(R.id.llLength, 51);
        sViewsWithIds.put(R.id.action_categoriesFragment_to_productListFragment, 52);
        sViewsWithIds.put(R.id.action_categoriesFragment_to_searchFragment, 53);
        sViewsWithIds.put(R.id.aptSlash, 54);
        sViewsWithIds.put(R.id.layoutFillBar, 55);
        sViewsWithIds.put(R.id.lit_rvEftBanks, 56);
        sViewsWithIds.put(R.id.aptEftInformationTitle, 57);
        sViewsWithIds.put(R.id.action_validateOtpFragment_to_solraTroUserInformationFragment, 58);
        sViewsWithIds.put(R.id.llBtnResendValidationCode, 59);
        sViewsWithIds.put(R.id.rlPaymentOnDeliveryInformation, 60);
        sViewsWithIds.put(R.id.categoriesFragment, 61);
        sViewsWithIds.put(R.id.ivArrowDown, 62);
        sViewsWithIds.put(R.id.seeMyPointDetails, 63);
        sViewsWithIds.put(R.id.aetCVVMasterPass, 64);
        sViewsWithIds.put(R.id.lit_ivMasterPassHintCVV, 65);
        sViewsWithIds.put(R.id.action_pelroroCardFragment_to_authenticationFragment, 66);
        sViewsWithIds.put(R.id.aptBlueHeart, 67);
        sViewsWithIds.put(R.id.llCreditCardPoints, 68);
        sViewsWithIds.put(R.id.rlCloseButton, 69);
        sViewsWithIds.put(R.id.ivBadgeOne, 70);
        sViewsWithIds.put(R.id.aptFilterDetailTitle, 71);
        sViewsWithIds.put(R.id.rlCollectStore, 72);
        sViewsWithIds.put(R.id.ivBadgeTwo, 73);
        sViewsWithIds.put(R.id.aptFirstPrice, 74);
        sViewsWithIds.put(R.id.aptFirstPriceHero, 75);
        sViewsWithIds.put(R.id.aptGiftCard, 76);
        sViewsWithIds.put(R.id.lit_rlBtnSendCodeForPaymentOnDelivery, 77);
        sViewsWithIds.put(R.id.aptPayAtDoorWarningSMS, 78);
        sViewsWithIds.put(R.id.llOrderCancel, 79);
        sViewsWithIds.put(R.id.aptPaymentSelectedTitle, 80);
        sViewsWithIds.put(R.id.aptSubTotal, 81);
        sViewsWithIds.put(R.id.aptTaxHouse, 82);
        sViewsWithIds.put(R.id.ivCarouselImage, 83);
        sViewsWithIds.put(R.id.llMain, 84);
        sViewsWithIds.put(R.id.rlBankInformation, 85);
        sViewsWithIds.put(R.id.action_validateOtpFragment_to_agreementFragment, 86);
        sViewsWithIds.put(R.id.ivBankIcon, 87);
        sViewsWithIds.put(R.id.action_validateOtpFragment_to_haveMembershipMaviFragment, 88);
        sViewsWithIds.put(R.id.rlBackButtonFromMembershipConditions, 89);
        sViewsWithIds.put(R.id.ivCategoryNavigation, 90);
        sViewsWithIds.put(R.id.llMasterPassCardContainer, 91);
        sViewsWithIds.put(R.id.rlPaymentOnDeliveryInformation, 92);
        sViewsWithIds.put(R.id.aptHepsiEkspressDeliveryOptionDescription, 93);
        sViewsWithIds.put(R.id.aptHepsiEkspressDeliveryOptionName, 94);
        sViewsWithIds.put(R.id.iv1Year, 95);
        sViewsWithIds.put(R.id.productDetailImagesFragment, 96);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckOutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 97 is the array length: the root at slot 0 plus the 96 mapped slots. It must stay one
        // more than the highest value in sViewsWithIds, or mapping writes past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never reporting a change. Each argument
        // is cast from its slot and passed by position, so the order must match the parent
        // constructor's parameters. If a slot holds a view of a different type than its cast,
        // construction fails with ClassCastException. Swapping two slots of the same type still
        // compiles and runs, but it wires the wrong views to the fields.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[34]
            , (com.rennetor.pelroro.custom_view.MaviMasterPassCVV) bindings[64]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[26]
            , (com.rennetor.pelroro.custom_view.MaviMasterPass) bindings[28]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[12]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[52]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[53]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[66]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[14]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[6]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[13]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[5]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[41]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[45]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[50]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[86]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[88]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[58]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[57]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[11]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[10]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[18]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[17]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[67]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[71]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[74]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[75]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[76]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[78]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[93]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[94]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[80]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[54]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[81]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[82]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[20]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[4]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[36]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[47]
            , (com.rennetor.pelroro.custom_view.MaviButton) bindings[23]
            , (com.rennetor.pelroro.custom_view.MaviButton) bindings[61]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.LinearLayout) bindings[9]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[8]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[38]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[63]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[31]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[33]
            );
        // Slot 0 is the root LinearLayout. It is kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view during mapping, so the tag does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so later lookups on the root return this instance.
        setRootTag(root);
        // Marks the binding dirty once, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no variables to track separately. It replaces
            // the all-ones initial value.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout declares no variables. Every id, and any value
        // including null, is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false afterwards. There are no
        // expressions, so nothing else runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
