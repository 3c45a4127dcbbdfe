/*
 * Loading spinner shared by several callers. show counts requests and displays the dialog only on
 * the first one; reset drops the count to zero and dismisses; hide is handed to
 * LoadingDialogHideKt.launchHide.
 */
package com.rennetor.pelroro.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import app.res.LayoutIds;


public final class LoadingDialog extends Dialog {
    public final AtomicInteger showCount = new AtomicInteger(0);
    public final kotlinx.coroutines.CoroutineScope scope;

    public LoadingDialog(Context context) {
        super(context);
        CompletableJob job = JobKt.Job(null);
        // The main-immediate dispatcher lets coroutines started in this scope run at once when
        // already on the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
    }

    public final void reset() {
        this.showCount.set(0);
        this.dismiss();
    }

    @Override
    public final void hide() {
        LoadingDialogHideKt.launchHide(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        this.requestWindowFeature(1);
        this.setContentView(LayoutIds.dialog_progress);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.setCancelable(false);
    }

    @Override
    public final void show() {
        // Two show calls, for example, raise the count to 2 but display the dialog only once.
        int count = this.showCount.incrementAndGet();
        boolean first = false;
        if (1 == count) {
            first = true;
        }

        if (first) {
            super.show();
        }

    }
}
