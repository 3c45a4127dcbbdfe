/*
 * Presents a String-to-Value map as a script value. A missing property reads as undefined instead
 * of null, and hasOwnProperty is the only native method it exposes.
 */
package analytics.tag;

import app.util.CommonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A value that wraps a map of values.
 */
public final class ListWrapper extends Value {

  /**
   * Filled once in the static block and wrapped as unmodifiable, so no method can be added later.
   */
  public static final Map<String, Callable2> nativeMethods;

  static {
    HashMap<String, Callable2> localMethods = new HashMap<>();
    localMethods.put("hasOwnProperty", ArrayBuiltins.hasOwnProperty);
    nativeMethods = Collections.unmodifiableMap(localMethods);
  }

  public ListWrapper(HashMap<String, Value> value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final Value get(String property) {
    // The superclass returns null for a missing key; that null is turned into
    // SpecialValue.undefined so callers never receive null.
    Value value = super.get(property);
    return (value == null ? SpecialValue.undefined : value);
  }

  @Override
  public final boolean hasNativeMethod(String name) {
    return nativeMethods.containsKey(name);
  }

  @Override
  public final Callable2 getNativeMethod(String name) {
    Map<String, Callable2> localNativeMethods = nativeMethods;
    // An unregistered name throws instead of returning null; lengthPlusString(51, name) only sizes
    // the message builder.
    if (!localNativeMethods.containsKey(name)) {
      throw new IllegalStateException(
          ObjectFactory.concat4("Native Method ", CommonUtils.lengthPlusString(51, name), name,
              " is not defined for type ListWrapper."));
    }
    return localNativeMethods.get(name);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ListWrapper)) {
      return false;
    }
    // Compares entry sets, so two wrappers are equal when they hold the same keys mapped to equal
    // values, whatever the order of insertion.
    return value.entrySet().equals(((ListWrapper) obj).value.entrySet());
  }

  @Override
  public final Iterator<Value> iterator() {
    return createIterator();
  }

  @Override
  public final String toString() {
    return value.toString();
  }

  public boolean frozen = false;
}
