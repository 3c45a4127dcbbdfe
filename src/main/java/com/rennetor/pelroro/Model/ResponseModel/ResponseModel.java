/*
 * Holds a boxed success flag, which may be null, and two message strings, exposed only through
 * getters.
 */
package com.rennetor.pelroro.Model.ResponseModel;

public class ResponseModel {
    private Boolean success;
    private String message;
    private String message2;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage2() {
        return message2;
    }
}
