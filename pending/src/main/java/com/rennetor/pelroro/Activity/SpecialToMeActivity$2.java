package com.rennetor.pelroro.activity;

import android.content.DialogInterface;

import com.rennetor.pelroro.helper.NotificationApi;
import com.rennetor.pelroro.core.LoadingDialog;

/**
 * Runs when deletion is confirmed. It reuses one loading dialog, creating it on first use and
 * never showing it twice, then asks the API to delete the message with this code.
 */
final class SpecialToMeActivity$2 implements DialogInterface.OnClickListener {
    final String code;
    final SpecialToMeActivity activity;

    SpecialToMeActivity$2(SpecialToMeActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new LoadingDialog(activity);
        }
        if (!activity.loadingDialog.isShowing()) {
            activity.loadingDialog.show();
        }
        NotificationApi.getInstance().deleteMessage(code, new SpecialToMeActivity$3(activity));
    }
}
