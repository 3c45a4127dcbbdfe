/*
 * Click listener for a ConstraintInfoViewHolder that sends an event for the order it was built
 * with. Type 0 sends CargoOrder with the order's follow link, and any other type sends
 * LastOrderDetail with the order code.
 */
package app.ui.talkback;

import android.view.View;

import com.rennetor.pelroro.features.home.domain.uimodel.LastOrderShowUiModel;

import com.rennetor.pelroro.features.home.presentation.CargoOrder;
import com.rennetor.pelroro.features.home.presentation.LastOrderDetail;

public final class LastOrderClickListener implements View.OnClickListener {
    public final int type;
    public final ConstraintInfoViewHolder holder;
    public final LastOrderShowUiModel order;

    public LastOrderClickListener(ConstraintInfoViewHolder holder, LastOrderShowUiModel order, int type) {
        this.type = type;
        this.holder = holder;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        // The order is captured at construction, so this listener keeps reporting that same order.
        switch (type) {
            case 0:
                holder.eventSender.invoke(new CargoOrder(order.getOrderFollowLink()));
                break;
            default:
                holder.eventSender.invoke(new LastOrderDetail(order.getCode()));
        }
    }
}
