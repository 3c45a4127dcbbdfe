/*
 * Holds an access token, a refresh token and an int fav_count behind getters. With no setters
 * here, fav_count reads 0 until something else fills it.
 */
package com.rennetor.pelroro.Model.ResponseModel;

public class CreateTokenResponseModel {
    private String access_token;
    private String refresh_token;
    private int fav_count;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getFav_count() {
        return fav_count;
    }
}
