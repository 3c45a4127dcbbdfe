/*
 * Handles two kinds of input for a WebViewFragment, chosen by the action code fixed at
 * construction. Code 0 takes a PageState; once the deeplink API state is past Initial, it either
 * routes the deeplink and moves the shared page state to the next screen, or shows the error. Any
 * other code takes a URL and hands it, with the fragment, to a SwitchRunnable on the UI thread.
 */
package webview;

import android.app.Activity;

import runtime.Unit;

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkApiState;
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import com.rennetor.pelroro.features.splash.presentation.PageState;
import com.rennetor.pelroro.features.splash.presentation.SplashViewModel;
import com.rennetor.pelroro.features.webview.presentation.WebViewFragment;

import app.di.BaseFragment;
import app.di.DeeplinkNavigator;

import app.dispatch.SwitchRunnable;

import app.pelroro.core.FragmentNavigation;

import functions.UnaryFunction;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action code never changes after construction: 0 selects the page-state handler, and every
 * other value selects the URL handler.
 */
public final class WebViewAction implements UnaryFunction {
    public final int action;
    public final WebViewFragment fragment;

    public WebViewAction(WebViewFragment webViewFragment, int i) {
        this.action = i;
        this.fragment = webViewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        WebViewFragment webViewFragment = this.fragment;
        switch (i) {
            case 0:
                PageState pageState = (PageState) obj;
                int pageFlags = WebViewFragment.flags;
                Intrinsics.checkNotNullParameter(pageState, "pageState");
                // Only the page event with ordinal 1 is handled; any other event, and the Initial
                // deeplink state below, return Unit with no effect.
                if (pageState.pageEvent.ordinal() == 1) {
                    GetDeeplinkApiState getDeeplinkApiState = pageState.deeplinkApiState;
                    if (!Intrinsics.areEqual(getDeeplinkApiState, GetDeeplinkApiState.Initial.INSTANCE)) {
                        if (getDeeplinkApiState instanceof GetDeeplinkApiState.Success) {
                            GetDeeplinkUiModel uiModel = ((GetDeeplinkApiState.Success) getDeeplinkApiState).getUiModel();
                            if (uiModel != null) {
                                // This call runs before handleDeeplink, which looks up the nav
                                // controller again afterwards.
                                if (webViewFragment.closeOnDeeplink) {
                                    FragmentNavigation.findNavController(webViewFragment).g();
                                }
                                DeeplinkNavigator deeplinkNavigator = webViewFragment.deeplinkNavigationManager;
                                // deeplinkNavigationManager is set by
                                // WebViewBaseFragment.injectIfNeeded on attach; reaching this
                                // point before that throws an uninitialized-property exception.
                                if (deeplinkNavigator == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("deeplinkNavigationManager");
                                    throw null;
                                }
                                deeplinkNavigator.handleDeeplink(uiModel, FragmentNavigation.findNavController(webViewFragment));
                            }
                            // This update runs for every Success, including one whose uiModel is
                            // null, so the flow moves to NAVIGATE_TO_NEXT_SCREEN even when no
                            // deeplink was routed.
                            MutableStateFlow pageStateFlow = webViewFragment.getSplashViewModel().pageStateFlow;
                            // Retry until the page event is atomically replaced
                            Object previous;
                            // compareAndSet fails if another writer replaced the value after
                            // getValue, so the loop rereads and rebuilds the copy from the newest
                            // PageState instead of overwriting that change.
                            do {
                                previous = pageStateFlow.getValue();
                            } while (!pageStateFlow.compareAndSet(previous, PageState.copy$default((PageState) previous,
                                    SplashViewModel.PageEvent.NAVIGATE_TO_NEXT_SCREEN, null, null, 14)));
                        } else if (getDeeplinkApiState instanceof GetDeeplinkApiState.Error) {
                            BaseFragment.showError$default(webViewFragment, ((GetDeeplinkApiState.Error) getDeeplinkApiState).getError(), null, 14);
                        } else {
                            // Any deeplink state other than Initial, Success or Error ends here.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return unit;
            default:
                String str = (String) obj;
                int urlFlags = WebViewFragment.flags;
                Intrinsics.checkNotNullParameter(str, "url");
                Activity activity = webViewFragment.getActivity();
                // A fragment with no activity drops the URL; runOnUiThread runs the SwitchRunnable
                // at once if already on the main thread, and otherwise posts it there.
                if (activity != null) {
                    activity.runOnUiThread(new SwitchRunnable(25, webViewFragment, str));
                }
                return unit;
        }
    }
}
