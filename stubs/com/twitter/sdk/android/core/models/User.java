// Stand-in for com.twitter.sdk.android.core.models.User of Twitter Kit (twitter-core, not served):
// the fields the code reads (the profile image URL under its R8 name d).
package com.twitter.sdk.android.core.models;

public class User {
    /** Followers count. */
    public int followersCount;
    /** Display name. */
    public String name;
    /** Profile image URL. */
    public String d;
    /** Tweet (status) count. */
    public int statusesCount;
}
