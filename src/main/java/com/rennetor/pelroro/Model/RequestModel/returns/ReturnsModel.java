/*
 * Wraps a returns response: a success flag kept as a String, a message, and a list of ResultItem
 * entries, all exposed read-only.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import java.util.List;

public class ReturnsModel {

    private String isSuccess;
    private String message;
    private List<ResultItem> result;

    public List<ResultItem> getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
