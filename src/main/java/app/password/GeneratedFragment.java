/*
 * Base fragment that ties a Hilt fragment component to its lifecycle: the component is built
 * lazily on first request, the fragment's context and layout inflater are replaced by a
 * component-aware wrapper, and field injection happens once when the fragment attaches. Both
 * onAttach overloads create the wrapper through injectIfNeeded and then inject, with
 * componentInjected keeping the injection block to a single run. Injection casts this to
 * PasswordAndSecurityFragment and gives it a new TalkbackManager, so a subclass must be that
 * fragment.
 */
package app.password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityFragment;

import app.di.BaseFragment;
import app.di.AppBindings;
import di.component.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import accessibility.TalkbackManager;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class GeneratedFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, created once by injectIfNeeded; getContext returns it
     * instead of the raw context.
     */
    public ContextWrapper componentContext;
    public boolean componentInjected = false;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public GeneratedFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);
    }

    public boolean contextDisabled;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper context = componentContext;
        // Throws IllegalStateException when the fragment is attached again to a different activity
        // than the one its cached wrapper came from, since the wrapper is never rebuilt.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        injectIfNeeded();

        if (!componentInjected) {
            componentInjected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            PasswordAndSecurityFragment passwordFragment = (PasswordAndSecurityFragment) this;
            ((AppBindings) injector).getClass();
            passwordFragment.talkbackManager = new TalkbackManager();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();

        if (!componentInjected) {
            componentInjected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            PasswordAndSecurityFragment passwordFragment = (PasswordAndSecurityFragment) this;
            ((AppBindings) injector).getClass();
            passwordFragment.talkbackManager = new TalkbackManager();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware context wrapper so views inflated from it
        // see that context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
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

    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, returns null unless the get-context fix is disabled; contextDisabled is
        // only set together with componentContext, so in that case the earlier wrapper is
        // returned.
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
