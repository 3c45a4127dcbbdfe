/*
 * Processes one analytics hit on a background thread, in one of two modes chosen by the
 * constructor used. In mode 0 it works on a HashMap payload in place. It fills in client id, ad
 * id, app and screen fields, then may drop the hit through client-id sampling or a token-bucket
 * rate limit. It then records a per-client property row with a hit count in one SQLite
 * transaction, looks for an installation campaign on the first hit, and submits a Hit to the
 * backend executor. Mode 1 passes the stored arguments to the owner's i2 method unchanged. The
 * constructor keeps the caller's map reference, so the caller sees every key added or removed.
 */
package analytics.dispatch;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import analytics.tag.AdIdProvider;
import analytics.tag.AnalyticsConstants;
import analytics.tag.AnalyticsContext;
import analytics.tag.AnalyticsTracker;
import analytics.tag.AppInfo;
import analytics.tag.AppInfoCollector;
import analytics.tag.AnalyticsVersion;
import analytics.tag.CampaignData;
import analytics.tag.ClientIdStore;
import analytics.tag.DispatchState;
import analytics.Hit;
import analytics.tag.HitDatabase;
import analytics.tag.HitParams;
import analytics.tag.InstallationPrefs;
import analytics.tag.ScreenResolution;
import analytics.tag.ValueUtils;
import analytics.tag.AnalyticsDatabase;
import client.AnalyticsClient;
import app.task.TaskRunnable;
import util.Clock;

/**
 * Holds one hit request whose fields are all final and set once by a constructor, so the task can
 * be queued and run later on another thread.
 */
public final class HitSendTask implements Runnable {
    /**
     * A PageReducer in mode 0 or a b_2 in mode 1; run casts it according to mode, so an owner of
     * the wrong type for the mode throws ClassCastException.
     */
    public final Object owner;

    /**
     * A HashMap of string parameters in mode 0 or a Bundle in mode 1; mode 0 adds and removes keys
     * on this same object rather than on a copy.
     */
    public final Cloneable payload;
    public final boolean collectAdIds;
    public final String eventName;
    public final String hitPath;
    public final boolean dryRun;
    public final boolean realtime;
    public final long hitTime;

    /**
     * Selects the branch in run: the PageReducer constructor sets 0 and the b_2 constructor sets
     * 1.
     */
    public final int mode;

    public HitSendTask(PageReducer owner, HashMap payload, boolean collectAdIds, String eventName, long hitTime, boolean dryRun, boolean realtime, String hitPath) {
        this.mode = 0;
        this.owner = owner;
        this.payload = payload;
        this.collectAdIds = collectAdIds;
        this.eventName = eventName;
        this.hitTime = hitTime;
        this.dryRun = dryRun;
        this.realtime = realtime;
        this.hitPath = hitPath;
    }

