// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): InsiderCallback,
// called for campaign and push actions.
package com.pelteno.insider;

import org.json.JSONObject;

public interface InsiderCallback {
    void doAction(JSONObject data, InsiderCallbackType type);
}
