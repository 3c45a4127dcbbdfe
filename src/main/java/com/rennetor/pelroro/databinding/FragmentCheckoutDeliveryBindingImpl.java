/*
 * Exposes the checkout delivery layout's root and 54 id-bearing views as typed fields held by the
 * parent binding class. A static table maps each view id to a slot in a 55-element array. The
 * public constructor has mapBindings fill that array from the inflated tree, then hands the slots
 * to the superclass constructor. No layout variables or observed fields exist, so the dirty-flag
 * methods only record and clear a pending state, and executeBindings writes nothing to the views.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

public class FragmentCheckoutDeliveryBindingImpl extends FragmentCheckoutDeliveryBinding  {

    /**
     * Null because no included layouts are bound here, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 54 in the bindings array; slot 0 is
        // kept for the root LinearLayout that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aaptOrderDiscountAmountMinus, 1);
        sViewsWithIds.put(R.id.aaptPersonalDiscountAmountMinus, 2);
        sViewsWithIds.put(R.id.aetGiftPackageNote, 3);
        sViewsWithIds.put(R.id.aptBasketDiscount, 4);
        sViewsWithIds.put(R.id.aptBasketDiscountAmountDelivery, 5);
        sViewsWithIds.put(R.id.aptBasketDiscountAmountMinus, 6);
        sViewsWithIds.put(R.id.aptBtnNext, 7);
        sViewsWithIds.put(R.id.aptCargo, 8);
        sViewsWithIds.put(R.id.aptCargoAmountDelivery, 9);
        sViewsWithIds.put(R.id.aptCargoCompanyName, 10);
        sViewsWithIds.put(R.id.aptCargoDescription, 11);
        sViewsWithIds.put(R.id.aptCargoSelectedTitle, 12);
        sViewsWithIds.put(R.id.aptCargoWarning, 13);
        sViewsWithIds.put(R.id.aptGiftPackageText, 14);
        sViewsWithIds.put(R.id.aptIntermediate, 15);
        sViewsWithIds.put(R.id.aptOrderDiscount, 16);
        sViewsWithIds.put(R.id.aptOrderDiscountAmountDelivery, 17);
        sViewsWithIds.put(R.id.aptOrderTotal, 18);
        sViewsWithIds.put(R.id.aptOrderTotalAmountDelivery, 19);
        sViewsWithIds.put(R.id.aptPersonalDiscountAmountDelivery, 20);
        sViewsWithIds.put(R.id.aptPersonalDiscountDelivery, 21);
        sViewsWithIds.put(R.id.aptSavedGiftText, 22);
        sViewsWithIds.put(R.id.aptSubTotalDelivery, 23);
        sViewsWithIds.put(R.id.aptTotalPrice, 24);
        sViewsWithIds.put(R.id.aptTotalPriceWithTaxDelivery, 25);
        sViewsWithIds.put(R.id.aptVoucherCode, 26);
        sViewsWithIds.put(R.id.btnPaymentDetails, 27);
        sViewsWithIds.put(R.id.imgCheckBoxGiftPackage, 28);
        sViewsWithIds.put(R.id.imgViewPaymentOpen, 29);
        sViewsWithIds.put(R.id.ivCargoInformation, 30);
        sViewsWithIds.put(R.id.ivOrderDiscount, 31);
        sViewsWithIds.put(R.id.ivPersonalDiscount, 32);
        sViewsWithIds.put(R.id.ivWarningIcon, 33);
        sViewsWithIds.put(R.id.llBasketDiscountDelivery, 34);
        sViewsWithIds.put(R.id.llBasketSubtotalDelivery, 35);
        sViewsWithIds.put(R.id.llBtnSave, 36);
        sViewsWithIds.put(R.id.llCargo, 37);
        sViewsWithIds.put(R.id.llCargoInfoContainerDelivery, 38);
        sViewsWithIds.put(R.id.llCargoNonSelectAlert, 39);
        sViewsWithIds.put(R.id.llGiftNoteContainer, 40);
        sViewsWithIds.put(R.id.llOrderDiscountDelivery, 41);
        sViewsWithIds.put(R.id.llPaymentDetails, 42);
        sViewsWithIds.put(R.id.llPersonalDiscount, 43);
        sViewsWithIds.put(R.id.llSavedGiftMessageContainer, 44);
        sViewsWithIds.put(R.id.llShowSelectedShippingInformations, 45);
        sViewsWithIds.put(R.id.llVoucherCodeContainer, 46);
        sViewsWithIds.put(R.id.personalDiscountDelivery, 47);
        sViewsWithIds.put(R.id.rlBtnSaveCargoDetail, 48);
        sViewsWithIds.put(R.id.rlGiftPackage, 49);
        sViewsWithIds.put(R.id.rvBasketProductDelivery, 50);
        sViewsWithIds.put(R.id.rvCargoDescription, 51);
        sViewsWithIds.put(R.id.tvGoToBasket, 52);
        // These last two entries break the grouping of the list, but their slots 53 and 54 are
        // still unique; a new entry needs the next free slot and a matching increase of the array
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.rlBtnNext, 53);
        sViewsWithIds.put(R.id.rlGiftNoteContainer, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckoutDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array length: slot 0 for the root plus the 54 mapped ids, so slot 54 is the
        // highest usable index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to watch. The casts follow the
        // superclass parameter order, not slot order: slots 53 and 54 (RelativeLayouts) come
        // before 50 and 51 (RecyclerViews). Reordering must mirror that signature, or a cast fails
        // at runtime or a same-typed view lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[10]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[11]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[12]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[52]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared and the root carries a
        // null tag after binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single bit 0x1 replaces the all-ones start value; with no variables one bit is
        // enough. The lock pairs this write with executeBindings, which clears the same field
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; the value is not stored anywhere, and true is
        // returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, nothing can trigger this, and false means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so the only work is zeroing the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
