/*
 * Handles clicks on the buttons of an alertable view. Every variant dismisses the view, and
 * variant 0 first runs the view's callback if one is set.
 */
package app.ui3;

import android.view.View;

import com.rennetor.pelroro.common.customview.AlertableView;

public final class AlertableClickListener implements View.OnClickListener {
    public final int variant;
    public final AlertableView alertableView;

    public AlertableClickListener(AlertableView alertableView, int i) {
        this.variant = i;
        this.alertableView = alertableView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        final AlertableView alertableView = this.alertableView;
        switch (i) {
            case 0:
                kotlin.jvm.functions.Function0 callback = alertableView.callback;
                if (callback != null) {
                    // The callback runs before dismiss, so an exception thrown from it leaves the
                    // view undismissed.
                    callback.invoke();
                }
                alertableView.dismiss();
                return;
            case 1:
                alertableView.dismiss();
                return;
            default:
                alertableView.dismiss();
                return;
        }
    }
}
