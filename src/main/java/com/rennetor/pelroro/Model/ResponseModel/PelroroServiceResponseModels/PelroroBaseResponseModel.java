package com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels;

/**
 * Envelope of the loyalty host's answers; data is the call's own payload.
 */
public class PelroroBaseResponseModel<T> {
    private T data;

    public T getData() {
        return data;
    }
}
