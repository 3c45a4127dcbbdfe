// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): the SDK's
// preference keys.
package com.pelteno.insider;

enum PreferenceKey {
    STORED_LATEST_SESSION_DATA("stored_latest_session_data");

    private final String value;

    PreferenceKey(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }
}
