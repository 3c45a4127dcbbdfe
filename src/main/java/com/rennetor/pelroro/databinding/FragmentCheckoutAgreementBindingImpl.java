/*
 * Connects the checkout agreement layout to its binding object by finding 86 views under the root
 * and passing each one, cast to its view type, to the parent binding's constructor. A static table
 * gives each key its slot in the array that mapBindings fills. Slot 0 is the root RelativeLayout,
 * which is reached without a key. The binding declares no variables and watches no observable
 * fields. Its only state is the dirty-flag cycle: invalidateAll sets it and executeBindings clears
 * it. Rebinding therefore changes no view content.
 */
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
 * Passes the views up to the parent constructor and implements the ViewDataBinding hooks for
 * rebinding.
 */
public class FragmentCheckoutAgreementBindingImpl extends FragmentCheckoutAgreementBinding  {

    /**
     * Null tells mapBindings that this layout describes no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each key to its slot in the bindings array. Slots run from 1 to 86 with no gaps, and
     * slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads, before any instance exists, so every constructor call
        // reads the same table.
        sViewsWithIds = new android.util.SparseIntArray();
        // SparseIntArray.put replaces the value for an existing key. If a key were put twice, only
        // the later slot would be filled, and the earlier slot would stay null in the bindings
        // array.
        sViewsWithIds.put(2131362903, 1);
        // This id comes from the imported R class, while the entries written out in full use
        // com.rennetor.pelroro.R. Changing that import changes which id is looked up for slot 2.
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(2131362015, 3);
        sViewsWithIds.put(2131363604, 4);
        sViewsWithIds.put(2131363678, 5);
        sViewsWithIds.put(2131363603, 6);
        sViewsWithIds.put(2131362946, 7);
        sViewsWithIds.put(2131362021, 8);
        sViewsWithIds.put(2131363616, 9);
        sViewsWithIds.put(2131362024, 10);
        sViewsWithIds.put(2131363130, 11);
        // Keys written as R.id constants and keys written as plain numbers share one table, and
        // mapBindings looks them up the same way.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptPaymentSelectedTitle, 12);
        sViewsWithIds.put(2131362269, 13);
        sViewsWithIds.put(2131362272, 14);
        sViewsWithIds.put(2131362839, 15);
        sViewsWithIds.put(2131363113, 16);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBankInformation, 17);
        sViewsWithIds.put(2131362072, 18);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivBankIcon, 19);
        sViewsWithIds.put(2131362073, 20);
        sViewsWithIds.put(2131363426, 21);
        sViewsWithIds.put(2131362841, 22);
        sViewsWithIds.put(2131363115, 23);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlPaymentOnDeliveryInformation, 24);
        sViewsWithIds.put(2131362208, 25);
        sViewsWithIds.put(2131362209, 26);
        sViewsWithIds.put(2131362814, 27);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llUserBasketContainer, 28);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptBasketDetail, 29);
        sViewsWithIds.put(2131362018, 30);
        sViewsWithIds.put(2131363541, 31);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptOrderTotal, 32);
        sViewsWithIds.put(2131362187, 33);
        sViewsWithIds.put(2131362913, 34);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptBasketDiscount, 35);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptBasketDiscountAmountMinus, 36);
        sViewsWithIds.put(2131361962, 37);
        sViewsWithIds.put(2131362916, 38);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptIntermediate, 39);
        sViewsWithIds.put(2131362294, 40);
        sViewsWithIds.put(2131363057, 41);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptOrderDiscount, 42);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivOrderDiscount, 43);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aaptOrderDiscountAmountMinus, 44);
        sViewsWithIds.put(2131362174, 45);
        sViewsWithIds.put(2131362971, 46);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCreditCardPoints, 47);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivCreditCardPoints, 48);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCreditCardPointsAmountMinus, 49);
        sViewsWithIds.put(2131362041, 50);
        sViewsWithIds.put(2131363076, 51);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.personalDiscount, 52);
        sViewsWithIds.put(2131362212, 53);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivPersonalDiscount, 54);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aaptPersonalDiscountAmountMinus, 55);
        sViewsWithIds.put(2131362213, 56);
        sViewsWithIds.put(2131362941, 57);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCargos, 58);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivCargoInformation, 59);
        sViewsWithIds.put(2131362000, 60);
        sViewsWithIds.put(2131363072, 61);
        sViewsWithIds.put(2131362207, 62);
        sViewsWithIds.put(2131363161, 63);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptVoucherCodeMinus, 64);
        sViewsWithIds.put(2131362337, 65);
        sViewsWithIds.put(2131363157, 66);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptUsedGiftCardMinus, 67);
        sViewsWithIds.put(2131362324, 68);
        sViewsWithIds.put(2131363159, 69);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptUsedPelroroPointMinus, 70);
        sViewsWithIds.put(2131362326, 71);
        sViewsWithIds.put(2131362317, 72);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptAgreementTitle, 73);
        sViewsWithIds.put(2131363368, 74);
        sViewsWithIds.put(2131362654, 75);
        sViewsWithIds.put(2131364052, 76);
        sViewsWithIds.put(2131364051, 77);
        sViewsWithIds.put(2131364048, 78);
        sViewsWithIds.put(2131364053, 79);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llBtnContinue, 80);
        sViewsWithIds.put(2131363369, 81);
        sViewsWithIds.put(2131362655, 82);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvCompletePaymentWarning, 83);
        sViewsWithIds.put(2131363378, 84);
        sViewsWithIds.put(2131361992, 85);
        // Slot 86 is the highest, so the constructor asks mapBindings for 87 slots (0 through 86).
        sViewsWithIds.put(2131362339, 86);
    }
    /**
     * The root layout from slot 0. It is kept here rather than passed up, and it is used only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 1. executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings returns an 87-element array indexed by the slot numbers in the table above, and
     * that array is handed to the private constructor.
     */
    public FragmentCheckoutAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange never reacting. Arguments reach the parent constructor by position, so
        // their order, not the slot numbers, decides which parent parameter gets which view. Each
        // cast throws ClassCastException if a slot holds a view of another type.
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
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Runs after the super call has assigned every view, then marks the binding dirty and asks
        // for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which invalidateAll, hasPendingBindings and
        // executeBindings all read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is not held while the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The value is -1 before construction finishes, 1 after
            // invalidateAll, and 0 only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so both arguments are ignored and true is returned for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, because the parent was told there are 0 local fields to
     * observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions, a rebind only clears the dirty flags, so
     * hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
