// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): the SDK's
// preference access.
package com.pelteno.insider;

import android.content.Context;
import android.content.SharedPreferences;

final class PreferencesHelper {
    private PreferencesHelper() {
    }

    static SharedPreferences getPreferences(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
