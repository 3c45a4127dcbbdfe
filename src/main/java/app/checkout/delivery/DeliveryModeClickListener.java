/*
 * Turns a tap on a delivery row into a call to the adapter's actionListener, passing the enclosing
 * delivery mode and the position of option in that mode's HepsiEkspress list. The position is
 * looked up when the click happens, so it matches the list as it is at that moment.
 */
package app.checkout.delivery;

import android.view.View;

import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;

import functions.BinaryFunction;

public final class DeliveryModeClickListener implements View.OnClickListener {

    public final int kind;
    public final DeliveryModesAdapter holder;
    public final DeliveryModesDetailUiModel deliveryMode;
    public final DeliveryModesDetailUiModel option;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BinaryFunction binaryFunction = holder.actionListener;
                DeliveryModesDetailUiModel deliveryModesDetailUiModel = deliveryMode;
                // indexOf compares with equals and returns the first match, or -1 when option is
                // not in the list, so the listener must handle -1.
                binaryFunction.invoke(deliveryModesDetailUiModel, deliveryModesDetailUiModel.getHepsiEkspressList().indexOf(option));
                return;
            default:
                BinaryFunction binaryFunction2 = holder.actionListener;
                DeliveryModesDetailUiModel deliveryModesDetailUiModel2 = deliveryMode;
                binaryFunction2.invoke(deliveryModesDetailUiModel2, deliveryModesDetailUiModel2.getHepsiEkspressList().indexOf(option));
                return;
        }
    }

    public DeliveryModeClickListener(DeliveryModesAdapter deliveryModesAdapter, DeliveryModesDetailUiModel deliveryModesDetailUiModel, DeliveryModesDetailUiModel deliveryModesDetailUiModel2, int i) {
        this.kind = i;
        this.holder = deliveryModesAdapter;
        this.deliveryMode = deliveryModesDetailUiModel;
        this.option = deliveryModesDetailUiModel2;
    }
}
