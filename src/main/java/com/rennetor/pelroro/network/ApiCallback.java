package com.rennetor.pelroro.network;

import com.rennetor.pelroro.model.service.PelroroResponse;

/** Outcome of a loyalty service call: its body, or an error code and message ("-1111" when no answer came). */
public abstract class ApiCallback<T extends PelroroResponse> {

    public abstract void onSuccess(T response);

    public abstract void onError(String code, String message);
}
