/*
 * Base fragment that wires Hilt into ProfileFragment. It wraps the fragment context in a
 * component-aware ContextWrapper, builds a FragmentComponentManager lazily, and routes layout
 * inflation and default ViewModel creation through Hilt. Each onAttach overload calls super, then
 * initContextWrapper, then injectIfNeeded. injectIfNeeded casts this to ProfileFragment and fills
 * its preferences, analytics tracker and TalkBack manager, so a subclass that is not a
 * ProfileFragment fails that cast.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.profile.presentation.ProfileFragment;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManager;

import analytics.AnalyticsTracker;

import accessibility.TalkbackManager;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.Preconditions;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    /**
     * Holds the result of the FragmentGetContextFix check. When it is true, getContext returns the
     * wrapper even while the base context is null.
     */
    public boolean hasPendingContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs once per instance, however many times onAttach is called.
     */
    public boolean injected = false;

    public BaseHiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> binding) {
        super(binding);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = hiltContext;
        // A reattach is allowed only to the activity the existing wrapper belongs to. A different
        // activity fails the state check with the message below.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this inflater get a context wrapper tied to this fragment rather than
        // the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock allows only one FragmentComponentManager to be built, and volatile makes
        // the second thread see it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (hiltContext == null) {
            // super.getContext is used because the overridden getContext calls back into this
            // method.
            Context base = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(base, this);
            hasPendingContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No base context and no flag set: report no context.
        if (super.getContext() == null && !hasPendingContext) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the component lookup, so a failure below is not retried on a later
            // attach.
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            AppComponent app = ((AppBindings) component).appComponent;
            // Preferences and the analytics tracker come from app component providers and are read
            // once per instance because of the injected flag.
            fragment.clientPreferences = app.clientPreferences.get();
            fragment.analyticsHelper = app.analyticsTrackerProvider.get();
            // The TalkbackManager is created directly here, not taken from the component.
            fragment.talkbackManager = new TalkbackManager();
        }
    }
}
