/*
 * Handles two search-screen taps, picked by the type given at construction: type 0 logs
 * TalkBackAction.CLOSE and calls g() on k0_2.a(fragment), and any other type logs SEARCH_BUTTON
 * and reports a non-empty query through SearchFragment.trackSearch. Both paths share one debounce:
 * a tap is ignored while the target view is unclickable, and each accepted tap makes it
 * unclickable and posts enableRunnable to run 500 ms later.
 */
package app.search;

import android.view.View;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.categories.presentation.search.SearchFragment;

import f3.t_2;

import dialog.click.ButtonAnimator;

import ro.f_2;

import app.pelroro.core.k0_2;

import analytics.AnalyticsTracker;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;

    public final View targetView;

    public final ButtonAnimator enableRunnable;

    public final AnalyticsTracker analyticsTracker;

    public final SearchFragment fragment;

    /**
     * Both constructor branches store the same four references, so type matters only in onClick.
     */
    public ActionClickListener(View view, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, SearchFragment searchFragment, int type) {
        this.type = type;
        switch (type) {
            case 1:
                {
                    TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
                    this.targetView = view;
                    this.enableRunnable = buttonAnimator;
                    this.analyticsTracker = analyticsTracker;
                    this.fragment = searchFragment;
                    return;
                }
            default:
                {
                    TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
                    this.targetView = view;
                    this.enableRunnable = buttonAnimator;
                    this.analyticsTracker = analyticsTracker;
                    this.fragment = searchFragment;
                    return;
                }
        }
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0, including the 1 the constructor names, takes the search path.
        switch (this.type) {
            case 0:
                {
                    View target = this.targetView;
                    // A second tap inside the 500 ms window finds the view unclickable and does
                    // nothing, not even logging.
                    if (target.isClickable()) {
                        // Block repeated taps until the runnable re-enables the view
                        target.setClickable(false);
                        target.postDelayed(this.enableRunnable, 500L);
                        this.analyticsTracker.trackTalkBackAction(TalkBackAction.CLOSE);
                        f_2.d(view);
                        k0_2.a(this.fragment).g();
                    }
                    return;
                }
            default:
                {
                    View target = this.targetView;
                    if (target.isClickable()) {
                        target.setClickable(false);
                        target.postDelayed(this.enableRunnable, 500L);
                        this.analyticsTracker.trackTalkBackAction(TalkBackAction.SEARCH_BUTTON);
                        f_2.d(view);
                        SearchFragment searchFragment = this.fragment;
                        // With an empty query the tap is still logged and the view still
                        // debounced; only trackSearch is skipped.
                        if (searchFragment.searchQuery.length() > 0) {
                            // trackSearch receives the raw query and, as its third argument, the
                            // value t_2.i builds from the query and the literal ":relevance".
                            String sortedQuery = t_2.i(searchFragment.searchQuery, ":relevance");
                            SearchFragment.trackSearch(searchFragment, searchFragment.searchQuery, sortedQuery);
                        }
                    }
                    return;
                }
        }
    }
}
