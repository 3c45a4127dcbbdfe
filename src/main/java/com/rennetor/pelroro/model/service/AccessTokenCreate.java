/*
 * Extends PelroroResponse with a result object holding a username and password pair. The nested
 * data class is an inner, non-static class.
 */
package com.rennetor.pelroro.model.service;

public class AccessTokenCreate extends PelroroResponse {

    private AccessTokenCreateData result;

    public AccessTokenCreateData getResult() {
        return result;
    }

    public class AccessTokenCreateData {

        private String username;
        private String password;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }

}
