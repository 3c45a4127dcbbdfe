/*
 * Yields index positions as DoubleValue, not the elements themselves. Mode 0 walks a ListValue and
 * skips null slots; mode 1 yields every character index of a StringValue.
 */
package analytics.tag;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the indices of a list or string value.
 */
public final class ValueIterator implements Iterator<Value> {

  public final Value target;
  public final int mode;
  /**
   * The next index to examine; it only moves forward.
   */
  public int position;

  public ValueIterator(Value target, int mode) {
    this.mode = mode;
    this.target = target;
    this.position = 0;
  }

  @Override
  public final boolean hasNext() {
    switch (mode) {
      case 0: {
        ListValue preListValue = (ListValue) target;
        // Scans ahead without moving position; for elements [a, null, b], after index 0 is
        // returned, position is 1 and the scan finds b at 2.
        for (int i = position; i < preListValue.elements.size(); ++i) {
          if (preListValue.elements.get(i) != null) {
            return true;
          }
        }
        return false;
      }
      default:
      case 1: {
        // Every index counts, whatever the character, so "abc" yields 0, 1 and 2.
        return position < ((StringValue) target).value.length();
      }
    }
  }

  @Override
  public final Value next() {
    switch (mode) {
      case 0: {
        ListValue preListValue = (ListValue) target;
        if (position >= preListValue.elements.size()) {
          throw new NoSuchElementException();
        }
        // Jumps position to the first non-null slot, returns that index and moves one past it:
        // [null, x] returns 1 and leaves position at 2.
        for (int i = position; i < preListValue.elements.size(); ++i) {
          if (preListValue.elements.get(i) != null) {
            position = i;
            Object methods = DoubleValue.nativeMethods;
            Double number = (double) position++;
            DoubleValue result = new DoubleValue();
            result.number = number;
            return result;
          }
        }
        throw new NoSuchElementException();
      }
      default:
      case 1: {
        if (position >= ((StringValue) target).value.length()) {
          throw new NoSuchElementException();
        }
        Object methods = DoubleValue.nativeMethods;
        Double number = (double) position++;
        DoubleValue result = new DoubleValue();
        result.number = number;
        return result;
      }
    }
  }

  @Override
  public final void remove() {
    switch (mode) {
      default:
      case 0:
      case 1:
        throw new UnsupportedOperationException();
    }
  }
}
