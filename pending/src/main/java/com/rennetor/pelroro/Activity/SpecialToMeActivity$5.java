package com.rennetor.pelroro.activity;

import com.common.utils.DialogHelper;
import com.rennetor.pelroro.R;

final class SpecialToMeActivity$5 implements Runnable {
    final SpecialToMeActivity activity;

    SpecialToMeActivity$5(SpecialToMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing())) {
            activity.loadingDialog.dismiss();
        }
        // On failure the list is left unchanged; only the dialog closes and a toast is shown.
        DialogHelper.showToast(activity, R.string.toast_message_delete_fail);
    }
}
