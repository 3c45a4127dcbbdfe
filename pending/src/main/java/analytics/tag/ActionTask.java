/*
 * Runs one of five deferred jobs, picked by kind, with owner and argument cast to the types that
 * job expects. Kind 0 installs a service proxy on a client that has not connected yet. Kind 1
 * routes a hit according to the router's state. Kind 2 resets the service and reloads a preview
 * container. Kind 3 starts tracking constraints for a registered work spec. Any other kind hands a
 * Typeface to a callback.
 */
package analytics.tag;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Pair;
import dialog.click.ButtonAnimator;
import app.util.CommonUtils;
import connection.ConnectionListener;
import control.ConstraintController;
import fonts.TypefaceCallback;
import handlers.HandlerHolder;
import app.image.loader.TaggedHolder;
import keys.KeyUtils;
import measurement.ComponentCallbacksHandler;
import model.WorkSpec;
import tasks.ContainerLoader;
import analytics.dispatch.ThreadAssert;
import tracking.ConstraintTracker;
import work.TaskEntry;
import work.TaskRegistry;

import java.util.concurrent.TimeUnit;

/**
 * Fields are final, but the casts in run() happen only when the task executes, so a kind paired
 * with the wrong owner or argument types fails with ClassCastException then, not at construction.
 */
public final class ActionTask implements Runnable {
    // Selects which deferred task run() performs.
    public final int kind;
    /**
     * The object the job acts on: a ConnectionListener for kind 0, HitRouter for 1, PreviewManager
     * for 2, ConstraintTracker for 3, and the Typeface to deliver otherwise.
     */
    public final Object owner;
    /**
     * The job's payload: a RemoteServiceProxy, HitParams2, Uri, String work id or TaggedHolder,
     * matching the kinds listed for owner.
     */
    public final Object argument;
    
