/*
 * Concrete binding for the barcode search layout. A static table maps seven view ids to slots 1 to
 * 7, and mapBindings walks the inflated tree to fill an eight-element array in which slot 0 is the
 * root FrameLayout. The private constructor then passes each slot to the parent's matching field.
 * The layout declares no variables and no observed fields, so no UI is updated; the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears, always under the instance
 * lock.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityBarcodeSearchBindingImpl extends ActivityBarcodeSearchBinding {

  /**
   * A null value tells mapBindings there are no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slot indices into the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The size passed to mapBindings (8) must be greater than the largest slot used here (7), or
    // mapBindings would have no room for that view.
    sViewsWithIds.put(R.id.rlCamera, 1);
    sViewsWithIds.put(R.id.ivCloseButton, 2);
    sViewsWithIds.put(R.id.aptFilterDetailTitle, 3);
    sViewsWithIds.put(R.id.llSearchProduct, 4);
    sViewsWithIds.put(R.id.rvBarcodeProducts, 5);
    sViewsWithIds.put(R.id.llButtonBars, 6);
    sViewsWithIds.put(R.id.ivSearchRestart, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces it with 0x1, and any
   * non-zero value means a bind pass is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityBarcodeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an Object[8] indexed by the slots in sViewsWithIds, with the root view
    // at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityBarcodeSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields are declared. Each cast picks a slot by the number in the static table:
    // for example, bindings[3] becomes aptFilterDetailTitle because R.id.aptFilterDetailTitle was
    // mapped to 3.
    super(bindingComponent, root, 0
        , (com.rennetor.pelroro.custom_view.ApTextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the root carried from inflation. setRootTag then stores this binding on the
    // root, so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind pass, which for this layout only clears
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the instance lock, the same lock hasPendingBindings and
    // executeBindings use, so a read never races a write.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, and true again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports success for any id, because the layout declares no variables to
    // assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields registered, no change ever reaches this method with work to do, so
    // it reports no rebind needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so the pass only resets the dirty flag, which makes
    // hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
