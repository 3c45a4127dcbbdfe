/*
 * Serves as the dependency-injection base of PointHistoryFragment, building on BaseFragment. On
 * attach it wraps the fragment's context in a component-aware ContextWrapper, then injects the
 * client preferences. The FragmentComponentManager behind that injection is created on first
 * demand. Layout inflation and getContext go through the same kind of wrapper, so views see the
 * component. Each onAttach overload must build the wrapper before injecting, since injection reads
 * from the component made for this fragment.
 */
package pointhistory.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryFragment;

import app.di.AppBindings;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPointHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and reused afterwards. Only the Activity overload of onAttach
     * checks that its activity matches the new one.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context-fix flag as read when the wrapper was built. When true, getContext
     * keeps handing out the wrapper after the plain context is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the injection runs, so neither a reattach nor a retry after a failed provider
     * call injects twice.
     */
    public boolean injected = false;

    public HiltPointHistoryFragment(final Function3<LayoutInflater, ViewGroup, Boolean, VB> contentLayout) {
        super(contentLayout);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A reattach to a different activity than the stored wrapper's throws
        // IllegalStateException with the message shown here.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the wrapped context and so can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so the unlocked read sees a fully built
        // FragmentComponentManager, and the lock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Whichever thread asks, the component comes from the single shared manager.
        return this.generatedComponentManager.generatedComponent();
    }

    // Injects the fragment's dependencies once, straight from the component.
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The cast below assumes this is a PointHistoryFragment; another subclass would fail
            // with ClassCastException on attach.
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            ((PointHistoryFragment) this).preferences = ((AppBindings) injector).appComponent.clientPreferences.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is taken from the plain context once, when the wrapper is made, and later
            // calls keep that value.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the flag is false and the plain context is null, for example after detach, callers
        // get null rather than the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
