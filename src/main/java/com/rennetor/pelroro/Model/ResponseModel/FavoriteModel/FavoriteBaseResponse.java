/*
 * Holds a success flag and a message. success is a boxed Boolean, so it may be null rather than
 * false.
 */
package com.rennetor.pelroro.Model.ResponseModel.FavoriteModel;

public class FavoriteBaseResponse {
    private Boolean success;
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
