/*
 * Watches edits to a MaviTextInputBox's field and keeps at most one job alive for the latest text:
 * each change cancels the job held in pendingJob and stores whatever u_2.i returns for the new
 * text on the box's lifecycle scope. Instant search takes precedence over the invoke-text path,
 * and when neither flag is on the pending job is left untouched. After each edit, the field is
 * emptied through the box's binding whenever the r_2.n check on its text against a single space
 * holds.
 */
package com.rennetor.pelroro.common.customview;

import android.text.Editable;
import android.text.TextWatcher;

import text.r_2;

import kotlinx.coroutines.CoroutineScope;
import lr.u_2;
import kotlinx.coroutines.Job;

public final class MaviTextInputBoxWatcher implements TextWatcher {
    /**
     * Job for the most recent edit, cancelled before a replacement is stored; it becomes null when
     * the box has no lifecycle scope.
     */
    public Job pendingJob;

    public final MaviTextInputBox inputBox;

    public MaviTextInputBoxWatcher(MaviTextInputBox maviTextInputBox) {
        this.inputBox = maviTextInputBox;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        MaviTextInputBox maviTextInputBox = this.inputBox;
        // The text is read back from the bound field through MaviTextInputBox.getBindingOf, not
        // from the Editable passed in.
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
        Job newJob = null;
        // A null sequence is passed on as null text to the job rather than as an empty string.
        if (s != null) {
            text = s.toString();
        } else {
            text = null;
        }
        MaviTextInputBox maviTextInputBox = this.inputBox;
        // This branch returns, so the invoke-text path below runs only when instant search is off.
        if (maviTextInputBox.instantSearchEnabled) {
            Job job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            CoroutineScope lifecycleScope = maviTextInputBox.getLifecycleScope();
            if (lifecycleScope != null) {
                newJob = u_2.i(lifecycleScope, null, new MaviTextInputBox$textWatcher$1$onTextChanged$1(maviTextInputBox, null, text), 3);
            }
            // With no lifecycle scope newJob stays null, so the old job is cancelled and nothing
            // replaces it for this edit.
            this.pendingJob = newJob;
            return;
        }
        if (maviTextInputBox.getShouldInvokeText()) {
            Job job2 = this.pendingJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            CoroutineScope lifecycleScope2 = maviTextInputBox.getLifecycleScope();
            if (lifecycleScope2 != null) {
                newJob = u_2.i(lifecycleScope2, null, new MaviTextInputBox$textWatcher$1$onTextChanged$2(maviTextInputBox, null, text), 3);
            }
            this.pendingJob = newJob;
        }
    }
}
