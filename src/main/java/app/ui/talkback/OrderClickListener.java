/*
 * Click listener for an OrderStatusViewHolder that sends an event for the order it was built with.
 * Its mapping is the reverse of LastOrderClickListener: type 0 sends LastOrderDetail with the
 * order code, and any other type sends CargoOrder with the follow link.
 */
package app.ui.talkback;

import android.view.View;

import com.rennetor.pelroro.features.home.domain.uimodel.LastOrderShowUiModel;

import com.rennetor.pelroro.features.home.presentation.CargoOrder;
import com.rennetor.pelroro.features.home.presentation.LastOrderDetail;

public final class OrderClickListener implements View.OnClickListener {
    public final int type;
    public final OrderStatusViewHolder holder;
    public final LastOrderShowUiModel order;

    public OrderClickListener(OrderStatusViewHolder holder, LastOrderShowUiModel order, int type) {
        this.type = type;
        this.holder = holder;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                holder.eventSender.invoke(new LastOrderDetail(order.getCode()));
                break;
            default:
                holder.eventSender.invoke(new CargoOrder(order.getOrderFollowLink()));
        }
    }
}
