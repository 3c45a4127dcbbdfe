/*
 * Binds the payment-method selection layout, which has no data variables, to view references. A
 * static table maps each view id to a slot in the array that mapBindings fills from the inflated
 * tree. The constructor casts those slots into the superclass fields and keeps slot 0, the root
 * RelativeLayout, for itself. The only state is a dirty flag guarded by the object lock:
 * construction sets it and requests a rebind, and executeBindings just clears it because there is
 * nothing to evaluate.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

public class ActivityPaymentMethodSelectedBindingImpl extends ActivityPaymentMethodSelectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 17 with no gaps, and slot 0 is left for the root. For example,
        // aptBkmTitle maps to 11, and bindings[11] is the first view the constructor hands to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClosenButton, 1);
        sViewsWithIds.put(R.id.aptPaymentMehodTitle, 2);
        sViewsWithIds.put(R.id.llMasterPassContainer, 3);
        sViewsWithIds.put(R.id.ivRadioMasterPass, 4);
        sViewsWithIds.put(R.id.aptMasterPassTitle, 5);
        sViewsWithIds.put(R.id.llMasterPassImagesContainer, 6);
        sViewsWithIds.put(R.id.ivMasterPassPhoto1, 7);
        sViewsWithIds.put(R.id.ivMasterPassPhoto2, 8);
        sViewsWithIds.put(R.id.llBkmExpressContainer, 9);
        sViewsWithIds.put(R.id.ivRadioBkmExpress, 10);
        sViewsWithIds.put(R.id.aptBkmTitle, 11);
        sViewsWithIds.put(R.id.llBkmExpressImagesContainer, 12);
        sViewsWithIds.put(R.id.ivBkmPhoto1, 13);
        sViewsWithIds.put(R.id.llEftContainer, 14);
        sViewsWithIds.put(R.id.ivRadioEft, 15);
        sViewsWithIds.put(R.id.aptEftTitle, 16);
        sViewsWithIds.put(R.id.rlContinue, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPaymentMethodSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the 17 mapped views plus the root. It must stay one more than the
        // largest slot in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so each cast type must
        // match the view declared for that id. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[11]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[16]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[5]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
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

    /**
     * Every variable id is accepted and reported as set, but nothing is stored, since this class
     * holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
