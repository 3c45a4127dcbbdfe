/*
 * Click listener for a ConstraintListViewHolder that turns a click into one of two events, sent
 * through the holder's eventSender and chosen by the type given at construction.
 */
package app.ui.talkback;

import android.view.View;

import com.rennetor.pelroro.features.home.presentation.ExploreAll;
import com.rennetor.pelroro.features.home.presentation.FollowMavi;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final ConstraintListViewHolder holder;

    public ActionClickListener(ConstraintListViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                holder.eventSender.invoke(FollowMavi.INSTANCE);
                break;
            // Any type other than 0, not just 1, sends ExploreAll.
            default:
                holder.eventSender.invoke(ExploreAll.INSTANCE);
        }
    }
}
