/*
 * Binds the views of a screen rooted in a LinearLayout for the data binding library. A static
 * table gives each view id a slot in the array that mapBindings fills, and the private constructor
 * casts those slots into the superclass's fields. The layout declares no variables and observes no
 * fields, so the dirty flag is the only state. invalidateAll sets that flag and asks for a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class FragmentLoggedInPelroroBindingImpl extends FragmentLoggedInPelroroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so these ids take slots 1 through 20 and mapBindings is asked
     * for 21 slots. Adding an id means raising that count and adding a matching cast in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.aptPointTitle, 2);
        sViewsWithIds.put(R.id.aptCustomerPelroroPoint, 3);
        sViewsWithIds.put(R.id.ivPelroroProfile, 4);
        sViewsWithIds.put(R.id.ivInfo, 5);
        sViewsWithIds.put(R.id.ivMaviPelroroCard, 6);
        sViewsWithIds.put(R.id.aptPelroroCardNumber, 7);
        sViewsWithIds.put(R.id.aptCustomerName, 8);
        sViewsWithIds.put(R.id.aptPelroroCustomerName, 9);
        sViewsWithIds.put(R.id.aptPelroroInformation, 10);
        sViewsWithIds.put(R.id.aptPelroroCardPoint, 11);
        sViewsWithIds.put(R.id.aptPelroroCardPointValue, 12);
        sViewsWithIds.put(R.id.tvPelroroAmountExpirationDate, 13);
        sViewsWithIds.put(R.id.llMyPointsContainer, 14);
        sViewsWithIds.put(R.id.customerPoint, 15);
        sViewsWithIds.put(R.id.rvMyPoints, 16);
        sViewsWithIds.put(R.id.rlPelroroCampaingsBtn, 17);
        sViewsWithIds.put(R.id.rlBtnUsePelroroCard, 18);
        sViewsWithIds.put(R.id.aptPelroroProfileShow, 19);
        sViewsWithIds.put(R.id.rlBtnRemovePelroroCard, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoggedInPelroroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in the table at
        // its slot, so the view with id ivInfo lands in bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLoggedInPelroroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The casts follow the superclass constructor's
        // parameter order rather than slot order, which is why bindings[3] comes first.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[19]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view so the
        // binding can be found from that view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound, so assigning the flag instead of
                // OR-ing into it loses nothing.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, a rebind only clears the flag, so hasPendingBindings stays
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
