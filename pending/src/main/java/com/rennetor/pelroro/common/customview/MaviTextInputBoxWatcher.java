package com.rennetor.pelroro.common.customview;

import android.text.Editable;
import android.text.TextWatcher;

import text.r_2;

import lr.t_2;
import lr.u_2;
import lr.w0_2;
import lr.x_2;

/**
 * pendingJob holds the job from the latest text change. Each change hands the previous job to b
 * before replacing it.
 */
public final class MaviTextInputBoxWatcher implements TextWatcher {
    public x_2 pendingJob;

    public final MaviTextInputBox inputBox;

    public MaviTextInputBoxWatcher(MaviTextInputBox maviTextInputBox) {
        this.inputBox = maviTextInputBox;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        MaviTextInputBox maviTextInputBox = this.inputBox;
        if (r_2.n(String.valueOf(MaviTextInputBox.getBindingOf(maviTextInputBox).editText.getText()), " ", false)) {
            MaviTextInputBox.getBindingOf(maviTextInputBox).editText.setText("");
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String text;
        x_2 newJob = null;
        if (s != null) {
            text = s.toString();
        } else {
            text = null;
        }
        MaviTextInputBox maviTextInputBox = this.inputBox;
        // Instant search wins; getShouldInvokeText is consulted only when instant search is off.
        // If neither applies, pendingJob is left untouched.
        if (maviTextInputBox.instantSearchEnabled) {
            w0_2 job = this.pendingJob;
            if (job != null) {
                job.b(null);
            }
            t_2 lifecycleScope = maviTextInputBox.getLifecycleScope();
            // Without a lifecycle scope nothing is launched and pendingJob becomes null.
            if (lifecycleScope != null) {
                newJob = u_2.i(lifecycleScope, null, new MaviTextInputBox$textWatcher$1$onTextChanged$1(maviTextInputBox, null, text), 3);
            }
            this.pendingJob = newJob;
            return;
        }
        if (maviTextInputBox.getShouldInvokeText()) {
            w0_2 job2 = this.pendingJob;
            if (job2 != null) {
                job2.b(null);
            }
            t_2 lifecycleScope2 = maviTextInputBox.getLifecycleScope();
            if (lifecycleScope2 != null) {
                newJob = u_2.i(lifecycleScope2, null, new MaviTextInputBox$textWatcher$1$onTextChanged$2(maviTextInputBox, null, text), 3);
            }
            this.pendingJob = newJob;
        }
    }
}
