// Stand-in for the ApplicationProcessState enum of Firebase Performance Monitoring (firebase-perf,
// not served), with the one constant the code names.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    FOREGROUND_BACKGROUND
}
