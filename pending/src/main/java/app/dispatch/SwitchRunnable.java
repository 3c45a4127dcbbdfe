/*
 * Bundles many unrelated short actions into one Runnable: the constructor stores an integer
 * selector with a target and an argument, and run() casts both to the types that branch expects
 * and does its work. The caller must pair id with matching objects, since a mismatch only fails at
 * run time with a ClassCastException. Several branches form a capture chain: cases 19 and 21
 * complete a CaptureState after a camera-thread check and then post a new SwitchRunnable with id
 * 24 or 23 to the dispatcher's executor. Case 0 is posted by WorkForegroundRunnable to request a
 * worker's foreground info.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.d0_2;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.material.datepicker.j0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.common.helper.SwitchCallback;
import com.rennetor.pelroro.core.MainActivity;
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment;
import com.rennetor.pelroro.features.webview.presentation.WebViewFragment;

import analytics.AnalyticsTracker;

import async.CancelableFuture;

import app.binding.PriceFrameBinding;

import capture.BitmapTask;
import capture.CaptureDispatcher;
import capture.CaptureHost;
import capture.CaptureRegistry;
import capture.CaptureState;

import concurrent.ExecutorWrapper;

import app.core.EventFilterConfig;

import delivery.TransportTask;

import e0.e0_2;

import errors.ErrorCodes;

import future.CancelledValue;

import imaging.DispatchResult;
import imaging.ResultDispatcher;
import imaging.ValueObserver;

import listeners.SwitchListener;

import observable.GuardedCallback;
import observable.Payload;
import observable.ValueListener;

import perf.PerfPrefs;

import app.dispatch2.SwitchCallable;

import subscription.TopicSubscriber;

import tasks.AnalysisTask;
import tasks.DefaultExecutors;

import threading.CameraThreadGuard;

import topic.TopicBinding;

import trace.TraceBuilder;
import trace.TraceMessage;

import tracking.FirebaseEventTracker;

import workflow.WorkResult;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/** Runs one of several small tasks, chosen by {@link #id}, on the given target and argument. */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 through 28 each have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int id;
    /**
     * The object the chosen branch acts on; its runtime type must match what that branch casts it
     * to.
     */
    public final Object target;
    /**
     * Second input of the branch, such as a future, listener, string, view or latch, cast per case
     * just like target.
     */
    public final Object argument;

    /**
     * Only stores the three values; no check is made here, so a wrong pairing surfaces when run()
     * casts.
     */
    public SwitchRunnable(int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case ends in return or throw, so no branch falls through into the next.
        switch (this.id) {
            case 0:
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) this.target;
                SettableFuture resultFuture2 = (SettableFuture) this.argument;
                // Unless workForegroundRunnable.future.a is a CancelledValue, resultFuture2 is
                // chained to the worker's getForegroundInfoAsync() and completes with it;
                // otherwise resultFuture2 is cancelled with interruption allowed.
                if (!(workForegroundRunnable.future.a instanceof CancelledValue)) {
                    resultFuture2.setFuture(workForegroundRunnable.worker.getForegroundInfoAsync());
                    return;
                } else {
                    resultFuture2.cancel(true);
                    return;
                }
            case 1:
                ScopedRunner scopedRunner = (ScopedRunner) this.target;
                Runnable runnable = (Runnable) this.argument;
                // getClass() throws NullPointerException here if the runner is null, before the
                // task runs.
                scopedRunner.getClass();
                // The finally block makes scheduleNext() run whether the task returns or throws;
                // an exception from the task still propagates after it.
                try {
                    runnable.run();
                    return;
                } finally {
                    scopedRunner.scheduleNext();
                }
            case 2:
                ((com.google.firebase.crashlytics.internal.common.a_2) this.target).c((String) this.argument, Boolean.FALSE);
                return;
            case 3:
                // Cases 3 and 4 call static ActivityHandler helpers, which take the handler in
                // different argument positions.
                ActivityHandler.U((AdjustThirdPartySharing) this.argument, (ActivityHandler) this.target);
                return;
            case 4:
                ActivityHandler.g((ActivityHandler) this.target, (AdjustConfig) this.argument);
                return;
            case 5:
                // Case 5 builds a three-line error: the invalid-format message, a usage line with
                // the pattern str, and an example made by formatting the date from j0_2.f() with
                // the helper's DateFormat.
                String str = (String) this.argument;
                com.google.android.material.datepicker.h_2 dateInputHelper = (com.google.android.material.datepicker.h_2) this.target;
                TextInputLayout textInputLayout = dateInputHelper.a;
                DateFormat dateFormat = dateInputHelper.c;
                Context context = textInputLayout.getContext();
                String string = context.getString(n8.k.mtrl_picker_invalid_format);
                String string2 = context.getString(n8.k.mtrl_picker_invalid_format_use);
                // Spaces become char 160, the Unicode no-break space, so the pattern and example
                // are not split across lines in the error text.
                String usage = String.format(string2, str.replace(' ', (char) 160));
                String string3 = context.getString(n8.k.mtrl_picker_invalid_format_example);
                String example = String.format(string3, dateFormat.format(new Date(j0_2.f().getTimeInMillis())).replace(' ', (char) 160));
                textInputLayout.setError(string + "\n" + usage + "\n" + example);
                dateInputHelper.a();
                return;
            case 6:
                ((com.google.firebase.messaging.l_2) this.target).a((Intent) this.argument);
                return;
            case 7:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                m8.j_2 taskCompletionSource = (m8.j_2) this.argument;
                com.google.firebase.messaging.h_2 store = FirebaseMessaging.k;
                try {
                    // The value of firebaseMessaging.a() goes to taskCompletionSource.b(); if it
                    // throws any Exception, that exception goes to taskCompletionSource.a()
                    // instead, so only one of the two is called. Case 8 follows the same pattern
                    // with the token provider.
                    taskCompletionSource.b(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.a(e);
                    return;
                }
            case 8:
                com.google.firebase.messaging.q_2 tokenProvider = (com.google.firebase.messaging.q_2) this.target;
                m8.j_2 taskCompletionSource2 = (m8.j_2) this.argument;
                try {
                    taskCompletionSource2.b(tokenProvider.a());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource2.a(e2);
                    return;
                }
            case 9:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                com.google.protobuf.k builder = (TraceBuilder) this.argument;
                // The builder is turned into a TraceMessage with i() and passed to appStartTrace.b
                // together with FOREGROUND_BACKGROUND.
                appStartTrace.b.c((TraceMessage) builder.i(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                WorkResult workResult = (WorkResult) this.argument;
                // Holding the lock on constraintTrackingWorker.d, the branch reads e: when true, f
                // is set to a new androidx.work.l_2; when false, f is chained to workResult. Both
                // the read and the write happen under that one lock.
                synchronized (constraintTrackingWorker.d) {
                    if (constraintTrackingWorker.e) {
                        SettableFuture resultFuture3 = constraintTrackingWorker.f;
                        ro.f_2.f(resultFuture3, "future");
                        int code = ErrorCodes.code;
                        resultFuture3.set(new androidx.work.l_2());
                    } else {
                        constraintTrackingWorker.f.setFuture(workResult);
                    }
                }
                return;
            case 11:
                TopicBinding topicBinding = (TopicBinding) this.target;
                List list = (List) this.argument;
                ((TopicSubscriber) topicBinding.subscriber).subscribe((String) topicBinding.topic, list);
                return;
            case 12:
                PriceFrameBinding priceFrameBinding = (PriceFrameBinding) this.target;
                String str2 = (String) this.argument;
                View textView = priceFrameBinding.tvError;
                ro.f_2.f(textView, "tvError");
                // 0 is View.VISIBLE, so the error view is shown and then given the argument text.
                textView.setVisibility(0);
                priceFrameBinding.tvError.setText(str2);
                return;
            case 13:
                ((PriceFrameBinding) this.target).container.addView((View) this.argument);
                return;
            case 14:
                MainActivity mainActivity = (MainActivity) this.target;
                TalkBackAction talkBackAction = (TalkBackAction) this.argument;
                int i = MainActivity.INITIAL_FLAG;
                AnalyticsTracker analyticsTracker = mainActivity.analyticsHelper;
                // If analyticsHelper is null, ro.f_2.l is called with the field name, and throw
                // null then raises a NullPointerException if that call returns.
                if (analyticsTracker != null) {
                    FirebaseEventTracker eventTracker = analyticsTracker.eventTracker;
                    eventTracker.getClass();
                    String value = talkBackAction.value;
                    // Logs a talkback_status event with event_category set to the action value,
                    // then a log line; any exception from either goes to logError, so an analytics
                    // failure does not reach the caller.
                    try {
                        FirebaseAnalytics firebaseAnalytics = eventTracker.firebaseAnalytics;
                        Bundle bundle = new Bundle();
                        bundle.putString("event_category", value);
                        firebaseAnalytics.a(bundle, "talkback_status");
                        eventTracker.log("talkbackStatus ".concat(value));
                    } catch (Exception e4) {
                        eventTracker.logError("talkbackStatus", e4);
                    }
                    return;
                } else {
                    ro.f_2.l("analyticsHelper");
                    throw null;
                }
            case 15:
                e4_2 observerHost = (e4_2) this.target;
                ValueListener listener = (ValueListener) this.argument;
                // getClass() null-checks the host; the listener then receives the host object
                // itself. Case 16 does the same for a ValueObserver.
                observerHost.getClass();
                listener.onValue(observerHost);
                return;
            case 16:
                ValueObserver valueObserver = (ValueObserver) this.target;
                ValueListener valueListener = (ValueListener) this.argument;
                valueObserver.getClass();
                valueListener.onValue(valueObserver);
                return;
            case 17:
                ((ResultDispatcher) this.target).dispatch((DispatchResult) this.argument);
                return;
            case 18:
                PerfPrefs perfPrefs = (PerfPrefs) this.target;
                Context context2 = (Context) this.argument;
                // Opens the preferences only when none are held yet and a context is given; a null
                // context leaves the field null, so a later run with a context can still set it.
                // Mode 0 is Context.MODE_PRIVATE.
                if (perfPrefs.preferences == null && context2 != null) {
                    perfPrefs.preferences = context2.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 19:
                CaptureHost captureHost = (CaptureHost) this.target;
                e0_2 imageProxy = (e0_2) this.argument;
                CaptureState captureState = captureHost.state;
                CameraThreadGuard.check();
                // A closed state means the image is not passed on, so it is closed here.
                if (captureState.closed) {
                    imageProxy.close();
                    return;
                }
                x7.m.f("onImageCaptured() must be called before onFinalResult()", captureState.request.future.isDone());
                // After the state is completed, the image proxy is posted to the dispatcher's
                // executor as case 24 rather than handled on this thread.
                captureState.complete();
                CaptureDispatcher imageDispatcher = captureState.dispatcher;
                imageDispatcher.executor.execute(new SwitchRunnable(24, imageDispatcher, imageProxy));
                return;
            case 20:
                CaptureHost captureHost2 = (CaptureHost) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                CaptureState captureState2 = captureHost2.state;
                CameraThreadGuard.check();
                // When the state is closed the bitmap is dropped; otherwise a BitmapTask for it is
                // posted to the dispatcher's executor.
                if (captureState2.closed) {
                    return;
                }
                CaptureDispatcher captureDispatcher = captureState2.dispatcher;
                captureDispatcher.executor.execute(new BitmapTask(captureDispatcher, bitmap));
                return;
            case 21:
                CaptureHost captureHost3 = (CaptureHost) this.target;
                ImageCaptureException imageCaptureException = (ImageCaptureException) this.argument;
                CaptureState captureState3 = captureHost3.state;
                CameraThreadGuard.check();
                if (captureState3.closed) {
                    return;
                }
                x7.m.f("onImageCaptured() must be called before onFinalResult()", captureState3.request.future.isDone());
                // Same sequence as case 19, but for a capture failure: the exception is posted to
                // the dispatcher's executor as case 23.
                captureState3.complete();
                CameraThreadGuard.check();
                CaptureDispatcher captureDispatcher2 = captureState3.dispatcher;
                captureDispatcher2.executor.execute(new SwitchRunnable(23, captureDispatcher2, imageCaptureException));
                return;
            case 22:
                CaptureRegistry captureRegistry = (CaptureRegistry) this.target;
                CaptureState captureState4 = (CaptureState) this.argument;
                // Takes this capture state out of the registry's pending collection.
                captureRegistry.pending.remove(captureState4);
                return;
            case 23:
                CaptureDispatcher captureDispatcher3 = (CaptureDispatcher) this.target;
                ImageCaptureException imageCaptureException2 = (ImageCaptureException) this.argument;
                // Throws IllegalStateException when the dispatcher has no callback; with one set,
                // the branch returns after reading the message.
                if (captureDispatcher3.callback != null) {
                    imageCaptureException2.getMessage();
                    int i2 = PelroroCameraFragment.INITIAL_FLAG;
                    return;
                } else {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
            case 24:
                CaptureDispatcher captureDispatcher4 = (CaptureDispatcher) this.target;
                e0_2 imageProxy2 = (e0_2) this.argument;
                com.google.firebase.messaging.h_2 messagingConfig = captureDispatcher4.callback;
                // Both requireNonNull calls throw NullPointerException early if the callback or
                // the image proxy is null, before any recognition is set up.
                Objects.requireNonNull(messagingConfig);
                Objects.requireNonNull(imageProxy2);
                System.currentTimeMillis();
                // This timestamp is passed to SwitchCallable together with the proxy, so both task
                // listeners share the same start time.
                long currentTimeMillis = System.currentTimeMillis();
                PelroroCameraFragment pelroroCameraFragment = (PelroroCameraFragment) messagingConfig.a;
                SwitchCallable switchCallable = new SwitchCallable(imageProxy2, currentTimeMillis);
                int i3 = PelroroCameraFragment.INITIAL_FLAG;
                try {
                    Image image = imageProxy2.R0();
                    ro.f_2.d(image);
                    jd.a_2 inputImage = jd.a_2.a(image, imageProxy2.B0().d());
                    // The task comes from the fragment's textRecognizer. Its success listener
                    // wraps a SwitchCallback with id 3 over the fragment and callable, its failure
                    // listener is SwitchListener id 1 over the callable, and both run on
                    // DefaultExecutors.callbackExecutor.
                    AnalysisTask task = pelroroCameraFragment.textRecognizer.b(inputImage);
                    SwitchCallback switchCallback = new SwitchCallback(3, pelroroCameraFragment, switchCallable);
                    SwitchListener switchListener = new SwitchListener(0, switchCallback);
                    task.getClass();
                    ExecutorWrapper executorWrapper = DefaultExecutors.callbackExecutor;
                    task.addSuccessListener(executorWrapper, switchListener);
                    task.addFailureListener(executorWrapper, new SwitchListener(1, switchCallable));
                    return;
                } catch (Exception e3) {
                    e3.getMessage();
                    switchCallable.finish();
                    return;
                }
            case 25:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                String str3 = (String) this.argument;
                int i4 = WebViewFragment.INITIAL_FLAG;
                // Passes the message string on to the fragment's handleMessage.
                webViewFragment.handleMessage(str3);
                return;
            case 26:
                ((d0_2) ((EventFilterConfig) this.target).store).i((GuardedCallback) this.argument);
                return;
            case 27:
                GuardedCallback guardedCallback = (GuardedCallback) this.target;
                Payload payload = (Payload) this.argument;
                // The callback's active flag gates delivery: once it reads false, payloads posted
                // earlier are dropped instead of reaching the listener.
                if (guardedCallback.active.get()) {
                    payload.getClass();
                    guardedCallback.listener.onValue(payload.value);
                    return;
                }
                return;
            case 28:
                TransportTask transportTask = (TransportTask) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                // Any exception from the p6 calls is swallowed, so countDown() always runs and a
                // thread waiting on the latch is released either way.
                try {
                    p6.r_2 transportFactory = transportTask.transport;
                    Priority priority = Priority.HIGHEST;
                    p6.j_2 event = transportFactory.a.b(priority);
                    p6.s_2.a().d.e(event, 1);
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                return;
            default:
                // Reached by every id outside 0 to 28: completer.a(null) is called first, then the
                // future is cancelled with interruption allowed.
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target;
                CancelableFuture cancelableFuture = (CancelableFuture) this.argument;
                completer.a(null);
                cancelableFuture.cancel(true);
                return;
        }
    }
}
