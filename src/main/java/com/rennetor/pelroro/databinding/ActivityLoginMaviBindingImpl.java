/*
 * Fills the binding of this layout with 58 id'd views: TextInputEditText fields, an
 * AutoCompleteTextView, TextViews, ImageViews, RelativeLayouts and LinearLayouts. mapBindings
 * walks the inflated tree once into a 59-slot array. The private constructor then casts every slot
 * to its widget type and passes the views to the parent in slot order. As the layout binds no
 * variables or observable fields, the remaining methods only run the dirty-flag cycle under this
 * object's lock: invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding of activity_login_mavi; the layout has no variables or expressions.
 */
public class ActivityLoginMaviBindingImpl extends ActivityLoginMaviBinding  {

    /**
     * Null since no included layouts need binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id's view goes in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the alphabetical order of the id names, from aetFirstName at 1 to
        // tvSmsPermission at 58; inserting a view shifts every later slot, so the array size, the
        // casts and the order of constructor arguments must all change together.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetFirstName, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetLastName, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetMailAddress, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetPassword, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetPhoneNumber, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetRegisterEmail, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetRegisterPassword, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetRetypeRegisterPassword, 8);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptEmailPermission, 9);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptForgotPassword, 10);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptGuestCheckoutMessage, 11);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptMembershipAgreementText, 12);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptMembershipAgreementTextGroup2, 13);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptRegistrationWarning, 14);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptUserAgreementPermissionText, 15);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptUserSegmentationPurposes, 16);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptUserTransferredAbroad, 17);
        // autoCompleteTextView at slot 18 is the only AutoCompleteTextView; bindings[18] is cast
        // to that type below.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.autoCompleteTextView, 18);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnContinue, 19);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnLoginByFacebook, 20);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnLoginMavi, 21);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnRegisterByFacebook, 22);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnRegisterMavi, 23);
        // btnUserBirthDate at slot 24 is cast to TextView, unlike slots 19 to 23, which are
        // RelativeLayouts.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnUserBirthDate, 24);
        // Slots 25 to 36 are all cast to ImageView, from clearBirthDate through ivDiger.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.clearBirthDate, 25);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxClarificationText, 26);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxEmailPermission, 27);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxMembershipAgreement, 28);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxMembershipAgreementGroup2, 29);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxSmsPermission, 30);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxUserAgreementPermission, 31);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxUserSegmentationPurposes, 32);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxUserTransferredAbroad, 33);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivArrowBirthDateDown, 34);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivBackButtonFromLoginMavi, 35);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivDiger, 36);
        // Slots 37 to 39 are the three LinearLayout containers; the root LinearLayout is not among
        // them and sits in slot 0.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llLoginPage, 37);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llRegisterPage1, 38);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llRegisterPage2, 39);
        // Slots 40 to 51 are RelativeLayouts, and slots 52 to 58 are TextViews.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtnClarificationText, 40);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtnMailPermission, 41);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtnSmsPermission, 42);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtnUserAgreementPermission, 43);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtnUserBirtDate, 44);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtnUserSegmentationPurposes, 45);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtnUserTransferredAbroad, 46);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlContinue, 47);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlLogin, 48);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlMembershipAgreement, 49);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlMembershipAgreementGroup2, 50);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlRegister, 51);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvClarificationText, 52);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvContinue, 53);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvLogin, 54);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvMakeLogin, 55);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvMakeRegister, 56);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvRegister, 57);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvSmsPermission, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginMaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is slot 0 for the root plus the highest id slot, 58; it must exceed every value put
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments arrive in slot order, so the n-th view argument is bindings[n]. For example,
        // R.id.aptForgotPassword maps to slot 10, so bindings[10] is cast to TextView and becomes
        // the tenth view argument. Slots 1 to 8 are the TextInputEditText fields and 9 to 17 are
        // TextViews.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            );
        // Slot 0 is the root, kept here rather than in the parent because no id maps it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag before setRootTag attaches this binding to the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind that will only clear mDirtyFlags; no view content changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the whole dirty state; the initial all-ones value is
                // overwritten here during construction.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports any set bit, which holds from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and returns true without storing the value, as there is
        // nothing to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered 0 observable fields, so no field change
        // can require a rebind.
        return false;
    }

    /**
     * Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
     * when these run on different threads.
     */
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
