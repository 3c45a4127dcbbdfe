package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel;

/**
 * The points a loyalty customer may spend now.
 */
public class SpendablePoint {
    private Double pointAmount;

    public Double getPointAmount() {
        return pointAmount;
    }
}
