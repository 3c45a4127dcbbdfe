package app.platform;

import androidx.datastore.core.CorruptionException;

import com.rennetor.pelroro.features.profile.presentation.model.ProfileOptionType;

import functions.Transform;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.enums.EnumEntries;

/**
 * One class backs several interfaces. Only create and provide branch on kind; the other methods
 * ignore it. The roles R8 merged in from Firebase (its component factory and measurement flags),
 * Tink's cipher factory, DataStore's corruption handler and a value callback keep their methods;
 * the build builds none of them.
 */
public final class PlatformFlags implements Transform {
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
        EnumEntries entries = ProfileOptionType.getEntries();
        ArrayList arrayList = new ArrayList();
        List entryList = (List) entries;
        // Throws NullPointerException here if the entries are null, before any iteration.
        entryList.getClass();
        Iterator it = entryList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ProfileOptionType) next).isVisible) {
                arrayList.add(next);
            }
        }
        // The caller gets a separate copy, so changing it leaves the filtered list untouched.
        return new ArrayList(arrayList);
    }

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
    public void consume(Object value) {
    }

    public final Object createCipher(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets the JCA pick the first installed provider that supports the
        // transformation. A non-null provider restricts the lookup to that provider alone. Lookup
        // failures propagate as the declared exceptions.
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }

    public final Object create(Object container) {
        // Firebase's component factory: the holders it builds are not in the served Firebase, and
        // nothing registers this role.
        return null;
    }

    public final Object provide() {
        // Firebase measurement's internal flags under R8 names the served measurement library does
        // not have: nothing asks this role.
        return null;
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
