// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): the sender of
// session requests. There is no engagement backend, so a stop request is logged and dropped, and the callback
// hears that the request started and finished.
package com.pelteno.insider;

import android.content.Context;

import org.json.JSONObject;

final class SessionRequestSender {
    SessionRequestSender(Context context) {
    }

    void sendStopRequest(JSONObject payload) {
        InsiderLogger.log(LogMessage.sessionStopRequest, 4, "not sent (no engagement backend)");
    }

    void sendStopRequestWithCallback(JSONObject payload, SessionRequestCallback callback) {
        callback.onRequestStarted();
        sendStopRequest(payload);
        callback.onRequestFinished();
    }
}
