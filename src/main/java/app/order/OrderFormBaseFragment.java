/*
 * Gives the fragment a Hilt component and a wrapped context, and injects its fields when it
 * attaches. Either onAttach overload builds the wrapper, then calls injectFragment, which asks
 * generatedComponent for the component; that creates the FragmentComponentManager lazily under
 * componentLock. The layout inflater and getContext both hand out the wrapped context, so views
 * and lookups made through the fragment reach the component. Attaching a second time to a
 * different activity is rejected.
 */
package app.order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.BaseFragment;

import com.rennetor.pelroro.features.order.presentation.orderreturnformsummary.OrderReturnFormSummaryFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

/**
 * Hilt base of the return form's later steps that had none (the e-invoice number and the
 * summary): builds the fragment's component and context wrapper like the other screens' bases, so
 * their view models come from the graph's factory, and fills the summary's analytics tracker.
 */
public abstract class OrderFormBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent never hands another thread a
     * manager that is not fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps the fields from being set
     * twice.
     */
    public boolean injected = false;

    public OrderFormBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> factory) {
        super(factory);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two threads that both pass the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped the same way as the one getContext
        // returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the get-context fix is disabled, getContext keeps returning the wrapper even
            // after super.getContext() has become null.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only to the same activity; a wrapper bound to another
        // activity fails the check and throws.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || hasParentContext) {
            initContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // Only the summary screen gets a field set here; for other subclasses, injection just
            // creates the component.
            if (this instanceof OrderReturnFormSummaryFragment) {
                ((OrderReturnFormSummaryFragment) this).analyticsHelper = ((AppBindings) component).appComponent.analyticsTrackerProvider.get();
            }
        }
    }
}
