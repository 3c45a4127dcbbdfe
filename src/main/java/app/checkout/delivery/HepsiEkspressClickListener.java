/*
 * Handles a tap on one HepsiEkspress delivery option that sits two levels deep: deliveryMode's
 * HepsiEkspress list holds option, and option's delivery-mode list holds deliveryOption. Both
 * positions are looked up with indexOf when the click happens, not when the listener is built, so
 * they follow any change to those lists in the meantime.
 */
package app.checkout.delivery;

import android.view.View;

import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.HepsiEkspressDeliveryUiModel;

import java.util.ArrayList;

/**
 * Click handler for one delivery option inside option, which is itself an entry of deliveryMode.
 * It reports both positions and the chosen option to addressListener.
 */
public final class HepsiEkspressClickListener implements View.OnClickListener {

    public final int kind;
    public final DeliveryModesAdapter adapter;
    public final DeliveryModesDetailUiModel deliveryMode;
    public final DeliveryModesDetailUiModel option;
    /**
     * The tapped option itself, passed to addressListener unchanged along with its index.
     */
    public final HepsiEkspressDeliveryUiModel deliveryOption;

    /**
     * Unlike DeliveryModeClickListener, the adapter comes fourth here, after the three models, and
     * kind comes last.
     */
    public HepsiEkspressClickListener(DeliveryModesDetailUiModel deliveryModesDetailUiModel, DeliveryModesDetailUiModel deliveryModesDetailUiModel2, HepsiEkspressDeliveryUiModel hepsiEkspressDeliveryUiModel, DeliveryModesAdapter deliveryModesAdapter, int i) {
        this.kind = i;
        this.deliveryMode = deliveryModesDetailUiModel;
        this.option = deliveryModesDetailUiModel2;
        this.deliveryOption = hepsiEkspressDeliveryUiModel;
        this.adapter = deliveryModesAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeliveryModesDetailUiModel deliveryModesDetailUiModel = this.deliveryMode;
                ArrayList<DeliveryModesDetailUiModel> hepsiEkspressList = deliveryModesDetailUiModel.getHepsiEkspressList();
                // This is null when deliveryMode has no HepsiEkspress list and -1 when option is
                // not in it, so addressListener must accept both.
                Integer valueOf = hepsiEkspressList != null ? Integer.valueOf(hepsiEkspressList.indexOf(this.option)) : null;
                // The same rules apply to the inner index: null when option has no delivery-mode
                // list, -1 when deliveryOption is absent; for a list [A, B] with deliveryOption B
                // it is 1.
                ArrayList<HepsiEkspressDeliveryUiModel> hepsiEkspressDeliveryMode = this.option.getHepsiEkspressDeliveryMode();
                // The listener gets the top-level deliveryMode, not option, as its first argument,
                // followed by the outer index, the inner index and the deliveryOption object.
                this.adapter.addressListener.invoke(deliveryModesDetailUiModel, valueOf, hepsiEkspressDeliveryMode != null ? Integer.valueOf(hepsiEkspressDeliveryMode.indexOf(this.deliveryOption)) : null, this.deliveryOption);
                return;
            default:
                DeliveryModesDetailUiModel deliveryModesDetailUiModel2 = this.deliveryMode;
                ArrayList<DeliveryModesDetailUiModel> hepsiEkspressList2 = deliveryModesDetailUiModel2.getHepsiEkspressList();
                Integer valueOf2 = hepsiEkspressList2 != null ? Integer.valueOf(hepsiEkspressList2.indexOf(this.option)) : null;
                ArrayList<HepsiEkspressDeliveryUiModel> hepsiEkspressDeliveryMode2 = this.option.getHepsiEkspressDeliveryMode();
                this.adapter.addressListener.invoke(deliveryModesDetailUiModel2, valueOf2, hepsiEkspressDeliveryMode2 != null ? Integer.valueOf(hepsiEkspressDeliveryMode2.indexOf(this.deliveryOption)) : null, this.deliveryOption);
                return;
        }
    }
}
