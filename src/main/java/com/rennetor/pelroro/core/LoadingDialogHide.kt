/*
 * Hides a LoadingDialog after 300 ms on its own scope, counting down showCount.
 */
package com.rennetor.pelroro.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun LoadingDialog.hideAfterDelay() {
    delay(300)
    if (showCount.get() > 0) showCount.decrementAndGet()
    // The dialog is dismissed only once no show is outstanding and a window exists, and failures
    // from dismiss are ignored.
    if (showCount.get() <= 0 && isShowing() && getWindow() != null) {
        try {
            dismiss()
        } catch (unused: Throwable) {
        }
    }
}

/** Runs [hideAfterDelay] on the dialog's own scope; LoadingDialog.hide() calls this. */
internal fun LoadingDialog.launchHide(): Job = scope.launch { hideAfterDelay() }
