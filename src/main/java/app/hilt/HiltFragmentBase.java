/*
 * Gives three OTP validation dialogs a shared Hilt-style setup: on attach it builds a
 * ContextWrapper around the base context, then injects fields once from a lazily created fragment
 * component. The kind given at construction picks which ensure method runs and which concrete
 * fragment injectFields casts this to. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out the wrapped context, a wrapping inflater and the
 * Hilt view model factory. Every kind takes the same steps; only the ensure method's name and the
 * injected fields differ.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.ClientPreferences;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint.ValidatePelroroPointOtpFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery.ValidatePaymentOnDeliveryOtpFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.ValidateGiftCardOtpFragment;

import di.component.GeneratedComponentManager;



import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt injection base shared by the OTP validation fragments; {@code kind} selects the fragment:
 * 0 for pelroro point, 1 for payment on delivery, anything else for gift card.
 */
public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager {
    /**
     * Context that getContext returns; it is assigned only while null and never reset in this
     * class, so the first ensure call fixes it for the fragment's lifetime.
     */
    public ContextWrapper componentManager;

    /**
     * While true, getContext keeps returning the wrapper even after the base context is gone,
     * instead of returning null.
     */
    public boolean contextWrapped;
    /**
     * Volatile so that the unsynchronized first null check in generatedComponent sees a fully
     * built manager published by another thread.
     */
    public volatile FragmentComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFields; once set, any later onAttach call skips injection.
     */
    public boolean injected = false;
    /**
     * Read on every lifecycle and injection call; a value that doesn't match the concrete subclass
     * makes the cast in injectFields throw ClassCastException.
     */
    public final int kind;

    public HiltFragmentBase(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (kind) {
            case 0:
                super.onAttach(activity);
                ContextWrapper contextWrapper = componentManager;
                // Throws IllegalStateException with this message when a wrapper already exists and
                // its activity differs from the one attaching; the first attach passes because the
                // wrapper is still null.
                Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                );
                ensureComponentManager();
                injectFields();
                break;
            case 1:
                super.onAttach(activity);
                ContextWrapper contextWrapper2 = componentManager;
                // Same check as kind 0; only the ensure method that follows differs.
                Preconditions.checkState(
                        contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                );
                // ensureComponentManagerOnDelivery has the same body as ensureComponentManager,
                // but the two are separate non-final methods, so a subclass may override one
                // without the other.
                ensureComponentManagerOnDelivery();
                injectFields();
                break;
            default:
                super.onAttach(activity);
                ContextWrapper contextWrapper3 = componentManager;
                Preconditions.checkState(
                        contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                );
                ensureComponentManagerGiftCard();
                injectFields();
                break;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first. Injection may then run from both onAttach overloads, but the injected flag makes
        // it happen once.
        super.onAttach(context);
        switch (kind) {
            case 0:
                ensureComponentManager();
                break;
            case 1:
                ensureComponentManagerOnDelivery();
                break;
            default:
                ensureComponentManagerGiftCard();
                break;
        }
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        ContextWrapper wrapper;
        // All three branches make the same call, so kind does not change the inflater.
        switch (kind) {
            case 0:
                wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
                break;
            case 1:
                wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
                break;
            default:
                wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
                break;
        }
        // Views inflated through the returned inflater get a ContextWrapper context
        // instead of the plain inflater context.
        return inflater.cloneInContext(wrapper);
    }

    /**
     * Builds the wrapper only once. contextWrapped records the isGetContextFixDisabled result for
     * the base context at that moment, and getContext() relies on it later.
     */
    public void ensureComponentManager() {
        if (componentManager == null) {
            Context baseContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                // Double-checked locking: the first read skips componentLock once the manager
                // exists, and the second read under the lock stops two threads from each creating
                // one.
                if (this.activityComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.activityComponentManager == null) {
                            this.activityComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // The manager is created once per fragment; its generatedComponent is what
                // injectFields casts to FragmentComponent.
                return this.activityComponentManager.generatedComponent();
            case 1:
                if (this.activityComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.activityComponentManager == null) {
                            this.activityComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.activityComponentManager.generatedComponent();
            default:
                if (this.activityComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.activityComponentManager == null) {
                            this.activityComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.activityComponentManager.generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                // Wraps the default factory from super.getDefaultViewModelProviderFactory() with the Hilt fragment factory for this
                // fragment.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Kind 1 counterpart of ensureComponentManager with an identical body; it writes the same
     * shared componentManager and contextWrapped fields.
     */
    public void ensureComponentManagerOnDelivery() {
        if (componentManager == null) {
            Context baseContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs for every kind other than 0 and 1; like the other two it does nothing once
     * componentManager is set, so whichever caller comes first fixes the wrapper.
     */
    public void ensureComponentManagerGiftCard() {
        if (componentManager == null) {
            Context baseContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        switch (kind) {
            case 0:
                // Null comes back only while the base context is null and the flag is false; with
                // the flag true, the ensure method still runs, with a null base context if none
                // exists.
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                // The wrapper is created on demand, so getContext() can be the first call that builds it.
                ensureComponentManager();
                return componentManager;
            case 1:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentManagerOnDelivery();
                return componentManager;
            default:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentManagerGiftCard();
                return componentManager;
        }
    }

    public final void injectFields() {
        switch (kind) {
            case 0:
                // The flag is set before generatedComponent runs, so if building the component
                // throws, later attaches won't retry injection.
                if (injected) return;
                injected = true;
                FragmentComponent component = (FragmentComponent) generatedComponent();
                ((ValidatePelroroPointOtpFragment) this).clientPreferences =
                        ((AppBindings) component).appComponent.clientPreferences.get();
                break;
            case 1:
                if (injected) return;
                injected = true;
                FragmentComponent component2 = (FragmentComponent) generatedComponent();
                ((ValidatePaymentOnDeliveryOtpFragment) this).clientPreferences =
                        ((AppBindings) component2).appComponent.clientPreferences.get();
                break;
            default:
                if (injected) return;
                injected = true;
                FragmentComponent component3 = (FragmentComponent) generatedComponent();
                // Gift card is the only kind that also receives analyticsHelper; both values come
                // from providers on the AppComponent reached through AppBindings.
                ValidateGiftCardOtpFragment fragment = (ValidateGiftCardOtpFragment) this;
                AppComponent appComponent = ((AppBindings) component3).appComponent;
                fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
                fragment.clientPreferences = appComponent.clientPreferences.get();
                break;
        }
    }
}
