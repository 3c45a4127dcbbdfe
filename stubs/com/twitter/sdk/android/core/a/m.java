// Stand-in for com.twitter.sdk.android.core.models.User of Twitter Kit (twitter-core, not served),
// under the shrunk names the code reads.
package com.twitter.sdk.android.core.a;

public class m {
    /** Followers count. */
    public int b;
    /** Display name. */
    public String c;
    /** Profile image URL. */
    public String d;
    /** Tweet (status) count. */
    public int g;
}
