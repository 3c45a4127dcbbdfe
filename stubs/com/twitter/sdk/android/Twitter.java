// Stand-in for com.twitter.sdk.android.Twitter, the Twitter kit of Fabric (twitter-core, not
// served). It is handed to Fabric and does nothing more.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

public class Twitter {
    private final TwitterAuthConfig authConfig;

    public Twitter(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}
