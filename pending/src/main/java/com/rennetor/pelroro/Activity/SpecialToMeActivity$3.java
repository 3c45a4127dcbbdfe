package com.rennetor.pelroro.activity;

import com.garvaren.push.inbox.NotificationPoster;

/**
 * Delete result callback. Both outcomes are posted to the UI thread, because they dismiss a dialog
 * and show a toast.
 */
final class SpecialToMeActivity$3 implements NotificationPoster.ResultCallback {
    final SpecialToMeActivity activity;

    SpecialToMeActivity$3(SpecialToMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
        activity.runOnUiThread(new SpecialToMeActivity$5(activity));
    }

    @Override
    public final void onSuccess() {
        activity.runOnUiThread(new SpecialToMeActivity$4(activity));
    }
}
