/*
 * Concrete binding for activity_story. At construction it walks the inflated tree once, fills a
 * 16-slot array with the root RelativeLayout and the 15 id-bearing views, and passes them to the
 * parent constructor. Nothing is bound, so setVariable ignores its input, onFieldChange reports no
 * change, and executeBindings only clears the dirty flag. That flag is set by invalidateAll and
 * read by hasPendingBindings, all under the instance lock.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityStoryBindingImpl extends ActivityStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to array slots. For example, R.id.stories goes to slot 14, which the
        // constructor casts to StoriesProgressView and passes as the next-to-last argument, so it
        // lands in stories.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.llMore, 2);
        sViewsWithIds.put(R.id.aptName, 3);
        sViewsWithIds.put(R.id.aptPrice, 4);
        sViewsWithIds.put(R.id.llPrice, 5);
        sViewsWithIds.put(R.id.aptOriginalPrice, 6);
        sViewsWithIds.put(R.id.aptSalePrice, 7);
        sViewsWithIds.put(R.id.aptAgreementTitle, 8);
        sViewsWithIds.put(R.id.reverse, 9);
        sViewsWithIds.put(R.id.exitStories, 10);
        sViewsWithIds.put(R.id.skip, 11);
        sViewsWithIds.put(R.id.rlBtnClose, 12);
        sViewsWithIds.put(R.id.ivCloseStory, 13);
        sViewsWithIds.put(R.id.stories, 14);
        sViewsWithIds.put(R.id.storiesProfile, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 for the root plus slots 1 to 15 listed in sViewsWithIds, so every
        // listed slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, slot 8 comes first and
        // becomes aptAgreementTitle. Passing 0 local fields means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[8]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[3]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[6]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[4]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (jp.shts.android.storiesprogressview.StoriesProgressView) bindings[14]
            , (safety.com.br.progressimageview.ProgressImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag that was read during mapping. setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer during construction, leaving a single
                // pending bit until the next executeBindings.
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
        // This binding handles no variable ids, so any id is reported as accepted and the value is
        // ignored.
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
            // Clearing to 0 is the whole rebind. Afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
