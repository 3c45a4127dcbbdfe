/*
 * Extends PelroroResponse with a single UserData object as its result.
 */
package com.rennetor.pelroro.model.service;

public class User extends PelroroResponse {

    private UserData result;

    public UserData getResult() {
        return result;
    }

}
