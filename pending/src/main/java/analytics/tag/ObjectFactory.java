/*
 * Static helpers used across the code for chained StringBuilder concatenation, hash-code folding,
 * single-entry maps, and building metadata entries and surface configs. Each helper is
 * independent, with no shared state.
 */
package analytics.tag;

import androidx.camera.core.impl.SurfaceConfig;

import app.camera.SurfaceConfigEntry;
import app.camera.SurfaceConfigGroup;
import app.core.TaggedDispatcher;
import app.encoding.ObjectEntry;
import app.meta.IntMeta;
import app.meta.MetaKey;
import app.reflect.ClassNameResolver;
import app.util2.IntAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Utility methods for building strings, hashes, maps and entries.
 */
public abstract class ObjectFactory {

  /**
   * Returns (hash + fieldHash) * primeMultiplier; for example 1, 2 and 31 give 93. Int overflow
   * wraps silently.
   */
  public static int hashCombine(int hash, int fieldHash, int primeMultiplier) {
    int resultHash = hash + fieldHash;
    return (primeMultiplier * resultHash);
  }

  /**
   * Boolean.hashCode gives 1231 for true and 1237 for false, so (true, 0, 31) yields 38161.
   */
  public static int hashCombineBool(boolean hashed, int hash, int prime) {
    int primeConcat = (hash + Boolean.hashCode(hashed)) * prime;
    return primeConcat;
  }

  /** Adds the group to the list and returns a new empty group. */
  public static SurfaceConfigGroup addAndCreate(ArrayList cmds, SurfaceConfigGroup cmd) {
    cmds.add(cmd);
    return new SurfaceConfigGroup();
  }

  public static HashMap singletonMap(Class key, IntAttribute value) {
    HashMap<Class, IntAttribute> delegate = new HashMap<>();
    delegate.put(key, value);
    return delegate;
  }

  public static HashMap singletonMapMeta(Class key, IntMeta value) {
    HashMap<Class, IntMeta> delegate = new HashMap<>();
    delegate.put(key, value);
    return delegate;
  }

  /**
   * The Boolean comes second despite its position in the parameter list: ("a", "b", "c", true,
   * "d") builds "atruebcd", and a null Boolean appends "null".
   */
  public static StringBuilder buildString(String first, String second, String third, Boolean last, String fourth) {
    return new StringBuilder(first)
        .append(last)
        .append(second)
        .append(third)
        .append(fourth);
  }

  /**
   * The int sits between the two strings: ("n=", 5, "!") gives "n=5!".
   */
  public static String concat3(String first, int last, String second) {
    return new StringBuilder(first).append(last).append(second).toString();
  }

  public static String append3(StringBuilder builder, String str1, String str2, String str3) {
    return builder.append(str1).append(str2).append(str3).toString();
  }

  public static String append4(StringBuilder builder, String str1, String str2, String str3, String str4) {
    return builder.append(str1).append(str2).append(str3).append(str4).toString();
  }

  public static String concat5(String str1, String str2, String str3, String str4, String str5) {
    return new StringBuilder(str1)
        .append(str2)
        .append(str3)
        .append(str4)
        .append(str5)
        .toString();
  }

  public static String appendClassName(
      ClassNameResolver classNameResolver, Class cls, StringBuilder builder) {
    return builder.append(classNameResolver.resolve(cls)).toString();
  }

  public static StringBuilder newBuilder(String str1, String str2, String str3, String str4, String str5) {
    return new StringBuilder().append(str1).append(str2).append(str3).append(str4).append(str5);
  }

  public static String appendBoolean(StringBuilder builder, Boolean str, String str1) {
    return builder.append(str).append(str1).toString();
  }

  /**
   * Stores an IntMeta under MetaKey.class, replacing any earlier one, and creates the properties
   * map first if it is missing. The entry receives an unmodifiable copy, so later edits to
   * entry.properties do not reach it.
   */
  public static ObjectEntry createEntry(int mod, TaggedDispatcher entry) {
    IntMeta meta = new IntMeta(mod);
    if ((HashMap) entry.properties == null) {
      entry.properties = new HashMap<>();
    }
    ((HashMap) entry.properties).put(MetaKey.class, meta);
    return new ObjectEntry((String) entry.name,
        (HashMap) entry.properties == null ? Collections.EMPTY_MAP
            : Collections.unmodifiableMap(new HashMap<>((HashMap) entry.properties)));
  }

  public static void wrapUnmodifiable(HashMap baseMap) {
    Collections.unmodifiableMap(new HashMap<>(baseMap));
  }

  public static String concat2(String path, String f) {
    return new StringBuilder(path).append(f).toString();
  }

  public static String appendChar(StringBuilder builder, String str1, char str2) {
    return builder.append(str1).append(str2).toString();
  }

  public static IntAttribute createAttribute(HashMap map, int delegate) {
    wrapUnmodifiable(map);
    return new IntAttribute(delegate);
  }

  public static IntMeta createMeta(HashMap map, int delegate) {
    wrapUnmodifiable(map);
    return new IntMeta(delegate);
  }

  public static void logAndCheck(int length, int code) {
    new StringBuilder(length);
    ValueUtils.isLoggable(code);
  }

  /**
   * The length argument is only the builder's initial capacity; it does not truncate the result.
   */
  public static String concat4(String str1, int length, String str2, String str3) {
    return new StringBuilder(length).append(str1).append(str2).append(str3).toString();
  }

  /**
   * Appends exactly one config entry to the given group.
   */
  public static void emitConfig(SurfaceConfig.ConfigType format, SurfaceConfig.ConfigSize size, long aspectRatio, SurfaceConfigGroup result) {
    result.addConfig(new SurfaceConfigEntry(format, size, aspectRatio));
  }

  /**
   * The list is appended through its toString between b and c; for example "x", "=", ";" and [1,
   * 2] add "x=[1, 2];".
   */
  public static void appendList(String a, String b, String c, StringBuilder stringBuilder, ArrayList arrayList) {
    stringBuilder.append(a).append(b);
    stringBuilder.append(arrayList);
    stringBuilder.append(c);
  }
}
