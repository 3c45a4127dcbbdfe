/*
 * Bundles many unrelated helpers behind one object: an int kind fixed at construction and two
 * untyped slots, primary and secondary, that each method casts to the types it expects. The roles
 * include a grouped least-recently-used map of pooled values, a keyed lock counter, QR
 * alignment-pattern and module-size measurement on a BitMatrix, camera2 CaptureResult to CameraX
 * state and EXIF mapping, WorkManager preference and insert helpers, saved-state restore and save,
 * HTTP stream open and close, Crashlytics data-collection and settings continuations,
 * window-insets handling and extended-button sizing. Methods that switch on kind
 * (applyWindowInsets, close, getHeight, getWidth, continueWithResult, toString) choose their
 * branch from it; the rest assume the slots were filled by the matching constructor, so calling a
 * method built for another role fails with a ClassCastException.
 */
package app.core;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CaptureResult;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;
import androidx.camera.core.impl.utils.ExifData$WhiteBalanceMode;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.a2_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase;
import androidx.work.u_2;
import androidx.work.v_2;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.internal.gtm.zznl;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.k0_2;
import com.google.android.material.internal.l0_2;
import com.google.zxing.NotFoundException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.BufferUnderflowException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import rensato.AlignmentLocator;
import rensato.CountedPoint;
import rensato.SizedPoint;

import analytics.tag.AnalyticsContext;
import analytics.tag.AnalyticsTracker;
import analytics.tag.AppInfoCollector;
import analytics.tag.Log2;
import analytics.tag.ValueUtils;

import app.image.loader.LockedCounter;
import app.image.loader.TaggedHolder;

import app.util2.Arguments;
import app.util2.BundleUtils;
import app.util2.BundleWriter;
import app.util2.KeyErrors;
import app.util2.Logger;
import app.util2.MathUtils;

import barcode.BitMatrix;

import bitmap.BitmapEncoder;
import bitmap.BitmapWrapper;

import bounds.IndexRange;

import callables.SettingsFetch;

import capture.CaptureMetadata;
import capture.CaptureMetadataBase;
import capture.MetadataProvider;

import checks.Preconditions;

import crashfiles.FileDeleter;
import crashfiles.FileStore;

import crashutil.SessionFileFilter;
import crashutil.Streams;

import decoding.Point;

import dispatch.ServiceExecutor;
import analytics.dispatch.ThreadAssert;

import emoji.SpanApplier;
import emoji.SpanAttributes;
import emoji.SpanListener;
import emoji.SpanWrapper;

import encoding.Options;
import encoding.ResourceEncoder;

import exif.MetadataBuilder;

import futures.ResultCallback;

import glyphs.GlyphSource;

import graphics.CompatInsets;

import handlers.Handler2;

import image.ImageProxy;
import image.ImageWrapper;
import image.SurfaceRequestResult;

import imageinfo.ImageInfoHolder;

import app.media.TextInputHelper;

import insets.ApplyInsetsListener;
import insets.InsetsCompat;
import insets.InsetsHelper;

import measure.ViewMeasurer;

import parsers.LegacySettingsParser;

import pool.BitmapPool;
import pool.LinkedEntry;
import pool.Poolable;

import prefs.Preferences;

import preview.Holder;

import processing.TagInfo;

import query.SqlQuery;

import app.core.EventFilterConfig;

import remote.RemoteSource;

import resource.ResourceHolder;

import runnables.DispatchRunnable;

import savedstate.SavedStateController;

import settings.SettingsData;

import settingsjson.SettingsParser;

import sizing.CameraInfoProvider;

import stateproviders.StateProvider;

import strings.StringConcatHelper;

import tags.TagBundleImpl;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.ResultTask;
import tasks.TaskSource;

import taskutil.Tasks;

import app.util.CommonUtils;

import textureview.SurfaceHolder;

import wakelock.WakeLockHandle;

import workstate.OperationState;

/**
 * One instance serves one role, picked by the constructor used; the many interfaces let that
 * single class stand in wherever any of those roles is expected.
 */
public class TaggedDispatcher implements ApplyInsetsListener, FailureListener, ResultCallback, CompleteListener, MetadataProvider, SpanApplier, v_2, ResourceEncoder, CameraInfoProvider, CaptureMetadataBase {

    /**
     * Process-wide cache for isAnalyticsServiceEnabled: null until the first check, then reused by
     * every caller, so later changes to the component's enabled state are not seen.
     */
    public static Boolean analyticsServiceEnabled;
    /**
     * Selects the branch in the methods that switch on it; set once by each constructor and never
     * changed.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for example the list head sentinel (15), lock map (16), BitMatrix,
     * WorkDatabase (0), HTTP connection or SavedStateController (23).
     */
    public Object primary;
    /**
     * Second slot whose type also follows kind, such as the entry map (15), CaptureResult, tile
     * array (12) or input stream; several methods replace it after construction.
     */
    public Object secondary;

