// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): the SDK's
// preference files.
package com.pelteno.insider;

enum PreferenceFile {
    INSIDER("insider");

    private final String value;

    PreferenceFile(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }
}
