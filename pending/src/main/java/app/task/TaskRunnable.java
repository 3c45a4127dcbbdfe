/*
 * Runs one of many unrelated callbacks through a single Runnable: the kind chosen at construction
 * selects a branch of run(), and the two slots first and second carry that branch's inputs, cast
 * to the types the branch expects. The branches include replaying stored key/value entries into a
 * data layer, forwarding foreground work info, handling remote service connections and sign-in
 * responses, measurement consent, session-id and screen updates, chaining task continuations,
 * resuming coroutines, draining a bounded dispatcher's queue, finishing work results and
 * delivering analytics hits. toString() also switches on kind, but only kind 0 has a custom form.
 * If the slots do not hold the types the chosen kind casts to, the branch fails with
 * ClassCastException when it runs, not when the object is built. Kind 27 is the only branch that
 * rewrites first, so the same instance can be dispatched again with the next queued task.
 */
package app.task;

import app.async.ContinuationUtils;
import app.cart.ErrorMapper;
import app.core.AppModule;
import app.core.EvaluationContext;
import app.core.EventFilterConfig;
import app.core.MapManager;
import app.core.WorkSpec;
import app.dispatch.AppComponent;
import app.dispatch.DispatchRunnable;
import app.dispatch.ForegroundInfoUpdate;
import app.dispatch.TaggedDispatcher;
import app.dispatch.WorkForegroundRunnable;
import app.media.ModelHandle;
import app.util.CommonUtils;
import app.util2.FutureUtils;

import analytics.tag.AnalyticsContext;
import analytics.tag.AnalyticsDatabase;
import analytics.tag.AppInfoCollector;
import analytics.tag.BankSelectListener;
import analytics.tag.Hit;
import analytics.tag.InstallationPrefs;
import analytics.tag.ObjectFactory;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.hardware.Camera;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import androidx.media.MediaBrowserServiceCompat;
import androidx.work.n_2;

import bridge.WidgetBridge;
import bridge.WidgetListener;

import browser.BrowserServiceImpl;

import com.google.android.gms.cloudmessaging.j_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.f0_2;
import com.google.android.gms.common.api.internal.h0_2;
import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.common.api.internal.s0_2;
import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.messaging.h_2;

import analytics.dispatch.ThreadAssert;

import continuation.Continuation;

import coroutines.CoroutineLauncher;
import coroutine.DispatcherBase;
import coroutine.ResumableContinuation;

import dispatching.LoopDispatcher;

import executors.DirectExecutor;

import futures.CancellationMarker;

import imaging.WorkerThreadFactory;

import lang.Unit;

import lifecycle.ActivityCallbacks;

import limiting.BoundedDispatcher;

import measurement.AppMeasurement2;
import measurement.ArrayValue;
import measurement.BooleanValue;
import measurement.Callable2;
import measurement.ConnectionListener;
import measurement.ConsentSources;
import measurement.DelayedTask;
import measurement.DmaConsentSettings;
import measurement.FavoriteProductBinding;
import measurement.LongPreference;
import measurement.MeasurementComponent;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.NaturalOrder;
import measurement.PersistedConfig;
import measurement.SampledPreference;
import measurement.ScreenInfo;
import measurement.ViewModelBindingSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.ReferenceQueue;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import tagmanager.ipc.DataLayer;
import tagmanager.ipc.DataLayerListener;
import tagmanager.ipc.DatabaseHelper;
import tagmanager.ipc.KeyValue;
import tagmanager.ipc.StoredEntry;

import kotlin.coroutines.EmptyCoroutineContext;

import me.dm7.barcodescanner.core.BarcodeScannerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import refs.TrackedReference;

import registry.ComponentCache;
import registry.InstanceCache;

import scanner.CameraHandle;
import scanner.ScannerCallback;

import tasks.CompletableTask;
import tasks.CompletionSource;
import tasks.ContinuationTaskListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.TaskCallback;
import tasks.TaskExecutors;
import tasks.TaskTransformer;

import threading.ThreadUtil;

import time.DefaultClock;

