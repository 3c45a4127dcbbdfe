/*
 * Connects the second registration layout to its views; the layout has no variables or
 * expressions. mapBindings walks the inflated tree into a 20-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 19 are the views keyed in sViewsWithIds. The private constructor
 * passes those slots to the superclass, and invalidateAll schedules the first rebind. mDirtyFlags
 * is the only state that changes; invalidateAll, executeBindings and hasPendingBindings all read
 * or write it under this object's lock.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityRegistrationMaviSecondBindingImpl extends ActivityRegistrationMaviSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the view IDs in this table, while the arguments below follow the
        // superclass's parameter order. For example, R.id.aetUserPhoneNumber gets slot 11 but is
        // passed second, and aetUserSurname, at slot 3, is passed third.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBackButtonFromRegistrationSecondActivity, 1);
        sViewsWithIds.put(R.id.aetUserName, 2);
        sViewsWithIds.put(R.id.aetUserSurname, 3);
        sViewsWithIds.put(R.id.rlBtnUserBirtDate, 4);
        sViewsWithIds.put(R.id.btnUserBirthDate, 5);
        sViewsWithIds.put(R.id.ivArrowBirthDateDown, 6);
        sViewsWithIds.put(R.id.clearBirthDate, 7);
        sViewsWithIds.put(R.id.rlSpnUserGender, 8);
        sViewsWithIds.put(R.id.spnUserGender, 9);
        sViewsWithIds.put(R.id.ivArrowDown, 10);
        sViewsWithIds.put(R.id.aetUserPhoneNumber, 11);
        sViewsWithIds.put(R.id.aptRegistrationWarning, 12);
        sViewsWithIds.put(R.id.rlBtnSmsPermission, 13);
        sViewsWithIds.put(R.id.imgCheckBoxSmsPermission, 14);
        sViewsWithIds.put(R.id.aptSmsPermission, 15);
        sViewsWithIds.put(R.id.rlBtnUserAgreementPermission, 16);
        sViewsWithIds.put(R.id.imgCheckBoxUserAgreementPermission, 17);
        sViewsWithIds.put(R.id.aptUserAgreementPermissionText, 18);
        sViewsWithIds.put(R.id.rlBtnRegister, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistrationMaviSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 20 slots: the root plus the 19 IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationMaviSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[2]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[11]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[3]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[12]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[15]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[18]
            , (com.rennetor.pelroro.custom_view.MaviButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and requests the first
        // rebind.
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
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every variable ID is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions to evaluate, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
