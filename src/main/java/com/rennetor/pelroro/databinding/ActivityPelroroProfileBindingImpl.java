/*
 * Concrete binding for activity_pelroro_profile that locates its 24 id'd views in one pass and has
 * no data expressions. mapBindings walks the root view and fills an array using the static
 * id-to-slot table; the private constructor casts the slots into the base class fields, keeps the
 * root, and marks the binding dirty. A dirty-flag long, guarded by the instance lock, is set by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings, which has nothing
 * else to apply.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityPelroroProfileBindingImpl extends ActivityPelroroProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids count from 1. For example R.id.aetUserName maps to 4,
        // and bindings[4] is the third view argument of the base constructor, becoming
        // aetUserName.
        sViewsWithIds.put(R.id.tlTitle, 1);
        sViewsWithIds.put(R.id.rlBackButtonFromPelroroProfileActivity, 2);
        sViewsWithIds.put(R.id.llRegisterPage, 3);
        sViewsWithIds.put(R.id.aetUserName, 4);
        sViewsWithIds.put(R.id.aetUserSurname, 5);
        sViewsWithIds.put(R.id.aetUserPhoneNumber, 6);
        sViewsWithIds.put(R.id.rlBtnUserBirtDate, 7);
        sViewsWithIds.put(R.id.btnUserBirthDate, 8);
        sViewsWithIds.put(R.id.rlSpnUserGender, 9);
        sViewsWithIds.put(R.id.spnUserGender, 10);
        sViewsWithIds.put(R.id.aetUserMail, 11);
        sViewsWithIds.put(R.id.aetRegisterPassword, 12);
        sViewsWithIds.put(R.id.rlBtnSmsPermission, 13);
        sViewsWithIds.put(R.id.imgCheckBoxSmsPermission, 14);
        sViewsWithIds.put(R.id.tvSmsPermission, 15);
        sViewsWithIds.put(R.id.rlBtnMailPermission, 16);
        sViewsWithIds.put(R.id.imgCheckBoxEmailPermission, 17);
        sViewsWithIds.put(R.id.tvEmailPermission, 18);
        sViewsWithIds.put(R.id.btnRegisterByFacebook, 19);
        sViewsWithIds.put(R.id.cardMyProfileInformation, 20);
        sViewsWithIds.put(R.id.ivIconTick, 21);
        sViewsWithIds.put(R.id.rlUpdateInfo, 22);
        sViewsWithIds.put(R.id.rlBtnSave, 23);
        sViewsWithIds.put(R.id.tvUpdateInfo, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPelroroProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the RelativeLayout root at 0 and the 24 listed ids at 1 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPelroroProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, starting with aetRegisterPassword from
        // slot 12, not the slot numbers. A cast that names the wrong type fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is always the root; this cast expects the layout's root element to be a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all 64 bits set, so this returns true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored because the layout declares none; every id and value, including
        // null, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind writes nothing to the views; it only clears the flags so hasPendingBindings
            // turns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
