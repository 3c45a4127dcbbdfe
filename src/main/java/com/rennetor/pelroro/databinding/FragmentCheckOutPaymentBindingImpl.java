/*
 * Binds the checkout payment layout's views to typed references and does no other data binding
 * work. A static table pairs view ids with slots in an object array. The constructor asks the data
 * binding runtime to fill that array by walking the inflated view tree, then hands the slots, cast
 * to their widget types, to the superclass in the order its constructor declares. The dirty-flag
 * methods share one long guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without applying any
 * expressions, because this binding holds no variables or observed fields.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

/**
 * Concrete binding for the payment layout: the view fields are declared in
 * FragmentCheckOutPaymentBinding, and this class locates the views and keeps the rebind
 * bookkeeping.
 */
public class FragmentCheckOutPaymentBindingImpl extends FragmentCheckOutPaymentBinding  {

    /**
     * Null because this layout has no included sub-layouts to map, so mapBindings relies only on
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array; the slots run 1 through 96 with
     * no gaps or repeats, and slot 0 holds the root, which the constructor reads separately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; some ids are given as R.id constants and some as plain
        // int values, and both kinds are looked up the same way during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: the view whose id is R.id.llPaymentMethod lands in bindings[1], which
        // the constructor casts to LinearLayout and passes as the matching superclass argument.
        sViewsWithIds.put(R.id.llPaymentMethod, 1);
        sViewsWithIds.put(2131363024, 2);
        sViewsWithIds.put(R.id.llGiftCodeContainer, 3);
        sViewsWithIds.put(2131362323, 4);
        sViewsWithIds.put(2131361991, 5);
        sViewsWithIds.put(2131361986, 6);
        sViewsWithIds.put(2131363511, 7);
        sViewsWithIds.put(2131363661, 8);
        sViewsWithIds.put(2131362869, 9);
        sViewsWithIds.put(R.id.aptPelroroPointInfo, 10);
        sViewsWithIds.put(R.id.aptPelroroPoint, 11);
        sViewsWithIds.put(2131361882, 12);
        sViewsWithIds.put(2131361990, 13);
        sViewsWithIds.put(2131361985, 14);
        sViewsWithIds.put(2131362870, 15);
        sViewsWithIds.put(2131363156, 16);
        sViewsWithIds.put(R.id.aptMasterPass, 17);
        sViewsWithIds.put(2131362139, 18);
        sViewsWithIds.put(2131363155, 19);
        sViewsWithIds.put(R.id.aptUseMasterPassBtn, 20);
        sViewsWithIds.put(2131363066, 21);
        sViewsWithIds.put(R.id.rlSpnPaymentMethod, 22);
        // R.id.btnPaymentMethod goes to slot 23, which is later cast to MaviButton; changing a
        // slot number here requires the same change in the constructor's cast list, or the wrong
        // view reaches that field.
        sViewsWithIds.put(R.id.btnPaymentMethod, 23);
        sViewsWithIds.put(2131362968, 24);
        sViewsWithIds.put(R.id.llCreditCardEditTextContainer, 25);
        sViewsWithIds.put(2131361871, 26);
        sViewsWithIds.put(2131362753, 27);
        sViewsWithIds.put(2131361872, 28);
        sViewsWithIds.put(2131362754, 29);
        sViewsWithIds.put(R.id.rlSpnMonth, 30);
        sViewsWithIds.put(2131363665, 31);
        sViewsWithIds.put(R.id.rlSpnYear, 32);
        sViewsWithIds.put(2131363671, 33);
        sViewsWithIds.put(2131361869, 34);
        sViewsWithIds.put(R.id.ivHintCVV, 35);
        sViewsWithIds.put(2131362340, 36);
        sViewsWithIds.put(R.id.rlSpnInstallment, 37);
        sViewsWithIds.put(2131363662, 38);
        sViewsWithIds.put(2131363416, 39);
        sViewsWithIds.put(2131362649, 40);
        sViewsWithIds.put(2131362025, 41);
        sViewsWithIds.put(2131363417, 42);
        sViewsWithIds.put(2131362656, 43);
        sViewsWithIds.put(2131362444, 44);
        sViewsWithIds.put(2131362026, 45);
        sViewsWithIds.put(R.id.ivMasterPassLogo, 46);
        sViewsWithIds.put(2131362341, 47);
        sViewsWithIds.put(2131363427, 48);
        sViewsWithIds.put(2131362665, 49);
        sViewsWithIds.put(2131362036, 50);
        sViewsWithIds.put(2131363111, 51);
        sViewsWithIds.put(2131361886, 52);
        sViewsWithIds.put(2131361887, 53);
        sViewsWithIds.put(2131362262, 54);
        sViewsWithIds.put(2131362981, 55);
        sViewsWithIds.put(2131363559, 56);
        sViewsWithIds.put(R.id.aptEftInformationTitle, 57);
        sViewsWithIds.put(2131362076, 58);
        sViewsWithIds.put(2131363036, 59);
        sViewsWithIds.put(2131363515, 60);
        sViewsWithIds.put(2131362417, 61);
        sViewsWithIds.put(R.id.ivArrowDown, 62);
        sViewsWithIds.put(2131363663, 63);
        sViewsWithIds.put(2131361870, 64);
        sViewsWithIds.put(2131362796, 65);
        sViewsWithIds.put(2131361951, 66);
        sViewsWithIds.put(2131362144, 67);
        sViewsWithIds.put(2131363063, 68);
        sViewsWithIds.put(2131363471, 69);
        sViewsWithIds.put(2131362830, 70);
        sViewsWithIds.put(2131362192, 71);
        sViewsWithIds.put(2131363472, 72);
        sViewsWithIds.put(2131362831, 73);
        sViewsWithIds.put(2131362193, 74);
        sViewsWithIds.put(2131362194, 75);
        sViewsWithIds.put(2131362195, 76);
        sViewsWithIds.put(2131363397, 77);
        sViewsWithIds.put(R.id.aptPayAtDoorWarningSMS, 78);
        sViewsWithIds.put(2131363130, 79);
        sViewsWithIds.put(R.id.aptPaymentSelectedTitle, 80);
        sViewsWithIds.put(2131362269, 81);
        sViewsWithIds.put(2131362272, 82);
        sViewsWithIds.put(2131362839, 83);
        sViewsWithIds.put(2131363113, 84);
        sViewsWithIds.put(R.id.rlBankInformation, 85);
        sViewsWithIds.put(2131362072, 86);
        sViewsWithIds.put(R.id.ivBankIcon, 87);
        sViewsWithIds.put(2131362073, 88);
        sViewsWithIds.put(2131363426, 89);
        sViewsWithIds.put(2131362841, 90);
        sViewsWithIds.put(2131363115, 91);
        sViewsWithIds.put(R.id.rlPaymentOnDeliveryInformation, 92);
        sViewsWithIds.put(2131362208, 93);
        sViewsWithIds.put(2131362209, 94);
        sViewsWithIds.put(2131362814, 95);
        sViewsWithIds.put(2131363381, 96);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root and returns an array of 97 slots, one for the
     * root plus one for each of the 96 table entries, each holding the view found for its id.
     */
    public FragmentCheckOutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor declares; the casts follow the
     * superclass parameter order rather than slot order, so the first view argument is slot 34. A
     * view whose class does not match its cast throws ClassCastException here. The 0 passed as the
     * local field count tells the superclass there are no observed fields to track.
     */
    private FragmentCheckOutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root LinearLayout, kept in this class's own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root, since mapping has already read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the runtime can find the existing binding for
        // that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; it comes last so every field is
        // already set when a rebind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
