/*
 * Connects the checkout payment screen's inflated layout to typed view fields, and runs a binding
 * cycle that only tracks whether a rebind is pending. A static table gives each view id a slot
 * number. The public constructor lets the data binding library's mapBindings walk the inflated
 * tree and fill an array of 136 views by those slots. The private constructor casts each slot and
 * hands it to the superclass in its parameter order, then keeps the root, tags it and marks
 * everything dirty. Nothing here writes view state: invalidateAll sets a flag and executeBindings
 * only clears it, so callers use the superclass fields to reach the views.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennetor.pelroro.R;

/**
 * Holds one extra field (the root) and one dirty bit; every other view reference lives in the
 * superclass, filled once in the constructor.
 */
public class FragmentCheckoutPaymentsBindingImpl extends FragmentCheckoutPaymentsBinding  {

    /**
     * Null tells mapBindings there are no include tags to resolve, so no nested binding objects
     * are created and every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are resource ids and values are slots from 1 to 135; slot 0 is never listed because the
     * root is found from the root argument rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // Maps view ids to their index in the bindings array.
    static {
        // Raw numbers and R.id constants are both resource ids and are looked up in the same way.
        // Each slot number must appear once and stay below the array length given to mapBindings,
        // or two views would compete for one slot.
        sViewsWithIds.put(2131362947, 1);
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(2131363697, 3);
        sViewsWithIds.put(R.id.llPaymentMethod, 4);
        sViewsWithIds.put(2131363024, 5);
        sViewsWithIds.put(2131362323, 6);
        sViewsWithIds.put(2131361991, 7);
        sViewsWithIds.put(2131361986, 8);
        sViewsWithIds.put(2131362869, 9);
        sViewsWithIds.put(R.id.llPelroroCardContainer, 10);
        sViewsWithIds.put(2131361882, 11);
        sViewsWithIds.put(2131361990, 12);
        sViewsWithIds.put(2131361985, 13);
        sViewsWithIds.put(2131362870, 14);
        sViewsWithIds.put(2131363000, 15);
        sViewsWithIds.put(R.id.aptGiftCard, 16);
        sViewsWithIds.put(2131362321, 17);
        sViewsWithIds.put(2131362320, 18);
        sViewsWithIds.put(2131363511, 19);
        sViewsWithIds.put(2131363661, 20);
        sViewsWithIds.put(2131362425, 21);
        sViewsWithIds.put(2131363157, 22);
        sViewsWithIds.put(2131363158, 23);
        sViewsWithIds.put(2131362871, 24);
        sViewsWithIds.put(2131363073, 25);
        sViewsWithIds.put(2131363456, 26);
        sViewsWithIds.put(2131363905, 27);
        sViewsWithIds.put(2131364007, 28);
        sViewsWithIds.put(2131363444, 29);
        sViewsWithIds.put(2131363880, 30);
        sViewsWithIds.put(2131363430, 31);
        sViewsWithIds.put(2131363861, 32);
        sViewsWithIds.put(2131363156, 33);
        sViewsWithIds.put(R.id.ivMasterCard, 34);
        sViewsWithIds.put(R.id.aptMasterPass, 35);
        sViewsWithIds.put(2131362139, 36);
        sViewsWithIds.put(2131363155, 37);
        sViewsWithIds.put(R.id.aptUseMasterPassBtn, 38);
        sViewsWithIds.put(2131363066, 39);
        sViewsWithIds.put(2131362968, 40);
        sViewsWithIds.put(R.id.tvCreditCardNumber, 41);
        sViewsWithIds.put(R.id.llCreditCardEditTextContainer, 42);
        sViewsWithIds.put(2131361871, 43);
        sViewsWithIds.put(2131362753, 44);
        sViewsWithIds.put(2131361872, 45);
        sViewsWithIds.put(2131362754, 46);
        sViewsWithIds.put(R.id.rlSpnMonth, 47);
        sViewsWithIds.put(2131363665, 48);
        sViewsWithIds.put(R.id.rlSpnYear, 49);
        sViewsWithIds.put(2131363671, 50);
        sViewsWithIds.put(2131361869, 51);
        sViewsWithIds.put(2131362340, 52);
        sViewsWithIds.put(2131363427, 53);
        sViewsWithIds.put(2131362665, 54);
        sViewsWithIds.put(2131362036, 55);
        sViewsWithIds.put(2131363416, 56);
        sViewsWithIds.put(2131362649, 57);
        sViewsWithIds.put(2131362025, 58);
        sViewsWithIds.put(2131363417, 59);
        sViewsWithIds.put(2131362656, 60);
        sViewsWithIds.put(2131362444, 61);
        sViewsWithIds.put(2131362026, 62);
        sViewsWithIds.put(R.id.ivMasterPassLogo, 63);
        sViewsWithIds.put(2131362341, 64);
        sViewsWithIds.put(2131363111, 65);
        sViewsWithIds.put(2131361886, 66);
        sViewsWithIds.put(2131361887, 67);
        sViewsWithIds.put(2131362262, 68);
        sViewsWithIds.put(R.id.rlSpnInstallment, 69);
        sViewsWithIds.put(2131363662, 70);
        sViewsWithIds.put(2131362981, 71);
        sViewsWithIds.put(2131363559, 72);
        sViewsWithIds.put(R.id.aptEftInformationTitle, 73);
        sViewsWithIds.put(2131362076, 74);
        sViewsWithIds.put(2131363036, 75);
        sViewsWithIds.put(2131363515, 76);
        sViewsWithIds.put(2131362417, 77);
        sViewsWithIds.put(R.id.ivArrowDown, 78);
        sViewsWithIds.put(2131363663, 79);
        sViewsWithIds.put(2131361870, 80);
        sViewsWithIds.put(2131362796, 81);
        sViewsWithIds.put(2131361951, 82);
        sViewsWithIds.put(2131362144, 83);
        sViewsWithIds.put(2131363063, 84);
        sViewsWithIds.put(2131363471, 85);
        sViewsWithIds.put(2131362830, 86);
        sViewsWithIds.put(2131362192, 87);
        sViewsWithIds.put(2131363472, 88);
        sViewsWithIds.put(2131362831, 89);
        sViewsWithIds.put(2131362193, 90);
        sViewsWithIds.put(2131362194, 91);
        sViewsWithIds.put(2131362195, 92);
        sViewsWithIds.put(R.id.llBtnContinue, 93);
        sViewsWithIds.put(R.id.tvGoToBasket, 94);
        sViewsWithIds.put(2131363544, 95);
        sViewsWithIds.put(R.id.llPaymentDetails, 96);
        sViewsWithIds.put(R.id.aptOrderTotal, 97);
        sViewsWithIds.put(2131362190, 98);
        sViewsWithIds.put(2131362915, 99);
        sViewsWithIds.put(R.id.aptBasketDiscount, 100);
        sViewsWithIds.put(R.id.aptBasketDiscountAmountMinus, 101);
        sViewsWithIds.put(2131361965, 102);
        sViewsWithIds.put(2131362918, 103);
        sViewsWithIds.put(R.id.aptIntermediate, 104);
        sViewsWithIds.put(2131362296, 105);
        sViewsWithIds.put(2131363059, 106);
        sViewsWithIds.put(R.id.aptOrderDiscount, 107);
        sViewsWithIds.put(R.id.ivOrderDiscount, 108);
        sViewsWithIds.put(R.id.aaptOrderDiscountAmountMinus, 109);
        sViewsWithIds.put(2131362176, 110);
        sViewsWithIds.put(2131363077, 111);
        sViewsWithIds.put(R.id.personalDiscountPayment, 112);
        sViewsWithIds.put(2131362218, 113);
        sViewsWithIds.put(R.id.ivPersonalDiscount, 114);
        sViewsWithIds.put(R.id.aaptPersonalDiscountAmountMinus, 115);
        sViewsWithIds.put(2131362215, 116);
        sViewsWithIds.put(2131362943, 117);
        sViewsWithIds.put(R.id.aptCargo, 118);
        sViewsWithIds.put(R.id.ivCargoInformation, 119);
        sViewsWithIds.put(2131362002, 120);
        sViewsWithIds.put(2131363161, 121);
        sViewsWithIds.put(2131362337, 122);
        sViewsWithIds.put(R.id.aptTotalPrice, 123);
        sViewsWithIds.put(R.id.imgViewPaymentOpen, 124);
        sViewsWithIds.put(2131362319, 125);
        sViewsWithIds.put(R.id.btnPaymentDetails, 126);
        sViewsWithIds.put(2131362999, 127);
        sViewsWithIds.put(2131362910, 128);
        sViewsWithIds.put(R.id.llCompleteOrder, 129);
        sViewsWithIds.put(2131364008, 130);
        sViewsWithIds.put(2131363381, 131);
        sViewsWithIds.put(2131361987, 132);
        sViewsWithIds.put(2131362931, 133);
        sViewsWithIds.put(2131363397, 134);
        // Slot 135 is the highest, which is why the constructor asks for an array of 136: slots 1
        // to 135 come from this table plus slot 0 for the root.
        sViewsWithIds.put(R.id.aptPayAtDoorWarningSMS, 135);
    }
    /**
     * Starts with all bits set and is replaced by 1 in the constructor's invalidateAll call. Only
     * the value zero versus nonzero matters: nonzero means a rebind is still due.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0, kept here because the superclass constructor gets no
     * parameter for it.
     */
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Builds the slot array first and then delegates, so the private constructor always receives
     * views that are already located.
     */
    public FragmentCheckoutPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 136 equals highest slot 135 plus one; adding a view with a new slot means raising this
        // count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 136, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match both the view's real class in the layout and the superclass
     * parameter at the same position. A mismatched class throws ClassCastException while the
     * binding is built. A slot placed at the wrong position puts a view into the wrong field
     * without any error.
     */
    private FragmentCheckoutPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the count of observable local fields, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[109]
                , (android.widget.TextView) bindings[115]
                , (android.widget.EditText) bindings[51]
                , (com.rennetor.pelroro.custom_view.MaviMasterPassCVV) bindings[80]
                , (android.widget.EditText) bindings[43]
                , (com.rennetor.pelroro.custom_view.MaviMasterPass) bindings[45]
                , (android.widget.EditText) bindings[11]
                , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[66]
                , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[67]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[82]
                , (android.widget.TextView) bindings[100]
                , (android.widget.TextView) bindings[101]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[132]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[118]
                , (android.widget.TextView) bindings[120]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[55]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[74]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[73]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[83]
                , (android.widget.TextView) bindings[107]
                , (android.widget.TextView) bindings[110]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[98]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[87]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[90]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[91]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[92]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[135]
                , (android.widget.TextView) bindings[116]
                , (android.widget.TextView) bindings[113]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[68]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[123]
                , (android.widget.TextView) bindings[125]
                , (android.widget.Button) bindings[18]
                , (android.widget.EditText) bindings[17]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[38]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[122]
                , (com.rennetor.pelroro.custom_view.ApTextView) bindings[52]
                , (android.widget.TextView) bindings[64]
                , (android.widget.Button) bindings[126]
                , (com.rennetor.pelroro.custom_view.MaviButton) bindings[77]
                , (android.widget.Button) bindings[21]
                , (android.widget.CheckBox) bindings[61]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[124]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.ImageView) bindings[119]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[81]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[108]
                , (android.widget.ImageView) bindings[114]
                , (android.widget.ImageView) bindings[86]
                , (android.widget.ImageView) bindings[89]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[24]
                , (android.widget.Button) bindings[128]
                , (android.widget.LinearLayout) bindings[99]
                , (android.widget.LinearLayout) bindings[103]
                , (android.widget.LinearLayout) bindings[93]
                , (android.widget.LinearLayout) bindings[133]
                , (android.widget.LinearLayout) bindings[117]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[129]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[71]
                , (android.widget.LinearLayout) bindings[127]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[75]
                , (android.widget.LinearLayout) bindings[106]
                , (android.widget.LinearLayout) bindings[84]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[96]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[111]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[121]
                , (android.widget.LinearLayout) bindings[112]
                , (android.widget.RelativeLayout) bindings[131]
                , (android.widget.RelativeLayout) bindings[134]
                , (android.widget.RelativeLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[85]
                , (android.widget.RelativeLayout) bindings[88]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[76]
                , (android.widget.LinearLayout) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[95]
                , (androidx.recyclerview.widget.RecyclerView) bindings[72]
                , (android.widget.Spinner) bindings[20]
                , (android.widget.Spinner) bindings[70]
                , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[79]
                , (android.widget.Spinner) bindings[48]
                , (android.widget.Spinner) bindings[50]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[28]
                , (com.rennetor.pelroro.custom_view.ExpandablePaymentDetails) bindings[130]
        );
        // Slot 0 is filled by mapBindings with the root itself, so this cast is the same object as
        // root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that the layout leaves on the root so that it does not stay behind
        // as the view's own tag.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that a lookup from the root view returns this
        // object.
        setRootTag(root);
        // Called last, after all fields are set, because requestRebind can lead to executeBindings
        // running on this object.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the framework to schedule a pass. Since no view depends on
     * data, the pass only resets the flag.
     */
    @Override
    public void invalidateAll() {
        // The flag can be written here from a caller's thread and cleared in executeBindings on
        // the binding thread, so every access goes through the same lock.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports whether a pass is owed. Right after construction the flag is 1, so this returns
     * true. After executeBindings clears it to 0, it returns false until the next invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings there are no child bindings to ask, so a zero flag alone means
        // nothing is pending.
        return false;
    }

    /**
     * Stores nothing and answers true for every id; executeBindings reads no variables, so a value
     * passed here never reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields were registered (count 0 at the superclass call), so no change
     * notification can mark the binding dirty or start a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The whole pass is resetting the flag; no view is read or written. Any view updates come from
     * code that holds this binding and uses the superclass fields directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared inside the lock so that an invalidateAll on another thread either finishes
            // first or sets the flag again afterward, and its request is not lost halfway.
            mDirtyFlags = 0;
        }
    }
}
