/*
 * Click listener for a consignment row that reports through the adapter's callbacks: kind 0 sends
 * a TrackingLinkClick with the item's tracking link, and any other kind sends a
 * ConsignmentCodeClick with its code.
 */
package app.order.adapter;

import android.view.View;

import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel;

public final class ProductClickListener implements View.OnClickListener {
    public final OrderDetailAdapter adapter;
	public final ConsignmentUiModel item;
	public final int kind;

    public ProductClickListener(OrderDetailAdapter adapter, ConsignmentUiModel item, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.item = item;
	}

    @Override
    public void onClick(View view) {
		switch (kind) {
			case 0 :
                adapter.callbacks.invoke(new TrackingLinkClick(item.getTrackingLink()));
				break;
			default :
                adapter.callbacks.invoke(new ConsignmentCodeClick(item.getCode()));
				break;
		}
    }
}
