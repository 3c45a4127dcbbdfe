/*
 * Base fragment that sets up a Hilt fragment component and injects dependencies into
 * ProfileSettingsFragment. Both onAttach overloads first wrap the host context in a component
 * context, then inject. The inflater and the view-model factory are routed through Hilt so that
 * child views and view models can be injected. The component is created lazily, once, under a
 * lock. Injection runs at most once per instance, guarded by the injected flag.
 */
package ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsFragment;

import app.di.AppBindings;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import accessibility.TalkbackManager;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class HiltProfileSettingsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public HiltProfileSettingsFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);
    }

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, not whether the
     * context exists.
     */
    public boolean contextReady;
  

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Re-attaching is allowed only to the same activity. A second attach to a different
        // activity fails this state check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt context wrapper, so they can reach the
        // fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids taking the lock once the manager exists,
        // and the inner test stops two threads from both creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built once from the host context. Later attaches keep the first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag is true. When the flag is true, the wrapper
        // is built even if the host context is null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // This cast means the only valid concrete subclass is ProfileSettingsFragment; any
            // other subclass throws ClassCastException on attach.
            ProfileSettingsFragment fragment = (ProfileSettingsFragment) this;
            FragmentComponent component = ((FragmentComponent) generatedComponent());
            // The preferences come from the app-level component through the fragment component's
            // AppBindings view.
            fragment.preferences = ((AppBindings) component).appComponent.clientPreferences.get();


            TalkbackManager talkbackManager = new TalkbackManager();
            fragment.talkbackManager  = talkbackManager;
        }
    }
}