/**
 * Runnable whose behaviour is fixed by kind; kinds 0 to 28 have their own cases in run(), and
 * every other value, including negatives, falls through to the analytics-hit default.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch of run() and of toString(); it is set once by each constructor and never
     * changes.
     */
    public final int kind;

    /**
     * Primary input of the branch. It is not final because kind 27 replaces it with each task it
     * takes from its dispatcher's queue.
     */
    public Object first;
    /**
     * Secondary input, typically the object that receives the branch's result or owns the state it
     * touches; it is fixed after construction.
     */
    public final Object second;

    /**
     * Stores the slots in argument order; the four-argument constructor below takes them as second
     * then first.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Loads the persisted entries from the store in second, turns each into a key/value pair,
     * pushes every pair into the data layer reached through the callback in first, and counts down
     * that layer's load latch only after the last pair has been pushed.
     */
    private final void deliverStoredEvents() {
        h_2 callback = (h_2) this.first;
        ErrorMapper store = (ErrorMapper) this.second;
        ArrayList<KeyValue> list;
        try {
            ((DefaultClock) store.clock).getClass();
            // Asks the store to delete entries that are expired as of the current wall-clock time
            // before loading, so only live entries are replayed.
            store.deleteExpired(System.currentTimeMillis());
            ArrayList stored = store.loadEntries();
            list = new ArrayList<>();
            Iterator iterator = stored.iterator();
            while (iterator.hasNext()) {
                StoredEntry entry = (StoredEntry) iterator.next();
                String key = entry.key;
                byte[] valueBytes = entry.valueBytes;
                // Each value is stored as Java-serialized bytes. The streams are created for each
                // entry, so a corrupt entry affects only its own value.
                ByteArrayInputStream byteStream = new ByteArrayInputStream(valueBytes);
                ObjectInputStream objectStream = null;
                Object value = null;
                try {
                    objectStream = new ObjectInputStream(byteStream);
                    value = objectStream.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    // entries that cannot be deserialized are kept with a null value
                } finally {
                    // Both streams are closed in finally whether reading succeeded or not; an
                    // IOException from closing is ignored because the value has already been read
                    // or left null.
                    try {
                        if (objectStream != null) {
                            objectStream.close();
                        }
                        byteStream.close();
                    } catch (IOException e) {
                    }
                }
                list.add(new KeyValue(key, value));
            }
        } finally {
            // The database helper is closed even when loading throws. An SQLiteException from
            // closing is caught, so it cannot replace the outcome of the load.
            try {
                ((DatabaseHelper) store.dbHelper).close();
            } catch (SQLiteException e) {
            }
        }
        // Pushing starts only after the database is closed and the list is complete. Each pair is
        // handled under the data layer's push lock.
        for (KeyValue keyValue : list) {
            DataLayer dataLayer = (DataLayer) callback.a;
            String key = keyValue.key;
            // Wraps the value in nested maps along its key path; the lifetime lookup further down
            // walks the same nested shape.
            HashMap map = DataLayer.expandKeyValue(keyValue.value, key);
            // The push lock is reentrant, as getHoldCount shows: a listener that pushes again from
            // onChanged re-enters it and sees a hold count above 1, so its map is only queued.
            dataLayer.pushLock.lock();
            try {
                dataLayer.pendingPushes.offer(map);
                int holdCount = dataLayer.pushLock.getHoldCount();
                int index = 0;
                // only the outermost push drains the queue, nested pushes just enqueue
                if (holdCount == 1) {
                    // Keeps polling until the queue is empty, so maps that listeners enqueue while
                    // this loop runs are handled in the same drain.
                    int pushCount = 0;
                    while (true) {
                        Map pending = (Map) dataLayer.pendingPushes.poll();
                        if (pending == null) {
                            break;
                        }
                        // Each top-level key of the pending map is expanded and merged into the
                        // model while holding the model's monitor. Other code that synchronizes on
                        // the model therefore never sees a half-merged push.
                        synchronized (dataLayer.model) {
                            for (String name : (Set<String>) pending.keySet()) {
                                DataLayer.mergeInto(DataLayer.expandKeyValue(pending.get(name), name), dataLayer.model);
                            }
                        }
                        // Listeners get the raw pending map only after the merge, so they already
                        // observe the updated model.
                        for (Iterator listenerIterator = ((AbstractMap) dataLayer.listeners).keySet().iterator(); listenerIterator.hasNext();) {
                            DataLayerListener listener = (DataLayerListener) listenerIterator.next();
                            listener.onChanged(pending);
                        }
                        // Guards against listeners that keep pushing. The counter rises after each
                        // map is processed, so a drain of 500 maps finishes, while processing the
                        // 501st clears the queue and throws. The lock is still released by the
                        // finally below.
                        if (++pushCount > 500) {
                            dataLayer.pendingPushes.clear();
                            throw new RuntimeException("Seems like an infinite loop of pushing to the data layer");
                        }
                    }
                }
                // Walks LIFETIME_PATH through the pushed map one name at a time and stops with
                // null as soon as a level is not a Map. For example, with a path a, b the result
                // is map[a][b] when map[a] is a Map, and null when map[a] is a String.
                String[] lifetimePath = DataLayer.LIFETIME_PATH;
                int length = lifetimePath.length;
                Object lifetimeValue = map;
                for (; index < length; index++) {
                    String pathPart = lifetimePath[index];
                    if (!(lifetimeValue instanceof Map)) {
                        lifetimeValue = null;
                        break;
                    }
                    lifetimeValue = ((Map) lifetimeValue).get(pathPart);
                }
                Long lifetime;
                if (lifetimeValue == null) {
                    lifetime = null;
                } else {
                    // The value found at the path is parsed from its string form. When
                    // parseLifetime returns null the push is not persisted.
                    lifetime = DataLayer.parseLifetime(lifetimeValue.toString());
                }
                if (lifetime != null) {
                    // Only pushes that carry a lifetime are flattened into entries and written
                    // back to the persistent store with that lifetime.
                    ArrayList entries = new ArrayList<>();
                    DataLayer.flattenEntries(map, "", entries);
                    dataLayer.persistentStore.saveEntries(entries, lifetime);
                }
            } finally {
                // Pairs with the lock() above on every path, including the RuntimeException from
                // the 500-map guard.
                dataLayer.pushLock.unlock();
            }
        }
        ((DataLayer) callback.a).loadLatch.countDown();
    }

    /**
     * Dispatches on kind. Each case casts first and second to its own types, and the casts are
     * checked only when that case runs.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Reacts to a future that has already settled. A failure goes to handleFailure, with
            // an ExecutionException unwrapped to its cause; on success the client is updated, the
            // callback is marked registered and the trigger is logged.
            case 0: {
                MapManager callback = (MapManager) this.second;
                PendingFuture future = (PendingFuture) this.first;
                try {
                    // The future's value is not used; only whether retrieving it throws decides
                    // which path is taken.
                    FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    callback.handleFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    // Unchecked throwables from retrieval are reported as they are, without
                    // unwrapping a cause.
                    callback.handleFailure(e);
                    return;
                }
                com.google.android.gms.measurement.internal.b_2 client = (com.google.android.gms.measurement.internal.b_2) callback.client;
                client.W1();
                callback.markRegistered();
                client.i = false;
                client.j = 1;
                // ensureLoggerReady is called before each logger use in run(); the measurement
                // cases below repeat this pattern.
                ViewModelBindingSource logger = ((AppMeasurement2) client.a).logger;
                AppMeasurement2.ensureLoggerReady(logger);
                logger.verbose.logValue(((zzoh) callback.trigger).zza, "Successfully registered trigger URI");
                client.A2();
                break;
            }
            // Does nothing if the runnable's future already holds a CancellationMarker. Otherwise
            // it reads the foreground info from the future in first and hands it to the foreground
            // updater's task executor.
            case 1:
                if (!(((WorkForegroundRunnable) this.second).future.a instanceof CancellationMarker)) {
                    try {
                        // Any Throwable thrown from here to the end of the try, including the
                        // IllegalStateException raised for a null result, goes to the catch block,
                        // which passes it to the runnable's future.
                        androidx.work.g_2 foregroundInfo = (androidx.work.g_2) ((androidx.work.impl.utils.futures.b_2) this.first).get();
                        if (foregroundInfo == null) {
                            // A null ForegroundInfo is treated as an error, and the message names
                            // the worker class that was marked important.
                            throw new IllegalStateException("Worker was marked important (" + ((WorkForegroundRunnable) this.second).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                        androidx.work.p_2 logger = androidx.work.p_2.a();
                        int zero = WorkForegroundRunnable.ZERO;
                        String workerClassName = ((WorkForegroundRunnable) this.second).workSpec.workerClassName;
                        logger.getClass();
                        WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) this.second;
                        androidx.work.impl.utils.futures.b_2 future = workForegroundRunnable.future;
                        AppComponent appComponent = workForegroundRunnable.foregroundUpdater;
                        Context context = workForegroundRunnable.context;
                        UUID id = workForegroundRunnable.worker.getId();
                        appComponent.getClass();
                        // A fresh future is created for the update and given to the
                        // ForegroundInfoUpdate task (kind 0) that runs on the updater's task
                        // executor; the runnable's future is then passed that same update future.
                        androidx.work.impl.utils.futures.b_2 updateFuture = new androidx.work.impl.utils.futures.b_2();
                        appComponent.taskExecutor.execute(new ForegroundInfoUpdate(appComponent, updateFuture, id, foregroundInfo, context, 0));
                        future.k(updateFuture);
                    } catch (Throwable th) {
                        ((WorkForegroundRunnable) this.second).future.j(th);
                    }
                }
                break;
            // Removes whatever the service's b collection holds for this messenger's binder. When
            // an entry was present, it is unlinked as the binder's death recipient so a later
            // binder death no longer reaches it.
            case 2: {
                IBinder binder = ((Messenger) ((TaggedDispatcher) this.first).target).getBinder();
                androidx.media.a_2 removed = (androidx.media.a_2) ((MediaBrowserServiceCompat) ((BrowserServiceImpl) this.second).service).b.remove(binder);
                if (removed != null) {
                    binder.unlinkToDeath(removed, 0);
                }
                break;
            }
            // Works on the connection under its own monitor, so the checks, the field writes and
            // the j_2 submission happen as one step with respect to other code that synchronizes
            // on the connection.
            case 3: {
                com.google.android.gms.cloudmessaging.l_2 connection = (com.google.android.gms.cloudmessaging.l_2) this.first;
                IBinder binder = (IBinder) this.second;
                synchronized (connection) {
                    // A null binder is reported through the connection with a fixed message, and
                    // no EvaluationContext is created.
                    if (binder == null) {
                        connection.a("Null service connection");
                    } else {
                        try {
                            connection.c = new EvaluationContext(binder);
                        } catch (RemoteException e) {
                            connection.a(e.getMessage());
                            // Returns at once, skipping the assignment to field a and the j_2
                            // submission; leaving the synchronized block still releases the
                            // monitor.
                            return;
                        }
                        connection.a = 2;
                        ((ScheduledExecutorService) connection.f.d).execute(new j_2(connection, 0));
                    }
                }
                break;
            }
            // Applies a connection result to the f0_2 entry found under key c; nothing happens
            // when there is no entry. A failed result goes to that entry's o, and a success sets
            // callbacks.a and requests the remote service, with or without an account depending on
            // requiresSignIn.
            case 4: {
                ConnectionResult connectionResult = (ConnectionResult) this.first;
                h0_2 callbacks = (h0_2) this.second;
                com.google.android.gms.common.api.g_2 client = (com.google.android.gms.common.api.g_2) callbacks.b;
                f0_2 apiConnection = (f0_2) ((i_2) callbacks.f).j.get((com.google.android.gms.common.api.internal.b_2) callbacks.c);
                if (apiConnection != null) {
                    if (connectionResult.isSuccess()) {
                        callbacks.a = true;
                        if (client.requiresSignIn()) {
                            // The account request also needs the accessor stored in d. While d is
                            // null nothing is requested here; case 5 makes the request later, once
                            // it stores the accessor and scopes.
                            if (callbacks.a) {
                                com.google.android.gms.common.internal.l_2 accountAccessor = (com.google.android.gms.common.internal.l_2) callbacks.d;
                                if (accountAccessor != null) {
                                    client.getRemoteService(accountAccessor, (Set) callbacks.e);
                                }
                            }
                        } else {
                            try {
                                // Without sign-in, the service is requested with no account and
                                // with the client's connectionless scopes.
                                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                            } catch (SecurityException e) {
                                client.disconnect("Failed to get service from broker.");
                                apiConnection.o(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        apiConnection.o(connectionResult, null);
                    }
                }
                break;
            }
            // Handles a sign-in response. A failed result, a failed resolve result, or a missing
            // accessor or scope set is reported to callbacks j; otherwise the accessor and scopes
            // are stored in j and used at once if j.a is already true. The sign-in client i is
            // disconnected on every path.
            case 5: {
                s0_2 coordinator = (s0_2) this.second;
                zak response = (zak) this.first;
                ConnectionResult result = response.zaa();
                if (result.isSuccess()) {
                    zav resolveResponse = response.zab();
                    d0_2.i(resolveResponse);
                    ConnectionResult resolveResult = resolveResponse.zaa();
                    if (!resolveResult.isSuccess()) {
                        String resultText = String.valueOf(resolveResult);
                        Exception e = new Exception();
                        // Log.wtf receives a new Exception so the report carries the current stack
                        // trace.
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), e);
                        coordinator.j.a(resolveResult);
                        coordinator.i.disconnect();
                        // This path disconnects before returning because the return skips the
                        // shared disconnect at the end of the case.
                        return;
                    }
                    h0_2 callbacks = coordinator.j;
                    com.google.android.gms.common.internal.l_2 accountAccessor = resolveResponse.zab();
                    Set scopes = coordinator.g;
                    callbacks.getClass();
                    // Both values must be non-null. They are kept in d and e, so case 4 can
                    // request the service later if a is still false now.
                    if (accountAccessor != null && scopes != null) {
                        callbacks.d = accountAccessor;
                        callbacks.e = scopes;
                        if (callbacks.a) {
                            ((com.google.android.gms.common.api.g_2) callbacks.b).getRemoteService(accountAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // Missing values are reported as a ConnectionResult built with code 4,
                        // after a wtf log with a stack trace.
                        callbacks.a(new ConnectionResult(4));
                    }
                } else {
                    coordinator.j.a(result);
                }
                coordinator.i.disconnect();
                break;
            }
            // Passes the camera from first, paired with the camera id from the request, to the
            // scanner view. A null camera is passed on as a null handle instead of being wrapped.
            case 6: {
                androidx.viewpager2.widget.o_2 cameraRequest = (androidx.viewpager2.widget.o_2) this.second;
                BarcodeScannerView scannerView = ((ScannerCallback) cameraRequest.c).scannerView;
                Camera camera = (Camera) this.first;
                int cameraId = cameraRequest.b;
                scannerView.setupCameraPreview(camera != null ? new CameraHandle(camera, cameraId) : null);
                break;
            }
            // Calls prepare on the owner first. On the main thread the same runnable is posted to
            // the owner's scheduler instead of running the task, and prepare runs again when that
            // post executes.
            case 7: {
                NaturalOrder owner = (NaturalOrder) this.first;
                owner.prepare();
                if (ThreadUtil.isMainThread()) {
                    owner.getScheduler().post(this);
                } else {
                    DelayedTask delayedTask = (DelayedTask) this.second;
                    // A scheduledTime of 0 means nothing is pending, and it is cleared before
                    // runTask. Example: 1500 is read as scheduled, reset to 0, and the task runs;
                    // running this runnable again reads 0 and does nothing.
                    boolean wasScheduled = delayedTask.scheduledTime != 0L;
                    delayedTask.scheduledTime = 0L;
                    if (wasScheduled) {
                        delayedTask.runTask();
                    }
                }
                break;
            }
            // Requires the worker thread and an initialized client, then hands runOrQueue a
            // DispatchRunnable of kind 9 that carries freshly read app metadata and the callback
            // from first.
            case 8: {
                ArrayValue serviceClient = ((AppMeasurementDynamiteService) this.second).a.getServiceClient();
                l0_2 callback = (l0_2) this.first;
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                zzr appMetadata = serviceClient.getAppMetadata(false);
                serviceClient.runOrQueue(new DispatchRunnable(serviceClient, appMetadata, callback, 9, false));
                break;
            }
            // Both branches look up app metadata for the conditional property's package in the
            // same way. They differ only in calling W when zzc.zza() returns null and V otherwise,
            // and a package with no metadata is skipped.
            case 9: {
                com.google.android.gms.measurement.internal.d_2 service = ((Callable2) this.second).service;
                service.w();
                zzah conditionalProperty = (zzah) this.first;
                if (conditionalProperty.zzc.zza() == null) {
                    service.getClass();
                    String packageName = conditionalProperty.zza;
                    d0_2.i(packageName);
                    zzr appMetadata = service.M(packageName);
                    if (appMetadata != null) {
                        service.W(conditionalProperty, appMetadata);
                    }
                } else {
                    service.getClass();
                    String packageName = conditionalProperty.zza;
                    d0_2.i(packageName);
                    zzr appMetadata = service.M(packageName);
                    if (appMetadata != null) {
                        service.V(conditionalProperty, appMetadata);
                    }
                }
                break;
            }
            // Answers a session-id request. Null is sent when analytics-storage consent is not
            // granted, when the session has expired or when the stored id is 0; otherwise the
            // stored id is delivered through the utils helper.
            case 10: {
                l0_2 callback = (l0_2) this.first;
                androidx.fragment.app.l_2 client = (com.google.android.gms.measurement.internal.b_2) this.second;
                // measurementApp and resultApp are the same client.a object read twice; one serves
                // the consent check and the other the reply.
                AppMeasurement2 measurementApp = (AppMeasurement2) client.a;
                AppMeasurement2 resultApp = (AppMeasurement2) client.a;
                MeasurementComponent component = measurementApp.consentComponent;
                AppMeasurement2.ensureStarted(component);
                AppMeasurement2 componentApp = (AppMeasurement2) component.measurement;
                PersistedConfig config = componentApp.persistedConfig;
                AppMeasurement2.ensureInitialized(config);
                Long sessionId;
                if (!config.getConsentSettings().isGranted(zzjk.ANALYTICS_STORAGE)) {
                    ViewModelBindingSource logger = componentApp.logger;
                    AppMeasurement2.ensureLoggerReady(logger);
                    logger.debug.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    AppMeasurement2.ensureInitialized(config);
                    LongPreference sessionIdPref = config.sessionIdPref;
                    componentApp.clock.getClass();
                    // Expiry is checked against the current wall-clock time. An id of 0 counts as
                    // absent even when the session has not expired.
                    if (!config.isSessionExpired(System.currentTimeMillis()) && sessionIdPref.get() != 0L) {
                        sessionId = sessionIdPref.get();
                    } else {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    MeasurementUtils utils = resultApp.utils;
                    AppMeasurement2.ensureInitialized(utils);
                    utils.deliverLong(callback, sessionId);
                } else {
                    // A null answer goes straight to callback.F. A RemoteException from it is
                    // logged at error level and not rethrown.
                    try {
                        callback.F(null);
                    } catch (RemoteException e) {
                        ViewModelBindingSource logger = resultApp.logger;
                        AppMeasurement2.ensureLoggerReady(logger);
                        logger.error.logValue(e, "getSessionId failed with exception");
                    }
                }
                break;
            }
            // Stores a proposed DMA consent setting only if its source takes precedence over the
            // stored setting's source, then passes the change on. If the service client uses
            // service consent a FavoriteProductBinding task is queued; otherwise a BooleanValue
            // task with app metadata is queued, but only if client consent is supported.
            case 11: {
                androidx.fragment.app.l_2 client = (com.google.android.gms.measurement.internal.b_2) this.second;
                AppMeasurement2 measurementApp = (AppMeasurement2) client.a;
                PersistedConfig config = measurementApp.persistedConfig;
                ViewModelBindingSource logger = measurementApp.logger;
                AppMeasurement2.ensureInitialized(config);
                config.checkOnWorkerThread();
                config.checkOnWorkerThread();
                // The stored setting is parsed from the same preference key this case writes, and
                // parse receives null when nothing has been stored yet.
                DmaConsentSettings stored = DmaConsentSettings.parse(config.getPreferences().getString("dma_consent_settings", null));
                DmaConsentSettings proposed = (DmaConsentSettings) this.first;
                int source = proposed.source;
                // hasPrecedence(proposed, stored) decides whether to overwrite. When it returns
                // false the preferences stay as they are and only a warning with the proposed
                // source is logged.
                if (ConsentSources.hasPrecedence(source, stored.source)) {
                    SharedPreferences.Editor edit = config.getPreferences().edit();
                    edit.putString("dma_consent_settings", proposed.serialized);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so later reads in this process already see the new value.
                    edit.apply();
                    AppMeasurement2.ensureLoggerReady(logger);
                    logger.info.logValue(proposed, "Setting DMA consent(FE)");
                    AppMeasurement2 currentApp = (AppMeasurement2) client.a;
                    if (currentApp.getServiceClient().usesServiceConsent()) {
                        ArrayValue serviceClient = currentApp.getServiceClient();
                        serviceClient.checkOnWorkerThread();
                        serviceClient.checkInitialized();
                        serviceClient.runOrQueue(new FavoriteProductBinding(serviceClient, 1));
                    } else {
                        ArrayValue serviceClient = currentApp.getServiceClient();
                        serviceClient.checkOnWorkerThread();
                        serviceClient.checkInitialized();
                        if (serviceClient.isClientConsentSupported()) {
                            zzr appMetadata = serviceClient.getAppMetadata(false);
                            serviceClient.runOrQueue(new BooleanValue(serviceClient, appMetadata, 1));
                        }
                    }
                } else {
                    AppMeasurement2.ensureLoggerReady(logger);
                    logger.warning.logValue(Integer.valueOf(source), "Lower precedence consent source ignored, proposed source");
                }
                break;
            }
            // Sends the current screen to the connected service; without a service it only logs an
            // error. A null screen is sent as instance id 0 with null name and class, and a
            // successful send resets the idle timer.
            case 12: {
                ArrayValue serviceClient = (ArrayValue) this.second;
                MeasurementService service = serviceClient.service;
                AppMeasurement2 measurementApp = (AppMeasurement2) serviceClient.measurement;
                if (service == null) {
                    ViewModelBindingSource logger = measurementApp.logger;
                    AppMeasurement2.ensureLoggerReady(logger);
                    logger.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.first;
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, measurementApp.context.getPackageName());
                        } else {
                            service.setCurrentScreen(screen.screenInstanceId, screen.screenName, screen.screenClassName, measurementApp.context.getPackageName());
                        }
                        serviceClient.resetIdleTimer();
                    } catch (RemoteException e) {
                        ViewModelBindingSource logger = measurementApp.logger;
                        AppMeasurement2.ensureLoggerReady(logger);
                        logger.error.logValue(e, "Failed to send current screen to the service");
                    }
                }
                break;
            }
            // Forwards the disconnected component name to the listener's client.
            case 13:
                ((ArrayValue) ((ConnectionListener) this.second).client).onServiceDisconnected((ComponentName) this.first);
                break;
            // Under the listener's monitor it clears the connecting flag and, if the client is not
            // connected yet, installs the service, resets the idle timer and flushes queued work.
            // Outside the monitor it then shuts down and clears the client's executor, if there is
            // one.
            case 14: {
                ConnectionListener connectionListener = (ConnectionListener) this.second;
                synchronized (connectionListener) {
                    connectionListener.connecting = false;
                    ArrayValue serviceClient = (ArrayValue) connectionListener.client;
                    if (!serviceClient.isConnected()) {
                        ViewModelBindingSource logger = ((AppMeasurement2) serviceClient.measurement).logger;
                        AppMeasurement2.ensureLoggerReady(logger);
                        logger.verbose.log("Connected to remote service");
                        MeasurementService service = (MeasurementService) this.first;
                        serviceClient.checkOnWorkerThread();
                        d0_2.i(service);
                        // The service is assigned before flushQueue is called, so flushQueue runs
                        // with the new service in place.
                        serviceClient.service = service;
                        serviceClient.resetIdleTimer();
                        serviceClient.flushQueue();
                    }
                }
                ArrayValue serviceClient = (ArrayValue) ((ConnectionListener) this.second).client;
                ExecutorService executorService = serviceClient.executor;
                // This shutdown sits outside the isConnected check, so it also runs when the
                // client was already connected.
                if (executorService != null) {
                    executorService.shutdownNow();
                    serviceClient.executor = null;
                }
                break;
            }
            // Adds the runnable to the service's p list, creating the list on first use, and then
            // calls l(). The dedicated constructor below builds this kind.
            case 15: {
                com.google.android.gms.measurement.internal.d_2 service = (com.google.android.gms.measurement.internal.d_2) this.first;
                service.w();
                Runnable runnable = (Runnable) this.second;
                service.S().W1();
                if (service.p == null) {
                    service.p = new ArrayList<>();
                }
                service.p.add(runnable);
                service.l();
                break;
            }
            // Takes references from the queue for as long as the tracked set in second is
            // non-empty; remove() blocks until a reference is enqueued. A reference that is no
            // longer in its owners set is skipped, and an interrupt only restarts the wait.
            case 16: {
                ReferenceQueue referenceQueue = (ReferenceQueue) this.first;
                while (!((Set) this.second).isEmpty()) {
                    try {
                        TrackedReference reference = (TrackedReference) referenceQueue.remove();
                        if (!reference.owners.remove(reference)) {
                            continue;
                        }
                        reference.clear();
                        reference.cleanup.getClass();
                    } catch (InterruptedException e) {
                    }
                }
                break;
            }
            // Releases one use of the tracker: the atomic counter c is decremented and d0_2.l is
            // given whether the result is non-negative. At 0 the handle is closed under its
            // monitor and flag d is cleared; for example, 2 becomes 1 with no close, then 1
            // becomes 0 and closes.
            case 17: {
                com.google.crypto.tink.internal.f_2 tracker = (com.google.crypto.tink.internal.f_2) this.first;
                CompletionSource completion = (CompletionSource) this.second;
                int decrementAndGet = ((AtomicInteger) tracker.c).decrementAndGet();
                d0_2.l(decrementAndGet >= 0);
                if (decrementAndGet == 0) {
                    ModelHandle handle = (ModelHandle) tracker;
                    synchronized (handle) {
                        // closed is static, so setting it affects the class as a whole, not only
                        // this handle.
                        ModelHandle.closed = true;
                        handle.client.zzc();
                    }
                    ((AtomicBoolean) tracker.d).set(false);
                }
                // Both caches are cleared and the completion source is resolved with null on every
                // call, not only when the count reaches 0.
                ComponentCache.entries.clear();
                InstanceCache.entries.clear();
                completion.setResult(null);
                break;
            }
            // Decodes a Base64 payload of UTF-8 JSON and routes it by its action field to the
            // bridge's listener. Every action except __ready and __init needs a non-null arguments
            // array, and unknown actions are ignored.
            case 18: {
                WidgetBridge bridge = (WidgetBridge) this.second;
                String encoded = (String) this.first;
                WidgetListener listener = bridge.listener;
                JSONObject jsonObject = null;
                try {
                    // Flag 0 is Base64.DEFAULT. Invalid Base64 makes decode throw
                    // IllegalArgumentException, which this catch does not cover.
                    jsonObject = new JSONObject(new String(Base64.decode(encoded, 0), "UTF-8"));
                } catch (UnsupportedEncodingException | JSONException e) {
                }
                // a message that could not be parsed is ignored
                if (jsonObject == null) {
                    break;
                }
                try {
                    // getString throws JSONException when action is missing, and the outer catch
                    // absorbs it, so such a message is dropped.
                    String string = jsonObject.getString("action");
                    // An absent arguments key also yields null here, because isNull is true both
                    // for a missing key and for an explicit JSON null.
                    JSONArray arguments = jsonObject.isNull("arguments") ? null : jsonObject.getJSONArray("arguments");
                    if (string != null) {
                        if (string.equals("__ready")) {
                            listener.onReady(bridge);
                        } else if (string.equals("__init")) {
                            listener.onInit();
                        } else if (string.equals("load") && arguments != null) {
                            arguments.optString(0);
                            arguments.optJSONObject(1);
                            listener.onLoad();
                        } else if (string.equals("error") && arguments != null) {
                            arguments.optString(0);
                            arguments.optJSONObject(1);
                            listener.onError();
                        } else if (string.equals("open") && arguments != null) {
                            arguments.optString(0);
                            listener.onOpen();
                        } else if (string.equals("close") && arguments != null) {
                            arguments.optString(0);
                            // close and recommend pass only their second argument to the listener;
                            // optString returns a default instead of throwing when that index is
                            // missing.
                            String closeArgument = arguments.optString(1);
                            arguments.optJSONObject(2);
                            listener.onClose(closeArgument);
                        } else if (string.equals("cart") && arguments != null) {
                            arguments.optString(0);
                            arguments.optString(1);
                            arguments.optJSONObject(2);
                            listener.getClass();
                        } else if (string.equals("recommend") && arguments != null) {
                            arguments.optString(0);
                            String recommendArgument = arguments.optString(1);
                            arguments.optJSONObject(2);
                            listener.onRecommend(recommendArgument);
                        }
                    }
                } catch (JSONException e) {
                    e.toString();
                }
                break;
            }
            case 19:
                deliverStoredEvents();
                break;
            // Resumes the intercepted continuation with the value that kotlin.b_2.a builds from
            // the Throwable in second.
            case 20:
                ContinuationUtils.intercepted((Continuation) this.first).resumeWith(kotlin.b_2.a((Throwable) this.second));
                break;
            // Runs a continuation on a finished task. Anything then() throws fails the result
            // task, with a RuntimeExecutionException unwrapped to its Exception cause. A null
            // return is reported as a NullPointerException; any other returned task gets the
            // listener for success, failure and cancellation.
            case 21: {
                ContinuationTaskListener taskListener = (ContinuationTaskListener) this.second;
                CompletableTask resultTask = taskListener.resultTask;
                PendingTask next;
                try {
                    next = (PendingTask) taskListener.continuation.then((PendingTask) this.first);
                } catch (RuntimeExecutionException e) {
                    // setException accepts only an Exception, so when the cause is an Error or
                    // another Throwable the wrapper itself is used.
                    if (e.getCause() instanceof Exception) {
                        resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    resultTask.setException(e);
                    return;
                }
                if (next == null) {
                    taskListener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Registering for all three outcomes means the listener is called however the
                    // returned task ends.
                    DirectExecutor executor = TaskExecutors.immediateExecutor;
                    next.addSuccessListener(executor, taskListener);
                    next.addFailureListener(executor, taskListener);
                    next.addCanceledListener(executor, taskListener);
                }
                break;
            }
            // Reports the finished task's exception to the failure listener while holding the
            // target's monitor. A null delegate means nothing is reported.
            case 22:
                synchronized (((TaskCallback) this.second).target) {
                    FailureListener failureListener = (FailureListener) ((TaskCallback) this.second).delegate;
                    if (failureListener != null) {
                        Exception exception = ((PendingTask) this.first).getException();
                        d0_2.i(exception);
                        failureListener.onFailure(exception);
                    }
                }
                break;
            // Differs from kind 21: it transforms the source task's result instead of the task,
            // reports through the callback instead of a result task, and maps
            // CancellationException to onCanceled.
            case 23: {
                TaskCallback taskCallback = (TaskCallback) this.second;
                CompletableTask next;
                try {
                    next = ((TaskTransformer) taskCallback.target).transform(((PendingTask) this.first).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        taskCallback.onFailure((Exception) e.getCause());
                        return;
                    }
                    taskCallback.onFailure(e);
                    return;
                } catch (CancellationException e) {
                    taskCallback.onCanceled();
                    return;
                } catch (Exception e) {
                    taskCallback.onFailure(e);
                    return;
                }
                if (next == null) {
                    taskCallback.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                DirectExecutor executor = TaskExecutors.immediateExecutor;
                next.addSuccessListener(executor, taskCallback);
                next.addFailureListener(executor, taskCallback);
                next.addCanceledListener(executor, taskCallback);
                break;
            }
            // Resumes the continuation with Unit through resumeUndispatched on the loop dispatcher
            // in second.
            case 24:
                ((ResumableContinuation) this.first).resumeUndispatched((LoopDispatcher) this.second, Unit.INSTANCE);
                break;
            // Removes the ActivityCallbacks in second from the Application's lifecycle callbacks.
            case 25:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.second);
                break;
            // Runs the wrapped task in first on the current thread. When the factory forbids
            // network operations, a StrictMode policy first makes any network access on this
            // thread end the process through penaltyDeath.
            case 26: {
                WorkerThreadFactory threadFactory = (WorkerThreadFactory) this.second;
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.first).run();
                } catch (Throwable th) {
                    threadFactory.uncaughtThrowableStrategy.getClass();
                    Log.isLoggable("GlideExecutor", 6);
                }
                break;
            }
            // Runs queued tasks one after another on this thread. A Throwable from a task goes to
            // the coroutine exception handler, the next task comes from the bounded dispatcher,
            // and the loop ends when that queue is empty.
            case 27: {
                BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.second;
                DispatcherBase dispatcher = boundedDispatcher.dispatcher;
                int runCount = 0;
                do {
                    try {
                        ((Runnable) this.first).run();
                    } catch (Throwable th) {
                        CoroutineLauncher.handleException(EmptyCoroutineContext.a, th);
                    }
                    Runnable next = boundedDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    // first is replaced so that, if this runnable is dispatched again below, it
                    // starts with the task already taken from the queue.
                    this.first = next;
                    // after 16 tasks, give the thread back if the dispatcher wants to re-dispatch
                } while (++runCount < 16 || !dispatcher.isDispatchNeeded(boundedDispatcher));
                dispatcher.dispatch(boundedDispatcher, this);
                break;
            }
            case 28:
                handleWorkResult();
                break;
            // Delivers an analytics hit. It logs the hit, or a missing-permission notice, attaches
            // a due monitoring sample as the _m parameter when the hit has none, then tries the
            // service connection and falls back to storing the hit and scheduling a dispatch.
            default: {
                AnalyticsDatabase analyticsDatabase = (AnalyticsDatabase) ((AppInfoCollector) this.second).dispatcher;
                Hit hit = (Hit) this.first;
                Map<String, String> params = hit.params;
                analyticsDatabase.getClass();
                ThreadAssert.check();
                analyticsDatabase.checkInitialized();
                // Missing permissions only change what is logged; delivery below is still
                // attempted.
                if (analyticsDatabase.missingPermissions) {
                    analyticsDatabase.log(3, "Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions", null, null, null);
                } else {
                    analyticsDatabase.logHit(hit, "Delivering hit");
                }
                d0_2.f("_m");
                String sampleParam = params.get("_m");
                Pair<String, Long> pair = null;
                // A sample is considered only when the hit has no non-empty _m value of its own.
                if (TextUtils.isEmpty(sampleParam != null ? sampleParam : "")) {
                    SampledPreference sample = analyticsDatabase.getInstallPrefs().monitoringSample;
                    InstallationPrefs installationPrefs = (InstallationPrefs) sample.store;
                    String prefix = (String) sample.prefix;
                    // A start of 0 gives an elapsed time of 0, which stays below any positive
                    // period. Otherwise elapsed is the absolute distance from now, so a start time
                    // in the future also counts.
                    long start = installationPrefs.prefs.getLong(String.valueOf(prefix).concat(":start"), 0L);
                    long elapsed;
                    if (start == 0L) {
                        elapsed = 0L;
                    } else {
                        ((AnalyticsContext) installationPrefs.context).clock.getClass();
                        elapsed = Math.abs(start - System.currentTimeMillis());
                    }
                    long period = sample.periodMillis;
                    // Worked example with a period of 60000: elapsed 50000 leaves the sample
                    // alone; 90000 reads value and count, resets and reports them; 130000 is more
                    // than twice the period (120000), so it resets and reports nothing.
                    if (elapsed >= period) {
                        if (elapsed > period << 1) {
                            sample.reset();
                        } else {
                            String value = installationPrefs.prefs.getString(String.valueOf(prefix).concat(":value"), null);
                            long count = installationPrefs.prefs.getLong(sample.countKey(), 0L);
                            sample.reset();
                            // The sample is reported only when it has a value and a positive
                            // count; the reset has already happened either way.
                            if (value != null && count > 0L) {
                                pair = new Pair<>(value, count);
                            }
                        }
                    }
                    if (pair != null) {
                        Long countValue = (Long) pair.second;
                        String sampledValue = (String) pair.first;
                        String countText = String.valueOf(countValue);
                        String joined = ObjectFactory.concat4(countText, CommonUtils.lengthPlusString(countText.length() + 1, sampledValue), ":", sampledValue);
                        // The new Hit copies every field of the original but gets a copied params
                        // map with _m set, so the original hit's map is not changed.
                        HashMap hashMap = new HashMap<>(params);
                        hashMap.put("_m", joined);
                        hit = new Hit(analyticsDatabase, hashMap, hit.timestamp, hit.fromService, hit.hitId, hit.retryCount, hit.sourceId);
                    }
                }
                analyticsDatabase.connectService();
                // When sendHit returns false the hit is stored locally and a dispatch is
                // scheduled. If storing throws SQLiteException, the hit is logged and reported to
                // the monitor as dropped.
                if (analyticsDatabase.serviceConnection.sendHit(hit)) {
                    analyticsDatabase.log(3, "Hit sent to the device AnalyticsService for delivery", null, null, null);
                } else {
                    try {
                        analyticsDatabase.hitStore.storeHit(hit);
                        analyticsDatabase.scheduleDispatch();
                    } catch (SQLiteException e) {
                        analyticsDatabase.logError(e, "Delivery failed to save hit to a database");
                        analyticsDatabase.getMonitor().reportDroppedHit(hit, "deliver: failed to insert hit to database");
                    }
                }
                break;
            }
        }
    }

    /**
     * Reads the finished work result from the wrapper's future, keeps a non-null result on the
     * wrapper, logs cancellation at info level when the logger's a is at most 4, and calls
     * finishWork in finally.
     */
    private final void handleWorkResult() {
        AppModule workerWrapper = (AppModule) this.second;
        WorkSpec workSpec = workerWrapper.workSpec;
        try {
            // get() blocks until the future completes; a null result leaves workerWrapper.result
            // unchanged.
            n_2 result = (n_2) workerWrapper.resultFuture.get();
            if (result == null) {
                androidx.work.p_2 logger = androidx.work.p_2.a();
                String tag = AppModule.TAG;
                String workerClassName = workSpec.workerClassName;
                logger.getClass();
            } else {
                androidx.work.p_2 logger = androidx.work.p_2.a();
                String tag = AppModule.TAG;
                String workerClassName = workSpec.workerClassName;
                result.toString();
                logger.getClass();
                workerWrapper.result = result;
            }
        } catch (CancellationException e) {
            androidx.work.p_2 logger = androidx.work.p_2.a();
            String tag = AppModule.TAG;
            // The cancellation message uses first, which this kind expects to hold a String naming
            // the work.
            String message = ((String) this.first) + " was cancelled";
            if (logger.a <= 4) {
                Log.i(tag, message, e);
            }
        } catch (InterruptedException | ExecutionException e) {
            androidx.work.p_2 logger = androidx.work.p_2.a();
            String tag = AppModule.TAG;
            logger.getClass();
        } finally {
            // finishWork runs on every outcome, including cancellation, an interrupt and an
            // unchecked exception from get().
            workerWrapper.finishWork();
        }
    }

    /**
     * Only kind 0 has a custom form: a helper built from the simple class name, with a new value
     * node that holds the MapManager callback linked after its tail. All other kinds use
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                BankSelectListener helper = new BankSelectListener(TaskRunnable.class.getSimpleName());
                MapManager callback = (MapManager) this.second;
                EventFilterConfig valueHolder = new EventFilterConfig(27, false);
                ((EventFilterConfig) helper.tail).next = valueHolder;
                helper.tail = valueHolder;
                valueHolder.value = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * This form takes second before first. The boolean only tells this overload apart from the
     * three-argument one and is not stored.
     */
    public TaskRunnable(int kind, Object second, Object first, boolean swapped) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds a kind 10 session-id request; client.getClass() throws NullPointerException at once
     * on a null client.
     */
    public TaskRunnable(com.google.android.gms.measurement.internal.b_2 client, l0_2 callback) {
        this.kind = 10;
        this.first = callback;
        client.getClass();
        this.second = client;
    }

    /**
     * Builds a kind 15 entry that adds the runnable to the given service's list when run.
     */
    public TaskRunnable(h_2 messaging, com.google.android.gms.measurement.internal.d_2 service, Runnable runnable) {
        this.kind = 15;
        this.first = service;
        this.second = runnable;
    }

    /**
     * Builds a kind 12 current-screen update. A null screen is allowed and is sent as id 0, but a
     * null client throws NullPointerException at once.
     */
    public TaskRunnable(ArrayValue serviceClient, ScreenInfo screen) {
        this.kind = 12;
        this.first = screen;
        serviceClient.getClass();
        this.second = serviceClient;
    }
}
