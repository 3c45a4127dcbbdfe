// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): InsiderUser, the
// current user. Attributes and logins are logged and kept nowhere; each setter returns the user for chaining.
package com.pelteno.insider;

import android.util.Log;

import java.util.Date;

public class InsiderUser {
    InsiderUser() {
    }

    private InsiderUser attribute(String key) {
        Log.d(Insider.TAG, "User attribute not sent: " + key);
        return this;
    }

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        return attribute(key);
    }

    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        return attribute(key);
    }

    public InsiderUser setCustomAttributeWithInt(String key, int value) {
        return attribute(key);
    }

    public InsiderUser setCustomAttributeWithDouble(String key, double value) {
        return attribute(key);
    }

    public InsiderUser setCustomAttributeWithDate(String key, Date value) {
        return attribute(key);
    }

    public InsiderUser setName(String name) {
        return attribute("name");
    }

    public InsiderUser setSurname(String surname) {
        return attribute("surname");
    }

    public InsiderUser setBirthday(Date birthday) {
        return attribute("birthday");
    }

    public InsiderUser setEmailOptin(boolean optin) {
        return attribute("email_optin");
    }

    public InsiderUser setSMSOptin(boolean optin) {
        return attribute("sms_optin");
    }

    public void login(InsiderIdentifiers identifiers) {
        Log.d(Insider.TAG, "Login not sent");
    }
}
