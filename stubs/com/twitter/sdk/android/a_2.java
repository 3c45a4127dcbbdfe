// Stand-in for com.twitter.sdk.android.Twitter, the Twitter kit of Fabric (twitter-core, not
// served), under the shrunk name the code uses. It is handed to Fabric and does nothing more.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

public class a_2 {
    private final TwitterAuthConfig authConfig;

    public a_2(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}
