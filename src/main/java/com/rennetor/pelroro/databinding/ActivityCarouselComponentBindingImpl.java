/*
 * Concrete binding for the carousel component layout. A static table maps six view ids to slots 1
 * to 6, mapBindings fills a seven-element array whose slot 0 is the root LinearLayout, and the
 * private constructor passes those slots to the parent's fields. No variables or observed fields
 * exist. The lifecycle therefore only sets mDirtyFlags in invalidateAll and clears it in
 * executeBindings, both under the instance lock.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityCarouselComponentBindingImpl extends ActivityCarouselComponentBinding {

  /**
   * A null value tells mapBindings there are no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to slot index. The largest value, 6, must stay below the array size of 7 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlBackButtonFromFilterDetailActivity, 1);
    sViewsWithIds.put(R.id.aptCategoryDetailTitle, 2);
    sViewsWithIds.put(R.id.detailPager, 3);
    sViewsWithIds.put(R.id.ivCarouselSingleItem, 4);
    sViewsWithIds.put(R.id.llNavigationItemFirstDetailContainer, 5);
    sViewsWithIds.put(R.id.llNavigationItemSecondDetailContainer, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set until invalidateAll writes 0x1; any non-zero value marks a pending
   * bind pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityCarouselComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 is the highest slot (6) plus index 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCarouselComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. Each cast reads the slot from the table: for example, detailPager
    // takes bindings[3] because R.id.detailPager maps to 3.
    super(bindingComponent, root, 0
        , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's inflation tag. setRootTag then attaches this binding to root, so a later
    // bind on that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, which only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the same instance lock that hasPendingBindings and executeBindings use.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, the pass only clears the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
