/*
 * Supplies injection hooks for the registration fragment on top of BaseFragment. Either onAttach
 * overload builds the wrapped component context and then injects. Injection fills three fields on
 * the RegisterFragment: preferences and the analytics helper from the app component, plus a new
 * TalkbackManager. generatedComponent creates the FragmentComponentManager on first use and reuses
 * it. getContext and onGetLayoutInflater give out the wrapped context, and view models come
 * through a factory wrapping the default one.
 */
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class RegisterFragmentHiltBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * Kept for the fragment's life once made, so later attaches skip building it.
     */
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection happen once per instance even though onAttach may run again.
     */
    public boolean injected = false;

    public RegisterFragmentHiltBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, while the wrapper is still null; after that it fails if the
        // new activity differs from the wrapper's.
        Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            FragmentComponent entryPoint = (FragmentComponent) generatedComponent();
            // The cast means only RegisterFragment can subclass this; any other subclass throws
            // here.
            RegisterFragment fragment = (RegisterFragment) this;
            AppComponent appComponent = ((AppBindings) entryPoint).appComponent;
            fragment.preferences = appComponent.clientPreferences.get();
            // A fresh TalkbackManager for each instance, not taken from the component.
            fragment.talkbackManager = new TalkbackManager();
            // The analytics helper field is filled from the analytics tracker provider.
            fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views see the wrapped context and so can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so concurrent first calls build only one manager.
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models with injected constructors can be
        // built for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and the fix flag is off.
        if (super.getContext() == null && !contextInjected) return null;
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Computed from the same plain context that was wrapped, and only on that first call.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
