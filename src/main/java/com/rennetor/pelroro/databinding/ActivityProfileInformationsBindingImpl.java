/*
 * Concrete binding for the profile-information layout. A static table gives each of 29 view ids a
 * slot number, and mapBindings walks the root view and fills a 30-element array, with the root in
 * slot 0 and each view in its slot. The private constructor then casts each slot into the matching
 * parent field. The layout declares no binding variables or observed fields, so the dirty flag
 * only records that the pass requested at construction is pending, and executeBindings just clears
 * it.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityProfileInformationsBindingImpl extends ActivityProfileInformationsBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view's resource id and the value is its index in the bindings array.
        // Indices run from 1 to 29, leaving 0 for the root, which is why the size passed to
        // mapBindings is 30; adding a view needs an unused index and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBackButtonFromProfileInformationsActivity, 1);
        sViewsWithIds.put(R.id.aptWarning, 2);
        sViewsWithIds.put(R.id.aetUserName, 3);
        sViewsWithIds.put(R.id.aetUserSurname, 4);
        sViewsWithIds.put(R.id.rlBtnUserBirtDate, 5);
        sViewsWithIds.put(R.id.btnUserBirthDate, 6);
        sViewsWithIds.put(R.id.clearBirthDate, 7);
        sViewsWithIds.put(R.id.rlSpnUserGender, 8);
        sViewsWithIds.put(R.id.spnUserGender, 9);
        sViewsWithIds.put(R.id.ivArrowDown, 10);
        sViewsWithIds.put(R.id.aetUserMail, 11);
        sViewsWithIds.put(R.id.aetUserPhoneNumber, 12);
        sViewsWithIds.put(R.id.llPermissionOptionOne, 13);
        sViewsWithIds.put(R.id.rlBtnSmsPermission, 14);
        sViewsWithIds.put(R.id.imgCheckBoxSmsPermission, 15);
        sViewsWithIds.put(R.id.aptSmsPermission, 16);
        sViewsWithIds.put(R.id.rlBtnMailPermission, 17);
        sViewsWithIds.put(R.id.imgCheckBoxEmailPermission, 18);
        sViewsWithIds.put(R.id.aptEmailPermission, 19);
        sViewsWithIds.put(R.id.llPermissionOptionSecond, 20);
        sViewsWithIds.put(R.id.rlBtnMailSmsPermission, 21);
        sViewsWithIds.put(R.id.tvEmailSmsPermission, 22);
        sViewsWithIds.put(R.id.rlSmsPermission, 23);
        sViewsWithIds.put(R.id.imgCheckBoxSmsPermissionSecond, 24);
        sViewsWithIds.put(R.id.tvSmsPermissionTitle, 25);
        sViewsWithIds.put(R.id.rlEmailPermission, 26);
        sViewsWithIds.put(R.id.imgCheckBoxEmailPermissionSecond, 27);
        sViewsWithIds.put(R.id.tvEmailPermissionTitle, 28);
        sViewsWithIds.put(R.id.rlBtnSave, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fills the bindings array before anything else because the parent constructor needs the views
     * as arguments, and Java allows no statements before this(...).
     */
    public ActivityProfileInformationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProfileInformationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's parameter order, not slot order. For
        // example, aetUserMail is the first view parameter and its id maps to 11, so bindings[11]
        // comes first. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[11]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[3]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[12]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[4]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[19]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[16]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
            , (com.rennetor.pelroro.custom_view.MaviButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[9]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[28]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[22]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[25]
            );
        // The root has no entry in the id table, so slot 0 is the only place it is found, and this
        // private field is its only reference here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root view, so a
        // later lookup of that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables to track separately. This
                // replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, and the base class schedules the pending pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no binding variables, so the id and the value are ignored and every call
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, because no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
