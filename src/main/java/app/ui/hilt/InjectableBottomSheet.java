/*
 * Sets up bottom sheets for Hilt: each instance wraps its host context in a component context,
 * lazily builds one FragmentComponentManager, and runs its injection step at most once when
 * attached. The variant given to the constructor decides which concrete sheet class this is cast
 * to and which fields are set. The variant must match the subclass, or the casts throw
 * ClassCastException. componentContext, needsContextWrap and injected are shared by both onAttach
 * overloads, getContext and the init methods. Attaching always calls super first, then creates the
 * wrapper, then injects, so the component is requested only after the context wrapper exists.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.categories.presentation.categories.bottomsheet.CustomerServiceBottomSheet;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog.PudoInfoBottomSheet;
import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardImageBottomSheetDialog;
import com.rennetor.pelroro.features.productlist.presentation.dialogs.ProductListSortBottomSheet;
import com.rennetor.pelroro.features.productlist.presentation.dialogs.SizeLengthBottomSheet;

import app.di.BindingBottomSheetFragment;
import app.di.AppBindings;
import app.di.ClientPreferences;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import accessibility.TalkbackManager;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class InjectableBottomSheet<VB extends ViewBinding> extends BindingBottomSheetFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Wrapper around the host context bound to this fragment; once created it is kept, so later
     * attaches and getContext calls reuse it.
     */
    public ContextWrapper componentContext;
    /**
     * Recorded when componentContext is created; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean needsContextWrap;
    /**
     * volatile so the double-checked creation in generatedComponentInternal publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    // Which sheet this instance serves: 0 card image, 1 Pudo info, 2 sort, 3 size/length,
    // anything else customer service.
    public final int variant;
    /**
     * Monitor used only to create componentManager; each instance allocates its own.
     */
    public final Object componentLock;
    /**
     * Set before resolving the component, so both onAttach overloads and repeated attaches inject
     * at most once.
     */
    public boolean injected;

    /**
     * variant is fixed for the lifetime of the instance and drives every switch below;
     * bindingFactory is handed to the base class.
     */
    public InjectableBottomSheet(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingFactory, int variant) {
        super(bindingFactory);
        this.variant = variant;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Every branch calls super first, so super.getContext is non-null when the wrapper is
        // built from it; the branches differ only in which init method and injection step they
        // run.
        switch (variant) {
            case 0:
                {
                    super.onAttach(activity);
                    ContextWrapper componentContext = this.componentContext;
                    // The first attach always passes because the wrapper is still null; a later
                    // attach must come from the same activity the cached wrapper was built on,
                    // otherwise an IllegalStateException is thrown.
                    Preconditions.checkState(componentContext == null ||
                                    FragmentComponentManager.findActivity(componentContext) == activity,
                            "onAttach called multiple times with different Context! "
                                    + "Hilt Fragments should not be retained.");
                    initComponentContextPelroroImage();
                    // injected flips before the component is resolved, so if the block throws, a
                    // later attach will not try again.
                    if (!injected) {
                        injected = true;
                        FragmentComponent component = (FragmentComponent) generatedComponent();
                        // Throws ClassCastException unless variant 0 is used by a
                        // PelroroCardImageBottomSheetDialog.
                        PelroroCardImageBottomSheetDialog dialog = (PelroroCardImageBottomSheetDialog) this;
                        ClientPreferences clientPreferences =
                                ((AppBindings) component).appComponent.clientPreferencesProvider.get();
                    }
                    return;
                }
            case 1:
                {
                    super.onAttach(activity);
                    ContextWrapper componentContext = this.componentContext;
                    Preconditions.checkState(componentContext == null ||
                                    FragmentComponentManager.findActivity(componentContext) == activity,
                            "onAttach called multiple times with different Context! "
                                    + "Hilt Fragments should not be retained.");
                    initComponentContextPudo();
                    if (!injected) {
                        injected = true;
                        FragmentComponent component = (FragmentComponent) generatedComponent();
                        PudoInfoBottomSheet sheet = (PudoInfoBottomSheet) this;
                        new TalkbackManager();
                    }
                    return;
                }
            case 2:
                {
                    super.onAttach(activity);
                    ContextWrapper componentContext = this.componentContext;
                    Preconditions.checkState(componentContext == null ||
                                    FragmentComponentManager.findActivity(componentContext) == activity,
                            "onAttach called multiple times with different Context! "
                                    + "Hilt Fragments should not be retained.");
                    initComponentContextSort();
                    if (!injected) {
                        injected = true;
                        FragmentComponent component = (FragmentComponent) generatedComponent();
                        ProductListSortBottomSheet sheet = (ProductListSortBottomSheet) this;
                    }
                    return;
                }
            case 3:
                {
                    super.onAttach(activity);
                    ContextWrapper componentContext = this.componentContext;
                    Preconditions.checkState(componentContext == null ||
                                    FragmentComponentManager.findActivity(componentContext) == activity,
                            "onAttach called multiple times with different Context! "
                                    + "Hilt Fragments should not be retained.");
                    initComponentContextSizeLength();
                    if (!injected) {
                        injected = true;
                        FragmentComponent component = (FragmentComponent) generatedComponent();
                        SizeLengthBottomSheet sheet = (SizeLengthBottomSheet) this;
                        // The sheet gets a newly constructed TalkbackManager on each first
                        // injection, not one from the component.
                        sheet.talkbackManager = new TalkbackManager();
                    }
                    return;
                }
            // Any variant outside 0 to 3, e.g. 4 or -1, lands here, and injection goes through
            // injectCustomerServiceSheet, which keeps its own injected check.
            default:
                {
                    super.onAttach(activity);
                    ContextWrapper componentContext = this.componentContext;
                    Preconditions.checkState(componentContext == null ||
                                    FragmentComponentManager.findActivity(componentContext) == activity,
                            "onAttach called multiple times with different Context! "
                                    + "Hilt Fragments should not be retained.");
                    initComponentContextDefault();
                    injectCustomerServiceSheet();
                    return;
                }
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same per-variant steps as the Activity overload, minus the same-activity state check.
        switch (variant) {
            case 0:
                super.onAttach(context);
                initComponentContextPelroroImage();
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    PelroroCardImageBottomSheetDialog dialog = (PelroroCardImageBottomSheetDialog) this;
                    ClientPreferences clientPreferences =
                            ((AppBindings) component).appComponent.clientPreferencesProvider.get();
                }
                return;
            case 1:
                super.onAttach(context);
                initComponentContextPudo();
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    PudoInfoBottomSheet sheet = (PudoInfoBottomSheet) this;
                    new TalkbackManager();
                }
                return;
            case 2:
                super.onAttach(context);
                initComponentContextSort();
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    ProductListSortBottomSheet sheet = (ProductListSortBottomSheet) this;
                }
                return;
            case 3:
                super.onAttach(context);
                initComponentContextSizeLength();
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    SizeLengthBottomSheet sheet = (SizeLengthBottomSheet) this;
                    sheet.talkbackManager = new TalkbackManager();
                }
                return;
            default:
                super.onAttach(context);
                initComponentContextDefault();
                injectCustomerServiceSheet();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a fresh component-bound wrapper, so views inflated for this
        // sheet see that wrapper; this wrapper is separate from componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Every caller goes through the same lazily built manager, so one component is shared per
        // sheet instance.
        return generatedComponentInternal();
    }

    private final Object generatedComponentInternal() {
        // Double-checked locking: the unlocked read skips the lock after the first call, and the
        // second check inside the lock stops two threads from each creating a manager.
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
        // Passes the superclass factory as the delegate when building the Hilt fragment factory
        // for ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and needsContextWrap is false; otherwise
        // it makes sure the wrapper exists and returns it. For example, after detach with the flag
        // true, the old wrapper is still returned.
        switch (variant) {
            case 0:
                if (super.getContext() == null && !needsContextWrap) {
                    return null;
                }
                initComponentContextPelroroImage();
                return componentContext;
            case 1:
                if (super.getContext() == null && !needsContextWrap) {
                    return null;
                }
                initComponentContextPudo();
                return componentContext;
            case 2:
                if (super.getContext() == null && !needsContextWrap) {
                    return null;
                }
                initComponentContextSort();
                return componentContext;
            case 3:
                if (super.getContext() == null && !needsContextWrap) {
                    return null;
                }
                initComponentContextSizeLength();
                return componentContext;
            default:
                if (super.getContext() == null && !needsContextWrap) {
                    return null;
                }
                initComponentContextDefault();
                return componentContext;
        }
    }

    /**
     * All five init methods have the same body and create the wrapper only on the first call. They
     * read super.getContext rather than the overridden getContext, which would call back into
     * them.
     */
    public void initComponentContextPudo() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same host context once, at creation, and is never
            // refreshed later.
            needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initComponentContextDefault() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initComponentContextSort() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initComponentContextSizeLength() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initComponentContextPelroroImage() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Reached only from the default branches of both onAttach overloads; the early return makes
     * the second attach a no-op.
     */
    public void injectCustomerServiceSheet() {
        if (injected) {
            return;
        }
        injected = true;
        FragmentComponent component = (FragmentComponent) generatedComponent();
        // Throws ClassCastException unless this is a CustomerServiceBottomSheet, so only that
        // class may use a variant outside 0 to 3.
        CustomerServiceBottomSheet sheet = (CustomerServiceBottomSheet) this;
        AppBindings bindings = (AppBindings) component;
        // TalkbackManager is constructed directly, while preferences come from the app component
        // provider reached through the AppBindings cast.
        sheet.talkbackManager = new TalkbackManager();
        sheet.preferences = bindings.appComponent.clientPreferencesProvider.get();
    }
}
