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

import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;

import di.component.GeneratedComponentManager;

import functions.TernaryFunction;

import on.ComponentContextWrapper;
import on.f_2;

import accessibility.TalkbackManager;

/**
 * Hilt-style base that builds the component lazily, wraps the fragment context and injects once.
 * injectFragment casts this to ProfileSettingsFragment, so no other class may extend it.
 */
public abstract class HiltProfileSettingsFragment extends BaseFragment implements GeneratedComponentManager {
    public HiltProfileSettingsFragment(TernaryFunction inflate) {
        super(inflate);
    }

    public volatile f_2 component;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    public boolean contextReady;
  

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ComponentContextWrapper componentContext = this.componentContext;
        // On first attach there is no component context and the check passes. A later attach fails
        // unless it matches the existing context, which rules out retained fragments.
        Preconditions.checkState(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // component is volatile, so a thread that sees it non-null also sees it fully built. The
        // lock ensures only one instance is created.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new f_2(this);
                }
            }
        }
        return component.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is built once and reused on later attaches. contextReady is captured from
        // the same base context at that moment.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.useGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, and the flag keeps injection to a single run.
        // Preferences come from the app component, and each fragment gets its own TalkbackManager.
        if (!injected) {
            injected = true;
            ProfileSettingsFragment fragment = (ProfileSettingsFragment) this;
            ProfileSettingsComponent component = ((ProfileSettingsComponent) generatedComponent());
            fragment.preferences = (ClientPreferences) ((AppBindings) component).appComponent.injectFactory.get();


            TalkbackManager talkbackManager = new TalkbackManager();
            fragment.talkbackManager  = talkbackManager;
        }
    }
}
