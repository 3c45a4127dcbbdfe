/*
 * Abstract base for the checkout agreement fragment that wires it to a Hilt-generated fragment
 * component. The component manager is built lazily on first demand, a context wrapper bound to the
 * fragment is created once, and on attach the subclass fields clientPreferences and
 * analyticsHelper are filled from the app component once. getContext, onGetLayoutInflater and the
 * view model factory all route through this component-aware wrapping.
 */
package checkout.agreement.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment;

import analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import di.component.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function3;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class CheckoutAgreementFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextRequired;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager once
     * another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public CheckoutAgreementFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> ternaryFunction) {
        super(ternaryFunction);
    }

    // Attach callback with the host activity; the fragment must not be re-attached to another one.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet, or when the stored wrapper still
        // belongs to the same activity; attaching to a different activity fails with
        // IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    // Attach callback with the host context.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    // Returns the inflater bound to the component-aware context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware wrapper so views it inflates see this
        // fragment's component through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check inside it keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the factory supplied by the superclass.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper and the contextRequired flag are set only on the first call; once a wrapper
        // exists, later calls return without recomputing either.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the component-aware context, or null while detached.
    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and contextRequired is false; when that
        // flag is true the wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextRequired) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so both onAttach overloads and any re-attach
            // inject at most once.
            this.injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            // The cast requires every subclass to be CheckoutAgreementFragment; any other subclass
            // fails here with ClassCastException on attach.
            CheckoutAgreementFragment checkoutAgreementFragment = (CheckoutAgreementFragment) this;
            AppComponent appComponent = ((AppBindings) injector).appComponent;
            checkoutAgreementFragment.clientPreferences = appComponent.clientPreferences.get();
            checkoutAgreementFragment.analyticsHelper = appComponent.AnalyticsHelperProvider.get();
        }
    }
}