    /**
     * Nothing here checks that kind matches the types of owner and argument.
     */
    public ActionTask(final int kind, final Object owner, final Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
    
    /**
     * Fixes kind at 4, which run() reaches through its default branch; the holder goes to argument
     * and the Typeface to owner, the reverse of the parameter order.
     */
    public ActionTask(final TaggedHolder argument, final Typeface owner) {
        this.kind = 4;
        this.argument = argument;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        // Every kind other than 0 to 3 falls to default, which assumes a TaggedHolder argument.
        switch (this.kind) {
            case 0: {
                final ServiceClient serviceClient = (ServiceClient)((ConnectionListener)this.owner).client;
                // Work is done only while the client is still unconnected: it reports failure code
                // 3 with the timeout message, then installs the proxy and schedules a dispatch; an
                // already connected client is left untouched.
                if (!serviceClient.isConnected()) {
                    serviceClient.handleFailure(3, "Connected to service after a timeout", null, null, null);
                    final RemoteServiceProxy remoteServiceProxy = (RemoteServiceProxy)this.argument;
                    // The writes to the client's service and to the collector's state each follow
                    // a ThreadAssert check, so this job must run on the thread it expects.
                    ThreadAssert.assertOnThread();
                    serviceClient.service = remoteServiceProxy;
                    serviceClient.scheduleDispatch();
                    final AppInfoCollector appInfoCollector = serviceClient.getAppInfoCollector();
                    ThreadAssert.assertOnThread();
                    ((ConnectionMonitor)appInfoCollector.state).recordTimestamp();
                }
                return;
            }
            case 1: {
                // State 2 dispatches at once, state 1 queues the hit, state 3 forwards sampled
                // hits to the measurement proxy and discards the rest, and any other state drops
                // the hit without logging.
                if (((HitRouter)this.owner).state == 2) {
                    final String value4 = String.valueOf(((HitParams2)this.argument).appName);
                    if (value4.length() != 0) {
                        "Evaluating tags for event ".concat(value4);
                    }
                    ValueUtils.isLoggable(2);
                    ((HitRouter)this.owner).dispatcher.dispatch((HitParams2)this.argument);
                }
                else if (((HitRouter)this.owner).state == 1) {
                    ((HitRouter)this.owner).pendingHits.add((HitParams2)this.argument);
                    // Queued hits stay in pendingHits; this job never drains them.
                    ObjectFactory.logAndCheck(CommonUtils.lengthPlusString(30, ((HitParams2)this.argument).appName), 2);
                }
                else if (((HitRouter)this.owner).state == 3) {
                    ObjectFactory.logAndCheck(CommonUtils.lengthPlusString(61, ((HitParams2)this.argument).appName), 2);
                    // Only hits marked sampled are passed through to the measurement proxy.
                    if (((HitParams2)this.argument).sampled) {
                        try {
                            ((HitRouter)this.owner).measurementProxy.logEvent(((HitParams2)this.argument).timestamp.getTime(), ((HitParams2)this.argument).extras, "app", ((HitParams2)this.argument).appName);
                            final String value5 = String.valueOf(((HitParams2)this.argument).appName);
                            final StringBuilder sb5 = new StringBuilder(38 + value5.length());
                            ValueUtils.isLoggable(2);
                        }
                        catch (RemoteException ex4) {
                            // A RemoteException is reported with the router's context rather than
                            // rethrown, so that hit is lost.
                            ValueUtils.reportException(ex4, ((HitRouter)this.owner).context);
                        }
                    }
                    else {
                        final String value6 = String.valueOf(((HitParams2)this.argument).appName);
                        if (value6.length() != 0) {
                            "Discarded non-passthrough event ".concat(value6);
                        }
                        ValueUtils.isLoggable(2);
                    }
                }
                return;
            }
            case 2: {
                // Passes the length of the message (the Uri's string length plus 25) to
                // logAndCheck.
                ObjectFactory.logAndCheck(String.valueOf((Uri)this.argument).length() + 25, 2);
                PreviewManager previewManager;
                // The first locked block decides whether a preview may start; every path but the
                // last returns early.
                synchronized (((PreviewManager)this.owner).lock) {
                    // While the manager is in state 2 this same task is queued in pendingRequests,
                    // so it can run again later with the same Uri.
                    if (((PreviewManager)this.owner).state == 2) {
                        ValueUtils.isLoggable(2);
                        ((PreviewManager)this.owner).pendingRequests.add(this);
                        return;
                    }
                    // Only the first element, the container id, is checked here; both elements are
                    // needed for the load further down.
                    final Pair containerInfo = ((PreviewManager)this.owner).getContainerInfo();
                    final String s2 = (String)containerInfo.first;
                    if (s2 == null) {
                        ValueUtils.logWarning("Preview failed (no container found)");
                        return;
                    }
                    if (!((PreviewManager)this.owner).validator.isValidPreview((Uri)this.argument, s2)) {
                        final String value2 = String.valueOf((Uri)this.argument);
                        final StringBuilder sb = new StringBuilder(value2.length() + 73);
                        ValueUtils.logWarning(sb.append("Cannot preview the app with the uri: ").append(value2).append(". Launching current version instead.").toString());
                        return;
                    }
                    // A manager that has not finished its first load returns here without
                    // resetting the service.
                    if (!((PreviewManager)this.owner).loaded) {
                        final StringBuilder sb4 = new StringBuilder(String.valueOf((Uri)this.argument).length() + 84);
                        ValueUtils.isLoggable(2);
                        return;
                    }
                    final String value3 = String.valueOf((Uri)this.argument);
                    final StringBuilder sb2 = new StringBuilder(value3.length() + 36);
                    ValueUtils.logInfo(sb2.append("Starting to load preview container: ").append(value3).toString());
                    final ServiceHelper serviceHelper = ((PreviewManager)this.owner).serviceHelper;
                    // The service is reset only when the helper reports it available; a
                    // RemoteException from reset also ends the preview.
                    if (!serviceHelper.isAvailable()) {
                        ValueUtils.logWarning("Failed to reset TagManager service for preview");
                        return;
                    }
                    try {
                        serviceHelper.service.reset();
                    }
                    catch (RemoteException ex) {
                        ValueUtils.logWarningWithException("Error in resetting service", ex);
                        ValueUtils.logWarning("Failed to reset TagManager service for preview");
                        return;
                    }
                    ((PreviewManager)this.owner).loaded = false;
                    // previewManager is assigned only on the path that falls through this block,
                    // so it is always set below.
                    previewManager = (PreviewManager)this.owner;
                    previewManager.state = 1;
                }
                ValueUtils.isLoggable(2);
                // Taken before the second lock is acquired, so the reported time includes any wait
                // for the lock.
                final long currentTimeMillis = System.currentTimeMillis();
                // The lock is released between the two blocks; if another thread sets loaded in
                // between, this task returns without loading.
                synchronized (previewManager.lock) {
                    if (previewManager.loaded) {
                        return;
                    }
                    try {
                        if (PreviewManager.isEnabled(previewManager.context)) {
                            final Pair containerInfo2 = previewManager.getContainerInfo();
                            final String s3 = (String)containerInfo2.first;
                            final String s4 = (String)containerInfo2.second;
                            if (s3 != null && s4 != null) {
                                ValueUtils.logInfo(s3.length() != 0 ? "Loading container ".concat(s3) : new String("Loading container "));
                                // The container load runs on the executor, while a follow-up job
                                // is scheduled 5000 ms later on the scheduler.
                                previewManager.executor.execute(new ContainerLoader(previewManager, s3, s4, 16, false));
                                previewManager.scheduler.schedule(new ButtonAnimator(16, previewManager), 5000L, TimeUnit.MILLISECONDS);
                                // handlersInstalled keeps the interceptor, event listener and
                                // component callbacks from being registered more than once per
                                // manager, even over repeated previews.
                                if (!previewManager.handlersInstalled) {
                                    ValueUtils.logInfo("Installing Tag Manager event handler.");
                                    previewManager.handlersInstalled = true;
                                    // Each registration has its own try, so a failure in one does
                                    // not skip the ones after it.
                                    try {
                                        previewManager.proxy.setInterceptor(new ContainerEventHandler(previewManager));
                                    }
                                    catch (RemoteException ex2) {
                                        ValueUtils.reportException(ex2, previewManager.context);
                                    }
                                    try {
                                        previewManager.proxy.addEventListener(new ContainerEventListener(previewManager));
                                    }
                                    catch (RemoteException ex3) {
                                        ValueUtils.reportException(ex3, previewManager.context);
                                    }
                                    previewManager.context.registerComponentCallbacks(new ComponentCallbacksHandler(1, previewManager));
                                    ValueUtils.logInfo("Tag Manager event handler installed.");
                                }
                            }
                            else {
                                ValueUtils.logWarning("Tag Manager's event handler WILL NOT be installed (no container loaded)");
                            }
                        }
                        else {
                            ValueUtils.logWarning("Tag Manager fails to initialize (TagManagerService not enabled in the manifest)");
                            // This return skips the timing log, but the finally still marks the
                            // manager loaded.
                            return;
                        }
                    }
                    finally {
                        // Runs on every exit from the try, including the disabled-manifest return
                        // and the missing-container case, so later tasks see loaded as true.
                        previewManager.loaded = true;
                    }
                }
                // For example, a start at 1000 and an end at 1350 gives 350, logged as "350ms".
                final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                final StringBuilder sb3 = new StringBuilder(53);
                ValueUtils.logInfo(sb3.append("Tag Manager initilization took ").append(currentTimeMillis2).append("ms").toString());
                return;
            }
            case 3: {
                // The spec is read under the registry's lock, and the tracker's maps are written
                // under the tracker's own lock; the two locks are never held together.
                final TaskRegistry registry = ((ConstraintTracker)this.owner).processor.registry;
                final String s = (String)this.argument;
                WorkSpec spec;
                synchronized (registry.lock) {
                    // An unknown id gives a null entry and so a null spec, and the job then does
                    // nothing.
                    final TaskEntry entry = registry.findEntry(s);
                    if (entry != null) {
                        spec = entry.spec;
                    }
                    else {
                        spec = null;
                    }
                }
                // Only specs that report themselves eligible get a map entry and a controller.
                if (spec != null && spec.isEligible()) {
                    synchronized (((ConstraintTracker)this.owner).lock) {
                        ((ConstraintTracker)this.owner).specs.put(KeyUtils.keyOf(spec), spec);
                        final ConstraintTracker trackerLock = (ConstraintTracker)this.owner;
                        final ConstraintController a = androidx.work.impl.constraints.b_2.a(trackerLock.context, spec, ((HandlerHolder)trackerLock.holder).dispatcher, trackerLock);
                        ((ConstraintTracker)this.owner).controllers.put(KeyUtils.keyOf(spec), a);
                    }
                }
                return;
            }
            default: {
                // A holder whose value is null simply skips the callback.
                final TypefaceCallback typefaceCallback = (TypefaceCallback)((TaggedHolder)this.argument).value;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceLoaded((Typeface)this.owner);
                }
                return;
            }
        }
    }
}
