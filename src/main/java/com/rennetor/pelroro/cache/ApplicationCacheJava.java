/*
 * Reads and writes three strings in the shared preferences the application sets in. The phone and
 * card number have getters and setters; the deep link has only a getter.
 * setApplicationSharedPreferences has to run before any other call, since every getter and setter
 * uses that field directly.
 */
package com.rennetor.pelroro.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Small application-wide store kept in the shared preferences the application hands in: the
 * loyalty phone and card number and the last deep link.
 */
public class ApplicationCacheJava {
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String CARD_NUMBER = "cardNumber";
    private static final String DEEPLINK_URL = "deeplinkUrl";

    private SharedPreferences applicationSharedPreferences;
    private Gson gson;

    public void setApplicationSharedPreferences(SharedPreferences applicationSharedPreferences) {
        this.applicationSharedPreferences = applicationSharedPreferences;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * A missing key reads as the empty string, never null.
     */
    public String getPhoneNumber() {
        return applicationSharedPreferences.getString(PHONE_NUMBER, "");
    }

    public void setPhoneNumber(String phoneNumber) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        applicationSharedPreferences.edit().putString(PHONE_NUMBER, phoneNumber).apply();
    }

    public String getCardNumber() {
        return applicationSharedPreferences.getString(CARD_NUMBER, "");
    }

    public void setCardNumber(String cardNumber) {
        applicationSharedPreferences.edit().putString(CARD_NUMBER, cardNumber).apply();
    }

    public String getDeeplinkUrl() {
        return applicationSharedPreferences.getString(DEEPLINK_URL, "");
    }
}
