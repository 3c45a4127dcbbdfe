/*
 * Connects the first registration layout to its views; the layout has no variables or expressions.
 * The public constructor has mapBindings walk the inflated tree into a 14-slot array, where slot 0
 * is the root LinearLayout and slots 1 to 13 are the views listed in sViewsWithIds. The private
 * constructor then passes those slots to the superclass in that constructor's own parameter order.
 * One dirty-flag word records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityRegistrationMaviFirstBindingImpl extends ActivityRegistrationMaviFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID maps to its slot in the bindings array. For example, mapBindings puts
        // R.id.aetPassword at index 3, and the private constructor casts that slot to MaviEditText
        // and passes it as the superclass's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBackButtonFromRegistrationFirstActivity, 1);
        sViewsWithIds.put(R.id.aetEmail, 2);
        sViewsWithIds.put(R.id.aetPassword, 3);
        sViewsWithIds.put(R.id.rlWarningPasswordArea, 4);
        sViewsWithIds.put(R.id.ivWarningIcon, 5);
        sViewsWithIds.put(R.id.aetPasswordConfirm, 6);
        sViewsWithIds.put(R.id.rlWarningPasswordAgainArea, 7);
        sViewsWithIds.put(R.id.ivWarningAgainIcon, 8);
        sViewsWithIds.put(R.id.rlPrivacyPolicyArea, 9);
        sViewsWithIds.put(R.id.imgCheckBoxActivationCode, 10);
        sViewsWithIds.put(R.id.aptEmailPermission, 11);
        sViewsWithIds.put(R.id.rlRegistrationNextPageButton, 12);
        sViewsWithIds.put(R.id.aptGuestCheckoutMessage, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistrationMaviFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 14 slots because the highest index used is 13 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationMaviFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[3]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[6]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[2]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[11]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so a call from another thread
        // sees a consistent value.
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
        // Nothing is stored, and every variable ID is reported as set.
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
            // The layout has no expressions, so a rebind only clears the flag; after that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
