/*
 * Supplies the concrete binding for activity_order_detail: it finds the layout's views, hands them
 * to the abstract parent, and runs the dirty-flag cycle that ViewDataBinding uses to schedule
 * binding work. A static table gives each view id a slot, mapBindings fills a 46-slot array from
 * the root using that table, and the private constructor casts each slot to its view type. No
 * variables or observed fields are handled here, so executeBindings writes nothing to the views
 * and only clears the pending state that invalidateAll sets.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its index in the bindings array. Indices run from 1 to 45 with none
     * repeated; slot 0 is kept for the root ScrollView, which is not in the table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBackButtonFromOrderDetailsActivity, 1);
        sViewsWithIds.put(R.id.aptOrderCodeTitle, 2);
        sViewsWithIds.put(R.id.llCustomerInformationContainer, 3);
        sViewsWithIds.put(R.id.aptOrderDetail, 4);
        sViewsWithIds.put(R.id.llDeliveryTracking, 5);
        sViewsWithIds.put(R.id.aptCargoTracking, 6);
        sViewsWithIds.put(R.id.ivArrowRight, 7);
        sViewsWithIds.put(R.id.aptOrderNumber, 8);
        sViewsWithIds.put(R.id.aptOrderNumberName, 9);
        sViewsWithIds.put(R.id.rlOrderDate, 10);
        sViewsWithIds.put(R.id.aptOrderDate, 11);
        sViewsWithIds.put(R.id.aptOrderDateName, 12);
        sViewsWithIds.put(R.id.rlSubTotal, 13);
        sViewsWithIds.put(R.id.aptOrderSubTotal, 14);
        sViewsWithIds.put(R.id.aptOrderSubTotalName, 15);
        sViewsWithIds.put(R.id.rlCargos, 16);
        sViewsWithIds.put(R.id.aptOrderCargo, 17);
        sViewsWithIds.put(R.id.aptOrderCargoName, 18);
        sViewsWithIds.put(R.id.rlTotalPrice, 19);
        sViewsWithIds.put(R.id.aptOrderTotalAmount, 20);
        sViewsWithIds.put(R.id.aptOrderTotalAmountName, 21);
        sViewsWithIds.put(R.id.rlPaymentOptions, 22);
        sViewsWithIds.put(R.id.aptOrderPaymentMethod, 23);
        sViewsWithIds.put(R.id.aptOrderPaymentMethodName, 24);
        sViewsWithIds.put(R.id.rlPaymentDetails, 25);
        sViewsWithIds.put(R.id.aptOrderPaymentDetail, 26);
        sViewsWithIds.put(R.id.aptOrderPaymentDetailName, 27);
        sViewsWithIds.put(R.id.createDemandButton, 28);
        sViewsWithIds.put(R.id.rvProductList, 29);
        sViewsWithIds.put(R.id.llBillingAddressContainer, 30);
        sViewsWithIds.put(R.id.aptOrderAndBillAddress, 31);
        sViewsWithIds.put(R.id.llDeliveryAddress, 32);
        sViewsWithIds.put(R.id.aptDeliveryAddress, 33);
        sViewsWithIds.put(R.id.aptCustomerName, 34);
        sViewsWithIds.put(R.id.aptAdress, 35);
        sViewsWithIds.put(R.id.aptAdressPostalAndProvinces, 36);
        sViewsWithIds.put(R.id.aptCustomerPhone, 37);
        sViewsWithIds.put(R.id.aptBillAddress, 38);
        sViewsWithIds.put(R.id.aptBillAddressName, 39);
        sViewsWithIds.put(R.id.aptTaxNo, 40);
        sViewsWithIds.put(R.id.aptTaxNoTitle, 41);
        sViewsWithIds.put(R.id.aptTaxHouse, 42);
        sViewsWithIds.put(R.id.aptTaxHouseTitle, 43);
        sViewsWithIds.put(R.id.aptTaxAddress, 44);
        sViewsWithIds.put(R.id.aptTaxAddressPostalAndProvinces, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the tree under root and returns an array with 46 slots: index 0 for the
     * root plus the 45 ids in sViewsWithIds. This size must grow if an id is added to the table.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's slot comes from sViewsWithIds, while its position follows the parent
     * constructor's parameter order. For example, aptAdress is the first parameter but sits in
     * slot 35, so bindings[35] is passed first. Each cast must match the view's class in the
     * layout, or construction fails with a ClassCastException. The 0 means no observable fields
     * are tracked.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            );
        // Slot 0 is the root of the layout. It is kept here because the parent has no public field
        // for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the view's existing tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so that executeBindings is scheduled as
        // soon as the binding exists.
        invalidateAll();
    }

    /**
     * Sets the dirty mask to the single bit 0x1 under the binding's lock, then requestRebind
     * schedules executeBindings. The lock stops this write from racing with executeBindings
     * clearing the mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is from construction until executeBindings
     * runs. The field starts as all ones and invalidateAll replaces it with 0x1, and both values
     * are nonzero.
     */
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

    /**
     * No fields are observed (the count passed up is 0), so a change notification never causes a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty mask under the lock and updates no views, so after one pass
     * hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
