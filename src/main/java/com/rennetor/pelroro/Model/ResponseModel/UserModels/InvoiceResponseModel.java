/*
 * Read-only pair of a URL string and a message string, with no setters.
 */
package com.rennetor.pelroro.Model.ResponseModel.UserModels;

public class InvoiceResponseModel {
    private String url;
    private String message;

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }
}
