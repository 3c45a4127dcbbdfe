/*
 * Passes ButtonType.CLOSE from the dialog's close control to applyButtonType, which then runs that
 * type's branch.
 */
package com.rennetor.pelroro.core;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final BaseOTPVerificationAlertDialog dialog;

    public CloseClickListener(BaseOTPVerificationAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.applyButtonType(ButtonType.CLOSE);
    }
}
