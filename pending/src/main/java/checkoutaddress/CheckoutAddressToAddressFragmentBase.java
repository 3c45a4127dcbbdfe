package checkoutaddress;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToAddressFragment;

import analytics.AnalyticsTracker;
import componentapi.ComponentManager;
import components.ActivityComponentManager;
import components.ComponentContextWrapper;
import app.di.AppBindings;
import core.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import functions.TernaryFunction;
import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;
import accessibility.TalkbackManager;

/**
 * Gives the fragment a wrapped context and injects its fields once per instance.
 */
public abstract class CheckoutAddressToAddressFragmentBase extends BaseFragment implements ComponentManager {
    public ComponentContextWrapper componentManager;
    public boolean hasContext;
    public boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock;

    public CheckoutAddressToAddressFragmentBase(TernaryFunction bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void M(Activity activity) {
        F = true;
        ComponentContextWrapper contextWrapper = this.componentManager;
        // Once a wrapper exists, a later attach must come from the same activity; otherwise this
        // check fails.
        Preconditions.checkState(contextWrapper == null || ActivityComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before injection, and the same pair runs from both overrides.
        initComponentManager();
        injectFragmentMembers();
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        initComponentManager();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater layoutInflater = super.T(bundle);
        // The inflater is cloned with the component wrapper, so inflated views receive the wrapper
        // as their context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager under a lock.
        if (this.generatedComponentManager == null) {
            // The second null check under the lock ensures only one manager is ever created, even
            // across threads.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return HiltViewModelFactories.getFragmentFactory(this, super.e());
    }

    public final void initComponentManager() {
        // Built once. Later calls keep the first wrapper even if the base context changes.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.x(), this);
            this.hasContext = ContextUtils.hasContext(super.x());
        }
    }

    @Override
    public final Context x() {
        // Returns null only when there is no base context and none was recorded. Otherwise it
        // returns the wrapper.
        if (super.x() == null && !this.hasContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void injectFragmentMembers() {
        if (!this.injected) {
            // The flag is set before injecting, so a second call from the other override does
            // nothing.
            this.injected = true;
            // The component must implement the injector interface, or this cast throws.
            CheckoutAddressToAddressFragmentInjector injector = (CheckoutAddressToAddressFragmentInjector) this.generatedComponent();
            CheckoutAddressToAddressFragment fragment = (CheckoutAddressToAddressFragment) this;
            AppBindings bindings = (AppBindings) injector;
            // Each fragment gets its own TalkbackManager. The other two fields come from app
            // component providers.
            fragment.talkbackManager = new TalkbackManager();
            AppComponent component = bindings.appComponent;
            fragment.analyticsHelper = (AnalyticsTracker) component.analyticsTracker.get();
            fragment.clientPreferences = (ClientPreferences) component.clientPreferences.get();
        }
    }
}
