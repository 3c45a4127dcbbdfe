/*
 * Shows a list of items in a bottom sheet that opens fully expanded and cannot be dragged.
 * onCreateView inflates the layout, checks that four child views exist, and keeps the close image
 * and the RecyclerView in a MultiLayoutBinding. onViewCreated then attaches the lazily built
 * adapter, submits the items and wires up the close button. The contextWrapper and
 * componentManager fields follow the same Hilt pattern as HiltFragmentBase. Here, though, the
 * method named inject only creates the context wrapper, and the attach-time injected block only
 * fetches the component without filling any field.
 */
package app.alrinia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.InformationAdapterFactory;

import app.dialog.ActionClickListener;

import java.util.ArrayList;

import app.productdetail.ProductCombineAdapter;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StyleIds;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.components.FragmentComponent;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A bottom sheet that lists the given items through ProductCombineAdapter. The close button is
 * wired in onViewCreated.
 */
public final class SimilarProductsDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    /**
     * Holds the same list reference the caller passed, which onViewCreated submits to the adapter.
     */
    public final ArrayList items;

    /**
     * Kept as given; the no-arg constructor supplies a function that returns null for any input.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Built on the first getValue, which onViewCreated triggers; every later read returns that
     * same adapter instance.
     */
    public final kotlin.Lazy adapter;

    /**
     * Assigned in onCreateView only after all four child views are found.
     */
    public MultiLayoutBinding binding;

    /**
     * Used by the system when it re-creates the sheet. The items and callback are not kept, so the
     * re-created sheet lists nothing.
     */
    public SimilarProductsDialog() {
        this(new ArrayList(), value -> null);
    }

    public SimilarProductsDialog(final ArrayList items, final kotlin.jvm.functions.Function1 callback) {
        this.componentLock = new Object();
        this.injected = false;
        this.items = items;
        this.callback = callback;
        // Only the factory is created here, so no adapter exists until the view is set up.
        this.adapter = LazyKt.lazy(new InformationAdapterFactory(0, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is still null on the first attach, so only a later attach to a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Despite its name, this call only sets up the context wrapper.
        this.inject();
        // The first attach fetches the component and casts it to FragmentComponent, which throws
        // ClassCastException if it is not one; no field is filled from it.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // 0 is DialogFragment.STYLE_NORMAL; only the theme changes, to AppBottomSheetDialogTheme.
        this.setStyle(0, StyleIds.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with attachToRoot false, and its root is what onCreateView returns.
        final View inflate = layoutInflater.inflate(LayoutIds.dialog_product_combine, viewGroup, false);
        // Holds the id of the view being looked up, so the error names the one that is missing.
        int viewId = ResourceIds.ivClose;
        // Each lookup runs only if the previous view was found, so the first missing view stops
        // the chain, and its id is what reaches the error below.
        final ImageView imageView = (ImageView)app.util2.ViewFinder.findChildViewById(viewId, inflate);
        if (imageView != null) {
            viewId = ResourceIds.llSimilarProductsContainer;
            // The container and the title are looked up only to confirm they exist; neither is
            // kept in the binding.
            if (app.util2.ViewFinder.findChildViewById(viewId, inflate) != null) {
                viewId = ResourceIds.rvSimilarProducts;
                final RecyclerView recyclerView = (RecyclerView)app.util2.ViewFinder.findChildViewById(viewId, inflate);
                if (recyclerView != null) {
                    viewId = ResourceIds.tvTitle;
                    if (app.util2.ViewFinder.findChildViewById(viewId, inflate) != null) {
                        // The inflated root is cast to RelativeLayout, so a layout with any other
                        // root type throws ClassCastException here.
                        this.binding = new MultiLayoutBinding((RelativeLayout)inflate, imageView, recyclerView, 6);
                        final RelativeLayout root = (RelativeLayout)inflate;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return (View)root;
                    }
                }
            }
        }
        // For example, if rvSimilarProducts is absent, viewId still holds its id at this point,
        // and the message ends with its resource name.
        final String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater t = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return t.cloneInContext(FragmentComponentManager.createContextWrapper(t, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as in HiltFragmentBase, guarded by componentLock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Dialog shownDialog = this.getDialog();
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
        // getDialog can be null, and the instanceof test is then false, so nothing is set on the
        // behavior.
        if (shownDialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog)shownDialog;
        }
        else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            final BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height.
                behavior.setState(3);
            }
        }
        // getDialog is read again; when the dialog is not a BottomSheetDialog, this step is
        // skipped as well.
        final Dialog shownDialog2 = this.getDialog();
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2;
        if (shownDialog2 instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            bottomSheetDialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog)shownDialog2;
        }
        else {
            bottomSheetDialog2 = null;
        }
        if (bottomSheetDialog2 != null) {
            final BottomSheetBehavior behavior = bottomSheetDialog2.getBehavior();
            if (behavior != null) {
                // With dragging off, the sheet stays expanded and cannot be swiped down.
                behavior.setDraggable(false);
            }
        }
        // binding is set in onCreateView. If onViewCreated runs without it, this throws NullPointerException.
        final MultiLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // secondChild is the RecyclerView, because onCreateView passes the image first and the recycler
        // second.
        final RecyclerView recyclerView = (RecyclerView)binding.secondView;
        final kotlin.Lazy adapter = this.adapter;
        // getValue creates the adapter the first time; the next line reuses the same instance.
        recyclerView.setAdapter((ProductCombineAdapter)adapter.getValue());
        ((ProductCombineAdapter)adapter.getValue()).submitList(this.items);
        // firstChild is the close ImageView from onCreateView. Its listener is set only after the list is
        // populated.
        final MultiLayoutBinding binding2 = this.binding;
        if (binding2 != null) {
            ((ImageView)binding2.firstView).setOnClickListener((View.OnClickListener)new ActionClickListener(21, this));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models for this dialog can come from the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned, as for a detached fragment;
        // otherwise the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        // The wrapper is created on demand here too. inject uses super.getContext, so this method
        // is not re-entered.
        this.inject();
        return this.contextWrapper;
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            final Context x = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(x, this);
            // Read once together with the wrapper; later calls keep the first value.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
