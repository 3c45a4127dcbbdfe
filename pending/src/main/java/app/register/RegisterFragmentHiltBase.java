package app.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.register.presentation.RegisterFragment;

import accessibility.TalkbackManager;
import analytics.AnalyticsTracker;
import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import app.hilt.ComponentContextWrapper;
import app.hilt.FragmentComponentManager;

import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;

import di.component.GeneratedComponentManager;

import functions.TernaryFunction;

/**
 * Base for RegisterFragment: sets up the component context and fills clientPreferences,
 * talkbackManager and analyticsTracker. Only RegisterFragment may extend this class, because
 * inject() casts to it.
 */
public abstract class RegisterFragmentHiltBase extends BaseFragment implements GeneratedComponentManager {

    public ComponentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public RegisterFragmentHiltBase(TernaryFunction bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void M(Activity activity) {
        F = true;
        // A differing activity throws here. This happens before any wrapper or injection work.
        Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        initContextWrapper();
        inject();
    }

    /**
     * Runs once per instance. The flag is raised before the component lookup, so a failed lookup
     * is not repeated.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            RegisterFragmentEntryPoint entryPoint = (RegisterFragmentEntryPoint) generatedComponent();
            RegisterFragment fragment = (RegisterFragment) this;
            AppComponent appComponent = ((AppBindings) entryPoint).appComponent;
            fragment.clientPreferences = (ClientPreferences) appComponent.clientPreferencesProvider.get();
            // Unlike the other two fields, this one is a new instance made here rather than taken
            // from the component.
            fragment.talkbackManager = new TalkbackManager();
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        // The clone carries a wrapper around this fragment, so views inflated through it resolve
        // the fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second check under the lock guarantee a single
        // FragmentComponentManager per fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return HiltViewModelFactories.createFactory(this, super.e());
    }

    @Override
    public final Context x() {
        // When neither a base context nor a wrapped context was ever seen, the result is null
        // rather than a wrapper.
        if (super.x() == null && !contextInjected) return null;
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // The first base context seen is kept for the fragment's lifetime.
        if (componentContext == null) {
            Context context = super.x();
            componentContext = new ComponentContextWrapper(context, this);
            contextInjected = ContextUtils.isHiltWrapper(super.x());
        }
    }
}
