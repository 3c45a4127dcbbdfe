// Stand-in for com.crashlytics.android.Crashlytics, the Crashlytics kit of Fabric (not served),
// under the shrunk name the code uses. It reports no crash anywhere.
package com.a.a;

public class a_2 {
}
