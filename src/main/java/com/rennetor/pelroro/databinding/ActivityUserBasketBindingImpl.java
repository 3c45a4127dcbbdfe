/*
 * Supplies the concrete binding for activity_user_basket. It locates the layout's views by id in
 * one pass over the view tree and passes them to the parent constructor, keeping only a dirty-flag
 * field for the library's rebind cycle. No variables or expressions are handled: setVariable
 * stores nothing, onFieldChange never asks for a rebind, and executeBindings only clears the
 * flags. After construction the root carries this binding as its tag and a rebind is requested,
 * and hasPendingBindings reports true until executeBindings runs.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityUserBasketBindingImpl extends ActivityUserBasketBinding  {

    /**
     * null tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array that mapBindings fills.
     * Slot 0 is reserved for the root, which mapBindings finds by its layout tag rather than by
     * id, so the id slots start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id R.id.aptOrderTotal goes to slot 18, and the private
        // constructor reads bindings[18] back as aptOrderTotal. The highest slot is 63, which is
        // why 64 is the array size given to mapBindings.
        sViewsWithIds.put(R.id.cardViewProductAddedToCartSuccessfully, 1);
        sViewsWithIds.put(R.id.ivIconTick, 2);
        sViewsWithIds.put(R.id.llAppbar, 3);
        sViewsWithIds.put(R.id.topBarContainer, 4);
        sViewsWithIds.put(R.id.aptMyBasket, 5);
        sViewsWithIds.put(R.id.aptMyBasketTotalProduct, 6);
        sViewsWithIds.put(R.id.aptMyBasketTotalProduct2, 7);
        sViewsWithIds.put(R.id.aptMyBasketTotalProduct3, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.aptWarningArea, 10);
        sViewsWithIds.put(R.id.rlFastDeliveryBasket, 11);
        sViewsWithIds.put(R.id.tvChangeOrDetailsFastBasket, 12);
        sViewsWithIds.put(R.id.rvBasketProduct, 13);
        sViewsWithIds.put(R.id.rvBasketProductGiftCard, 14);
        sViewsWithIds.put(R.id.imgPromoArea, 15);
        sViewsWithIds.put(R.id.aptBasketDiscountPercent, 16);
        sViewsWithIds.put(R.id.llPaymentDetails, 17);
        sViewsWithIds.put(R.id.aptOrderTotal, 18);
        sViewsWithIds.put(R.id.aptOrderTotalAmount, 19);
        sViewsWithIds.put(R.id.llBasketDiscount, 20);
        sViewsWithIds.put(R.id.aptBasketDiscount, 21);
        sViewsWithIds.put(R.id.aptBasketDiscountAmountMinus, 22);
        sViewsWithIds.put(R.id.aptBasketDiscountAmount, 23);
        sViewsWithIds.put(R.id.llBasketSubtotal, 24);
        sViewsWithIds.put(R.id.aptIntermediate, 25);
        sViewsWithIds.put(R.id.aptSubTotal, 26);
        sViewsWithIds.put(R.id.llOrderDiscount, 27);
        sViewsWithIds.put(R.id.aptOrderDiscount, 28);
        sViewsWithIds.put(R.id.ivOrderDiscount, 29);
        sViewsWithIds.put(R.id.aaptOrderDiscountAmountMinus, 30);
        sViewsWithIds.put(R.id.aptOrderDiscountAmount, 31);
        sViewsWithIds.put(R.id.llPersonalDiscount, 32);
        sViewsWithIds.put(R.id.personalDiscount, 33);
        sViewsWithIds.put(R.id.aptPersonalDiscount, 34);
        sViewsWithIds.put(R.id.ivPersonalDiscount, 35);
        sViewsWithIds.put(R.id.aaptPersonalDiscountAmountMinus, 36);
        sViewsWithIds.put(R.id.aptPersonalDiscountAmount, 37);
        sViewsWithIds.put(R.id.llCargoInfoContainer, 38);
        sViewsWithIds.put(R.id.aptCargo, 39);
        sViewsWithIds.put(R.id.ivCargoInformation, 40);
        sViewsWithIds.put(R.id.aptCargoAmount, 41);
        sViewsWithIds.put(R.id.llVoucherCodeContainer, 42);
        sViewsWithIds.put(R.id.aptVoucherCode, 43);
        sViewsWithIds.put(R.id.aptTotalPrice, 44);
        sViewsWithIds.put(R.id.imgViewPaymentOpen, 45);
        sViewsWithIds.put(R.id.aptTotalPriceWithTax, 46);
        sViewsWithIds.put(R.id.btnPaymentDetails, 47);
        sViewsWithIds.put(R.id.llFavorites, 48);
        sViewsWithIds.put(R.id.rvFavorites, 49);
        sViewsWithIds.put(R.id.llRecentlyViewedSuggestionContainer, 50);
        sViewsWithIds.put(R.id.rvRecentlyViewedSuggestion, 51);
        sViewsWithIds.put(R.id.llSuggestionForYouContainer, 52);
        sViewsWithIds.put(R.id.rvProductDetailSuggestion, 53);
        sViewsWithIds.put(R.id.llPromoArea, 54);
        sViewsWithIds.put(R.id.aptPromoArea, 55);
        sViewsWithIds.put(R.id.aptHelp, 56);
        sViewsWithIds.put(R.id.rlPhoneCall, 57);
        sViewsWithIds.put(R.id.ivCallCenterPhone, 58);
        sViewsWithIds.put(R.id.aptHelpPhone, 59);
        sViewsWithIds.put(R.id.rlBuy, 60);
        sViewsWithIds.put(R.id.rlBtnBuyOrder, 61);
        sViewsWithIds.put(R.id.rlBuyOrder, 62);
        sViewsWithIds.put(R.id.aptBuyOrder, 63);
    }

    /**
     * mapBindings walks the view tree from root once and returns an Object[] with the root at slot
     * 0 and each id-mapped view at its slot from sViewsWithIds.
     */
    public ActivityUserBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 64 must be greater than every slot in sViewsWithIds, so that slot 63
        // (aptBuyOrder) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads one slot. The arguments follow the parent constructor's parameter order, not
     * slot order; for instance, the first view argument, aaptOrderDiscountAmountMinus, comes from
     * slot 30. localFieldCount is 0 because no observable fields are tracked.
     */
    private ActivityUserBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[16]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[6]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[7]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[10]
            , (android.widget.Button) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // frameLayout is the root (slot 0). Its layout tag has already been read by mapBindings,
        // so it is cleared here.
        this.frameLayout.setTag(null);
        // Stores this binding as a tag on the root, so DataBindingUtil.getBinding and later bind
        // calls on the same view find it instead of mapping the tree again.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the binding has no variables or fields that need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
