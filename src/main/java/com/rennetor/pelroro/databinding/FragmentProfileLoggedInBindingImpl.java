/*
 * Concrete data binding for the logged-in profile layout, whose root is a LinearLayout. Sixteen
 * view ids map to slots 1 to 16, and mapBindings fills a 17-entry array with the root at slot 0.
 * The private constructor casts each slot into the superclass's field order. No variables or
 * observables exist, so invalidateAll, hasPendingBindings and executeBindings only manage one
 * dirty bit.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

public class FragmentProfileLoggedInBindingImpl extends FragmentProfileLoggedInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Slot numbers must follow the constructor's argument order. For example, R.id.rlPhoneCall
        // is slot 13, which the constructor casts to RelativeLayout and passes as rlPhoneCall.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aptUserNameSurnameTitle, 1);
        sViewsWithIds.put(R.id.cardMyProfileInformation, 2);
        sViewsWithIds.put(R.id.ivDigerProfile, 3);
        sViewsWithIds.put(R.id.ivGoBack, 4);
        sViewsWithIds.put(R.id.llPreviousOrdersContainer, 5);
        sViewsWithIds.put(R.id.rlAddressInformationsButton, 6);
        sViewsWithIds.put(R.id.rlCampaignsButton, 7);
        sViewsWithIds.put(R.id.rlFavoritesButton, 8);
        sViewsWithIds.put(R.id.rlLogOutButton, 9);
        sViewsWithIds.put(R.id.rlMyGiftCards, 10);
        sViewsWithIds.put(R.id.rlOptionsButton, 11);
        sViewsWithIds.put(R.id.rlPelroroCard, 12);
        sViewsWithIds.put(R.id.rlPhoneCall, 13);
        sViewsWithIds.put(R.id.rlPreviousOrders, 14);
        sViewsWithIds.put(R.id.rlProfileInformationsButton, 15);
        sViewsWithIds.put(R.id.rlProfileOptionsButton, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileLoggedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProfileLoggedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means there is nothing to observe, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 1 and schedules the first rebind.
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
            // Nonzero means a rebind was requested and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is discarded, since no variable exists to hold it.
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
            // With nothing to evaluate, this only marks the binding clean until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
