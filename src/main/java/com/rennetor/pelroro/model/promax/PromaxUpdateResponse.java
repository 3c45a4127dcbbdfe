/*
 * Gson maps the UpdateDone and message JSON keys onto two read-only strings, and UpdateDone stays
 * text rather than a boolean.
 */
package com.rennetor.pelroro.model.promax;

import com.google.gson.annotations.SerializedName;

public class PromaxUpdateResponse {

    @SerializedName("UpdateDone")
    private String updateDone;

    @SerializedName("message")
    private String message;

    public String getUpdateDone() {
        return updateDone;
    }

    public String getMessage() {
        return message;
    }

}
