/*
 * Wires an inflated view tree to the typed fields of ActivityMainBinding and tracks whether a
 * rebind is pending. A static table gives eight view ids the slots 1 to 8. The public constructor
 * has mapBindings fill a nine-slot array from the root, and the private constructor casts each
 * slot to its field type and hands it to the parent. The only state is the dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding of activity_main; the layout has no variables or expressions.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included layouts are declared, so the view at slot 8 is found by id like the others and
     * is wrapped in its own binding in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id's view goes in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennetor.pelroro.R.id.bottomNavigation2, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.flContainer, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llNavigationItemContainer, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llNavigationItemFirstDetailContainer, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llNavigationItemSecondDetailContainer, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llNavigationItemTextContainer, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.nvView, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.toolbarMainActivity, 8);
    }
    // views
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root in slot 0 plus the eight ids in the table, so adding an id there
        // means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view at that id in the layout, or a
        // ClassCastException is thrown here; slot 8 is passed through ToolbarbaseBinding.bind
        // instead of as a plain view.
        super(bindingComponent, root, 0
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , com.rennetor.pelroro.databinding.ToolbarbaseBinding.bind((View) bindings[8])
            );
        // The root DrawerLayout also goes to the parent above; keeping it here lets its tag be
        // cleared before setRootTag attaches this binding to the root.
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs right after super returns, so mDirtyFlags holds all ones at
        // this point; invalidateAll replaces that with 1 and schedules the first rebind.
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
     * Returns true whatever the id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind fires; once it clears the flag, hasPendingBindings returns
     * false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions; a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
