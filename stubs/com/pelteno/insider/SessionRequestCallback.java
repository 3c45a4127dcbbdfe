// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): the callback of a
// session request (the package's own JobFinishCallback implements it).
package com.pelteno.insider;

interface SessionRequestCallback {
    void onRequestStarted();

    void onRequestFinished();

    void onRequestFailed();

    void onRequestSkipped();
}
