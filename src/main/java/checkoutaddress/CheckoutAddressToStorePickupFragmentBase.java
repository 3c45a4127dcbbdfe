/*
 * Hilt base for the store-pickup fragment, as the cast in injectFragmentMembers shows. Attaching
 * creates a context wrapper once, then sets locationManager and analyticsHelper in the subclass
 * once. Layout inflation, getContext and the default ViewModel factory go through that wrapper or
 * the Hilt factories. The FragmentComponentManager is built lazily by generatedComponent, which
 * injection triggers, and is reused by later calls.
 */
package checkoutaddress;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToStorePickupFragment;

import analytics.AnalyticsTracker;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.core.EvaluationContext;
import kotlin.jvm.functions.Function3;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class CheckoutAddressToStorePickupFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created once by initComponentManager, on the first attach or the first getContext, and
     * returned by getContext afterwards.
     */
    public ContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * handing out the wrapper after the fragment's own context becomes null.
     */
    public boolean hasContext;
    /**
     * Set before injection, so a second onAttach does not inject the fields again.
     */
    public boolean injected;
    /**
     * Declared volatile so the double-checked creation in generatedComponent never exposes a
     * partly built manager to another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;

    public CheckoutAddressToStorePickupFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A repeated attach passes only when it targets the activity the existing wrapper was
        // built for; otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload does not check for a changed activity before setup.
        super.onAttach(context);
        initComponentManager();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here use a wrapper around the inflater's context rather than the plain
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager under a lock.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and hasContext is false; otherwise it
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void injectFragmentMembers() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent injector = (FragmentComponent) this.generatedComponent();
            // The cast throws if this base is extended by any class other than
            // CheckoutAddressToStorePickupFragment.
            CheckoutAddressToStorePickupFragment fragment = (CheckoutAddressToStorePickupFragment) this;
            AppBindings bindings = (AppBindings) injector;
            AppComponent component = bindings.appComponent;
            // locationManager receives a new location helper per fragment, built from the app
            // context.
            fragment.locationManager = new EvaluationContext(component.contextProvider.context, 4);
            // Unlike locationManager, analyticsHelper is taken from the app component's provider.
            fragment.analyticsHelper = component.analyticsTracker.get();
        }
    }
}
