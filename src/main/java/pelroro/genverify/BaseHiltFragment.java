/*
 * Hilt base fragment that wraps the fragment's context and layout inflater and injects
 * dependencies on attach. Either onAttach overload creates the wrapped context once through
 * initComponentContext, then calls injectFragment. That builds the FragmentComponentManager on
 * first use via generatedComponent and copies preferences and an analytics tracker from the
 * AppComponent into the fragment, plus a new TalkbackManager. getContext returns the wrapped
 * context instead of the base one.
 */
package pelroro.genverify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyFragment;

import analytics.AnalyticsTracker;
import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import accessibility.TalkbackManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * injectFragment casts this to PelroroGencVerifyFragment, so any other subclass fails there with
 * ClassCastException.
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created once and reused by every later getContext call, including after the base context is
     * gone when hasInjectedContext is true.
     */
    public ContextWrapper componentContext;
    public boolean hasInjectedContext;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards injectFragment so the fields are assigned once even though onAttach can run more than
     * once.
     */
    public boolean injected;
    public final Object componentManagerLock;

    public BaseHiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater) {
        super(inflater);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltInternalFactory = componentContext;
        // A wrapper from an earlier attach must belong to the same activity; attaching to a
        // different one fails this check before anything is re-injected.
        Preconditions.checkState((hiltInternalFactory == null || FragmentComponentManager.findActivity(hiltInternalFactory) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the fragment get a cloned inflater whose context is a FragmentContextWrapper built
        // from the base inflater and this fragment.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /**
     * Bileşen yöneticisini ilk çağrıda kilit altında oluşturur.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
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

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is set only together with creating the wrapper, so it is true only when
            // componentContext already exists.
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context, unless hasInjectedContext was set
        // earlier.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    /**
     * Bağımlılıkları yalnızca bir kez PelroroGencVerifyFragment alanlarına atar.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentComponent pelroroGencVerifyFragment_GeneratedInjector = (FragmentComponent) generatedComponent();
            PelroroGencVerifyFragment fragment = (PelroroGencVerifyFragment) this;
            // The component is cast to AppBindings, whose appComponent supplies the providers;
            // each is queried once per fragment because of the injected guard.
            AppComponent appComponent = ((AppBindings) pelroroGencVerifyFragment_GeneratedInjector).appComponent;
            fragment.preferences = appComponent.clientPreferences.get();
            fragment.talkbackManager = new TalkbackManager();
            fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
        }
    }
}
