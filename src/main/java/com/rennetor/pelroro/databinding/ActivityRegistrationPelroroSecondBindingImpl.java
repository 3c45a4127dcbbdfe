/*
 * Builds the concrete binding for the second registration step. It maps the inflated tree once
 * into a 49-entry array and passes slots 1 to 48 to the parent constructor in the order its
 * parameters expect. Slot 0, the root LinearLayout, it keeps for itself. After construction its
 * only state is a long dirty flag guarded by the object's lock: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

/**
 * Concrete binding for activity_registration_pelroro_second. It has no variables or observed
 * fields, so a rebind only resets the dirty flag.
 */
public class ActivityRegistrationPelroroSecondBindingImpl extends ActivityRegistrationPelroroSecondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // No included layouts are declared, so sIncludes stays null.
        sIncludes = null;
        // Each entry pairs a view id with its slot. Slots 1 to 48 are each used once and slot 0
        // holds the root, so the array needs 49 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBackButtonFromPelroroSecondActivity, 1);
        sViewsWithIds.put(R.id.aetUserName, 2);
        sViewsWithIds.put(R.id.aetUserSurname, 3);
        sViewsWithIds.put(R.id.rlBtnUserBirtDate, 4);
        sViewsWithIds.put(R.id.btnUserBirthDate, 5);
        sViewsWithIds.put(R.id.clearBirthDate, 6);
        sViewsWithIds.put(R.id.rlSpnUserGender, 7);
        sViewsWithIds.put(R.id.spnUserGender, 8);
        sViewsWithIds.put(R.id.ivArrowDown, 9);
        sViewsWithIds.put(R.id.aetUserPhoneNumber, 10);
        sViewsWithIds.put(R.id.aetUserMail, 11);
        sViewsWithIds.put(R.id.aptRegistrationWarning, 12);
        sViewsWithIds.put(R.id.rlBtnClarificationText, 13);
        sViewsWithIds.put(R.id.imgCheckBoxClarificationText, 14);
        sViewsWithIds.put(R.id.tvClarificationText, 15);
        sViewsWithIds.put(R.id.llPermissionOptionOne, 16);
        sViewsWithIds.put(R.id.rlBtnMailPermission, 17);
        sViewsWithIds.put(R.id.imgCheckBoxEmailPermission, 18);
        sViewsWithIds.put(R.id.tvEmailPermission, 19);
        sViewsWithIds.put(R.id.rlBtnSmsPermission, 20);
        sViewsWithIds.put(R.id.imgCheckBoxSmsPermission, 21);
        sViewsWithIds.put(R.id.tvSmsPermission, 22);
        sViewsWithIds.put(R.id.llPermissionOptionSecond, 23);
        sViewsWithIds.put(R.id.rlBtnMailSmsPermission, 24);
        sViewsWithIds.put(R.id.tvEmailSmsPermission, 25);
        sViewsWithIds.put(R.id.rlSmsPermission, 26);
        sViewsWithIds.put(R.id.imgCheckBoxSmsPermissionSecond, 27);
        sViewsWithIds.put(R.id.tvSmsPermissionTitle, 28);
        sViewsWithIds.put(R.id.rlEmailPermission, 29);
        sViewsWithIds.put(R.id.imgCheckBoxEmailPermissionSecond, 30);
        sViewsWithIds.put(R.id.tvEmailPermissionTitle, 31);
        sViewsWithIds.put(R.id.rlBtnUserAgreementPermission, 32);
        sViewsWithIds.put(R.id.imgCheckBoxUserAgreementPermission, 33);
        sViewsWithIds.put(R.id.aptUserAgreementPermissionText, 34);
        sViewsWithIds.put(R.id.rlMembershipAgreement, 35);
        sViewsWithIds.put(R.id.imgCheckBoxMembershipAgreement, 36);
        sViewsWithIds.put(R.id.aptMembershipAgreementText, 37);
        sViewsWithIds.put(R.id.rlBtnUserSegmentationPurposes, 38);
        sViewsWithIds.put(R.id.imgCheckBoxUserSegmentationPurposes, 39);
        sViewsWithIds.put(R.id.aptUserSegmentationPurposes, 40);
        sViewsWithIds.put(R.id.rlBtnUserTransferredAbroad, 41);
        sViewsWithIds.put(R.id.imgCheckBoxUserTransferredAbroad, 42);
        sViewsWithIds.put(R.id.aptUserTransferredAbroad, 43);
        sViewsWithIds.put(R.id.rlMembershipAgreementGroup2, 44);
        sViewsWithIds.put(R.id.imgCheckBoxMembershipAgreementGroup2, 45);
        sViewsWithIds.put(R.id.aptMembershipAgreementTextGroup2, 46);
        sViewsWithIds.put(R.id.rlBtnSave, 47);
        // Every slot here must stay below the size passed to mapBindings, 49; a slot of 49 would
        // fall outside the array.
        sViewsWithIds.put(R.id.rlBtnRegister, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistrationPelroroSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, placing each view listed in sViewsWithIds at its slot and
        // the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationPelroroSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, aetUserMail
        // is passed first but is bindings[11]. Each cast must match the view class at that slot,
        // or construction throws ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[11]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[2]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[10]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (com.rennetor.pelroro.custom_view.MaviButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 is the root, a LinearLayout here; its plain tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be found from that view.
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 1, the single bit this binding uses;
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set; true is returned for every id and value, including null,
        // and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, which matches the 0 passed as _localFieldCount.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