    /**
     * The argument order is reversed against the four-argument constructor: the second parameter
     * lands in secondary and the third in primary.
     */
    public TaggedDispatcher(int kind, Object second, Object first) {
        this.kind = kind;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Asks PackageManager for the analytics service component declared in this package and treats
     * it as enabled only if it is found and its enabled flag is set; a missing component gives
     * false rather than an exception.
     */
    public static boolean isAnalyticsServiceEnabled(final Context context) {
        d0_2.i(context);
        if (analyticsServiceEnabled != null) return analyticsServiceEnabled;
        boolean enabled = false;
        try {
            final ServiceInfo service = context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.analytics.AnalyticsService"), 0);
            if (service != null && service.enabled) {
                enabled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The false result is cached as well, so a component that is absent on the first call is
        // never rechecked.
        analyticsServiceEnabled = enabled;
        return enabled;
    }

    /**
     * Takes an exclusive lock on the generatefid.lock file in the app's files directory;
     * channel.lock() blocks until no other holder remains. Returns null on IOException, Error or
     * OverlappingFileLockException (the lock already held within this process), after releasing
     * whatever was acquired so far; on success the caller must later call releaseFileLock.
     */
    public static TaggedDispatcher acquireFidLock(final Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            // The four-argument constructor puts the channel in primary and the lock in secondary,
            // the layout releaseFileLock relies on when it releases the lock first and then closes
            // the channel.
            return new TaggedDispatcher(28, channel, lock, false);
        } catch (IOException | Error | OverlappingFileLockException ex) {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {}
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {}
            }
            return null;
        }
    }

    /**
     * Searches a square window of half-size factor*moduleSize around the estimated center, clamped
     * to the image. Example: moduleSize 4, factor 4 gives radius 16, so centerX 10 yields left 0
     * and right 26; a window narrower or shorter than 3 modules (here 12 px) cannot hold the
     * pattern and throws NotFoundException at once.
     */
    public SizedPoint findAlignmentPattern(final float moduleSize, final float factor, final int centerX, final int centerY) throws NotFoundException {
        final int radius = (int) (factor * moduleSize);
        final int left = Math.max(0, centerX - radius);
        final int right = Math.min(((BitMatrix) primary).width - 1, centerX + radius);
        if (right - left < moduleSize * 3.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        final int top = Math.max(0, centerY - radius);
        final int bottom = Math.min(((BitMatrix) primary).height - 1, centerY + radius);
        if (bottom - top < moduleSize * 3.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        final BitMatrix image = (BitMatrix) primary;
        final AlignmentLocator locator = new AlignmentLocator(image, left, top, right - left, bottom - top, moduleSize, (Point) secondary);
        final int startX = locator.startX;
        final int endX = locator.width + startX;
        final int height = locator.height;
        // Rows are visited from the window's middle outward: i = 0, 1, 2, 3 give middleY,
        // middleY-1, middleY+1, middleY-2, so rows near the estimate are tried first.
        final int middleY = height / 2 + locator.startY;
        final int[] counts = new int[3];
        // scan rows alternately below and above the middle row
        for (int i = 0; i < height; ++i) {
            final int y = middleY + ((i & 0x1) == 0x0 ? (i + 1) / 2 : (-((i + 1) / 2)));
            counts[0] = 0;
            counts[1] = 0;
            counts[2] = 0;
            int x;
            // Leading white pixels are skipped because the length of a white run cut off by the
            // window edge is unknown; counts[0] therefore starts at 0 for the first candidate in a
            // row.
            for (x = startX; x < endX; ++x) {
                if (image.get(x, y)) {
                    break;
                }
            }
            // State 0 and 2 count white runs and state 1 the black run, so counts holds
            // white-black-white widths; get returning true means a black pixel.
            int state = 0;
            while (x < endX) {
                if (image.get(x, y)) {
                    if (state == 1) {
                        ++counts[1];
                    }
                    else if (state == 2) {
                        // A black pixel after the trailing white closes a candidate; whether or
                        // not it passes, the trailing white becomes the next candidate's leading
                        // white and the new black run starts at 1.
                        if (locator.isSizeConsistent(counts)) {
                            final SizedPoint found = locator.crossCheckVertical(y, x, counts);
                            if (found != null) {
                                return found;
                            }
                        }
                        counts[0] = counts[2];
                        counts[1] = 1;
                        counts[2] = 0;
                        state = 1;
                    }
                    else {
                        ++state;
                        ++counts[state];
                    }
                }
                else {
                    if (state == 1) {
                        ++state;
                    }
                    ++counts[state];
                }
                ++x;
            }
            // Also tests the run that reaches the window's right edge, since no closing black
            // pixel will arrive for it.
            if (locator.isSizeConsistent(counts)) {
                final SizedPoint found = locator.crossCheckVertical(y, endX, counts);
                if (found != null) {
                    return found;
                }
            }
        }
        // When no row gives a confirmed hit, the first entry in the locator's possibleCenters list
        // is returned if it has any; otherwise NotFoundException.
        final List possibleCenters = locator.possibleCenters;
        if (!possibleCenters.isEmpty()) {
            return (SizedPoint) possibleCenters.get(0);
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Get side of the grouped map: primary is a sentinel head of a circular doubly linked list and
     * secondary maps each key to its entry. A known key moves to just after the head (most
     * recently used) and its last-added value is removed and returned; an unknown key gets an
     * empty entry, so the result is null.
     */
    public Object pollEntry(final Poolable key) {
        HashMap map = (HashMap) secondary;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            map.put(key, entry);
        } else {
            // The entry already stores an equal key, so the caller's key is not kept and is handed
            // to offer().
            key.offer();
        }
        // unlink the entry and move it right after the head
        final LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        entry.prev = (LinkedEntry) primary;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        int size = 0;
        if (entry.values != null) {
            size = entry.values.size();
        }
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    /**
     * Maps the camera2 AF mode: OFF and EDOF (0, 5) become OFF, AUTO and MACRO (1, 2) become
     * ON_MANUAL_AUTO, the two continuous modes (3, 4) become ON_CONTINUOUS_AUTO; a missing key
     * gives UNKNOWN, and an unrecognised value is logged and also gives UNKNOWN.
     */
    public CameraCaptureMetaData$AfMode getAfMode() {
        final Integer mode = ((CaptureResult) secondary).get(CaptureResult.CONTROL_AF_MODE);
        if (mode == null) {
            return CameraCaptureMetaData$AfMode.UNKNOWN;
        }
        switch (mode) {
            case 0:
            case 5:
                return CameraCaptureMetaData$AfMode.OFF;
            case 1:
            case 2:
                return CameraCaptureMetaData$AfMode.ON_MANUAL_AUTO;
            case 3:
            case 4:
                return CameraCaptureMetaData$AfMode.ON_CONTINUOUS_AUTO;
            default:
                Logger.warn("C2CameraCaptureResult");
                return CameraCaptureMetaData$AfMode.UNKNOWN;
        }
    }

    /**
     * Looks up the tile for an absolute index and, if that slot is empty, probes outward up to 4
     * slots, lower side first at each distance. Example with min 10 and index 15: slot 5, then 4,
     * 6, 3, 7, 2, 8, 1, 9; null if all are empty. The index must lie within the range, since the
     * first lookup has no bounds check.
     */
    public a2_2 findNearestTile(final int index) {
        final a2_2[] tiles = (a2_2[]) secondary;
        final a2_2 tile = tiles[toLocalIndex(index)];
        if (tile != null) {
            return tile;
        }
        for (int distance = 1; distance < 5; ++distance) {
            final int below = toLocalIndex(index) - distance;
            if (below >= 0) {
                final a2_2 belowTile = tiles[below];
                if (belowTile != null) {
                    return belowTile;
                }
            }
            final int above = toLocalIndex(index) + distance;
            if (above < tiles.length) {
                final a2_2 aboveTile = tiles[above];
                if (aboveTile != null) {
                    return aboveTile;
                }
            }
        }
        return null;
    }

    /**
     * Reads one nullable long from the Preference table by key; returns null both when no row
     * matches and when long_value is SQL NULL.
     */
    public Long getLongPreference(final String key) {
        final WorkDatabase workDatabase = (WorkDatabase) primary;
        final SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        // Checked before querying the database, the same order insertInTransaction follows.
        workDatabase.assertNotSuspendingTransaction();
        final Cursor cursor = workDatabase.query(query);
        try {
            Long value = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = cursor.getLong(0);
                }
            }
            return value;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Synchronized so the key list and the map change together: the key is appended to primary at
     * most once, which keeps first-registration order, and its list in secondary is created on
     * first use. The returned list is the stored one, so callers add entries to it directly.
     */
    public synchronized List getListForKey(String key) {
        if (!((ArrayList) primary).contains(key)) {
            ((ArrayList) primary).add(key);
        }
        List list;
        if ((list = (List) ((HashMap) secondary).get(key)) == null) {
            list = new ArrayList();
            ((HashMap) secondary).put(key, list);
        }
        return list;
    }

    /**
     * Walks keys in registration order and collects each entry's resourceClass where the entry
     * accepts dataClass (its dataClass is the same as or a supertype of it) and whose
     * resourceClass is the same as or a subtype of the requested one. Example: an entry with
     * dataClass List matches a query for ArrayList; duplicates are dropped, so the
     * first-registered order decides the result order.
     */
    public synchronized ArrayList findMatchingEventTypes(final Class dataClass, final Class resourceClass) {
        final ArrayList list = new ArrayList();
        for (final String next : (ArrayList<String>) primary) {
            final List entries = (List) ((HashMap) secondary).get(next);
            if (entries == null) {
                continue;
            }
            for (final EventFilterConfig entry : (List<EventFilterConfig>) entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !list.contains(entry.resourceClass)) {
                    list.add(entry.resourceClass);
                }
            }
        }
        return list;
    }

    /**
     * Converts an absolute index to an array slot: with min 10, index 12 maps to 2; indexes below
     * min give negatives.
     */
    public int toLocalIndex(final int index) {
        return index - ((IndexRange) primary).min;
    }

    /**
     * setTransactionSuccessful is reached only if the insert does not throw; endTransaction in
     * finally then commits or rolls back accordingly.
     */
    public void insertInTransaction(final DeliveryModeAdapter deliveryModeAdapter) {
        final WorkDatabase workDatabase = (WorkDatabase) primary;
        workDatabase.assertNotSuspendingTransaction();
        workDatabase.beginTransaction();
        try {
            ((WorkSpecDao) secondary).insert(deliveryModeAdapter);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }

    /**
     * Every state is passed to the primary object; afterwards, a u_2 state goes to the secondary's
     * i and an s_2 state passes its d field to j, while any other state goes only to the primary.
     * The kind-20 constructor calls this once with v_2.e2.
     */
    public void publishState(final OperationState state) {
        final androidx.work.impl.utils.futures.b_2 future = (androidx.work.impl.utils.futures.b_2) secondary;
        ((androidx.lifecycle.d0_2) primary).k(state);
        if (state instanceof u_2) {
            future.i((u_2) state);
        } else if (state instanceof androidx.work.s_2) {
            future.j(((androidx.work.s_2) state).d);
        }
    }

    public void handleServiceStart(final int startId, final Intent intent) {
        try {
            // A static wake lock is released under Log2.lock before any work; a SecurityException
            // from those wake-lock calls is ignored so the start continues.
            synchronized (Log2.lock) {
                final WakeLockHandle wakeLock = Log2.instance;
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        } catch (SecurityException ignored) {}
        final AnalyticsTracker tracker = AnalyticsContext.getInstance((Service) secondary).tracker;
        AnalyticsContext.setTracker(tracker);
        // A null intent is only logged as a warning; no dispatch happens.
        if (intent == null) {
            tracker.logWarning("AnalyticsService started with null intent");
            return;
        }
        final String action = intent.getAction();

        tracker.logAt(2, "Local AnalyticsService called. startId, action", startId, action, null);
        // Only the dispatch action triggers work: the info collector is started and a
        // DispatchRunnable is queued on its executor, carrying a SizeAdapter that holds this and
        // the callback. Any other action is just logged.
        if ("com.google.android.gms.analytics.ANALYTICS_DISPATCH".equals(action)) {
            final android.support.v4.os.d_2 callback = new android.support.v4.os.d_2(this, startId, tracker);
            final AppInfoCollector infoCollector = AnalyticsContext.getInstance((Service) secondary).infoCollector;
            AnalyticsContext.setTracker(infoCollector);
            final SizeAdapter target = new SizeAdapter(25, this, callback, false);
            infoCollector.start();
            final ThreadAssert threadAssert = infoCollector.getThreadAssert();
            ((ServiceExecutor) threadAssert.executor).submit(new DispatchRunnable(2, infoCollector, target));
        }
    }

    public void attachOwner() {
        ((SavedStateController) primary).performAttach();
    }

    /**
     * Order matters: attaches the controller first if needed, then refuses once the owner's
     * lifecycle is at STARTED or later, then refuses a second restore. The nested bundle under the
     * registry key becomes restoredState; a null or key-less bundle still marks the registry
     * restored, with restoredState null.
     */
    public void restoreState(final Bundle bundle) {
        final SavedStateController savedStateController = (SavedStateController) primary;
        final androidx.lifecycle.LifecycleOwner owner = savedStateController.owner;
        if (!savedStateController.attached) {
            savedStateController.performAttach();
        }
        if (owner.q().d.compareTo(Lifecycle$State.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + owner.q().d).toString());
        }
        if (savedStateController.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        Bundle restoredState = null;
        if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            restoredState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            // A key present with a null value is reported through KeyErrors.keyNotFound, and the
            // method exits with a throw instead of recording a null state.
            if (restoredState == null) {
                KeyErrors.keyNotFound("androidx.lifecycle.BundlableSavedStateRegistry.key");
                throw null;
            }
        }
        savedStateController.restoredState = restoredState;
        savedStateController.restored = true;
    }

    /**
     * Builds one nested bundle: restored state not yet taken by anyone is copied first, then each
     * provider's saveState is written under its key, so a provider overwrites a restored entry
     * with the same key. The outer bundle gets the nested one only when it is non-empty.
     */
    public void saveState(final Bundle bundle) {
        final SavedStateController savedStateController = (SavedStateController) primary;
        kotlin.collections.a_2.a();
        final Bundle create = BundleUtils.create(Arrays.copyOf(new Pair[0], 0));
        final Bundle restoredState = savedStateController.restoredState;
        if (restoredState != null) {
            create.putAll(restoredState);
        }
        // Providers are read under the controller's lock so registration on another thread cannot
        // change the map during iteration.
        synchronized (savedStateController.lock) {
            for (final Map.Entry entry : (Set<Map.Entry>) savedStateController.providers.entrySet()) {
                BundleWriter.put(create, (String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
            }
        }
        if (!create.isEmpty()) {
            BundleWriter.put(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", create);
        }
    }

    /**
     * Put side of the grouped map: a new key's entry is linked at the tail, the
     * least-recently-used end, while an existing entry keeps its place and the surplus key is
     * offered back. Values per key form a stack, so pollEntry returns the most recently added one.
     */
    public void addEntryValue(final Poolable key, final Object value) {
        final HashMap map = (HashMap) secondary;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            // This self-link is overwritten three lines below before the entry is used.
            entry.prev = entry;
            // insert right before the head, i.e. at the tail
            final LinkedEntry head = (LinkedEntry) primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    @Override
    public InsetsCompat applyWindowInsets(final View view, final InsetsCompat insetsCompat) {
        switch (kind) {
            // Applies the insets to the pager itself; if they are not consumed, the same insets go
            // to every child and each side keeps the smallest value any child left. Example: pager
            // top 50, children returning 0 and 50 give top 0. The Rect in primary is reused as
            // scratch across calls.
            case 2: {
                final ViewGroup viewPager = (ViewPager) secondary;
                InsetsCompat applied = InsetsHelper.onApplyWindowInsets(view, insetsCompat);
                if (!applied.impl.isConsumed()) {
                    final Rect rect = (Rect) primary;
                    rect.left = applied.getLeft();
                    rect.top = applied.getTop();
                    rect.right = applied.getRight();
                    rect.bottom = applied.getBottom();
                    for (int count = viewPager.getChildCount(), i = 0; i < count; i++) {
                        final InsetsCompat childInsets = InsetsHelper.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    applied = applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return applied;
            }
            default: {
                // A new l0_2 receives a copy of the stored fields a to d, so the handler is given
                // a fresh object rather than the one kept in secondary.
                final k0_2 handler = (k0_2) primary;
                final l0_2 initialPadding = (l0_2) secondary;
                final l0_2 padding = new l0_2();
                padding.a = initialPadding.a;
                padding.b = initialPadding.b;
                padding.c = initialPadding.c;
                padding.d = initialPadding.d;
                return handler.Q(view, insetsCompat, padding);
            }
        }
    }

    /**
     * Drops one interested thread from the counter for key under this object's monitor. At zero
     * the counter leaves the map and, after checking that the removed object is the same counter,
     * is queued in the holder for reuse while the queue has fewer than 10. The real unlock runs
     * after the monitor is released. Example: 2 goes to 1 and stays mapped; 1 goes to 0 and is
     * removed.
     */
    public void releaseLock(final String key) {
        LockedCounter lockedCounter;
        synchronized (this) {
            final HashMap hashMap = (HashMap) primary;
            lockedCounter = (LockedCounter) hashMap.get(key);
            Preconditions.checkNotNull(lockedCounter, "Argument must not be null");
            final int held = lockedCounter.interestedThreads;
            // A missing counter fails in checkNotNull and a count already below 1 throws, so
            // unbalanced releases surface immediately.
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + lockedCounter.interestedThreads);
            }
            final int remaining = held - 1;
            lockedCounter.interestedThreads = remaining;
            if (remaining == 0) {
                final LockedCounter removed = (LockedCounter) hashMap.remove(key);
                if (removed.equals(lockedCounter)) {
                    final TaggedHolder taggedHolder = (TaggedHolder) secondary;
                    synchronized ((ArrayDeque) taggedHolder.queue) {
                        if (((ArrayDeque) taggedHolder.queue).size() < 10) {
                            ((ArrayDeque) taggedHolder.queue).offer(removed);
                        }
                    }
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockedCounter + ", but actually removed: " + removed + ", safeKey: " + key);
                }
            }
        }
        lockedCounter.lock.unlock();
    }

    public void releaseFileLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException ignored) {}
    }

    /**
     * Scans from the tail (least recently used) toward the head: the first entry still holding a
     * value gives up its last one, and entries found empty on the way are unlinked, dropped from
     * the map and their keys offered. Returns null when every entry is empty.
     */
    public Object evictOldest() {
        LinkedEntry head = (LinkedEntry) primary;
        for (LinkedEntry entry = head.prev; !entry.equals(head); entry = entry.prev) {
            Object poll = null;
            int size = 0;
            if (entry.values != null) {
                size = entry.values.size();
            }
            if (size > 0) {
                poll = entry.values.remove(size - 1);
            }
            if (poll != null) {
                return poll;
            }
            // The unlinked entry keeps its own prev link, so the loop's entry = entry.prev step
            // still reaches the next older entry.
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            ((HashMap) this.secondary).remove(entry.key);
            ((Poolable) entry.key).offer();
        }
        return null;
    }

    /**
     * Walks the line from the start point and looks for a white pixel, then a black one, then
     * white again; on that third change it returns MathUtils.lineCrossPoint of the current point
     * and the start. Reaching the end while in the last state uses the end point instead;
     * otherwise NaN.
     */
    public float lineTransitionDistance(int fromX, int fromY, int toX, int toY) {
        // walks the line Bresenham-style and stops at the third colour change
        final boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        // For steep lines the axes are swapped so the loop always steps one pixel along the longer
        // axis; realX and realY swap back for image access, while x and y passed to lineCrossPoint
        // stay in the swapped frame.
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        final int dx = Math.abs(toX - fromX);
        final int dy = Math.abs(toY - fromY);
        // Starting the error at -dx/2 rounds to the nearest pixel row. Example (0,0) to (10,4): dx
        // 10, dy 4, error -5, then -1 after x=0, 3 after x=1 so y becomes 1 and error -7.
        int error = -dx / 2;
        final int xStep = fromX < toX ? 1 : -1;
        final int yStep = fromY < toY ? 1 : -1;
        final int xLimit = toX + xStep;
        int state = 0;
        int y = fromY;
        for (int x = fromX; x != xLimit; x += xStep) {
            final int realX = steep ? y : x;
            final int realY = steep ? x : y;
            // State 0 and 2 advance on white (get false) and state 1 on black, as (state == 1)
            // must equal the pixel value.
            if ((state == 1) == ((BitMatrix) primary).get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.lineCrossPoint(x, y, fromX, fromY);
                }
                ++state;
            }
            error += dy;
            if (error > 0) {
                // Stops rather than stepping y past the end row.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        if (state == 2) {
            return MathUtils.lineCrossPoint(xLimit, toY, fromX, fromY);
        }
        return Float.NaN;
    }

    /**
     * Adds the transition distance toward the other point to the distance measured along the
     * mirrored line through the start, clipped to the image; one is subtracted because both runs
     * count the start pixel. Example: from (5,20) to (25,30), the mirror x is -15, so scaleX is
     * 5/20 = 0.25, x clamps to 0 and y becomes (int)(20 - 10*0.25) = 17.
     */
    public float computeModuleSize(final int fromX, final int fromY, final int toX, final int toY) {
        final BitMatrix image = (BitMatrix) primary;
        final float firstRun = this.lineTransitionDistance(fromX, fromY, toX, toY);
        // mirror the line through the start point, clipped to the image
        int otherX = fromX - (toX - fromX);
        int otherY = 0;
        float scaleX;
        if (otherX < 0) {
            scaleX = (float) fromX / (fromX - otherX);
            otherX = 0;
        }
        else {
            final int width = image.width;
            if (otherX >= width) {
                scaleX = (float) (width - 1 - fromX) / (otherX - fromX);
                otherX = width - 1;
            }
            else {
                scaleX = 1.0f;
            }
        }
        final float startY = fromY;
        final int projectedY = (int) (startY - (toY - fromY) * scaleX);
        float scaleY;
        // When the projected y leaves the top, otherY stays 0 and scaleY shrinks the x offset by
        // the same ratio, so the clipped end stays on the mirrored line.
        if (projectedY < 0) {
            scaleY = startY / (fromY - projectedY);
        }
        else {
            final int height = image.height;
            if (projectedY >= height) {
                scaleY = (float) (height - 1 - fromY) / (projectedY - fromY);
                otherY = height - 1;
            }
            else {
                otherY = projectedY;
                scaleY = 1.0f;
            }
        }
        return this.lineTransitionDistance(fromX, fromY, (int) ((otherX - fromX) * scaleY + fromX), otherY) + firstRun - 1.0f;
    }

    /**
     * Opens a GET-style connection with 20-second connect and read timeouts and stores it in
     * primary before reading the response code, so close() can disconnect even after a failure.
     * Only 200 is accepted: 404 throws FileNotFoundException, 503 throws zznl, anything else
     * IOException, each with a message built from "Bad response: " and the code.
     */
    public InputStream openHttpStream(final String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        primary = connection;
        final int responseCode = connection.getResponseCode();
        if (responseCode != 200) {
            final String message = CommonUtils.concatIntString(25, responseCode, "Bad response: ");
            if (responseCode == 404) {
                throw new FileNotFoundException(message);
            }
            if (responseCode == 503) {
                throw new zznl(message);
            }
            throw new IOException(message);
        } else {
            final InputStream inputStream = connection.getInputStream();
            // Kept in secondary so close() can close it; on the error paths secondary stays as it
            // was.
            secondary = inputStream;
            return inputStream;
        }
    }

    @Override
    public CaptureMetadata getPairMap() {
        return (CaptureMetadata) primary;
    }

    /**
     * Adds camera2 values to the EXIF builder after the interface's default fields. Each key is
     * written only if the result has it: exposure in seconds (10,000,000 ns gives "0.01"),
     * aperture, ISO capped at 65535, focal length as a rational over 1000 (4.38 mm gives
     * "4380/1000"), and white balance.
     */
    @Override
    public void populateMetadata(final MetadataBuilder builder) {
        final CaptureResult captureResult = (CaptureResult) secondary;
        CaptureMetadataBase.super.populateMetadata(builder);
        final ArrayList attributes = builder.attributes;
        // Reading the JPEG orientation is wrapped so a BufferUnderflowException only logs and the
        // other attributes are still written.
        try {
            final Integer orientation = captureResult.get(CaptureResult.JPEG_ORIENTATION);
            if (orientation != null) {
                builder.setOrientation(orientation);
            }
        }
        catch (BufferUnderflowException ex) {
            Logger.logFailed("C2CameraCaptureResult", "Failed to get JPEG orientation.");
        }
        final Long exposure = captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (exposure != null) {
            builder.setAttribute("ExposureTime", String.valueOf(exposure / (double) TimeUnit.SECONDS.toNanos(1L)), attributes);
        }
        final Float aperture = captureResult.get(CaptureResult.LENS_APERTURE);
        if (aperture != null) {
            builder.setAttribute("FNumber", String.valueOf(aperture.floatValue()), attributes);
        }
        final Integer sensitivity = captureResult.get(CaptureResult.SENSOR_SENSITIVITY);
        if (sensitivity != null) {
            final Integer boost = captureResult.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
            int iso;
            if (boost != null) {
                // The boost is truncated to a whole multiplier before multiplying: boost 100 or
                // 150 gives x1, 200 gives x2.
                iso = sensitivity * (int) (boost / 100.0f);
            }
            else {
                iso = sensitivity;
            }
            builder.setAttribute("SensitivityType", String.valueOf(3), attributes);
            builder.setAttribute("PhotographicSensitivity", String.valueOf(Math.min(65535, iso)), attributes);
        }
        final Float focalLength = captureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
        if (focalLength != null) {
            builder.setAttribute("FocalLength", (long) (focalLength * 1000.0f) + "/1000", attributes);
        }
        final Integer awbMode = captureResult.get(CaptureResult.CONTROL_AWB_MODE);
        if (awbMode != null) {
            ExifData$WhiteBalanceMode whiteBalanceMode;
            // Camera2 AWB mode 0 (OFF) becomes MANUAL and every other mode AUTO; the written value
            // is the mode's ordinal, "0" or "1", and stays null for any other ordinal.
            if (awbMode == 0) {
                whiteBalanceMode = ExifData$WhiteBalanceMode.MANUAL;
            }
            else {
                whiteBalanceMode = ExifData$WhiteBalanceMode.AUTO;
            }
            String value = null;
            switch (whiteBalanceMode.ordinal()) {
                case 0: {
                    value = String.valueOf(0);
                    break;
                }
                case 1: {
                    value = String.valueOf(1);
                    break;
                }
            }
            builder.setAttribute("WhiteBalance", value, attributes);
        }
    }

    @Override
    public long getSensorTimestamp() {
        // -1 stands for a result that lacks a sensor timestamp.
        final Long timestamp = ((CaptureResult) secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        if (timestamp == null) {
            return -1L;
        }
        return timestamp;
    }

    @Override
    public void onFailure(final Throwable t) {
        // Any failure of the release future is rethrown as IllegalStateException with the original
        // cause.
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t);
    }

    @Override
    public void close() {
        // Kind 10 delegates to the primary object. Otherwise this closes the stored HTTP stream
        // and then disconnects; both may still be null if openHttpStream failed or was never
        // called, and an IOException on close is caught so the disconnect still runs.
        switch (kind) {
            case 10: {
                ((e4_2) primary).close();
                return;
            }
            default: {
                final HttpURLConnection urlConnection = (HttpURLConnection) primary;
                try {
                    final InputStream inputStream = (InputStream) secondary;
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
                catch (IOException ex) {
                    final String message = String.valueOf(ex.getMessage());
                    if (message.length() != 0) {
                        "HttpUrlConnectionNetworkClient: Error when closing http input stream: ".concat(message);
                    }
                    ValueUtils.logError();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                return;
            }
        }
    }

    @Override
    public void addListener(capture.Task task, Executor executor) {
        ((e4_2) primary).d(new com.google.firebase.messaging.g_2(7, this, task), executor);
    }

    @Override
    public int getCollapsedSize() {
        return ((ExtendedFloatingActionButton) secondary).S;
    }

    @Override
    public ImageProxy toSnapshot() {
        // The image from the primary goes through wrapImageProxy, so it carries the pending tag
        // only if no image has been wrapped since.
        return wrapImageProxy(((e4_2) primary).f());
    }

    @Override
    public int getMaxCount() {
        return ((e4_2) primary).g();
    }

    @Override
    public int getHeight() {
        switch (kind) {
            // For kind 5, a button value of -1 (MATCH_PARENT) means fill the parent: the parent's
            // height minus its vertical padding and the button's vertical margins, or the measured
            // height when there is no View parent or the parent wraps its content. Example: parent
            // 800 with padding 16+16 and margins 8+8 gives 752. Values 0 and -2 use the measured
            // height; any other value is returned as is.
            case 5: {
                final View measured = (ExtendedFloatingActionButton) ((ViewMeasurer) primary).view;
                final ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) secondary;
                int height = button.c0;
                if (height == -1) {
                    if (!(button.getParent() instanceof View)) {
                        height = measured.getMeasuredHeight();
                    } else {
                        final View parent = (View) button.getParent();
                        final ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
                        if (parentParams != null && parentParams.height == -2) {
                            height = measured.getMeasuredHeight();
                        } else {
                            final int paddingTop = parent.getPaddingTop();
                            final int padding = parent.getPaddingBottom() + paddingTop;
                            ViewGroup.MarginLayoutParams margins;
                            int marginSum;
                            if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                                    && (margins = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                                marginSum = margins.topMargin + margins.bottomMargin;
                            } else {
                                marginSum = 0;
                            }
                            height = parent.getHeight() - marginSum - padding;
                        }
                    }
                } else if (height == 0 || height == -2) {
                    height = measured.getMeasuredHeight();
                }
                return height;
            }
            default:
                return ((e4_2) primary).getHeight();
        }
    }

    @Override
    public Surface getSurface() {
        return ((e4_2) primary).getSurface();
    }

    @Override
    public int getWidth() {
        switch (kind) {
            // Same fill-the-parent rule across the width for kind 5, but always applied, with no
            // stored override: the parent's width minus horizontal padding and margins, or the
            // measurer's width when there is no View parent or the parent wraps its content.
            case 5: {
                final ViewMeasurer measurer = (ViewMeasurer) primary;
                final View button = (ExtendedFloatingActionButton) secondary;
                int width;
                if (!(button.getParent() instanceof View)) {
                    width = measurer.getWidth();
                } else {
                    final View parent = (View) button.getParent();
                    final ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
                    if (parentParams != null && parentParams.width == -2) {
                        width = measurer.getWidth();
                    } else {
                        final int paddingLeft = parent.getPaddingLeft();
                        final int padding = parent.getPaddingRight() + paddingLeft;
                        ViewGroup.MarginLayoutParams margins;
                        int marginSum;
                        if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                                && (margins = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                            marginSum = margins.leftMargin + margins.rightMargin;
                        } else {
                            marginSum = 0;
                        }
                        width = parent.getWidth() - marginSum - padding;
                    }
                }
                return width;
            }
            default:
                return ((e4_2) primary).getWidth();
        }
    }

    @Override
    public void releaseResources() {
        ((e4_2) primary).h();
    }

    /**
     * Camera2 AWB states 0 to 3 (INACTIVE, SEARCHING, CONVERGED, LOCKED) map across, with
     * SEARCHING becoming METERING; missing or unknown values give UNKNOWN.
     */
    @Override
    public CameraCaptureMetaData$AwbState getAwbState() {
        final Integer state = ((CaptureResult) secondary).get(CaptureResult.CONTROL_AWB_STATE);
        if (state == null) {
            return CameraCaptureMetaData$AwbState.UNKNOWN;
        }
        switch (state) {
            case 0: {
                return CameraCaptureMetaData$AwbState.INACTIVE;
            }
            case 1: {
                return CameraCaptureMetaData$AwbState.METERING;
            }
            case 2: {
                return CameraCaptureMetaData$AwbState.CONVERGED;
            }
            case 3: {
                return CameraCaptureMetaData$AwbState.LOCKED;
            }
            default: {
                Logger.warn("C2CameraCaptureResult");
                return CameraCaptureMetaData$AwbState.UNKNOWN;
            }
        }
    }

    /**
     * Camera2 flash states UNAVAILABLE and CHARGING (0, 1) both become NONE, READY (2) stays
     * READY, FIRED and PARTIAL (3, 4) both become FIRED.
     */
    @Override
    public CameraCaptureMetaData$FlashState getFlashState() {
        final Integer state = ((CaptureResult) secondary).get(CaptureResult.FLASH_STATE);
        if (state == null) {
            return CameraCaptureMetaData$FlashState.UNKNOWN;
        }
        switch (state) {
            case 0:
            case 1: {
                return CameraCaptureMetaData$FlashState.NONE;
            }
            case 2: {
                return CameraCaptureMetaData$FlashState.READY;
            }
            case 4:
            case 3: {
                return CameraCaptureMetaData$FlashState.FIRED;
            }
            default: {
                Logger.warn("C2CameraCaptureResult");
                return CameraCaptureMetaData$FlashState.UNKNOWN;
            }
        }
    }

    /**
     * Always fills the parent's width (-1); a stored height of 0 is replaced by -2, wrap content.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        int height;
        if ((height = ((ExtendedFloatingActionButton) secondary).c0) == 0) {
            height = -2;
        }
        return new ViewGroup.LayoutParams(-1, height);
    }

    @Override
    public ResultTask continueWithResult(final Object o) throws InterruptedException, ExecutionException, JSONException {
        switch (kind) {
            // Kind 3 acts on the data-collection decision. False deletes session files matching
            // the controller's filter plus every file in the reports, priority and native
            // directories, sets the controller's result to null and returns a finished task. True
            // sets the gate's task result and chains a ViewMeasurer continuation onto the primary
            // task on the controller's executor.
            case 3: {
                final Boolean enabled = (Boolean) o;
                final com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2) secondary;
                ResultTask resultTask;
                if (!enabled) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    final FileStore store = controller.g;
                    final SessionFileFilter filter = com.google.firebase.crashlytics.internal.common.a_2.r;
                    for (final File file : (List<File>) FileStore.safeList(((File) store.filesDir).listFiles(filter))) {
                        file.delete();
                    }
                    final FileStore reports = ((FileDeleter) controller.m.c).fileStore;
                    FileDeleter.deleteAll(FileStore.safeList(((File) reports.reportsDir).listFiles()));
                    FileDeleter.deleteAll(FileStore.safeList(((File) reports.priorityDir).listFiles()));
                    FileDeleter.deleteAll(FileStore.safeList(((File) reports.nativeDir).listFiles()));
                    controller.q.setResult(null);
                    resultTask = Tasks.forResult(null);
                }
                else {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    final boolean granted = enabled;
                    final w0_2 gate = controller.b;
                    if (!granted) {
                        gate.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskSource) gate.e).setResult(null);
                    resultTask = ((tasks.Task) primary).onSuccessTask(controller.e.a, new ViewMeasurer(this));
                }
                return resultTask;
            }
            default: {
                // Default kind: fetches settings JSON via SettingsFetch on an executor and blocks
                // on get(), so this thread waits and fetch errors surface as ExecutionException. A
                // null JSON skips caching and publishing but still returns a finished task.
                final Void ignored = (Void) o;
                final com.google.firebase.crashlytics.internal.settings.a_2 settingsController = (com.google.firebase.crashlytics.internal.settings.a_2) secondary;
                final JSONObject jsonObject = (JSONObject) ((com.google.firebase.crashlytics.internal.concurrency.a_2) primary).c.a
                        .submit(new SettingsFetch(2, this)).get();
                FileWriter fileWriter = null;
                if (jsonObject != null) {
                    final com.google.android.material.internal.b_2 parserHolder = settingsController.c;
                    parserHolder.getClass();
                    // settings_version 3 selects SettingsParser and any other version the legacy
                    // parser; getInt throws JSONException if the field is missing.
                    final SettingsData settingsData = (jsonObject.getInt("settings_version") != 3 ? new LegacySettingsParser(25) : new SettingsParser(25))
                            .parse((SettingsParser) parserHolder.b, jsonObject);
                    final com.google.android.material.internal.b_2 cacheFile = settingsController.e;
                    final long expiresAt = settingsData.expiresAt;
                    cacheFile.getClass();
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    try {
                        // The cache copy gets expires_at added before writing; any write failure
                        // is swallowed and the writer is still closed.
                        jsonObject.put("expires_at", expiresAt);
                        fileWriter = new FileWriter((File) cacheFile.b);
                        fileWriter.write(jsonObject.toString());
                        fileWriter.flush();
                    }
                    catch (Exception ex) {}
                    finally {
                        Streams.closeQuietly(fileWriter);
                    }
                    jsonObject.toString();
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    final String instanceId = settingsController.b.f;
                    // Stores the current instance identifier under existing_instance_identifier,
                    // then publishes the parsed settings to the controller's holder and its task
                    // source.
                    final SharedPreferences.Editor edit = settingsController.a.getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                    edit.putString("existing_instance_identifier", instanceId);
                    edit.apply();
                    settingsController.h.set(settingsData);
                    ((TaskSource) settingsController.i.get()).setResult(settingsData);
                }
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public EncodeStrategy encodeStrategy(final Options options) {
        // Always TRANSFORMED, whatever the options.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public Object getSpannable() {
        return (SpanWrapper) primary;
    }

    /**
     * Unwraps the BitmapDrawable's bitmap, pairs it with the pool from primary and lets the
     * BitmapEncoder write the file; a resource holding any other drawable type fails the cast.
     */
    @Override
    public boolean encode(final Object o, final File file, final Options options) {
        final ResourceHolder resource = (ResourceHolder) o;
        return ((BitmapEncoder) secondary).encode(new BitmapWrapper(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) primary), file, options);
    }

    @Override
    public void onComplete(final tasks.Task task) {
        ((Map) ((SizeAdapter) secondary).payload).remove((TaskSource) primary);
    }

    @Override
    public void onSuccess(final Object o) {
        // Any result other than code 3 is accepted; the SurfaceTexture is then released and the
        // holder's pending texture cleared.
        Arguments.checkArgument("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceRequestResult) o).code != 3);
        Logger.debug("TextureViewImpl");
        ((SurfaceTexture) primary).release();
        final SurfaceHolder surfaceHolder = (SurfaceHolder) ((Holder) secondary).surfaceHolder;
        if (surfaceHolder.pendingTexture != null) {
            surfaceHolder.pendingTexture = null;
        }
    }

    @Override
    public int getCornerRadius() {
        return ((ExtendedFloatingActionButton) secondary).R;
    }

    /**
     * Camera2 AE states map across one to one except PRECAPTURE (5), which also becomes SEARCHING;
     * missing or unknown values give UNKNOWN.
     */
    @Override
    public CameraCaptureMetaData$AeState getAeState() {
        final Integer state = ((CaptureResult) secondary).get(CaptureResult.CONTROL_AE_STATE);
        if (state == null) {
            return CameraCaptureMetaData$AeState.UNKNOWN;
        }
        switch (state) {
            case 0: {
                return CameraCaptureMetaData$AeState.INACTIVE;
            }
            case 1: {
                return CameraCaptureMetaData$AeState.SEARCHING;
            }
            case 2: {
                return CameraCaptureMetaData$AeState.CONVERGED;
            }
            case 3: {
                return CameraCaptureMetaData$AeState.LOCKED;
            }
            case 4: {
                return CameraCaptureMetaData$AeState.FLASH_REQUIRED;
            }
            case 5: {
                return CameraCaptureMetaData$AeState.SEARCHING;
            }
            default: {
                Logger.warn("C2CameraCaptureResult");
                return CameraCaptureMetaData$AeState.UNKNOWN;
            }
        }
    }

    @Override
    public CaptureResult getCaptureResult() {
        return (CaptureResult) secondary;
    }

    @Override
    public int getBufferCount() {
        return ((e4_2) primary).s();
    }

    /**
     * Camera2 AF states: PASSIVE_SCAN and ACTIVE_SCAN (1, 3) both become SCANNING, PASSIVE_FOCUSED
     * is 2, focused and not-focused locks are 4 and 5, PASSIVE_UNFOCUSED is 6.
     */
    @Override
    public CameraCaptureMetaData$AfState getAfState() {
        final Integer state = ((CaptureResult) secondary).get(CaptureResult.CONTROL_AF_STATE);
        if (state == null) {
            return CameraCaptureMetaData$AfState.UNKNOWN;
        }
        switch (state) {
            case 0: {
                return CameraCaptureMetaData$AfState.INACTIVE;
            }
            case 1:
            case 3: {
                return CameraCaptureMetaData$AfState.SCANNING;
            }
            case 4: {
                return CameraCaptureMetaData$AfState.LOCKED_FOCUSED;
            }
            case 5: {
                return CameraCaptureMetaData$AfState.LOCKED_NOT_FOCUSED;
            }
            case 6: {
                return CameraCaptureMetaData$AfState.PASSIVE_NOT_FOCUSED;
            }
            case 2: {
                return CameraCaptureMetaData$AfState.PASSIVE_FOCUSED;
            }
            default: {
                Logger.warn("C2CameraCaptureResult");
                return CameraCaptureMetaData$AfState.UNKNOWN;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                return "Bounds{lower=" + (CompatInsets) this.primary + " upper=" + (CompatInsets) this.secondary + "}";
            }
            // Kind 7 prints the simple class name of secondary followed by primary's strings,
            // which addQueryParam fills, for example "Foo{a=1, b=2}".
            case 7: {
                final Class<?> ownerClass = this.secondary.getClass();
                final StringBuilder sb = new StringBuilder(100);
                sb.append(ownerClass.getSimpleName()).append('{');
                for (int i = 0, size = ((ArrayList) primary).size(); i < size; i++) {
                    sb.append((String) ((ArrayList) primary).get(i));
                    if (i < size - 1) sb.append(", ");
                }
                return sb.append('}').toString();
            }
            // Kind 12 prints one row per tile slot, numbered from 0, showing the tile's f and e
            // fields or blanks for an empty slot; the Formatter is closed on both paths, with a
            // close failure attached as suppressed.
            case 12: {
                final Formatter formatter = new Formatter();
                String result;
                try {
                    final a2_2[] tiles = (a2_2[]) secondary;
                    int row = 0;
                    for (int j = 0; j < tiles.length; ++j) {
                        a2_2 tile = tiles[j];
                        if (tile == null) {
                            formatter.format("%3d:    |   %n", new Object[] { row });
                            ++row;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", new Object[] { row, tile.f, tile.e });
                            ++row;
                        }
                    }
                    result = formatter.toString();
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        try {
                            formatter.close();
                        } catch (Throwable t2) {
                            t.addSuppressed(t2);
                        }
                    }
                }
                formatter.close();
                return result;
            }
            // Kind 15 lists entries from most to least recently used as {key:valueCount}, then
            // trims the trailing ", ": two entries give "GroupedLinkedMap( {a:2}, {b:0} )".
            case 15: {
                final StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                final LinkedEntry head = (LinkedEntry) primary;
                boolean hasEntries = false;
                for (LinkedEntry entry = head.next; !entry.equals(head); entry = entry.next) {
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    final ArrayList values = entry.values;
                    sb.append(values != null ? values.size() : 0);
                    sb.append("}, ");
                    hasEntries = true;
                }
                if (hasEntries) sb.delete(sb.length() - 2, sb.length());
                return sb.append(" )").toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public boolean applySpan(final CharSequence charSequence, final int start, final int end, final SpanAttributes spanAttributes) {
        // Spans with flag bit 0x4 are skipped, yet true is still returned, so the caller keeps
        // processing later spans.
        if ((spanAttributes.flags & 0x4) > 0x0) {
            return true;
        }
        // The wrapper is made once per dispatcher: an existing Spannable is wrapped directly,
        // anything else is copied into a SpannableString first, and getSpannable stays null until
        // a span has been applied.
        if ((SpanWrapper) primary == null) {
            primary = new SpanWrapper((charSequence instanceof Spannable) ? ((Spannable) charSequence) : new SpannableString(charSequence));
        }
        ((TextInputHelper) secondary).getClass();
        SpanListener span = new SpanListener(spanAttributes);
        ((SpanWrapper) primary).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public ImageProxy getLastSnapshot() {
        return wrapImageProxy(((e4_2) primary).v());
    }

    /**
     * Appends a key=value string to primary, built from s, "=" and the value's String.valueOf;
     * toString for kind 7 joins these entries.
     */
    public void addQueryParam(final Object o, final String s) {
        final String param = StringConcatHelper.concatThree(s, "=", String.valueOf(o));
        ((ArrayList) this.primary).add(param);
    }

    /**
     * Measures the pattern in both directions and averages; a finder pattern is 7 modules wide, so
     * two measures are divided by 14. Example: 28 and 30 give 58/14 ≈ 4.14; if one side is NaN the
     * other is divided by 7, and two NaNs give NaN.
     */
    public float calculateModuleSize(final CountedPoint point, final CountedPoint other) {
        final int pointX = (int) point.x;
        final int pointY = (int) point.y;
        final int otherX = (int) other.x;
        final int otherY = (int) other.y;
        final float forward = this.computeModuleSize(pointX, pointY, otherX, otherY);
        final float backward = this.computeModuleSize((int) other.x, otherY, (int) point.x, pointY);
        if (Float.isNaN(forward)) {
            return backward / 7.0f;
        }
        if (Float.isNaN(backward)) {
            return forward / 7.0f;
        }
        return (forward + backward) / 14.0f;
    }

    /**
     * A null proxy gives null. A pending TagInfo becomes a one-entry metadata map of its key and
     * first value; otherwise the empty metadata is used. The wrapper keeps the proxy's size and
     * timestamp.
     */
    public ImageWrapper wrapImageProxy(final ImageProxy imageProxy) {
        if (imageProxy == null) {
            return null;
        }
        CaptureMetadata tags;
        if ((TagInfo) secondary == null) {
            tags = CaptureMetadata.EMPTY;
        } else {
            final TagInfo tagInfo = (TagInfo) secondary;
            final android.util.Pair pair = new android.util.Pair<>(tagInfo.tagKey, tagInfo.tagValues.get(0));
            final CaptureMetadata empty = CaptureMetadata.EMPTY;
            final ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tags = new CaptureMetadata(map);
        }
        // Clearing the slot makes the tag apply only to the first image wrapped after it was set;
        // later images get empty metadata.
        secondary = null;
        return new ImageWrapper(imageProxy, new Size(imageProxy.getWidth(), imageProxy.getHeight()),
                new ImageInfoHolder(new TagBundleImpl(null, tags, imageProxy.getImageInfo().getTimestamp())));
    }

    /**
     * The boolean only separates this overload from the three-argument one; first goes to primary
     * and second to secondary.
     */
    public TaggedDispatcher(int kind, Object first, Object second, boolean marker) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Leaves secondary null.
     */
    public TaggedDispatcher(Object first, boolean marker, int kind) {
        this.kind = kind;
        this.primary = first;
    }

    public TaggedDispatcher(final int kind, final Object value) {
        this.kind = kind;
        switch (kind) {
            // Kind 27 also records the constructing thread in secondary.
            case 27: {
                this.primary = value;
                this.secondary = Thread.currentThread();
                return;
            }
            // Every other kind keeps the value in secondary with an empty list in primary, the
            // layout addQueryParam and the kind-7 toString use.
            default: {
                d0_2.i(value);
                this.secondary = value;
                this.primary = new ArrayList<>();
                return;
            }
        }
    }

    public TaggedDispatcher(Service service) {
        this.kind = 25;
        this.secondary = service;
        this.primary = new Handler2();
    }

    public TaggedDispatcher(RemoteSource source, Preferences preferences) {
        this.kind = 21;
        this.primary = source;
        this.secondary = preferences;
    }

    /**
     * Allocates the slots each role needs: 15 a head sentinel and key map for the grouped map, 16
     * a lock map and reuse holder for releaseLock, 20 both slots and an initial publishState, 26
     * nothing, and any other kind the key list and map used by getListForKey.
     */
    public TaggedDispatcher(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 15: {
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap<>();
                return;
            }
            case 16: {
                this.primary = new HashMap<>();
                this.secondary = new TaggedHolder(0);
                return;
            }
            case 20: {
                this.primary = new androidx.lifecycle.d0_2();
                this.secondary = new androidx.work.impl.utils.futures.b_2();
                this.publishState(v_2.e2);
                return;
            }
            case 26: {
                return;
            }
            default: {
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                return;
            }
        }
    }

    public TaggedDispatcher(SavedStateController controller) {
        this.kind = 23;
        this.primary = controller;
        this.secondary = new TaggedCallback(22, controller);
    }

    /**
     * Kind 0 pairs the database with a WorkSpecDao on it, used by getLongPreference and
     * insertInTransaction.
     */
    public TaggedDispatcher(WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = new WorkSpecDao(workDatabase);
    }

    /**
     * Stores a new IndexRange built from range and one slot per index inclusive: min 10, max 14
     * gives 5 slots.
     */
    public TaggedDispatcher(IndexRange range) {
        this.kind = 12;
        this.primary = new IndexRange(range);
        this.secondary = new a2_2[range.max - range.min + 1];
    }

    public TaggedDispatcher(String value) {
        this.kind = 17;
        this.secondary = null;
        this.primary = value;
    }

    /**
     * Kind 4 keeps both animation bounds as CompatInsets, lower in primary and upper in secondary,
     * for toString.
     */
    public TaggedDispatcher(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 4;
        this.primary = CompatInsets.of(bounds.getLowerBound());
        this.secondary = CompatInsets.of(bounds.getUpperBound());
    }

    public TaggedDispatcher(GlyphSource source) {
        this.kind = 18;
        this.secondary = source;
    }

    /**
     * Kind 2 holds the pager and a scratch Rect that applyWindowInsets reuses on every call.
     */
    public TaggedDispatcher(ViewPager viewPager) {
        this.kind = 2;
        this.secondary = viewPager;
        this.primary = new Rect();
    }
}
