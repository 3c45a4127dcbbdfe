/*
 * Hilt base for CheckoutPaymentFragment: it wraps the fragment context, creates the component
 * manager lazily, and injects clientPreferences and analyticsTracker. Either onAttach overload
 * first builds the context wrapper and then injects, and injection asks generatedComponent for the
 * component, which creates the FragmentComponentManager on first use. The injected flag and the
 * null checks on the wrapper and the manager make repeated attaches do that work only once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so code that uses the
 * fragment's context or inflater gets the Hilt wrapper.
 */
package app.checkout2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;

import analytics.AnalyticsTracker;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.di.AppBindings;
import app.di.AppComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCheckoutPaymentFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created once, in initComponentContext, and returned by getContext from then on.
     */
    public ContextWrapper hiltContextWrapper;
    /**
     * Holds the result of Hilt's flag check on the context; when true, getContext keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    public boolean contextReady;
    /**
     * volatile is needed so the double-checked locking in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are filled, so a later attach does not inject again.
     */
    public boolean injected = false;

    public HiltCheckoutPaymentFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContextWrapper;
        // Passes on the first attach, or when the new activity is the one the wrapper already
        // belongs to; otherwise the check fails with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the Hilt wrapper, so views inflated by this fragment see
        // the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, guarded by double-checked locking
        if (componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is made only once; later calls do nothing even if the underlying context has
        // changed.
        if (hiltContextWrapper == null) {
            Context context = super.getContext();
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null, unless contextReady is already true;
        // otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return hiltContextWrapper;
    }

    public final void injectFragmentMembers() {
        if (!injected) {
            injected = true;
            // The component must also be a AppBindings, or the cast below fails.
            CheckoutMarker marker = (CheckoutMarker) generatedComponent();
            CheckoutPaymentFragment fragment = (CheckoutPaymentFragment) this;
            // Both dependencies come from the app-level component's providers and are assigned
            // only during the first injection.
            AppComponent singletonComponent = ((AppBindings) marker).appComponent;
            fragment.clientPreferences = singletonComponent.clientPreferences.get();
            fragment.analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
        }
    }
}
