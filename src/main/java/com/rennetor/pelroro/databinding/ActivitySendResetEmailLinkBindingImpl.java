/*
 * Concrete binding for activity_send_reset_email_link. It maps the inflated hierarchy into an
 * eleven-slot array, passes slots 1 to 10 up as typed views and keeps slot 0 as the root
 * RelativeLayout. No variables or expressions exist, so the dirty flag only says whether a rebind
 * is pending, and executing one just clears it.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivitySendResetEmailLinkBindingImpl extends ActivitySendResetEmailLinkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are eleven slots: the root at 0 plus these ten ids at 1 to 10.
        sViewsWithIds.put(R.id.rlBackButtonFromSendResetEmailLink, 1);
        sViewsWithIds.put(R.id.llLoginPage, 2);
        sViewsWithIds.put(R.id.tvLogin, 3);
        sViewsWithIds.put(R.id.tvSendPasswordResetLink, 4);
        sViewsWithIds.put(R.id.tvSendPasswordMessage, 5);
        sViewsWithIds.put(R.id.tvSendLinkToAnotherEmailAddress, 6);
        sViewsWithIds.put(R.id.rlSendCodeToEmail, 7);
        sViewsWithIds.put(R.id.rlSendPassword, 8);
        sViewsWithIds.put(R.id.aptSendAgain, 9);
        sViewsWithIds.put(R.id.aptCountDownText, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySendResetEmailLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySendResetEmailLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so slot 10 for
        // aptCountDownText goes first and slot 1 goes fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables are declared, so nothing is kept, yet every id is reported as set.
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
