/*
 * One class that serves many unrelated roles: the int type fixed at construction chooses the role,
 * and value holds the object that role works on. The constructors pair each type with a value,
 * such as a context helper, an input filter config, a query string, a cached thread pool, a map, a
 * main-thread handler or a deque. Most methods cast value to the class they expect without
 * checking type, so calling a method meant for another role throws ClassCastException. The roles
 * include building loaders, sliding views out, Reed-Solomon correction, registering migrations,
 * reading properties, completing a barrier, delayed dispatch and copying a stream to a file.
 */
package app.image.loader;

import app.dispatch.DispatchRunnable;

import accessibility.ViewAction;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.e2_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.core.EventFilterConfig;

import app.util2.HandlerCompat;

import analytics.tag.CustomEvaluatorHolder;
import analytics.tag.FunctionCallback;
import analytics.tag.JsOps;

import arraypool.BytePool;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import deferred.Barrier;
import deferred.Delegate;
import deferred.Waiter;

import events.Event;
import events.Listener;

import helpers.ContextHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import load.Encoder;
import load.Options;

import menu.Action;
import menu.Dispatcher;
import menu.Entry;
import menu.Token;

import migration.Migration;

import model.AppModule;
import model.ByteLoader;
import model.CheckoutAgreementPageState;
import model.Config;
import model.Log2;
import model.ResourceLoader;
import model.UseCaseModule;

import profile.Callback;

import providers.Provider;

import reedsolomon.GenericGF;
import reedsolomon.GenericGFPoly;

import reflect.CheckoutPaymentItem;

import resources.Messages;

import kotlin.jvm.internal.Intrinsics;

import scanner.SizeAdapter;

import threads.ThreadFactoryHolder;

import views.ViewCompat;

