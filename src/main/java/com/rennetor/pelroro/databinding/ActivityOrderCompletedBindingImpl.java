/*
 * Builds the concrete binding for the activity_order_completed layout by walking the view tree
 * once and saving every identified view into the parent's final fields. The static table gives
 * each view id a slot number. The public constructor has mapBindings fill a 61-slot array, and the
 * private constructor casts each slot into the matching parent constructor argument. No
 * expressions are evaluated here, so the rebind cycle only manages a dirty flag: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

public class ActivityOrderCompletedBindingImpl extends ActivityOrderCompletedBinding  {

    /**
     * Null means mapBindings has no included sub-layouts to bind as child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This table maps a view resource id to its slot in the bindings array, and mapBindings uses
     * it while walking the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the numbering starts at 1. For example,
        // R.id.aptOrderCode maps to 3, and the private constructor later casts bindings[3] into
        // the aptOrderCode argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aptStartedPrepare, 1);
        sViewsWithIds.put(R.id.aptBlueHeart, 2);
        sViewsWithIds.put(R.id.aptOrderCode, 3);
        sViewsWithIds.put(R.id.llDeliveryContainer, 4);
        sViewsWithIds.put(R.id.aptDeliveryAddress, 5);
        sViewsWithIds.put(R.id.aptCustomerName, 6);
        sViewsWithIds.put(R.id.aptAdress, 7);
        sViewsWithIds.put(R.id.aptAdressPostalAndProvinces, 8);
        sViewsWithIds.put(R.id.aptCustomerPhone, 9);
        sViewsWithIds.put(R.id.cargoContainer, 10);
        sViewsWithIds.put(R.id.aptCargoSelectedTitle, 11);
        sViewsWithIds.put(R.id.aptCargoCompanyName, 12);
        sViewsWithIds.put(R.id.aptCargoDescription, 13);
        sViewsWithIds.put(R.id.aptCargoDescriptionTwo, 14);
        sViewsWithIds.put(R.id.aptGiftTitle, 15);
        sViewsWithIds.put(R.id.aptGiftMessage, 16);
        sViewsWithIds.put(R.id.llBillingAddress, 17);
        sViewsWithIds.put(R.id.aptBillAddress, 18);
        sViewsWithIds.put(R.id.aptBillAddressName, 19);
        sViewsWithIds.put(R.id.aptTaxNo, 20);
        sViewsWithIds.put(R.id.aptTaxHouse, 21);
        sViewsWithIds.put(R.id.aptTaxAddress, 22);
        sViewsWithIds.put(R.id.aptTaxAddressPostalAndProvinces, 23);
        sViewsWithIds.put(R.id.llPaymentCreditCard, 24);
        sViewsWithIds.put(R.id.aptPaymentMethodTitleCredit, 25);
        sViewsWithIds.put(R.id.aptPaymentMethodCredit, 26);
        sViewsWithIds.put(R.id.aptCreditCardMethod, 27);
        sViewsWithIds.put(R.id.aptTotalPriceAmount, 28);
        sViewsWithIds.put(R.id.aptCardNumber, 29);
        sViewsWithIds.put(R.id.ivSelectedBankLogo, 30);
        sViewsWithIds.put(R.id.llPaymentEFT, 31);
        sViewsWithIds.put(R.id.personalDiscount, 32);
        sViewsWithIds.put(R.id.aptPersonalDiscountOrderComplete, 33);
        sViewsWithIds.put(R.id.ivPersonalDiscount, 34);
        sViewsWithIds.put(R.id.aaptPersonalDiscountAmountMinus, 35);
        sViewsWithIds.put(R.id.aptPersonalDiscountAmount, 36);
        sViewsWithIds.put(R.id.aptTotalPriceAmountEFT, 37);
        sViewsWithIds.put(R.id.aptPaymentMethodTitleEFT, 38);
        sViewsWithIds.put(R.id.aptPaymentMethodEFT, 39);
        sViewsWithIds.put(R.id.aptBankName, 40);
        sViewsWithIds.put(R.id.ivSelectedBankLogoForEFT, 41);
        sViewsWithIds.put(R.id.aptBankIBANNoForEFT, 42);
        sViewsWithIds.put(R.id.rlCopyIBANBtn, 43);
        sViewsWithIds.put(R.id.llPaymentAtDoor, 44);
        sViewsWithIds.put(R.id.aptPaymentMethodTitleAtDoor, 45);
        sViewsWithIds.put(R.id.aptPaymentMethodAtDoors, 46);
        sViewsWithIds.put(R.id.aptTotalPriceAmountAtDoor, 47);
        sViewsWithIds.put(R.id.aptPaymentMethodAtDoor, 48);
        sViewsWithIds.put(R.id.llPaymentAtDoorCash, 49);
        sViewsWithIds.put(R.id.aptPayAtDoorCash, 50);
        sViewsWithIds.put(R.id.llPaymentAtDoorCreditCard, 51);
        sViewsWithIds.put(R.id.aptPayAtDoorCreditCard, 52);
        sViewsWithIds.put(R.id.llVoucherCodeContainer, 53);
        sViewsWithIds.put(R.id.aptVoucherCode, 54);
        sViewsWithIds.put(R.id.llUsedPelroroPointContainer, 55);
        sViewsWithIds.put(R.id.aptUsedPelroroPoint, 56);
        sViewsWithIds.put(R.id.llCreditCardPointContainer, 57);
        sViewsWithIds.put(R.id.aptCreditCardPoint, 58);
        sViewsWithIds.put(R.id.rvOrderBasket, 59);
        // The highest slot used is 60, which is why the array is sized 61 when this binding is
        // built.
        sViewsWithIds.put(R.id.btnGoShopping, 60);
    }
    /**
     * Keeps the root RelativeLayout from slot 0. It has no public field of its own, and callers
     * reach it through getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 slots hold the root at index 0 plus the 60 identified views at indices 1 through 60.
        // mapBindings fills them in one pass before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false. Each following cast must match the parent's
        // parameter order and type. For example, the first argument is bindings[35], which the
        // static table assigned to aaptPersonalDiscountAmountMinus.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[29]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[12]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[13]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[14]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[16]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            );
        // Slot 0 of the array is always the root passed to mapBindings, so this cast matches the
        // RelativeLayout at the top of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's ordinary view tag; the binding itself is recorded on the root by
        // setRootTag just below.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup or bind on the same view
        // returns this instance instead of building a second one.
        setRootTag(root);
        // Marks the binding dirty and asks for the first binding pass, matching what the library
        // does for every new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock keeps it consistent with executeBindings and
        // hasPendingBindings, which read or clear it under the same lock.
        synchronized(this) {
                // Only bit 0x1 is used, since there is no variable whose change needs its own bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from construction until executeBindings first clears the flags. There
        // are no child bindings whose pending state also needs checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the id and value are ignored, and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here. Any view content therefore comes only from code that uses the
        // public fields, and this method just resets the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the binding counts as dirty as soon as the field is initialised.
     * The constructor's invalidateAll then replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
