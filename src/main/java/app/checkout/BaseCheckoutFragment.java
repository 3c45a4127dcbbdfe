/*
 * Wires a checkout fragment into Hilt: it wraps the fragment's context and layout inflater with
 * the fragment component, creates that component lazily, and injects the analytics tracker on
 * attach. Both onAttach overloads first make the context wrapper and then inject, and injection
 * runs at most once per instance. The ViewModel factory is routed through Hilt's fragment factory.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.checkout.CheckoutFragment;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class BaseCheckoutFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean contextCreated;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    /**
     * The lock is created in the constructor, so generatedComponent always has a non-null monitor
     * to synchronize on.
     */
    public BaseCheckoutFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> ternaryFunction) {
        super(ternaryFunction);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A fragment attached again to a different activity fails this check with
        // IllegalStateException, because the stored wrapper still points at the first activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component context wrapper makes the views this fragment
        // inflates see the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This runs only while componentContext is null, so the wrapper is made from the first
            // attached context and reused afterwards. contextCreated records whether the
            // get-context fix is disabled; when it is, getContext keeps returning the wrapper
            // after the fragment loses its context.
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag is false. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach skips this block. The cast to
            // CheckoutFragment requires the concrete subclass to be that type, or it throws
            // ClassCastException.
            this.injected = true;
            FragmentComponent checkoutFragmentGeneratedInjector = (FragmentComponent) generatedComponent();
            ((CheckoutFragment) this).analyticsHelper = ((AppBindings) checkoutFragmentGeneratedInjector).appComponent.analyticsTrackerProvider.get();
        }
    }
}
