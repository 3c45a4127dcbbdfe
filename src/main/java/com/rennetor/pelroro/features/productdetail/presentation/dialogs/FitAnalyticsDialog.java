/*
 * Full-screen dialog that hosts the fit analytics web widget in a WebView and hands a chosen value
 * back through selectionCallback. onCreateView inflates the layout and binds the WebView.
 * onViewCreated wraps that WebView in a FitaWebWidget bridge, gives it this dialog as its
 * FitaWidgetCallback, and starts it. onConfigure passes the locale settings and items under the
 * key "mavi-" plus the product id. onOpenWidget sends "open" for the same key, and onInfo forwards
 * a non-empty value and dismisses. componentContext, componentManager and injected are the Hilt
 * wiring: they wrap the context and fetch the component once, on first attach.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.MultiLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.ContextWrapper;

import org.json.JSONException;

import com.rennetor.pelroro.R;
import com.fitanalytics.webwidget.ManufacturedSize;

import fitaconfig.FitaWebConfig;
import fitawidget.FitaWebWidget;
import fitawidget.FitaWidgetCallback;

import kotlin.coroutines.Continuation;


import app.util2.ViewFinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Dialog showing the fit analytics web widget in a WebView.
 * A value returned by the widget is passed on to the selection callback.
 */
public final class FitAnalyticsDialog extends DialogFragment implements FitaWidgetCallback, GeneratedComponentManager<Object> {
    public MultiLayoutBinding binding;
    /**
     * Created once by initContext and returned by getContext. It stays null until the first attach
     * or the first getContext call.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so the double-checked lock in generatedComponent sees a fully built manager.
     * componentLock guards its one-time creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public final String currentProductId;
    /**
     * Set on the first onAttach, so the component lookup happens once even when both onAttach
     * overloads run.
     */
    public boolean injected = false;
    public boolean isHiltContext;
    public final ArrayList items;
    /**
     * Receives the widget's value from onInfo. It is never called with null, an empty string or
     * the text "null".
     */
    public final kotlin.jvm.functions.Function1<? super String, ?> selectionCallback;
    /**
     * Null until onViewCreated runs. onOpenWidget skips the open message while it is null.
     */
    public FitaWebWidget webBridge;

    /**
     * Used by the system when it re-creates the dialog. The product id, items and callback are
     * not kept, so the re-created dialog has no items and passes on no value.
     */
    public FitAnalyticsDialog() {
        this("", new ArrayList(), value -> null);
    }

    /**
     * items must be non-null. Both onOpenWidget and onConfigure use it without a check.
     */
    public FitAnalyticsDialog(final String currentProductId, final ArrayList items, final kotlin.jvm.functions.Function1<? super String, ?> selectionCallback) {
        super();
        Intrinsics.checkNotNullParameter(currentProductId, "currentProductId");
        this.currentProductId = currentProductId;
        this.items = items;
        this.selectionCallback = selectionCallback;
    }

    /**
     * Only the first call creates the wrapper and records isHiltContext. Later calls keep those
     * first values, even if the host context changes.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null before attach unless isHiltContext was recorded as true. Otherwise it returns
     * the component-wrapped context and creates it on demand.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    /**
     * Double-checked locking: the unlocked null test avoids taking componentLock on every call,
     * and the second test inside the lock stops two threads from both creating a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onReady() {
        // requireContext throws IllegalStateException when the dialog is not attached. That
        // happens before the try block, so it is not swallowed. The returned user agent is
        // discarded.
        Context context = requireContext();
        // Reads the default user agent; failures are ignored
        try {
            WebSettings.getDefaultUserAgent(context);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onShowWidget() {
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        // The getClass call on the cast component only forces the lookup and cast, and nothing is
        // stored. The flag keeps it from repeating on later attaches.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onHideWidget() {
    }

    @Override
    public final void onBodySize(final String bodySize) {
    }

    /**
     * Example: "" or "null" becomes null, so nothing is forwarded. "38" is passed to
     * selectionCallback. dismiss runs in every case.
     */
    @Override
    public final void onInfo(String value) {
        if (value == null || value.length() == 0 || value.equals("null")) {
            value = null;
        }
        if (value != null) {
            this.selectionCallback.invoke(value);
        }
        dismiss();
    }

    @Override
    public final void onOpenWidget() {
        // The open message is sent only when there are items and the bridge exists. The coroutine
        // launch below runs regardless.
        if (!this.items.isEmpty()) {
            final FitaWebWidget bridge = this.webBridge;
            if (bridge != null) {
                // This key must match the "mavi-" + product id key that onConfigure hands to the bridge.
                final String productKey = "mavi-" + this.currentProductId;
                try {
                    // Keeps the checked JSONException catchable
                    if (false) {
                        throw (JSONException) null;
                    }
                    // A JSONException from building or sending the payload is swallowed, and the
                    // launch below still runs.
                    bridge.send("open", FitaWebWidget.payload(productKey, null));
                } catch (JSONException unused) {
                }
            }
        }
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view. This
        // callback must therefore arrive between onCreateView and onDestroyView.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                FitAnalyticsDialogWebWidgetInitKt.onWebWidgetInit(this, (Continuation) continuation));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL. The theme must be set here, before the dialog is
        // created, to take effect.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    /**
     * Example: product id "123" gives the key "mavi-123". With an empty items list the array is
     * empty, but setup is still called.
     */
    @Override
    public final void onConfigure(final FitaWebWidget webBridge) {
        final FitaWebConfig widgetData = new FitaWebConfig();
        widgetData.language = "tr";
        widgetData.country = "TR";
        widgetData.unitCode = "1";
        widgetData.flagF = "0";
        widgetData.flagE = "0";
        widgetData.flagG = "1";
        final List list = this.items;
        // Every element of items must be a ManufacturedSize. Otherwise toArray throws ArrayStoreException.
        widgetData.manufacturedSizes = (ManufacturedSize[]) list.toArray(new ManufacturedSize[list.size()]);
        final StringBuilder sb = new StringBuilder("mavi-");
        sb.append(this.currentProductId);
        webBridge.setup(sb.toString(), widgetData);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root must be a ConstraintLayout or the cast below throws ClassCastException. It must
        // also contain wvFitAnalyticts, or a NullPointerException naming the resource is thrown.
        final View inflate = inflater.inflate(R.layout.dialog_fit_analytics, viewGroup, false);
        final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        final int wvFitAnalyticts = R.id.wvFitAnalyticts;
        final WebView webView = (WebView) ViewFinder.a(wvFitAnalyticts, inflate);
        if (webView != null) {
            this.binding = new MultiLayoutBinding(constraintLayout, constraintLayout, webView, 3);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            return constraintLayout;
        }
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(inflate.getResources().getResourceName(wvFitAnalyticts));
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the component-wrapped context, so views inflated for this
        // dialog see the Hilt context rather than the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper currentContext = this.componentContext;
        // Fails when the fragment was already wrapped for a different activity, that is, when the
        // same instance is attached to a new host.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final MultiLayoutBinding currentBinding = this.binding;
        // binding is set in onCreateView. Reaching here without it calls Intrinsics.throwUninitializedPropertyAccessException and then throws.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final MultiLayoutBinding currentBinding2 = this.binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // secondView is the WebView passed to the binding in onCreateView. Each view creation
        // builds and starts a new bridge, which replaces the previous webBridge.
        final WebView webView = (WebView) currentBinding2.secondView;
        (this.webBridge = new FitaWebWidget(webView, this)).start();
    }
}
