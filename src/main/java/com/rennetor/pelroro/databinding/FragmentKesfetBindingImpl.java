/*
 * Builds the fragment_kesfet binding. A static table assigns each of sixteen view ids a slot from
 * 1 to 16, and mapBindings fills a 17-slot array from the view tree. The private constructor casts
 * each slot to its field type and passes it up in the parent's parameter order, keeping the root
 * LinearLayout from slot 0 in mboundView0. Pending work is tracked by one dirty-flag long guarded
 * by the instance lock. Since nothing is bound, executeBindings just clears it.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class FragmentKesfetBindingImpl extends FragmentKesfetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the field order. R.id.llComponentContainer maps to
        // 6, and bindings[6] is the first view argument passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvExploreStories, 1);
        sViewsWithIds.put(R.id.llExploreTags, 2);
        sViewsWithIds.put(R.id.rvInstagramImages, 3);
        sViewsWithIds.put(R.id.nsvScroll, 4);
        sViewsWithIds.put(R.id.llContainer, 5);
        sViewsWithIds.put(R.id.llComponentContainer, 6);
        sViewsWithIds.put(R.id.llSliderContainer, 7);
        sViewsWithIds.put(R.id.llGroupSimpleBannerContainer, 8);
        sViewsWithIds.put(R.id.llGroupSimpleBannerContainerHorizontal, 9);
        sViewsWithIds.put(R.id.llGroupSimpleBannerContainerVertical, 10);
        sViewsWithIds.put(R.id.llSimpleBannerContainer, 11);
        sViewsWithIds.put(R.id.llSuggestionForYouContainer, 12);
        sViewsWithIds.put(R.id.rvProductDetailSuggestion, 13);
        sViewsWithIds.put(R.id.llRecentlyViewedSuggestionContainer, 14);
        sViewsWithIds.put(R.id.rvRecentlyViewedSuggestion, 15);
        sViewsWithIds.put(R.id.wvWebView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentKesfetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at index 0 plus the sixteen ids above, so the count must grow if
        // the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentKesfetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable field is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.webkit.WebView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can be found again from that view.
        setRootTag(root);
        // Leaves the binding dirty; hasPendingBindings reports false only after the first
        // executeBindings call clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writes, so it sees a completed invalidateAll or
            // executeBindings, never half of one.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
