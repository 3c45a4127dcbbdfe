/*
 * Concrete binding for the same layout, holding only a root LinearLayout and three children with
 * ids. It locates them through mapBindings, hands them to the parent constructor, and tracks
 * pending rebinds in one dirty-flag word guarded by this object's lock.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityZalleZaSecondBindingImpl extends ActivityZalleZaSecondBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 hold the three children and slot 0 holds the root, giving the 4 passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlBackButtonFromZalleZaActivity, 1);
    sViewsWithIds.put(R.id.aptListStore, 2);
    sViewsWithIds.put(R.id.mapView, 3);
  }
  private final LinearLayout mboundView0;

  public ActivityZalleZaSecondBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityZalleZaSecondBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
        , (com.rennetor.pelroro.custom_view.CustomMapView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no variables or expressions to apply, a rebind only clears the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
