/*
 * Gives a view-binding fragment Hilt wiring. On attach it builds a component-aware context
 * wrapper, then injects dependencies once from a lazily created FragmentComponentManager.
 * getContext returns that wrapper, and the layout inflater is cloned with a wrapper tied to this
 * fragment, so inflated views resolve against its component. Order matters: both onAttach
 * overloads run ensureViewComponentContext before injectOnce, and injectOnce goes through
 * generatedComponent, which builds the manager on first use.
 */
package app.injection.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.order.presentation.ibaninformation.IbanInformationFragment;

import analytics.AnalyticsTracker;
import app.di.BaseFragment;
import app.di.AppBindings;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectedFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureViewComponentContext and then reused; getContext hands this out instead
     * of the host context.
     */
    public ContextWrapper viewComponentContext;
    /**
     * Holds whether FragmentGetContextFix reports the fix disabled; getContext uses it to decide
     * whether to return the wrapper while the host context is null.
     */
    public boolean contextCreated;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Keeps repeated attaches from injecting again; injectOnce sets it before the component is
     * fetched.
     */
    public boolean injected = false;
    public HiltInjectedFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.viewComponentContext;
        // Fails when a wrapper already exists for a different activity, which is what reattaching
        // a retained fragment to a new activity produces.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureViewComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper bound to this fragment, so views it inflates can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Check, lock, check again. With the volatile field, concurrent callers construct one FragmentComponentManager
        // and all of them see it.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureViewComponentContext() {
        if (this.viewComponentContext == null) {
            this.viewComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both calls read the host context at the first call only; later calls keep the stored
            // wrapper and flag unchanged.
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextCreated is set only inside ensureViewComponentContext, after the wrapper exists.
        // A TRUE flag with no host context therefore returns the stored wrapper rather than null.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        ensureViewComponentContext();
        return this.viewComponentContext;
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set first, so if the lookup or casts throw, later attaches do not retry. The
        // casts require the component to be an AppBindings and this fragment an
        // IbanInformationFragment.
        this.injected = true;
        // Hilt entry point cast:
        FragmentComponent injector = (FragmentComponent) generatedComponent();
        ((IbanInformationFragment) this).analyticsHelper = ((AppBindings) injector).appComponent.analyticsTrackerProvider.get();
    }
}
