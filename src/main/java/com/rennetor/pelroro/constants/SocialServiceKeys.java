package com.rennetor.pelroro.constants;

/**
 * Names of the social services a profile row can connect, by the row's service-parameter index.
 */
public final class SocialServiceKeys {
    public static final String[] keys = {"facebook", "twitter", "foursquare"};

    private SocialServiceKeys() {
    }
}
