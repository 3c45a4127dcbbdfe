/*
 * Click listener for a LinearViewHolder that sends a FastDelivery event through its eventSender.
 * Type 0 sends "change" and any other type sends "details".
 */
package app.ui.talkback;

import android.view.View;

import com.rennetor.pelroro.features.home.presentation.FastDelivery;

public final class ChangeDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final LinearViewHolder holder;

    public ChangeDetailsClickListener(LinearViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                holder.eventSender.invoke(new FastDelivery("change"));
                break;
            default:
                holder.eventSender.invoke(new FastDelivery("details"));
        }
    }
}
