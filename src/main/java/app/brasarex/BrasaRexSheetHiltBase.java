/*
 * Gives the QR bottom sheet its dependency injection hooks. Both onAttach overloads make the
 * wrapped context and then inject. inject asks generatedComponent for the component, and
 * generatedComponent builds a FragmentComponentManager lazily and keeps it. getContext and
 * onGetLayoutInflater hand out the wrapped context in place of the plain one, and view models come
 * from a factory that wraps the default one.
 */
package app.brasarex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexBottomSheetDialogFragment;

import app.di.AppBindings;
import app.di.ClientPreferences;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import di.component.GeneratedComponentManager;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Base for the QR bottom sheet that wraps the context for the component and injects fields once.
 * The cast in inject() means only BrasaRexBottomSheetDialogFragment may extend this class.
 */
public abstract class BrasaRexSheetHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Created once on the first attach and kept afterwards; later attaches reuse it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context fix flag; when it is true, getContext returns the wrapper even after
     * the fragment has no host context.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager made on
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so a second attach does not overwrite fields that are already set.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to an activity other than the one behind the
        // kept wrapper; the first attach passes because the wrapper is still null.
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
            // At runtime the component must also be an AppBindings, or the next cast throws.
            FragmentComponent entryPoint = (FragmentComponent) generatedComponent();
            ((BrasaRexBottomSheetDialogFragment) this).preferences = ((AppBindings) entryPoint).appComponent.clientPreferencesProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component-aware context rather than the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag is false; otherwise it
        // makes the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) return null;
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
