/*
 * Concrete binding for the product detail layout. The static table maps 27 view ids to slots 1 to
 * 27, mapBindings fills a 28-element array in which slot 0 is the root LinearLayout, and the
 * private constructor passes the slots to the parent's 27 fields in parameter order. The layout
 * has no variables or observed fields. The bind lifecycle therefore only toggles mDirtyFlags under
 * the instance lock: invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityBarcodeSearchProductDetailBindingImpl extends ActivityBarcodeSearchProductDetailBinding {

  /**
   * A null value means mapBindings has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots. Every value must be below the array size given to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order in which mapBindings will place the views. Slot 0 is left free for
    // the root, so numbering starts at 1.
    sViewsWithIds.put(R.id.rlBackButtonFromBarcodeProductDetail, 1);
    sViewsWithIds.put(R.id.aptTitle, 2);
    sViewsWithIds.put(R.id.ivProductImage, 3);
    sViewsWithIds.put(R.id.llProductName, 4);
    sViewsWithIds.put(R.id.aptProductName, 5);
    sViewsWithIds.put(R.id.llProductBarcode, 6);
    sViewsWithIds.put(R.id.aptProductSkuCode, 7);
    sViewsWithIds.put(R.id.llProductSizeAndBody, 8);
    sViewsWithIds.put(R.id.aptProductFit, 9);
    sViewsWithIds.put(R.id.ivFavorite, 10);
    sViewsWithIds.put(R.id.llProductSubTitleAndPrice, 11);
    sViewsWithIds.put(R.id.aptProductSinglePrice, 12);
    sViewsWithIds.put(R.id.vpDescriptionPager, 13);
    sViewsWithIds.put(R.id.llOtherColorsContainer, 14);
    sViewsWithIds.put(R.id.rvOtherColors, 15);
    sViewsWithIds.put(R.id.ivShareInFacebook, 16);
    sViewsWithIds.put(R.id.ivShareInTwitter, 17);
    sViewsWithIds.put(R.id.ivShareInInstagram, 18);
    sViewsWithIds.put(R.id.ivShareInWhatsapp, 19);
    sViewsWithIds.put(R.id.llCombineContainer, 20);
    sViewsWithIds.put(R.id.rvCombine, 21);
    sViewsWithIds.put(R.id.rvInstagram, 22);
    sViewsWithIds.put(R.id.llSuggestionContainer, 23);
    sViewsWithIds.put(R.id.rvLike, 24);
    sViewsWithIds.put(R.id.rlButtons, 25);
    sViewsWithIds.put(R.id.llAddBasketButton, 26);
    sViewsWithIds.put(R.id.llAlriNia, 27);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll writes 0x1; any non-zero value means a bind
   * pass is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityBarcodeSearchProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 28 equals the highest slot here (27) plus one for the root at index 0. Adding a
    // view with an id means raising both the table and this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityBarcodeSearchProductDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not the slot order. For example, aptProductFit
    // comes first and reads bindings[9] because R.id.aptProductFit maps to 9, and rlButtons reads
    // bindings[25] as a LinearLayout.
    super(bindingComponent, root, 0
        , (com.rennetor.pelroro.custom_view.ApTextView) bindings[9]
        , (com.rennetor.pelroro.custom_view.ApTextView) bindings[5]
        , (com.rennetor.pelroro.custom_view.ApTextView) bindings[12]
        , (com.rennetor.pelroro.custom_view.ApTextView) bindings[7]
        , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the inflation tag on the root. setRootTag then records this binding on root, so
    // binding the same view again finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass; for this layout that pass only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Shares the instance lock with hasPendingBindings and executeBindings, so the flag is never
    // read while it is half updated.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction or invalidateAll until executeBindings runs.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so every id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The observed-field count is zero, so there is never a field change that calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no binding expressions, so the pass consists only of resetting the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
