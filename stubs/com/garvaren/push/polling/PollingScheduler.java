// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): polling.PollingScheduler, whose timer polls the push server. There is no
// push server, so a poll does nothing.
package com.garvaren.push.polling;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

public class PollingScheduler {
    public static Timer timer;

    private final Context context;

    public PollingScheduler(Context context) {
        this.context = context;
    }

    public class PollTask extends TimerTask {
        @Override
        public void run() {
        }
    }
}
