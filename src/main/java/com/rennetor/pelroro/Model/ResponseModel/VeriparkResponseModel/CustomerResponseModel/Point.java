package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel;

/**
 * One point balance of a loyalty customer.
 */
public class Point {
    private float amount;

    public float getAmount() {
        return amount;
    }
}
