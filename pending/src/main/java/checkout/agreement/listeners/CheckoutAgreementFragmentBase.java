package checkout.agreement.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment;

import analytics.AnalyticsTracker;
import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;
import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import di.component.GeneratedComponentManager;
import di.manager.ActivityComponentManager;
import di.manager.ComponentContextWrapper;
import functions.TernaryFunction;

/**
 * Base that gives the fragment a component-aware context and a lazily created component manager.
 * It injects client preferences and the analytics helper once per instance.
 */
public abstract class CheckoutAgreementFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public boolean contextRequired;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public CheckoutAgreementFragmentBase(TernaryFunction ternaryFunction) {
        super(ternaryFunction);
    }

    // Attach callback with the host activity; the fragment must not be re-attached to another one.
    @Override
    public final void M(Activity activity) {
        this.F = true;
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Fails if a wrapper already exists for a different activity, so a fragment cannot be
        // attached to a second activity.
        Preconditions.check(componentContextWrapper == null || ActivityComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    // Attach callback with the host context.
    @Override
    public final void N(Context context) {
        super.N(context);
        initComponentContext();
        injectOnce();
    }

    // Returns the inflater bound to the component-aware context.
    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater layoutInflater = super.T(bundle);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and checked again under the lock, so racing threads create
        // only one manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the factory supplied by the superclass.
    @Override
    public final ViewModelProvider.Factory e() {
        return HiltViewModelFactories.forFragment(this, super.e());
    }

    public final void initComponentContext() {
        // The wrapper is built once and reused on every later attach, which is why M checks that
        // the activity is unchanged.
        if (this.componentContext == null) {
            Context context = super.x();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.contextRequired = ContextUtils.isContextRequired(super.x());
        }
    }

    // Returns the component-aware context, or null while detached.
    @Override
    public final Context x() {
        // Returns null only when the superclass has no context and no context was required.
        // Otherwise the wrapper is created on demand.
        if (super.x() == null && !this.contextRequired) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void injectOnce() {
        // The flag is set before any cast or provider call, so a failure there is not retried on a
        // later attach. The component must be both a CheckoutAgreementFragmentInjector and an
        // AppBindings.
        if (!this.injected) {
            this.injected = true;
            CheckoutAgreementFragmentInjector injector = (CheckoutAgreementFragmentInjector) generatedComponent();
            CheckoutAgreementFragment checkoutAgreementFragment = (CheckoutAgreementFragment) this;
            AppComponent appComponent = ((AppBindings) injector).appComponent;
            checkoutAgreementFragment.clientPreferences = (ClientPreferences) appComponent.clientPreferences.get();
            checkoutAgreementFragment.analyticsHelper = (AnalyticsTracker) appComponent.AnalyticsHelperProvider.get();
        }
    }
}
