/*
 * Supplies range, int-value and query behaviour for temporal accessors on top of e and g: f asks i
 * for the field's range and passes it e(field) with the field, and i answers ChronoField fields
 * itself while other fields compute their range against this accessor.
 */
package app.pelroro.core;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

import strings.TextJoin;

public abstract class AbstractTemporalAccessor implements jt.b_2 {

    public AbstractTemporalAccessor() {
    }

    @Override
    public int f(jt.d_2 field) {
        return i(field).a(e(field), field);
    }

    @Override
    public ValueRange i(jt.d_2 field) {
        if (field instanceof ChronoField) {
            if (g(field)) {
                return ((ChronoField) field).b;
            }
            throw new UnsupportedTemporalTypeException(TextJoin.join("Unsupported field: ", field));
        }
        return field.c(this);
    }

    @Override
    public Object k(jt.f_2 query) {
        // Three query constants are answered with null; any other query is evaluated against this
        // accessor.
        if (query == jt.e_2.a || query == jt.e_2.b || query == jt.e_2.c) {
            return null;
        }
        return query.g(this);
    }

    public AbstractTemporalAccessor(int unused) {
    }
}
