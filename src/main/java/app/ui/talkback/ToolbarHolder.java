/*
 * Holds the home-page toolbar binding together with the analytics tracker, TalkBack manager and
 * navigator callback, so listeners such as ThrottledClickListener can reach them. The constructor
 * passes the binding root to BaseViewHolder and throws on a null tracker or TalkBack manager.
 */
package app.ui.talkback;

import androidx.appcompat.widget.Toolbar;

import com.rennetor.pelroro.databinding.ToolbarHomePageBinding;

import analytics.AnalyticsTracker;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarHolder extends BaseViewHolder {
    public final ToolbarHomePageBinding binding;
    public final AnalyticsTracker analyticsHelper;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction navigator;

    public ToolbarHolder(ToolbarHomePageBinding binding, AnalyticsTracker analyticsHelper, TalkbackManager talkbackManager, UnaryFunction navigator) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        // The root is only checked for null and is not stored here.
        Toolbar root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.analyticsHelper = analyticsHelper;
        this.talkbackManager = talkbackManager;
        this.navigator = navigator;
    }
}
