/*
 * Handles a home toolbar button click. When the stored view is clickable, it makes the view
 * unclickable, posts reenableClick to run 500 ms later, records a TalkBack action through the
 * analytics tracker and passes a Toolbar value to the holder's navigator. A click arriving while
 * the view is unclickable does nothing.
 */
package app.ui.talkback;

import android.view.View;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;

public final class ThrottledClickListener implements View.OnClickListener {
    public final int type;
    public final View view;
    public final dialog.click.ButtonAnimator reenableClick;
    public final analytics.AnalyticsTracker analyticsHelper;
    public final app.ui.talkback.ToolbarHolder holder;

    public ThrottledClickListener(View view, dialog.click.ButtonAnimator reenableClick, analytics.AnalyticsTracker analyticsHelper, app.ui.talkback.ToolbarHolder holder, int type) {
        this.type = type;
        // Both branches store the same four fields, so type has no effect here and only selects
        // the branch in onClick.
        switch (type) {
            case 1: {
                TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
                this.view = view;
                this.reenableClick = reenableClick;
                this.analyticsHelper = analyticsHelper;
                this.holder = holder;
                break;
            }
            default: {
                TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
                this.view = view;
                this.reenableClick = reenableClick;
                this.analyticsHelper = analyticsHelper;
                this.holder = holder;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Type 0 tracks STORE_BUTTON and navigates with Toolbar(5). Any other type tracks
        // PROFILE_BUTTON and uses Toolbar(3).
        switch (this.type) {
            case 0:
                // isClickable is the gate. Because setClickable(false) runs before reenableClick
                // is posted, any tap reaching this listener within the next 500 ms fails this
                // check and is dropped.
                if (this.view.isClickable()) {
                    this.view.setClickable(false);
                    this.view.postDelayed(this.reenableClick, 500L);
                    this.analyticsHelper.trackTalkBackAction(com.rennetor.pelroro.common.analytics.model.TalkBackAction.STORE_BUTTON);
                    // Checks the clicked view argument, not the stored field, after the analytics
                    // call and before navigation; a null argument throws there.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                    this.holder.navigator.invoke(new com.rennetor.pelroro.features.home.presentation.Toolbar(5));
                    break;
                }
                break;
            default:
                if (this.view.isClickable()) {
                    this.view.setClickable(false);
                    this.view.postDelayed(this.reenableClick, 500L);
                    this.analyticsHelper.trackTalkBackAction(com.rennetor.pelroro.common.analytics.model.TalkBackAction.PROFILE_BUTTON);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                    this.holder.navigator.invoke(new com.rennetor.pelroro.features.home.presentation.Toolbar(3));
                    break;
                }
                break;
        }
    }
}