public final class TaggedHolder
        implements Callback,
        Config,
        CheckoutAgreementPageState,
        ViewAction,
        e2_2,
        FunctionCallback,
        Provider,
        Listener,
        Encoder {
    // Selects which of the behaviours below this instance serves
    public final int type;
    /**
     * Its runtime class depends on type; each method below casts it to the class its role needs.
     */
    public Object value;

    public TaggedHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public TaggedHolder(Context context) {
        this.type = 1;
        this.value = new ContextHelper(context, 1);
    }

    public TaggedHolder(EditText editText) {
        this.type = 17;
        this.value = new EventFilterConfig(editText);
    }

    public TaggedHolder(int type, boolean z) {
        // value is left null.
        this.type = type;
    }

    public TaggedHolder(String query) {
        this.type = 27;
        // A null query is rejected before it is stored; getName later returns it.
        Intrinsics.checkNotNullParameter(query, "query");
        this.value = query;
    }

    public TaggedHolder(ThreadFactoryHolder threadFactory) {
        this.type = 4;
        // No core threads, no practical thread cap, and a SynchronousQueue that holds nothing.
        // Each task goes straight to an idle thread or to a new one, and idle threads end after 60
        // seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public TaggedHolder(int type) {
        this.type = type;
        // Type 10 gets a Log2, 13 a LinkedHashMap that addMigrations fills, 16 a handler on the
        // main looper, and 29 no value. Any other code falls back to an empty ArrayDeque; type 3,
        // for example, yields a deque.
        switch (type) {
            case 10:
                this.value = new Log2(7);
                break;
            case 13:
                this.value = new LinkedHashMap();
                break;
            case 16:
                this.value = HandlerCompat.createFromLooper(Looper.getMainLooper());
                break;
            case 29:
                this.value = null;
                break;
            default:
                this.value = new ArrayDeque();
                break;
        }
    }

    @Override
    public AppModule build(UseCaseModule useCaseModule) {
        // Type 9 builds an asset-backed ResourceLoader from an AssetManager value, and type 10 a
        // ByteLoader from the Log2 made by the int constructor.
        switch (this.type) {
            case 9:
                return new ResourceLoader(0, (AssetManager) this.value, this);
            case 10:
                return new ByteLoader(1, (Log2) this.value);
            default:
                break;
        }
        // Every other type ends up here, so value must then be Resources; the Uri-to-InputStream
        // loader comes from the module.
        Resources resources = (Resources) this.value;
        return new ResourceLoader(resources, useCaseModule.build(Uri.class, InputStream.class));
    }

    @Override
    public boolean slideOut(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.value;
        // Only views that behavior.w accepts are moved; for the rest this returns false and leaves
        // the view as it was.
        if (behavior.w(view)) {
            boolean bl = view.getLayoutDirection() == 1;
            // The offset is minus the width when behavior.d is 0 under right-to-left layout, or 1
            // under left-to-right, and plus the width otherwise. For a 300-pixel left-to-right
            // view, d 0 gives +300 and d 1 gives -300.
            int n = (behavior.d == 0 && bl) || (behavior.d == 1 && !bl) ? -view.getWidth() : view.getWidth();
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            view.offsetLeftAndRight(n);
            // The full-width shift and zero alpha leave the view off its slot and invisible.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public void onEvent(Event adumo) {
    }

    @Override
    public Object callFunction(String name, HashMap parameters) {
        // A RemoteException from the proxy is caught and reported through JsOps.logErrorLevel. The
        // method returns null whether or not the call succeeds.
        try {
            ((CustomEvaluatorHolder) this.value).proxy.evaluate(name, parameters);
        } catch (RemoteException remoteException) {
            String valueOf = String.valueOf(remoteException.getMessage());
            if (valueOf.length() != 0) {
                "Error calling customEvaluator proxy:".concat(valueOf);
            }
            JsOps.logErrorLevel();
        }
        return null;
    }

    @Override
    public String getName() {
        // value must be a String, such as the query stored by the String constructor.
        return (String) this.value;
    }

    @Override
    public void onReceiveResult(int resultCode, Object object) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Throwable th = (Throwable) object;
        }
        ((ProfileInstallReceiver) this.value).setResultCode(resultCode);
    }

    @Override
    public void f(Token target, MenuItem dispatch) {
        ((Dispatcher) this.value).handler.removeCallbacksAndMessages(target);
    }

    @Override
    public com.bumptech.glide.load.data.d_2 openAsset(AssetManager assetManager, String str) {
        // Opens a new data object for each call; nothing is read from value.
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 0);
    }

    /**
     * value must be the LinkedHashMap made for type 13. It maps each start version to a TreeMap
     * from end version to migration. For example, adding 1→2 and then 1→3 gives {1: {2: m12, 3:
     * m13}}. A second 1→2 replaces the first and logs a warning rather than failing.
     */
    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");

        for (Migration migration : migrations) {
            int i = migration.startVersion;
            int j = migration.endVersion;
            LinkedHashMap pendingMigrations = (LinkedHashMap) this.value;

            Object attachedMigrations = pendingMigrations.get(i);
            if (attachedMigrations == null) {
                attachedMigrations = new TreeMap();
                pendingMigrations.put(i, attachedMigrations);
            }

            TreeMap treeMap = (TreeMap) attachedMigrations;
            if (treeMap.containsKey(j)) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(j) + " with " + migration);
            }

            treeMap.put(j, migration);
        }
    }

    /**
     * Reed-Solomon decoding done in place over the GenericGF held in value. received is
     * highest-degree-first, and twoS is the number of check symbols, so up to twoS/2 symbol errors
     * can be fixed. Uncorrectable input throws ReedSolomonException, and an empty array throws
     * IllegalArgumentException.
     */
    public void correctErrors(int[] received, int twoS) throws ReedSolomonException {
        int[] coefficients;

        GenericGF field = (GenericGF) value;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }

        int coefficientsLength = received.length;
        // Leading zeros are stripped so coefficients[0] is the highest non-zero term. For example
        // {0,0,5,7} becomes {5,7}, and an all-zero array becomes {0}.
        if (coefficientsLength > 1 && received[0] == 0) {
            int zeroIndex;
            for (zeroIndex = 1; zeroIndex < coefficientsLength; zeroIndex++) {
                if (received[zeroIndex] != 0) break;
            }

            if (zeroIndex == coefficientsLength) {
                coefficients = new int[]{0};
            } else {
                int numCoeffs = coefficientsLength - zeroIndex;
                coefficients = new int[numCoeffs];
                System.arraycopy(received, zeroIndex, coefficients, 0, numCoeffs);
            }
        } else {
            coefficients = received;
        }

        // Evaluate the received polynomial at each generator power to get the syndromes
        int[] syndromes = new int[twoS];
        // Stays true only when every syndrome is zero; then received is left untouched.
        boolean noError = true;
        for (int i = 0; i < twoS; i++) {
            int eval = 0;
            // The point is alpha raised to generatorBase + i. At point 0 only the constant term
            // survives. At point 1 the value is the XOR of all coefficients, since addition in
            // GF(2^m) is XOR. Otherwise Horner's rule is used.
            int power = field.generatorBase + i;
            int point = field.expTable[power];
            if (point == 0) {
                eval = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                int[] cArray = coefficients;
                int nextIndex = cArray.length;
                for (int j = 0; j < nextIndex; j++) {
                    int coeff = cArray[j];
                    GenericGF fieldRef = GenericGF.FIELD_4201;
                    eval ^= coeff;
                }
            } else {
                eval = coefficients[0];
                int length = coefficients.length;
                for (int j = 1; j < length; j++) {
                    eval = field.multiply(point, eval) ^ coefficients[j];
                }
            }

            // Syndromes are stored reversed so index 0 is the highest-degree term, as
            // GenericGFPoly expects.
            syndromes[twoS - 1 - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }

        if (!noError) {
            GenericGFPoly syndrome = new GenericGFPoly(field, syndromes);
            // This is x^twoS, the starting divisor partner of the syndrome polynomial.
            GenericGFPoly tmpR0 = field.buildMonomial(twoS, 1);
            GenericGFPoly zero = field.zero;

            // Extended Euclidean algorithm yielding the error locator and evaluator polynomials
            GenericGFPoly rLast = syndrome;
            GenericGFPoly r = tmpR0;
            // Puts the higher-degree polynomial in rLast so the first division divides it by r.
            if (r.getDegree() >= rLast.getDegree()) {
                GenericGFPoly temp = r;
                r = rLast;
                rLast = temp;
            }
            GenericGFPoly t = field.one;
            GenericGFPoly tLast = zero;
            // Stops once deg r < twoS/2. With twoS 4, the loop runs while r has degree 2 or more.
            while (r.getDegree() * 2 >= twoS) {
                if (r.isZero()) {
                    throw new ReedSolomonException("r_{i-1} was zero");
                }
                // The inverse of r's leading coefficient turns each quotient term into one field
                // multiply.
                int dltInverse = field.inverse(r.getCoefficient(r.getDegree()));
                GenericGFPoly q = zero;
                while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                    int degreeDiff = rLast.getDegree() - r.getDegree();
                    int scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse);
                    q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                    rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
                }
                // t_i = q·t_{i-1} + t_{i-2}; subtraction equals addition in characteristic 2.
                GenericGFPoly newT = q.multiply(t).addOrSubtract(tLast);
                if (rLast.getDegree() >= r.getDegree()) {
                    throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + rLast
                            + ", rLast: " + r);
                }
                GenericGFPoly temp = rLast;
                rLast = r;
                r = temp;
                tLast = t;
                t = newT;
            }
            // Dividing both polynomials by sigmaTilde(0) makes sigma(0) equal 1. A zero constant
            // cannot be normalised and means the errors are uncorrectable.
            int sigmaTildeAtZero = t.getCoefficient(0);
            if (sigmaTildeAtZero == 0) {
                throw new ReedSolomonException("sigmaTilde(0) was zero");
            }
            GenericGFPoly[] rSigma = new GenericGFPoly[2];
            int inverse = field.inverse(sigmaTildeAtZero);
            rSigma[0] = t.multiply(inverse);
            rSigma[1] = r.multiply(inverse);
            GenericGFPoly sigma = rSigma[0];
            GenericGFPoly omega = rSigma[1];

            // Roots of the error locator give the error locations
            int numErrors = sigma.getDegree();
            int[] errorLocations;
            if (numErrors == 1) {
                // With one error, sigma is 1 + X·x, so the location X is read off directly.
                errorLocations = new int[]{sigma.getCoefficient(1)};
            } else {
                errorLocations = new int[numErrors];
                int found = 0;
                // Tries every non-zero field element; each root i marks an error at inverse(i).
                // Fewer roots than the degree means the pattern is uncorrectable.
                for (int i = 1; i < field.size && found < numErrors; i++) {
                    if (sigma.evaluateAt(i) == 0) {
                        errorLocations[found] = field.inverse(i);
                        found++;
                    }
                }
                if (found != numErrors) {
                    throw new ReedSolomonException("Error locator degree does not match number of roots");
                }
            }

            // Forney's formula for the error magnitudes
            int locationCount = errorLocations.length;
            int[] errorMagnitudes = new int[locationCount];
            for (int i = 0; i < locationCount; i++) {
                int xiInverse = field.inverse(errorLocations[i]);
                int denominator = 1;
                for (int j = 0; j < locationCount; j++) {
                    if (i != j) {
                        int term = field.multiply(errorLocations[j], xiInverse);
                        // Flipping the low bit computes 1 + term in GF(2^m). For example 6 becomes
                        // 7 and 7 becomes 6, giving the product of (1 − Xj·Xi⁻¹).
                        denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                    }
                }
                int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
                // With a non-zero generator base, the magnitude needs one more factor of Xi⁻¹.
                if (field.generatorBase != 0) {
                    errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
                }
            }

            for (int k = 0; k < errorLocations.length; k++) {
                int location = errorLocations[k];
                if (location == 0) {
                    throw new IllegalArgumentException();
                }
                // Positions count back from the end of the unstripped array, so stripping leading
                // zeros does not shift them. For example length 10 and log 3 give index 6, and a
                // negative index means the location lies outside the codeword.
                int position = received.length - 1 - field.logTable[location];
                if (position < 0) {
                    throw new ReedSolomonException("Bad error location");
                }
                // XOR subtracts the error magnitude, restoring the symbol.
                received[position] = received[position] ^ errorMagnitudes[k];
            }
        }
    }

    public Object getValue(Object thisRef, CheckoutPaymentItem property) {
        // Type 21 returns the weakly referenced object, which is null once collected. Every other
        // type reads value as a Number and throws when it is still null, for example "Property
        // count should be initialized before get."
        switch (this.type) {
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                Number number = (Number) this.value;
                if (number == null) {
                    throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
                }
                return number;
            case 21:
                Intrinsics.checkNotNullParameter(property, "property");
                return ((WeakReference) this.value).get();
        }
    }

    public void setResult(Delegate jobStatus) {
        Barrier countDownLatch = (Barrier) this.value;
        // The result is stored before any waiter runs, so each waiter can read it from
        // onCompleted.
        countDownLatch.result = jobStatus;
        Iterator<Waiter> it = countDownLatch.waiters.iterator();
        while (it.hasNext()) {
            it.next().onCompleted();
        }
        // Clearing the waiters and nulling the state afterwards means a second call notifies no
        // one already notified.
        countDownLatch.waiters.clear();
        countDownLatch.state = null;
    }

    public void reportPreviewFailed() {
        // Checking running and sending the message happen under the adapter's lock, so code
        // holding the same lock cannot change running in between.
        synchronized (((SizeAdapter) this.value).lock) {
            SizeAdapter cameraSource = (SizeAdapter) this.value;
            if (cameraSource.running) {
                cameraSource.handler.obtainMessage(Messages.zxing_preview_failed).sendToTarget();
            }
        }
    }

    @Override
    public void n(Token token, Action action) {
        Dispatcher cameraErrorCallback = (Dispatcher) this.value;
        Handler handler = cameraErrorCallback.handler;
        // Clears all pending work on the handler first, so only the newest dispatch survives.
        handler.removeCallbacksAndMessages(null);
        ArrayList<Entry> arrayList = cameraErrorCallback.entries;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            // Entries are matched by token identity. An unknown token returns with the handler
            // already cleared.
            if (token == arrayList.get(i).token) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        // Takes the entry after the match, or null when the match is last. For example, with
        // entries A, B and C, B's token gives C and C's token gives null.
        Entry supportPermissionQueryerConnector2 = i2 < arrayList.size() ? arrayList.get(i2) : null;
        // Posted 200 ms ahead with the token as its tag, so f can cancel it by token.
        handler.postAtTime(new DispatchRunnable(this, supportPermissionQueryerConnector2, action, token, 12), token, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Copies the whole stream into the file through a 64 KiB buffer borrowed from the pool. It
     * returns true only when writing and closing succeed, and false after an IOException. The
     * buffer goes back to the pool on every path, including before another Throwable is rethrown.
     * The input stream is not closed here.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        BytePool arrayPool = (BytePool) this.value;
        byte[] bArr = (byte[]) arrayPool.get(65536, byte[].class);
        OutputStream fileOutputStream = null;
        boolean result = false;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.close();
            result = true;
            try {
                fileOutputStream.close();
            } catch (IOException e) {
            }
        } catch (IOException e2) {
            if (Log.isLoggable("StreamEncoder", 3)) {
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e3) {
                }
            }
        } catch (Throwable t) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e4) {
                }
            }
            arrayPool.put(bArr);
            throw t;
        }
        arrayPool.put(bArr);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        switch (this.type) {
            default:
                return super.toString();
            case 26:
                stringBuilder = new StringBuilder("NotNullProperty(");
                // Shows the value or a placeholder, for example NotNullProperty(value=5) or
                // NotNullProperty(value not initialized yet).
                stringBuilder.append((Number) this.value != null ? "value=" + (Number) this.value : "value not initialized yet");
                stringBuilder.append(')');
                return stringBuilder.toString();
        }
    }
}
