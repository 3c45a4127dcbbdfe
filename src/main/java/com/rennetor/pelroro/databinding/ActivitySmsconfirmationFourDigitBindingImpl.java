/*
 * Concrete binding for activity_smsconfirmation_four_digit. The view tree is mapped into nine
 * slots: root slot 0 plus eight id slots. Slots 1 to 8 pass to the superclass constructor in this
 * order: four ApEditText views (aetDigit1 to aetDigit4), one ApTextView (aptCountDownText), one
 * ApPinEntryEditText (etPinCode) and two RelativeLayout views
 * (rlBackButtonFromFourDigitConfirmation, rlReSendSmsCodeButton). Construction ends by tagging the
 * root and calling invalidateAll. From then on the object tracks one dirty bit. invalidateAll sets
 * it to 1, executeBindings clears it, and hasPendingBindings tests it, each under the instance
 * lock. No variables or observed fields are bound.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding of activity_smsconfirmation_four_digit; the layout has no variables or expressions.
 */
public class ActivitySmsconfirmationFourDigitBindingImpl extends ActivitySmsconfirmationFourDigitBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id's view goes in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number fixes its position in the bindings array that the private
        // constructor reads.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetDigit1, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetDigit2, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetDigit3, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetDigit4, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCountDownText, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.etPinCode, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBackButtonFromFourDigitConfirmation, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlReSendSmsCodeButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmsconfirmationFourDigitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root slot 0 + eight id slots 1 to 8. This must remain one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the parent constructor's parameters. Slots 1 to 4 must hold
     * ApEditText, 5 ApTextView, 6 ApPinEntryEditText, and 7 and 8 RelativeLayout, or the cast
     * throws ClassCastException.
     */
    private ActivitySmsconfirmationFourDigitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApEditText) bindings[1]
            , (com.rennetor.pelroro.custom_view.ApEditText) bindings[2]
            , (com.rennetor.pelroro.custom_view.ApEditText) bindings[3]
            , (com.rennetor.pelroro.custom_view.ApEditText) bindings[4]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[5]
            , (com.rennetor.pelroro.custom_view.ApPinEntryEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // The root in slot 0 is taken as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which executeBindings serves by clearing the
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one flag bit, assigning 1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only after invalidateAll and before executeBindings has reset the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and the value is dropped. The method returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for any arguments, because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions; a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