    public HitSendTask(com.google.android.gms.measurement.internal.b_2 owner, String eventName, String hitPath, long hitTime, Bundle payload, boolean collectAdIds, boolean dryRun, boolean realtime) {
        this.mode = 1;
        this.eventName = eventName;
        this.hitPath = hitPath;
        this.hitTime = hitTime;
        this.payload = payload;
        this.collectAdIds = collectAdIds;
        this.dryRun = dryRun;
        this.realtime = realtime;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any mode other than 0 reaches default, which is the mode 1 path.
        switch (mode) {
            default: {
                ((com.google.android.gms.measurement.internal.b_2) owner).i2(eventName, hitPath, hitTime, (Bundle) payload, collectAdIds, dryRun, realtime);
                return;
            }
            case 0: {
                synchronized (((PageReducer) owner).lock) {
                }
                final HashMap<String, String> hashMap = (HashMap<String, String>) payload;
                final AnalyticsClient client = ((AnalyticsContext) ((PageReducer) owner).context).getClient();
                // Throws when run on the main thread, so mode 0 must be executed on a background
                // thread.
                Preconditions.checkNotMainThread("getClientId can not be called from the main thread");
                final ClientIdStore clientIdStore = ((AnalyticsContext) client.context).clientIdStore;
                AnalyticsContext.ensureInitialized(clientIdStore);
                final String clientId = clientIdStore.getClientId();
                // A non-empty cid already in the payload wins; the stored client id only fills a
                // missing or empty one, and a null stored id leaves the map as it is.
                if (clientId != null && TextUtils.isEmpty((CharSequence) hashMap.get("cid"))) {
                    hashMap.put("cid", clientId);
                }
                final String s = (String) ((HashMap) payload).get("sf");
                if (s != null) {
                    double double1;
                    try {
                        double1 = Double.parseDouble(s);
                    }
                    catch (NumberFormatException ex) {
                        // A sample rate that cannot be parsed is treated as 100, which turns
                        // sampling off below.
                        double1 = 100.0;
                    }
                    final String s2 = (String) ((HashMap) payload).get("cid");
                    // Sampling applies only when the rate lies strictly between 0 and 100; a rate
                    // of 0 or less, or 100 or more, keeps every hit.
                    if (!(double1 <= 0.0) && !(double1 >= 100.0)) {
                        // Stable hash of the client id decides whether this client is sampled in
                        int hash;
                        if (!TextUtils.isEmpty((CharSequence) s2)) {
                            hash = 0;
                            // Walks the client id from its last character to its first; masking to
                            // 28 bits and folding the high bits back down keeps hash non-negative,
                            // so the modulo below lies in 0 to 9999. Example: cid "a" (char 97)
                            // gives 97 + (97 << 14) = 1589345, which has no bits in 0xFE00000, so
                            // hash stays 1589345.
                            for (int i = s2.length() - 1; i >= 0; --i) {
                                final char char1 = s2.charAt(i);
                                hash = (hash << 6 & 0xFFFFFFF) + char1 + (char1 << 14);
                                final int n2 = 0xFE00000 & hash;
                                if (n2 != 0) {
                                    hash ^= n2 >> 21;
                                }
                            }
                        }
                        else {
                            // A missing or empty cid uses hash 1, so such hits are kept for any
                            // rate above 0.01 and dropped at or below it.
                            hash = 1;
                        }
                        // Keeps the hit only when hash % 10000 is below rate times 100. Continuing
                        // the example, 1589345 % 10000 = 9345: sf "50" gives a threshold of 5000
                        // and drops client "a", while sf "95" gives 9500 and keeps it. The same
                        // client id always gets the same decision at a given rate.
                        if (hash % 10000 >= double1 * 100.0) {
                            ((PageReducer) owner).logDebug(double1, "Sampling enabled. Hit sampled out. sample rate");
                            return;
                        }
                    }
                }
                final AdIdProvider adIdProvider = ((AnalyticsContext) ((PageReducer) owner).context).adIdProvider;
                AnalyticsContext.ensureInitialized(adIdProvider);
                // ate and adid are filled in only when ad id collection was requested; otherwise
                // both keys are removed, even when the caller supplied them.
                if (collectAdIds) {
                    final HashMap hashMap2 = (HashMap) payload;
                    adIdProvider.checkInitialized();
                    final AdvertisingIdClient.Info info = adIdProvider.getAdvertisingIdInfo();
                    // When no ad id info is available it counts as tracking disabled, so ate
                    // becomes "0".
                    final boolean adTrackingEnabled = info != null && !info.isLimitAdTrackingEnabled();
                    // A caller-supplied ate is left as it is; only a missing one is derived from
                    // the limit-ad-tracking flag.
                    if (!hashMap2.containsKey("ate")) {
                        hashMap2.put("ate", adTrackingEnabled ? "1" : "0");
                    }
                    final HashMap hashMap3 = (HashMap) payload;
                    adIdProvider.checkInitialized();
                    final AdvertisingIdClient.Info info2 = adIdProvider.getAdvertisingIdInfo();
                    String id;
                    if (info2 != null) {
                        id = info2.getId();
                    }
                    else {
                        id = null;
                    }
                    // An empty id is passed as null, the same as a missing one.
                    ValueUtils.putIfNotNull(hashMap3, "adid", TextUtils.isEmpty((CharSequence) id) ? null : id);
                }
                else {
                    ((HashMap) payload).remove("ate");
                    ((HashMap) payload).remove("adid");
                }
                final AppInfoCollector appInfoCollector = ((AnalyticsContext) ((PageReducer) owner).context).appInfoCollector;
                AnalyticsContext.ensureInitialized(appInfoCollector);
                appInfoCollector.checkInitialized();
                final AppInfo appInfo = (AppInfo) appInfoCollector.delegate;
                ValueUtils.putIfNotNull((HashMap<String, String>) payload, "an", appInfo.appName);
                ValueUtils.putIfNotNull((HashMap<String, String>) payload, "av", appInfo.appVersion);
                ValueUtils.putIfNotNull((HashMap<String, String>) payload, "aid", appInfo.appId);
                ValueUtils.putIfNotNull((HashMap<String, String>) payload, "aiid", appInfo.appInstallerId);
                ((HashMap<String, String>) payload).put("v", "1");
                ((HashMap<String, String>) payload).put("_v", AnalyticsVersion.VERSION);
                // ul is taken from the tracker's screen info language.
                ValueUtils.putIfNotNull((HashMap<String, String>) payload, "ul", ((AnalyticsContext) ((PageReducer) owner).context).analyticsTracker.getScreenInfo().language);
                final HashMap hashMap4 = (HashMap) payload;
                final AnalyticsTracker tracker = ((AnalyticsContext) ((PageReducer) owner).context).analyticsTracker;
                tracker.checkInitialized();
                final ScreenResolution screenInfo = tracker.getScreenInfo();
                final int width = screenInfo.screenWidth;
                final int height = screenInfo.screenHeight;
                // sr is width, "x", height; for example, a screen of 1080 by 1920 gives
                // "1080x1920".
                final StringBuilder sb = new StringBuilder(23);
                sb.append(width);
                sb.append("x");
                sb.append(height);
                ValueUtils.putIfNotNull(hashMap4, "sr", sb.toString());
                // Hits whose event name is "transaction" or "item" skip the rate limiter entirely.
                if (!eventName.equals("transaction") && !eventName.equals("item")) {
                    final DispatchState rateLimiter = ((PageReducer) owner).rateLimiter;
                    boolean rateLimited = false;
                    synchronized (rateLimiter.lock) {
                        // Token bucket: up to 60 tokens, one regained every 2 seconds
                        final long now = rateLimiter.clock.now();
                        final double tokens = rateLimiter.tokens;
                        final double maxTokens = 60;
                        if (tokens < maxTokens) {
                            // Elapsed milliseconds divided by 2000 give fractional tokens. For
                            // example, 10 tokens and 5000 ms since the last call refill to 12.5,
                            // and this hit then leaves 11.5.
                            final double regained = (double) (now - rateLimiter.lastRefillTime) / 2000L;
                            if (regained > 0.0) {
                                rateLimiter.tokens = Math.min(maxTokens, tokens + regained);
                            }
                        }
                        // The refill time moves forward on every call, even when the bucket is
                        // already full, so time spent at 60 tokens is not saved up for later.
                        rateLimiter.lastRefillTime = now;
                        final double available = rateLimiter.tokens;
                        // Each hit spends one whole token; below 1.0 the hit is refused and
                        // nothing is taken off.
                        if (available >= 1.0) {
                            rateLimiter.tokens = available - 1.0;
                        }
                        else {
                            final String message = new StringBuilder(42).append("Excessive tracking detected; call ignored.").toString();
                            final androidx.fragment.app.l_2 logger = AnalyticsTracker.logger;
                            if (logger != null) {
                                logger.Y1(message);
                            }
                            else if (ValueUtils.logger.getLogLevel() <= 2) {
                                Log.w((String) AnalyticsConstants.LOG_TAG.value, message);
                            }
                            ValueUtils.logger.record(message);
                            rateLimited = true;
                        }
                    }
                    // The flag carries the decision out of the synchronized block, so the
                    // discarded hit is logged after the limiter lock has been released.
                    if (rateLimited) {
                        ((PageReducer) owner).getMonitor().logDiscardedHit("Too many hits sent too quickly, rate limiting invoked", (HashMap<String, String>) payload);
                        return;
                    }
                }
                // ht lets the payload override the hit time; a missing, unparseable or zero value
                // falls back to the hitTime given to the constructor.
                final String s3 = (String) ((HashMap) payload).get("ht");
                long n5;
                if (s3 != null) {
                    try {
                        n5 = Long.parseLong(s3);
                    }
                    catch (NumberFormatException ex2) {
                        n5 = 0L;
                    }
                }
                else {
                    n5 = 0L;
                }
                long hitTime;
                if ((hitTime = n5) == 0L) {
                    hitTime = this.hitTime;
                }
                // Dry run stops after enrichment, sampling and rate limiting: no property row is
                // written and nothing is submitted, though the payload map has already been
                // changed.
                if (dryRun) {
                    final Hit hit = new Hit((PageReducer) owner, (HashMap<String, String>) payload, hitTime, realtime, 0L, 0, null);
                    ((PageReducer) owner).getMonitor().log(4, "Dry run enabled. Would have sent hit", hit, null, null);
                    return;
                }
                final String s5 = (String) ((HashMap) payload).get("cid");
                // Only uid and the four app identity keys are copied into the property parameters;
                // other hit fields are not stored with the property.
                final HashMap hitParams = new HashMap();
                ValueUtils.putIfNotNull((HashMap<String, String>) hitParams, "uid", (String) ((HashMap<String, String>) payload).get("uid"));
                ValueUtils.putIfNotNull((HashMap<String, String>) hitParams, "an", (String) ((HashMap<String, String>) payload).get("an"));
                ValueUtils.putIfNotNull((HashMap<String, String>) hitParams, "aid", (String) ((HashMap<String, String>) payload).get("aid"));
                ValueUtils.putIfNotNull((HashMap<String, String>) hitParams, "av", (String) ((HashMap<String, String>) payload).get("av"));
                ValueUtils.putIfNotNull((HashMap<String, String>) hitParams, "aiid", (String) ((HashMap<String, String>) payload).get("aiid"));
                final HitParams hitParams2 = new HitParams(s5, hitPath, !TextUtils.isEmpty((CharSequence) ((HashMap<String, String>) payload).get("adid")), 0L, hitParams);
                final AppInfoCollector backend = ((PageReducer) owner).getBackend();
                backend.checkInitialized();
                AnalyticsExecutors.checkWorkerThread();
                final AnalyticsDatabase analyticsDatabase = (AnalyticsDatabase) backend.delegate;
                final HitDatabase hitDatabase = analyticsDatabase.hitDatabase;
                final String trackingId = hitParams2.trackingId;
                final String propertyClientId = hitParams2.clientId;
                analyticsDatabase.checkInitialized();
                AnalyticsExecutors.checkWorkerThread();
                long hitsCount;
                try {
                    hitDatabase.checkInitialized();
                    // Deleting other clients' rows, reading the count and writing the new row
                    // share one transaction, so the stored count matches the count read.
                    hitDatabase.getWritableDatabase().beginTransaction();
                    // An empty client id throws here; that is not a SQLiteException, so it escapes
                    // run after the finally block has ended the transaction.
                    Preconditions.checkNotEmpty(propertyClientId);
                    hitDatabase.checkInitialized();
                    AnalyticsExecutors.checkWorkerThread();
                    final SQLiteDatabase database = hitDatabase.getWritableDatabase();
                    // Removes property rows with app_uid 0 that belong to any other client id, so
                    // only the current client's rows remain.
                    final int delete = database.delete("properties", "app_uid=? AND cid<>?", new String[] { String.valueOf(0L), propertyClientId });
                    if (delete > 0) {
                        hitDatabase.logVerbose(delete, "Deleted property records");
                    }
                    hitsCount = hitDatabase.getHitsCount(propertyClientId, trackingId);
                    // The row stores the count read plus one; a count of 0 is treated below as the
                    // first hit to this property, and the row then holds 1.
                    hitParams2.hitsCount = hitsCount + 1L;
                    hitDatabase.checkInitialized();
                    AnalyticsExecutors.checkWorkerThread();
                    final SQLiteDatabase database2 = hitDatabase.getWritableDatabase();
                    final Map params = hitParams2.params;
                    Preconditions.checkNotNull(params);
                    final Uri.Builder builder = new Uri.Builder();
                    // Encodes the parameters into one query string, for example
                    // uid=u1&an=My%20App; an empty map yields a null query, which is stored as an
                    // empty string.
                    for (final Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }
                    final String encodedQuery = builder.build().getEncodedQuery();
                    String s7;
                    if (encodedQuery == null) {
                        s7 = "";
                    }
                    else {
                        s7 = encodedQuery;
                    }
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("app_uid", Long.valueOf(0L));
                    contentValues.put("cid", propertyClientId);
                    contentValues.put("tid", trackingId);
                    contentValues.put("adid", Integer.valueOf(hitParams2.hasAdId ? 1 : 0));
                    contentValues.put("hits_count", Long.valueOf(hitParams2.hitsCount));
                    contentValues.put("params", s7);
                    try {
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a
                        // conflicting row is replaced. A -1 result or an exception from the insert
                        // is only logged, and the transaction is still marked successful.
                        if (database2.insertWithOnConflict("properties", null, contentValues, 5) == -1L) {
                            hitDatabase.logWarning("Failed to insert/update a property (got -1)");
                        }
                    }
                    catch (SQLiteException ex3) {
                        hitDatabase.logError(ex3, "Error storing a property");
                    }
                    hitDatabase.setTransactionSuccessful();
                }
                catch (SQLiteException ex4) {
                    analyticsDatabase.logError(ex4, "Failed to update Analytics property");
                    // A SQLite failure anywhere in the transaction sets hitsCount to -1, which
                    // skips the campaign step and is sent as _s "-1".
                    hitsCount = -1L;
                }
                finally {
                    try {
                        // Ends the transaction on every path, including after a failure; an error
                        // while ending it is only logged, so run continues.
                        hitDatabase.endTransaction();
                    }
                    catch (SQLiteException ex5) {
                        analyticsDatabase.logError(ex5, "Failed to end transaction");
                    }
                }
                // Only the first hit to a property looks for an installation campaign.
                if (hitsCount == 0L) {
                    AnalyticsExecutors.checkWorkerThread();
                    analyticsDatabase.logDebug(trackingId, "Sending first hit to property");
                    final InstallationPrefs installationPrefs = analyticsDatabase.getInstallationPrefs();
                    final Clock clock = ((AnalyticsContext) installationPrefs.context).clock;
                    final long installTime = installationPrefs.getInstallTimestamp();
                    Preconditions.checkNotNull(clock);
                    final long maxAge = (Long) AnalyticsConstants.CAMPAIGN_MAX_AGE.value;
                    // A zero install timestamp skips the campaign. Otherwise the campaign applies
                    // only while the time since install, by the context clock, is no more than
                    // CAMPAIGN_MAX_AGE.
                    if (installTime != 0L && clock.currentTimeMillis() - installTime <= maxAge) {
                        final InstallationPrefs installationPrefs2 = analyticsDatabase.getInstallationPrefs();
                        AnalyticsExecutors.checkWorkerThread();
                        installationPrefs2.checkInitialized();
                        String string = installationPrefs2.prefs.getString("installation_campaign", null);
                        if (TextUtils.isEmpty((CharSequence) string)) {
                            string = null;
                        }
                        if (!TextUtils.isEmpty((CharSequence) string)) {
                            // The stored campaign string is parsed and passed to applyCampaign
                            // together with this hit's property parameters.
                            final CampaignData parseCampaign = ValueUtils.parseCampaign(analyticsDatabase.getMonitor(), string);
                            analyticsDatabase.logDebug(parseCampaign, "Found relevant installation campaign");
                            analyticsDatabase.applyCampaign(hitParams2, parseCampaign);
                        }
                    }
                }
                ((HashMap) payload).put("_s", String.valueOf(hitsCount));
                // The payload now carries _s, the count read before this hit (or -1 after a
                // database failure). The Hit is built with the resolved hit time and submitted to
                // the backend executor pool instead of being sent on this thread.
                final Hit hit2 = new Hit((PageReducer) owner, (HashMap<String, String>) payload, hitTime, realtime, 0L, 0, null);
                final AppInfoCollector backend2 = ((PageReducer) owner).getBackend();
                backend2.checkInitialized();
                backend2.logDebug(hit2, "Hit delivery requested");
                final AnalyticsExecutors executors = backend2.getExecutors();
                final TaskRunnable task = new TaskRunnable(29, backend2, hit2, false);
                ((ExecutorPool) executors.executor).submit(task);
                return;
            }
        }
    }
}
