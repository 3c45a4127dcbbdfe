package app.password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityFragment;

import app.di.BaseFragment;
import app.di.Config;
import di.component.GeneratedComponentManager;

import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;
import app.pelroro.core.ContextUtils;

import managers.ComponentContextWrapper;
import managers.ActivityComponentManager;

import functions.TernaryFunction;

import accessibility.TalkbackManager;

/**
 * Supplies the component, the wrapped context and the view-model factory. The casts in onAttach
 * assume every instance is a PasswordAndSecurityFragment; any other subclass throws
 * ClassCastException on attach.
 */
public abstract class GeneratedFragment extends BaseFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public boolean componentInjected = false;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public GeneratedFragment(TernaryFunction inflate) {
        super(inflate);
    }

    public boolean contextDisabled;

    @Override
    public final void onAttach(Activity activity) {
        // Satisfies the Fragment framework's check that this callback ran, because super is not
        // called here.
        mCalled = true;

        ComponentContextWrapper context = componentContext;
        // A retained fragment re-attached to a different activity would keep a wrapper around the
        // old one, so this fails fast.
        Preconditions.checkState(
                context == null || ActivityComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        injectIfNeeded();

        // Both onAttach overloads can run, and this flag keeps the TalkbackManager assignment to a
        // single time.
        if (!componentInjected) {
            componentInjected = true;
            PasswordAndSecurityFragmentInjector injector = (PasswordAndSecurityFragmentInjector) generatedComponent();
            PasswordAndSecurityFragment passwordFragment = (PasswordAndSecurityFragment) this;
            ((Config) injector).getClass();
            passwordFragment.talkbackManager = new TalkbackManager();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();

        if (!componentInjected) {
            componentInjected = true;
            PasswordAndSecurityFragmentInjector injector = (PasswordAndSecurityFragmentInjector) generatedComponent();
            PasswordAndSecurityFragment passwordFragment = (PasswordAndSecurityFragment) this;
            ((Config) injector).getClass();
            passwordFragment.talkbackManager = new TalkbackManager();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper so that views inflated for this fragment resolve
        // this fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // manager, and the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // The wrapper is created once, around whatever base context the fragment has at first use.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextDisabled = ContextUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless contextDisabled is set; in that case the
        // wrapper is returned and is created if it is missing.
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
