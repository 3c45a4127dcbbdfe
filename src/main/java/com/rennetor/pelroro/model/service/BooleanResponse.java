/*
 * Extends PelroroResponse with a boolean result that is false unless set.
 */
package com.rennetor.pelroro.model.service;

public class BooleanResponse extends PelroroResponse {

    private boolean result;

    public boolean getResult() {
        return result;
    }

}
