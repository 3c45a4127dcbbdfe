/*
 * Extends PelroroResponse with a single string result that is null unless set.
 */
package com.rennetor.pelroro.model.service;

public class StringResponse extends PelroroResponse {

    private String result;

    public String getResult() {
        return result;
    }

}
