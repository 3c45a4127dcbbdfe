/*
 * Read-only holder for a list of delivery-mode details and a boxed gift-note flag that may be
 * null, in which case unboxing it throws.
 */
package com.rennetor.pelroro.Model.ResponseModel.UserModels;

import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;

import java.util.List;

public class DeliveryModesModel {
    private List<DeliveryModesModelDetail> deliveryModes;
    private Boolean giftNote;

    public List<DeliveryModesModelDetail> getDeliveryModes() {
        return deliveryModes;
    }

    public Boolean getGiftNote() {
        return giftNote;
    }
}
