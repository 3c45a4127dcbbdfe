package com.rennetor.pelroro.activity;

import com.common.utils.DialogHelper;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.adapter.NotificationAdapter;

final class SpecialToMeActivity$4 implements Runnable {
    final SpecialToMeActivity activity;

    SpecialToMeActivity$4(SpecialToMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing())) {
            activity.loadingDialog.dismiss();
        }
        DialogHelper.showToast(activity, R.string.toast_message_delete_success);
        // Removes the row at selectedPosition as it stands when success arrives; -1 skips the
        // removal.
        if (activity.selectedPosition != -1) {
            ((NotificationAdapter) activity.recyclerView.getAdapter()).removeItem(activity.selectedPosition);
        }
    }
}
