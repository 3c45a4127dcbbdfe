/*
 * Concrete binding for the checkout cargo layout. A static table gives each of seventeen
 * id-bearing views a slot, mapBindings gathers the root and those views into one array, and the
 * private constructor passes them to the parent's typed fields in the parent's parameter order. A
 * single dirty flag, read and written under this instance's lock, tells the library whether a
 * rebind is pending. No variables or observed fields drive any view, so executeBindings only
 * clears that flag.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCheckOutCargoBindingImpl extends FragmentCheckOutCargoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 follow the order the ids are registered here; slot 0 is kept for the root
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llCargo, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llCargoNonSelectAlert, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivWarningIcon, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCargoWarning, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rvCargoDescription, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llShowSelectedShippingInformations, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCargoSelectedTitle, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCargoCompanyName, 8);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptCargoDescription, 9);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llSavedGiftMessageContainer, 10);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptSavedGiftText, 11);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llGiftNoteContainer, 12);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlGiftPackage, 13);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxGiftPackage, 14);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptGiftPackageText, 15);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetGiftPackageNote, 16);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtnSaveCargoDetail, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCheckOutCargoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: one root and seventeen mapped views. The array must be large
        // enough to hold the highest slot number used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutCargoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Arguments follow the parent's alphabetical parameter order, not
        // slot order; for example, aetGiftPackageNote is slot 16 but goes first,
        // rvCargoDescription is slot 5 but goes last, and llCargo, slot 1, is the tenth argument.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[16]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[8]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[9]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[7]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[4]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[15]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The root here is a FrameLayout, so bindings[0] must hold one or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so that executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is tested anywhere, so invalidation sets exactly that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so returning false means no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
