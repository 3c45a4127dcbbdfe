/*
 * Concrete data binding for the membership login layout. The static table gives nine view IDs
 * slots 1 to 9, mapBindings collects the views into a ten-element array, and the constructor casts
 * each slot into the matching parent field. The layout has no variables or observed fields, so the
 * dirty-flag logic only tracks whether a rebind is pending.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityHaveMembershipMaviBindingImpl extends ActivityHaveMembershipMaviBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the indices the constructor reads. For example,
        // aetUserPassword is put at 5 and read back from bindings[5] as MaviEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.rlBackButtonFromHaveNotMembershipActivity, 2);
        sViewsWithIds.put(R.id.aptBtnSkipThisStep, 3);
        sViewsWithIds.put(R.id.aptUserMail, 4);
        sViewsWithIds.put(R.id.aetUserPassword, 5);
        sViewsWithIds.put(R.id.aptForgotPassword, 6);
        sViewsWithIds.put(R.id.rlBtnLogInWithMaviCom, 7);
        sViewsWithIds.put(R.id.aptEnterMaviCom, 8);
        sViewsWithIds.put(R.id.aptBtnContinuePelroro, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHaveMembershipMaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus the nine mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHaveMembershipMaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // the indices run 5, 9, 3, 8 and so on.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[5]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[9]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[3]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[8]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[6]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared and the binding is attached with
        // setRootTag before the first rebind is requested.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since no variable or field change can set any other.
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
        // Reports any variable ID as accepted but stores nothing, so setting a variable never
        // triggers a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so executing bindings only marks the binding
            // clean. hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
