package app.platform;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import analytics.FlagRegistry;
import analytics.FlagSupplier;

import callback.ValueCallback;

import collections.BaseList;

import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.h6_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.y8;
import com.google.android.gms.internal.measurement.z8_2;
import com.rennetor.pelroro.features.profile.presentation.model.ProfileOptionType;

import components.ComponentFactory;

import container.DependencyContainer;

import contextual.ContextHolder;

import crypto.EngineFactory;

import enums.EntryList;

import functions.Transform;

import holder.ProviderHolder;

import iteration.IndexedIterator;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import storage.CorruptionHandler;

/**
 * One class backs several interfaces. Only create and provide branch on kind; the other methods
 * ignore it.
 */
public final class PlatformFlags implements ComponentFactory, EngineFactory, FlagSupplier, CorruptionHandler, ValueCallback, Transform {
    /**
     * Shared instances for kinds 9 to 23, the values provide() switches on. Kind 23 is served by
     * its default branch.
     */
    public static final PlatformFlags SUPPLIER_9 = new PlatformFlags(9);
    public static final PlatformFlags SUPPLIER_10 = new PlatformFlags(10);
    public static final PlatformFlags SUPPLIER_11 = new PlatformFlags(11);
    public static final PlatformFlags SUPPLIER_12 = new PlatformFlags(12);
    public static final PlatformFlags SUPPLIER_13 = new PlatformFlags(13);
    public static final PlatformFlags SUPPLIER_14 = new PlatformFlags(14);
    public static final PlatformFlags SUPPLIER_15 = new PlatformFlags(15);
    public static final PlatformFlags SUPPLIER_16 = new PlatformFlags(16);
    public static final PlatformFlags SUPPLIER_17 = new PlatformFlags(17);
    public static final PlatformFlags SUPPLIER_18 = new PlatformFlags(18);
    public static final PlatformFlags SUPPLIER_19 = new PlatformFlags(19);
    public static final PlatformFlags SUPPLIER_20 = new PlatformFlags(20);
    public static final PlatformFlags SUPPLIER_21 = new PlatformFlags(21);
    public static final PlatformFlags SUPPLIER_22 = new PlatformFlags(22);
    public static final PlatformFlags SUPPLIER_23 = new PlatformFlags(23);
    public final int kind;

    public PlatformFlags(int i) {
        this.kind = i;
    }

    /**
     * Returns a new list of the profile option entries whose visible flag is set, in entry order.
     * The list is empty when none are visible.
     */
    public static ArrayList getVisibleProfileOptions() {
        EntryList entries = ProfileOptionType.entries;
        ArrayList arrayList = new ArrayList();
        BaseList entryList = (BaseList) entries;
        // Throws NullPointerException here if the entries are null, before any iteration.
        entryList.getClass();
        IndexedIterator it = new IndexedIterator(5, entryList);
        while (it.hasNext()) {
            Object next = it.next();
            if (((ProfileOptionType) next).visible) {
                arrayList.add(next);
            }
        }
        // The caller gets a separate copy, so changing it leaves the filtered list untouched.
        return new ArrayList(arrayList);
    }

    @Override
    public final Object handleCorruption(CorruptionException e) {
        // rethrows the checked exception without declaring it
        throw sneakyThrow(e);
    }

    /**
     * Identity transform: returns its input unchanged, including null.
     */
    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    /**
     * Deliberately discards the value.
     */
    @Override
    public void consume(Object value) {
    }

    @Override
    public final Object createCipher(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets the JCA pick the first installed provider that supports the
        // transformation. A non-null provider restricts the lookup to that provider alone. Lookup
        // failures propagate as the declared exceptions.
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }

    @Override
    public final Object create(DependencyContainer container) {
        // Only kind 6 yields a ProviderHolder. Every other kind, the shared 9 to 23 instances
        // included, builds a ContextHolder and needs a Context in the container.
        switch (this.kind) {
            case 6:
                return new ProviderHolder(container.getProvider(PlatformFlags.class));
            default:
                return new ContextHolder((Context) container.get(Context.class));
        }
    }

    @Override
    public final Object provide() {
        // The default branch covers kind 23 and any kind not listed.
        switch (this.kind) {
            case 9:
                ((j7_2) (i7_2) h7_2.b.a.get()).getClass();
                // Unboxing throws NullPointerException if the flag yields null.
                return Boolean.valueOf(((Boolean) j7_2.a.b()).booleanValue());
            case 10: {
                // reads the flag registry before the flag lookup
                List flags = FlagRegistry.flags;
                ((l6_2) (k6_2) j6_2.b.a.get()).getClass();
                Boolean value = (Boolean) l6_2.a.b();
                // Fails with NullPointerException on a null flag value instead of returning null.
                value.getClass();
                return value;
            }
            case 11: {
                List flags = FlagRegistry.flags;
                ((o6_2) m6_2.b.get()).getClass();
                // Unlike the boxed cases, a null string is returned without a check.
                return (String) o6_2.M.b();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                ((o6_2) m6_2.b.get()).getClass();
                // The narrowing cast keeps only the low 32 bits. For example, 4294967297L becomes
                // 1.
                return Integer.valueOf((int) ((Long) o6_2.P.b()).longValue());
            }
            case 13: {
                List flags = FlagRegistry.flags;
                ((o6_2) m6_2.b.get()).getClass();
                Long value = (Long) o6_2.v0.b();
                value.getClass();
                return value;
            }
            case 14: {
                List flags = FlagRegistry.flags;
                ((o6_2) m6_2.b.get()).getClass();
                Long value = (Long) o6_2.g0.b();
                value.getClass();
                return value;
            }
            case 15: {
                List flags = FlagRegistry.flags;
                ((o6_2) m6_2.b.get()).getClass();
                Long value = (Long) o6_2.G.b();
                value.getClass();
                return value;
            }
            case 16: {
                List flags = FlagRegistry.flags;
                ((y7_2) w7_2.b.get()).getClass();
                Double value = (Double) y7_2.c.b();
                value.getClass();
                return value;
            }
            case 17: {
                List flags = FlagRegistry.flags;
                ((o6_2) m6_2.b.get()).getClass();
                return Integer.valueOf((int) ((Long) o6_2.x.b()).longValue());
            }
            case 18: {
                List flags = FlagRegistry.flags;
                ((o6_2) m6_2.b.get()).getClass();
                return (String) o6_2.k.b();
            }
            case 19: {
                List flags = FlagRegistry.flags;
                ((o6_2) m6_2.b.get()).getClass();
                Boolean value = (Boolean) o6_2.c.b();
                value.getClass();
                return value;
            }
            case 20: {
                List flags = FlagRegistry.flags;
                ((z8_2) (y8) x8_2.b.a.get()).getClass();
                Boolean value = (Boolean) z8_2.a.b();
                value.getClass();
                return value;
            }
            case 21: {
                List flags = FlagRegistry.flags;
                ((o6_2) m6_2.b.get()).getClass();
                return Integer.valueOf((int) ((Long) o6_2.m0.b()).longValue());
            }
            case 22: {
                List flags = FlagRegistry.flags;
                ((i6_2) (h6_2) g6_2.b.a.get()).getClass();
                Boolean value = (Boolean) i6_2.a.b();
                value.getClass();
                return value;
            }
            default:
                ((q8_2) (p8_2) o8_2.b.a.get()).getClass();
                return Boolean.valueOf(((Boolean) q8_2.a.b()).booleanValue());
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
