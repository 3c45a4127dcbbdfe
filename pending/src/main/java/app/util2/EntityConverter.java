/*
 * Turns values into n_2 trees in two ways: fromJavaObject maps null, strings, numbers, booleans,
 * maps and lists, recursing into map values and list elements. fromEntity maps a t3_2 by its x()
 * code, recursing into the entities from p(). Both throw IllegalArgumentException on input they
 * cannot map. scramble is a separate integer mixing step that shares no state with them.
 */
package app.util2;

import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.k;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.t3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class EntityConverter {

    public static int scramble(int position) {
        // Multiplying by a long constant and casting back keeps the low 32 bits, the same
        // wraparound an int multiplication gives; position 0 maps to 0 through all three steps.
        int multiplier = (int) (position * 0xCC9E2D51L);
        int mixed = Integer.rotateLeft(multiplier, 15);
        return (int) (mixed * 0x1B873593L);
    }

    public static n_2 fromJavaObject(Object obj) {
        if (obj == null) {
            return n_2.m2;
        } else if (obj instanceof String) {
            return new q_2((String) obj);
        } else if (obj instanceof Double) {
            return new g_2((Double) obj);
        } else if (obj instanceof Long) {
            // Long and Integer both become doubles, so a long beyond 2^53 in size loses precision.
            // A Float or Short matches no branch and reaches the throw.
            return new g_2(((Long) obj).doubleValue());
        } else if (obj instanceof Integer) {
            return new g_2(((Integer) obj).doubleValue());
        } else if (obj instanceof Boolean) {
            return new e_2((Boolean) obj);
        } else if (obj instanceof Map) {
            k m = new k();
            Map<?, ?> map = (Map<?, ?>) obj;
            for (Object key : map.keySet()) {
                // The value is converted before the null-key check, so an unsupported value under
                // a null key still throws.
                n_2 value = fromJavaObject(map.get(key));
                // Entries with a null key are converted but not stored
                if (key != null) {
                    // Non-string keys are stored under their toString() text, so keys 1 and "1"
                    // both land on "1".
                    m.j(key instanceof String ? (String) key : key.toString(), value);
                }
            }
            return m;
        } else if (obj instanceof List) {
            d_2 out = new d_2();
            for (Object elem : (List) obj) {
                n_2 element = fromJavaObject(elem);
                out.w(out.u(), element);
            }
            return out;
        }

        throw new IllegalArgumentException("Invalid value type");
    }

    public static n_2 fromEntity(t3_2 entity) {
        if (entity == null) {
            return n_2.l2;
        }


        // x() values 2 to 5 reach cases 1 to 4; a value of 1, or any other value, falls to the
        // default and throws.
        switch (entity.x() - 1) {
            case 1:
                return entity.r() ? new q_2(entity.s()) : n_2.s2;
            case 2:
                // When v() is false the result is still a g_2, built with a null Double; the
                // boolean case does the same with e_2.
                return entity.v() ? new g_2(entity.w()) : new g_2(null);
            case 3:
                return entity.t() ? new e_2(entity.u()) : new e_2(null);
            case 4:
                List<t3_2> list = entity.p();
                ArrayList<n_2> entities = new ArrayList<>();
                for (t3_2 e : list) {
                    entities.add(fromEntity(e));
                }
                String lambdaName = entity.q();
                return new o_2(lambdaName, entities);
            default:
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }

    }
}
