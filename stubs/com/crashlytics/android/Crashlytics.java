// Stand-in for com.crashlytics.android.Crashlytics, the Crashlytics kit of Fabric (not served).
// It reports no crash anywhere.
package com.crashlytics.android;

public class Crashlytics {
}
