/*
 * Gives a small scripting runtime its value rules: type names, truthiness, number and string
 * conversion, loose and strict equality, less-than and addition, close to ECMAScript's abstract
 * and strict comparisons. It also builds the runtime's inputs, parsing runtime JSON into
 * FunctionDefinition and Statement trees and resource JSON into Rule and Macro objects. Its
 * evaluate and evaluateFunction methods run statements by looking up named functions in an
 * EvaluationContext. Further helpers convert between runtime values and Java collections, Bundles
 * or Serializable objects, and handle logging, campaign parameters, receiver checks and hex
 * encoding. The only shared state is the lazily created executor and the replaceable logger.
 */
package analytics.tag;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import a6.RuntimeBlock;
import app.util.CommonUtils;
import analytics.dispatch.ExecutorPool;
import analytics.dispatch.Logger;
import l7.UrlParams;
import app.core.EvaluationContext;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.gtm.zzml;

import java.io.PrintStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every helper is static; the single abstract method leaves it to subclasses to decide how an
 * exception is written to a stream.
 */
public abstract class ValueUtils {
    /**
     * Created on first use by getExecutor under the class lock; volatile so a thread that skips
     * the lock still sees a fully published instance.
     */
    public static volatile ExecutorPool executor;
    /**
     * Volatile so that a replacement logger installed by one thread is seen by the others;
     * logDebugMessage writes through whatever instance is current.
     */
    public static volatile Logger logger = new Log2(2);
    public static final Log2 defaultLogger = new Log2(6);

    public ValueUtils() {
    }

    /**
     * Puts values into the categories the equality helpers compare by. NULL and UNDEFINED are
     * matched by identity. Lists, maps, functions, statements and the other special values all
     * fall into "Object", so same-category checks treat them as one type.
     */
    public static String typeName(Value value) {
        if (value == SpecialValue.UNDEFINED) {
            return "Undefined";
        } else if (value == SpecialValue.NULL) {
            return "Null";
        } else if (value instanceof BooleanValue) {
            return "Boolean";
        } else if (value instanceof DoubleValue) {
            return "Number";
        } else {
            return value instanceof StringValue ? "String" : "Object";
        }
    }

    /**
     * Values for which this is true need no evaluation: evaluate returns them unchanged.
     */
    public static boolean isPrimitive(Value value) {
        return value instanceof BooleanValue || value instanceof DoubleValue || value instanceof StringValue || value == SpecialValue.NULL || value == SpecialValue.UNDEFINED;
    }

    /**
     * BREAK and CONTINUE are matched by identity; any other SpecialValue counts only when its
     * isAbrupt flag is set.
     */
    public static boolean isAbruptCompletion(Value value) {
        return value == SpecialValue.BREAK || value == SpecialValue.CONTINUE || (value instanceof SpecialValue && ((SpecialValue)value).isAbrupt);
    }

    /**
     * Runs the statements in list order and stops at the first abrupt result, returning it so the
     * caller can act on it; later statements are skipped. An empty list, or one that finishes
     * normally, yields UNDEFINED. A non-Statement element fails the argument check with
     * IllegalArgumentException before it is evaluated.
     */
    public static SpecialValue evaluateUntilAbrupt(EvaluationContext context, ArrayList statements) {
        for (Object object : statements) {
            Value statement = (Value) object;
            Preconditions.checkArgument(statement
                    instanceof Statement);
            Value result = evaluate(context, statement);
            if (isAbruptCompletion(result)) {
                return (SpecialValue) result;
            }
        }
        return SpecialValue.UNDEFINED;
    }

    /**
     * Truthiness by category: UNDEFINED and NULL are false, booleans give their own value, numbers
     * are false only for zero and NaN, strings only when empty. Statements and special values
     * other than NULL and UNDEFINED throw. Everything else, including empty lists, maps and
     * functions, is true.
     */
    public static boolean isTruthy(Value value) {
        Preconditions.checkArgument(value != null);
        if (value == SpecialValue.UNDEFINED || value == SpecialValue.NULL) {
            return false;
        } else if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value;
        } else {
            if (value instanceof DoubleValue) {
                Double number = ((DoubleValue) value).value;
                // NaN compares unequal to every number, so it needs its own isNaN test to be
                // counted as false.
                if (number.doubleValue() == 0.0 || number.doubleValue() == -0.0 || Double
                        .isNaN(number.doubleValue())) {
                    return false;
                }
            } else if (value instanceof StringValue) {
                if (((StringValue) value).value.isEmpty()) {
                    return false;
                }
            } else if (isIllegalType(value)) {
                String str = value.toString();
                throw new IllegalArgumentException(Consts.concat("Illegal type given to isTruthy: ",
                        CommonUtils.lengthPlusString(33, str), str, "."));
            }
            return true;
        }
    }

    /**
     * Truncates toward zero after numeric conversion. NaN becomes 0, and zeros and infinities come
     * back unchanged. Any other value is the floor of its magnitude with its sign restored, so
     * -3.7 gives floor(3.7) = 3 times -1, which is -3.0, and 3.7 gives 3.0.
     */
    public static double toInteger(Value value) {
        double value2 = ValueUtils.toNumber(value);
        if (Double.isNaN(value2)) {
            return 0.0;
        }
        if (value2 != 0.0 && value2 != -0.0 && !Double.isInfinite(value2)) {
            double signum = Math.signum(value2);
            value2 = Math.floor(Math.abs(value2)) * signum;
        }
        return value2;
    }

    /**
     * The loop exists so that a one-element list can be converted again as the string form of its
     * element. For example, ["5"] becomes the string "5" and then 5.0, while [true] becomes "true"
     * and then NaN. Empty lists and empty strings give 0. Lists of two or more elements, maps and
     * functions give NaN. Statements and non-data special values throw IllegalArgumentException.
     */
    public static double toNumber(Value value) {
        while (true) {
            Preconditions.checkArgument(value != null);
            if (value == SpecialValue.UNDEFINED) {
                return Double.NaN;
            }
            if (value == SpecialValue.NULL) {
                return 0.0;
            }
            if (value instanceof BooleanValue) {
                return !((BooleanValue) value).value ? 0.0 : 1.0;
            }
            if (value instanceof DoubleValue) {
                return ((DoubleValue) value).value;
            }
            if (value instanceof ListValue) {
                ListValue listValue = (ListValue) value;
                ArrayList list = listValue.values;
                if (list.isEmpty()) {
                    return 0.0;
                }
                if (list.size() == 1) {
                    // A single element goes through toStringValue first, so a nested one-element
                    // list unwraps step by step until a string remains.
                    value = new StringValue(toStringValue(listValue.get(0)));
                    continue;
                }
            } else if (value instanceof StringValue) {
                String string = ((StringValue) value).value;
                if (string.isEmpty()) {
                    return 0.0;
                }
                try {
                    // Java's parser trims surrounding whitespace and also accepts forms such as
                    // "Infinity", "NaN" and suffixed literals like "1f"; any text it rejects
                    // becomes NaN rather than an error.
                    return Double.parseDouble(string);
                } catch (NumberFormatException exc) {
                    return Double.NaN;
                }
            }
            if (ValueUtils.isIllegalType(value)) {
                String str = value.toString();
                throw new IllegalArgumentException(Consts.concat("Illegal type given to numberEquivalent: ",
                        CommonUtils.lengthPlusString(41, str), str, "."));
            }
            return Double.NaN;
        }
    }

    /**
     * Each pass through the loop either decides the result or converts one operand and tries
     * again. Equal categories compare directly: numbers by value with NaN never equal, strings by
     * content, objects by identity. NULL and UNDEFINED equal each other and nothing else. Trace
     * true == "1": the Boolean becomes 1.0; the next pass converts "1" to 1.0; the third pass
     * compares 1.0 with 1.0 and returns true. Each conversion moves an operand toward Number or
     * String, so the loop ends.
     */
    public static boolean looselyEquals(Value value, Value value2) {
        while (true) {
            Preconditions.checkArgument(value != null);
            Preconditions.checkArgument(value2 != null);
            if (ValueUtils.isIllegalType(value)) {
                String str = value.toString();
                throw new IllegalArgumentException(Consts.concat("Illegal type given to abstractEqualityCompare: ",
                        CommonUtils.lengthPlusString(48, str), str, "."));
            }
            if (ValueUtils.isIllegalType(value2)) {
                String str = value2.toString();
                throw new IllegalArgumentException(Consts.concat("Illegal type given to abstractEqualityCompare: ",
                        CommonUtils.lengthPlusString(48, str), str, "."));
            }
            String type = ValueUtils.typeName(value);
            String type2 = typeName(value2);
            if (type.equals(type2)) {
                switch (type) {
                    case "Number": {
                        double number = ((DoubleValue) value).value;
                        double number2 = ((DoubleValue) value2).value;
                        // Java's == already treats 0.0 and -0.0 as equal, so the two zeros compare
                        // equal here, while the explicit NaN tests make NaN unequal even to
                        // itself.
                        return !Double.isNaN(number) && !Double.isNaN(number2) && number == number2;
                    }
                    case "Object":
                        // Lists, maps and functions are equal only when they are the same
                        // instance; two lists with identical contents are not.
                        return value == value2;
                    case "String":
                        return ((StringValue) value).value.equals(((StringValue) value2).value);
                    case "Null":
                    case "Undefined":
                        return true;
                    case "Boolean":
                        return ((BooleanValue) value).value == ((BooleanValue) value2).value;
                    default:
                        return false;
                }
            }
            SpecialValue nullValue = SpecialValue.NULL;
            SpecialValue undefinedValue = SpecialValue.UNDEFINED;
            // Reached only when the categories differ, so this matches a NULL paired with an
            // UNDEFINED.
            if ((value == undefinedValue || value == nullValue) && (value2 == undefinedValue || value2 == nullValue)) {
                return true;
            }
            if (type.equals("Number") && type2.equals("String")) {
                DoubleValue number = new DoubleValue();
                number.value = toNumber(value2);
                value2 = number;
            } else if (type.equals("String") && type2.equals("Number")) {
                DoubleValue number = new DoubleValue();
                number.value = toNumber(value);
                value = number;
            } else if (type.equals("Boolean")) {
                DoubleValue number = new DoubleValue();
                number.value = toNumber(value);
                value = number;
            } else if (type2.equals("Boolean")) {
                DoubleValue number = new DoubleValue();
                number.value = toNumber(value2);
                value2 = number;
            } else if ((type.equals("String") || type.equals("Number")) && type2.equals("Object")) {
                value2 = new StringValue(toStringValue(value2));
            } else if (type.equals("Object") && (type2.equals("String") || type2.equals("Number"))) {
                value = new StringValue(toStringValue(value));
            } else {
                return false;
            }
        }
    }

    /**
     * Compares without conversion: different categories are always unequal, so 1 and "1" differ.
     * NaN is unequal to itself, +0 and -0 are equal because Java's == treats them so, and lists,
     * maps and functions are equal only as the same instance.
     */
    public static boolean strictlyEquals(Value value, Value value2) {
        Preconditions.checkArgument(value != null);
        Preconditions.checkArgument(value2 != null);
        if (ValueUtils.isIllegalType(value)) {
            String str = value.toString();
            throw new IllegalArgumentException(Consts.concat("Illegal type given to strictEqualityCompare: ",
                    CommonUtils.lengthPlusString(46, str), str, "."));
        } else if (ValueUtils.isIllegalType(value2)) {
            String str = value2.toString();
            throw new IllegalArgumentException(Consts.concat("Illegal type given to strictEqualityCompare: ",
                    CommonUtils.lengthPlusString(46, str), str, "."));
        } else {
            String type = typeName(value);
            if (!type.equals(ValueUtils.typeName(value2))) {
                return false;
            }
            switch(type) {
                case "Undefined":
                case "Null": {
                    return true;
                }
                case "Number": {
                    double number = ((DoubleValue)value).value;
                    double number2 = ((DoubleValue)value2).value;
                    return !Double.isNaN(number) && !Double.isNaN(number2) && number == number2;
                }
                case "String": {
                    return ((StringValue)value).value.equals(((StringValue)(value2)).value);
                }
                case "Boolean": {
                    return ((BooleanValue)value).value == ((BooleanValue)value2).value;
                }
                default:
                    return value == value2;
            }
        }
    }

    /**
     * Lists, maps and functions are first replaced by their string forms, so a map takes part as
     * "[object Object]". Two strings compare by String.compareTo, which orders by UTF-16 code
     * units, so "B" < "a". Any other pair is compared numerically through toNumber.
     */
    public static boolean lessThan(Value value, Value value2) {
        Preconditions.checkArgument(value != null);
        Preconditions.checkArgument(value2 != null);
        if (isIllegalType(value)) {
            String str = value.toString();
            throw new IllegalArgumentException(Consts.concat("Illegal type given to abstractRelationalCompare: ",
                    CommonUtils.lengthPlusString(50, str), str, "."));
        }
        if (isIllegalType(value2)) {
            String str = value2.toString();
            throw new IllegalArgumentException(Consts.concat("Illegal type given to abstractRelationalCompare: ",
                    CommonUtils.lengthPlusString(50, str), str, "."));
        } else {
            if (value instanceof ListWrapper || value instanceof ListValue || value instanceof FunctionValue) {
                value = new StringValue(toStringValue(value));
            }
            if (value2 instanceof ListWrapper || value2 instanceof ListValue || value2 instanceof FunctionValue) {
                value2 = new StringValue(toStringValue(value2));
            }
            if (value instanceof StringValue && (value2 instanceof StringValue)) {
                if (((StringValue) value).value.compareTo(((StringValue) value2).value) >= 0) {
                    return false;
                }
            } else {
                double value3 = toNumber(value);
                double value4 = toNumber(value2);
                // The result is false when either side is NaN, when both are zeros (the explicit
                // zero tests are needed because Double.compare orders -0.0 below 0.0), when the
                // left is +Infinity, or when the right is -Infinity. Otherwise a right side of
                // +Infinity gives true, and finite pairs use Double.compare. Trace 1 < +Infinity:
                // no clause matches, so the result is true.
                if (Double.isNaN(value3) || Double.isNaN(value4) || value3 == 0.0 && value4 == -0.0
                        || value3 == -0.0 && value4 == 0.0 || value3 == Double.POSITIVE_INFINITY
                        || value4 != Double.POSITIVE_INFINITY && (value4 == Double.NEGATIVE_INFINITY
                        || value3 != Double.NEGATIVE_INFINITY && Double.compare(value3, value4) >= 0)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Produces the runtime's string form of any data value. Numbers start from Java's
     * Double.toString, which writes scientific notation below 1e-3 and from 1e7 upward, and are
     * then rewritten. Small exponents are expanded into plain decimals and large ones are kept in
     * e-notation. A plain trailing ".0" is dropped.
     */
    public static String toStringValue(Value value) {
        Preconditions.checkArgument(value != null);
        if (value == SpecialValue.UNDEFINED) {
            return "undefined";
        }
        if (value == SpecialValue.NULL) {
            return "null";
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue)value).value ? "true" : "false";
        }
        if (value instanceof DoubleValue) {
            String text = Double.toString(((DoubleValue)value).value.doubleValue());
            int exponentIndex = text.indexOf("E");
            if (exponentIndex > 0) {
                int exponent = Integer.parseInt(text.substring(exponentIndex + 1, text.length()));
                if (exponent < 0) {
                    // For an exponent of -1 to -6 the number is spelled out as a plain decimal.
                    // For 1.5E-5, the digits are "15"; the loop pre-increments the exponent from
                    // -5 and adds a zero for -4, -3, -2 and -1. That gives "0." plus four zeros
                    // plus "15", which is "0.000015".
                    if (exponent > -7) {
                        String mantissa = text.substring(0, exponentIndex);
                        String digits = (mantissa.endsWith(".0") ? mantissa.substring(0, mantissa.length() - 2) : mantissa).replace(".", "").replace("-", "");
                        StringBuilder builder = new StringBuilder(mantissa.startsWith("-") ? "-0." : "0.");
                        while (++exponent < 0) {
                            builder.append("0");
                        }
                        return builder.append(digits).toString();
                    }
                    // Exponents of -7 and below stay in scientific form, and only the letter is
                    // lowered, so 1.5E-7 becomes "1.5e-7".
                    return text.replace("E", "e");
                }
                // For an exponent of 20 or less, the sign-excluded digit count is compared with
                // exponent + 1. For 1.5E10, the digits are "15" and zeros = 11 - 2 = 9, giving
                // "15000000000". For 1.23456789E7, zeros = 8 - 9 = -1, so the point goes at index
                // 8, giving "12345678.9".
                if (exponent < 21) {
                    String digits = text.substring(0, exponentIndex).replace(".", "");
                    // digits still missing before the decimal point; negative means the point falls inside
                    int zeros = exponent + 1 - (digits.length() - (digits.startsWith("-") ? 1 : 0));
                    StringBuilder builder = new StringBuilder();
                    if (zeros < 0) {
                        int pointIndex = digits.length() + zeros;
                        builder.append(digits.substring(0, pointIndex));
                        builder.append(".");
                        builder.append(digits.substring(pointIndex, digits.length()));
                    } else {
                        builder.append(digits);
                        for (; zeros > 0; zeros--) {
                            builder.append("0");
                        }
                    }
                    return builder.toString();
                }
                // From exponent 21 upward the e-notation is kept with an explicit plus sign, so
                // 1.5E21 becomes "1.5e+21".
                return text.replace("E", "e+");
            }
            // Whole numbers lose their ".0", so 3.0 gives "3", and negative zero is shown as "0".
            if (text.endsWith(".0")) {
                text = text.substring(0, text.length() - 2);
                if (text.equals("-0")) {
                    return "0";
                }
            }
            return text;
        }

        if (value instanceof FunctionValue) {
            Callable2 function = ((FunctionValue)value).function;
            // Only functions backed by a FunctionDefinition have a string form, which is their
            // name; any other function falls through to the exception below.
            if (function instanceof FunctionDefinition) {
                return ((FunctionDefinition)function).name;
            }
        } else {
            if (value instanceof ListValue) {
                // List elements are joined with commas, and NULL or UNDEFINED elements become
                // empty strings, so [1, null, "a"] gives "1,,a". Nested lists are flattened into
                // the same comma list by the recursion.
                ArrayList parts = new ArrayList();
                for (Object object : ((ListValue)value).values) {
                    Value element = (Value) object;
                    if (element != SpecialValue.NULL && element != SpecialValue.UNDEFINED) {
                        parts.add(toStringValue(element));
                    } else {
                        parts.add("");
                    }
                }
                return TextUtils.join(",", parts);
            }
            if (value instanceof ListWrapper) {
                return "[object Object]";
            }
            if (value instanceof StringValue) {
                return ((StringValue)value).value;
            }
        }

        // Reached by statements, non-data special values, functions without a FunctionDefinition
        // and unknown types, all of which throw IllegalArgumentException; only the message
        // differs.
        String message;
        if (ValueUtils.isIllegalType(value)) {
            String str = value.toString();
            message = Consts.concat("Illegal type given to stringEquivalent: ", CommonUtils.lengthPlusString(41, str), str, ".");
        } else {
            message = "Unknown type in stringEquivalent.";
        }
        throw new IllegalArgumentException(message);
    }

    /**
     * Converts a runtime value into plain Java objects: Boolean, Integer, String, ArrayList or
     * HashMap. Null, NULL, UNDEFINED, functions and statements all give null. Because null also
     * signals failure, a list or map containing any such value converts to null as a whole.
     */
    public static Serializable toSerializable(Value value) {
        if (value == null || value == SpecialValue.NULL) {
            return null;
        }

        double number;
        if (value instanceof BooleanValue) {
            return ((BooleanValue)value).value;
        }

        if (value instanceof DoubleValue) {
            Double double_ = ((DoubleValue)value).value;
            number = double_.doubleValue();
            // A number whose fractional part above its floor is under 0.00001 becomes an int, so
            // 2.000001 gives 2 and 5.0 gives 5. Other numbers become their Double text: 2.5 gives
            // "2.5", and -0.000001 gives its Double text because its floor is -1. Infinities fail
            // the first test, and NaN fails the comparison.
            if(!Double.isInfinite(number) && number - Math.floor(number) < 0.00001) {
                return (int)number;
            }

            return double_.toString();
        }

        Serializable converted;
        if (value instanceof StringValue) {
            return ((StringValue)value).value;
        }

        String message;
        if (value instanceof ListValue) {
            ArrayList arrayList = new ArrayList();
            for (Object object : ((ListValue)value).values) {
                Value element = (Value) object;
                converted = toSerializable(element);
                // A null from an element aborts the whole list, so callers never receive a list
                // with silently missing entries.
                if (converted == null) {
                    message = String.format("Failure to convert a list element to object: %s (%s)", new Object[]{element,
                            element.getClass().getCanonicalName()});
                    logError();
                    return null;
                }

                arrayList.add(converted);
            }
            return arrayList;
        }

        if (value instanceof ListWrapper) {
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) ((ListWrapper) value).map.entrySet()) {
                converted = toSerializable((Value) entry.getValue());
                // Same rule as for lists: one unconvertible map value makes the whole map convert
                // to null.
                if (converted == null) {
                    message = String.format("Failure to convert a map's value to object: %s (%s)", new Object[]{entry
                            .getValue(), ((Value) entry.getValue()).getClass().getCanonicalName()});
                    logError();
                    return null;
                }

                hashMap.put((String) entry.getKey(), converted);
            }
            return hashMap;
        }

        new StringBuilder(String.valueOf(value.getClass()).length() + 49);
        logError();
        return null;
    }

    /**
     * Builds a lowercase language tag with an optional lowercase country, so en_US gives "en-us"
     * and a language-only locale gives "en". A null locale or an empty language gives null.
     * Lowercasing uses the locale itself rather than a fixed one.
     */
    public static String formatLocale(Locale locale) {
        if (locale == null) {
        } else {
            String lang = locale.getLanguage();
            if (!TextUtils.isEmpty(lang)) {
                StringBuilder builder = new StringBuilder();
                builder.append(lang.toLowerCase(locale));
                if(!TextUtils.isEmpty(locale.getCountry())) {
                    builder.append("-");
                    builder.append(locale.getCountry().toLowerCase(locale));
                }

                return builder.toString();
            }
        }

        return null;
    }

    /**
     * Deep-copies a Bundle into a HashMap: nested Bundles become nested maps, lists are unwrapped
     * recursively by unwrapList, and every other value is stored as it is.
     */
    public static HashMap bundleToMap(Bundle bundle) {
        HashMap map = new HashMap();
        for (String s : bundle.keySet()) {
            Object obj = bundle.get(s);
            if (obj instanceof Bundle) {
                map.put(s, bundleToMap((Bundle) obj));
            } else if (obj instanceof List) {
                map.put(s, unwrapList((List)obj));
            } else map.put(s, obj);
        }
        return map;
    }

    /**
     * Converts a map of runtime values into a Bundle, recursing into nested maps. Strings,
     * booleans and numbers are supported as values, and keys must be strings. Any other value,
     * including NULL, UNDEFINED and lists, throws IllegalArgumentException, so the partly filled
     * Bundle never reaches the caller. A null map gives null.
     */
    public static Bundle toBundle(Map map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if(entry.getValue() instanceof StringValue) {
                bundle.putString((String)entry.getKey(), ((StringValue)entry.getValue()).value);
            }
            else if(entry.getValue() instanceof BooleanValue) {
                bundle.putBoolean((String)entry.getKey(), ((BooleanValue)entry.getValue()).value);
            }
            else if(entry.getValue() instanceof DoubleValue) {
                bundle.putDouble((String)entry.getKey(), ((DoubleValue)entry.getValue()).value);
            }
            else if(entry.getValue() instanceof ListWrapper) {
                bundle.putBundle((String)entry.getKey(), ValueUtils.toBundle(((ListWrapper)entry.getValue()).map));
            }
            else {
                throw new IllegalArgumentException(String
                        .format("Invalid param type for key \'%s\'. Only boolean, double and string types and " +
                                "maps of thereof are supported.", entry.getKey()));
            }
        }

        return bundle;
    }

    /**
     * The list counterpart of bundleToMap, which calls it for nested lists; Bundles inside become
     * maps and nested lists are unwrapped recursively.
     */
    public static ArrayList unwrapList(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object element : list) {
            if (element instanceof Bundle) {
                arrayList.add(bundleToMap((Bundle) element));
            } else if(element instanceof List) {
                arrayList.add(ValueUtils.unwrapList(((List)element)));
            }else arrayList.add(element);

        }
        return arrayList;
    }

    /**
     * Mutates the given map in place and returns the same instance; values that are not maps are
     * returned untouched. Keys are collected in a first pass and removed in a second, because
     * removing from the HashMap while iterating its entry set would throw
     * ConcurrentModificationException.
     */
    public static Value removeUndefinedEntries(Value value) {
        if (!(value instanceof ListWrapper)) {
            return value;
        }
        HashSet keySet2 = new HashSet();
        HashMap map = ((ListWrapper)value).map;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getValue() == SpecialValue.UNDEFINED) {
                keySet2.add((String) entry.getKey());
            }
        }
        for (String key : (HashSet<String>) keySet2) {
            map.remove(key);
        }
        return value;
    }

    /**
     * When a monitor is installed, the pair is forwarded to it with the arguments in reversed
     * order. Whether or not a monitor exists, the first string is then passed to the current
     * logger.
     */
    public static void logDebugMessage(String s, String s2) {
        androidx.fragment.app.l_2 monitor = AnalyticsComponent.logMonitor;
        if (monitor != null) {
            monitor.V1(s2, s);
        } else if (logger.getLogLevel() <= 3) {
            if (s2 != null) {
                new StringBuilder(s.length() + 1 + s2.length());
            }
        }
        logger.log(s);
    }

    public static void logErrorLevel() {
        isLoggable(6);
    }

    public static void reportError(Context context, String s) {
        ValueUtils.logError();
        new RuntimeException(s);
        try {
            Preconditions.checkNotNull(context);
        }
        catch(Exception e) {
        }

        ValueUtils.isLoggable(2);
    }

    public static void reportException(Throwable arg2, Context context) {
        ValueUtils.logErrorLevel();
        try {
            Preconditions.checkNotNull(context);
        }
        catch(Exception e) {
        }

        ValueUtils.isLoggable(2);
    }

    public static void reportWarning(Context context, String s) {
        ValueUtils.logWarning(s);
        new RuntimeException(s);
        try {
            Preconditions.checkNotNull(context);
        }
        catch(Exception e) {
        }

        ValueUtils.isLoggable(2);
    }

    public static CampaignData parseCampaignData(AnalyticsComponent component, String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        new HashMap<>();
        Map map;
        try {
            String query = String.valueOf(s);
            map = UrlParams.parse(new URI(query.length() != 0 ? "?".concat(query) : new String("?")));
        } catch (URISyntaxException e) {
            component.warn(e, "No valid campaign data found");
            return null;
        }
        CampaignData campaignData = new CampaignData();
        campaignData.content = (String) map.get("utm_content");
        campaignData.medium = (String) map.get("utm_medium");
        campaignData.campaign = (String) map.get("utm_campaign");
        campaignData.source = (String) map.get("utm_source");
        campaignData.term = (String) map.get("utm_term");
        campaignData.id = (String) map.get("utm_id");
        campaignData.anid = (String) map.get("anid");
        campaignData.gclid = (String) map.get("gclid");
        campaignData.dclid = (String) map.get("dclid");
        campaignData.aclid = (String) map.get("aclid");
        return campaignData;
    }

    /**
     * Looks up the receiver class by name within the caller's own package. It returns false if the
     * receiver is missing or disabled. When the flag is true the receiver must also be exported,
     * so with the flag false an enabled, unexported receiver still gives true.
     */
    public static boolean isReceiverEnabled(Context context, String str, boolean value) {
        try {
            ActivityInfo activityInfo = context.getPackageManager().getReceiverInfo(new ComponentName(context, str), 0);
            if (activityInfo == null || !activityInfo.enabled) {
                return false;
            }
            // Short-circuit: with the flag false, exported status is not consulted.
            return !value || activityInfo.exported;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Never overwrites: the first non-null value stored under a key wins, and null values are
     * skipped entirely.
     */
    public static void putIfNotNull(HashMap map, String str, String value) {
        if (value != null && !map.containsKey(str)) {
            map.put(str, value);
        }
    }

    /**
     * Levels are the android.util.Log constants (4 info, 5 warn, 6 error) checked against one
     * fixed tag, so the helpers below emit only when that tag is enabled at their level.
     */
    public static boolean isLoggable(int level) {
        return Log.isLoggable("GoogleTagManager", level) ;
    }

    public static void logWarning(String msg) {
        if (isLoggable(5)) {
            Log.w("GoogleTagManager", msg);
        }
    }

    public static void logWarningWithException(String msg, Exception e) {
        if (isLoggable(5)) {
            Log.w("GoogleTagManager", msg, e);
        }
    }

    public static void logInfo(String msg) {
        if (isLoggable(4)) {
            Log.i("GoogleTagManager", msg);
        }
    }

    public static void logError() {
        isLoggable(6);
    }

    /**
     * Statements and special values other than NULL and UNDEFINED, such as BREAK and CONTINUE, are
     * control-flow markers rather than data, so the conversion and comparison helpers reject them.
     */
    public static boolean isIllegalType(Value value) {
        return value instanceof Statement || value instanceof SpecialValue && value != SpecialValue.UNDEFINED && value != SpecialValue.NULL;
    }

    /**
     * Data values pass through unchanged; a Statement is run by invoking its named function, and
     * any other type is unsupported. The result is checked so callers never receive Java null or
     * an unevaluated Statement, though a special value such as BREAK can still come back.
     */
    public static Value evaluate(EvaluationContext context, Value value) {
        Preconditions.checkNotNull(value);
        if (isPrimitive(value) || value instanceof FunctionValue || value instanceof ListValue || value instanceof ListWrapper) {
            // already a value, nothing to evaluate
        }
        else if (value instanceof Statement) {
            value = evaluateFunction(context, (Statement) value);
        }
        else throw new UnsupportedOperationException("Attempting to evaluate unknown type");

        if (value == null) {
            throw new IllegalArgumentException("AbstractType evaluated to Java null");
        }
        else if (value instanceof Statement) {
            throw new IllegalArgumentException("AbstractType evaluated to illegal type Statement.");
        }

        return value;
    }

    /**
     * Resolves the statement's name in the context and calls the function found there. An unknown
     * name and a non-function binding each throw UnsupportedOperationException. The arguments are
     * handed over as parsed, possibly including nested Statements, so each function decides
     * whether and when to evaluate them.
     */
    public static Value evaluateFunction(EvaluationContext context, Statement statement) {
        String name = statement.name;
        ArrayList arguments = statement.arguments;
        Value function = context.lookup(name);
        if (function == null) {
            throw new UnsupportedOperationException(Consts.concat("Function '", CommonUtils.lengthPlusString(28, name), name, "' is not supported"));
        }
        if (!(function instanceof FunctionValue)) {
            throw new UnsupportedOperationException(Consts.concat("Function '", CommonUtils.lengthPlusString(29, name), name, "' is not a function"));
        }

        return ((FunctionValue)function).function.invoke(context, ((Value[])arguments.toArray(new Value[arguments.size()])));
    }

    /**
     * Accepts two shapes. The first is an object with "name", "params" and "instructions". The
     * second is an array: a leading entry, the name, a parameter array whose first entry is
     * skipped, then the instructions. For example ["f0","add",["p","a","b"],["op","a"]] gives name
     * "add", params a and b, and one statement. Empty instruction arrays are dropped.
     */
    public static FunctionDefinition parseFunction(Object data) throws JSONException {
        String name;
        JSONArray params;
        JSONArray statements;

        if (data instanceof JSONObject) {
            JSONObject functionJSON = (JSONObject) data;
            name = functionJSON.getString("name");
            params = functionJSON.getJSONArray("params");
            statements = functionJSON.getJSONArray("instructions");
        } else {
            if (!(data instanceof JSONArray)) {
                throw new IllegalArgumentException("invalid JSON in runtime section");
            }
            JSONArray functionArray = (JSONArray) data;
            int length = functionArray.length();
            // The array form needs at least the leading entry, the name and the parameter array.
            Preconditions.checkArgument(length >= 3);
            name = functionArray.getString(1);
            JSONArray paramNamesArray = functionArray.getJSONArray(2);
            params = new JSONArray();
            // Index 0 of the parameter array is skipped, and each remaining entry must be a Java
            // String.
            for (int i = 1; i < paramNamesArray.length(); i++) {
                Preconditions.checkArgument(paramNamesArray.get(i) instanceof String);
                params.put(paramNamesArray.get(i));
            }
            statements = new JSONArray();
            for (int j = 3; j < functionArray.length(); j++) {
                statements.put(functionArray.get(j));
            }
        }

        ArrayList<String> paramList = new ArrayList<String>();
        for (int k = 0; k < params.length(); k++) {
            paramList.add(params.getString(k));
        }

        ArrayList<Statement> statementList = new ArrayList<Statement>();
        for (int l = 0; l < statements.length(); l++) {
            // Every instruction must itself be a JSON array; any other entry makes getJSONArray
            // throw JSONException.
            JSONArray statement = statements.getJSONArray(l);
            if (statement.length() != 0) {
                statementList.add(parseStatement(statement));
            }
        }

        return new FunctionDefinition(name, paramList, statementList);
    }

    /**
     * The first element names the function to call and the rest become arguments. Nested non-empty
     * arrays turn into nested Statements, so ["add",["get","x"],1] holds a Statement and a number.
     * Empty arrays are dropped, so later arguments shift position. JSON null becomes NULL, and
     * other scalars go through toValue.
     */
    public static Statement parseStatement(JSONArray instructionCursor) throws JSONException {
        int length = instructionCursor.length();
        Preconditions.checkArgument(length > 0);
        String name = instructionCursor.getString(0);
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i < instructionCursor.length(); i++) {
            Object obj = instructionCursor.get(i);
            if (obj instanceof JSONArray) {
                JSONArray jSONArray = (JSONArray) obj;
                if (jSONArray.length() != 0) {
                    arrayList.add(parseStatement(jSONArray));
                }
            } else if (obj == JSONObject.NULL) {
                arrayList.add(SpecialValue.NULL);
            } else {
                // A JSONObject argument is not a java.util.Map, so toValue rejects it with
                // UnsupportedOperationException.
                arrayList.add(toValue(obj));
            }
        }
        return new Statement(name, arrayList);
    }

    /**
     * Converts plain Java objects into runtime values. Null gives NULL, existing values are
     * returned as they are, and every numeric box is widened to a double. Strings, Lists, Maps
     * with string keys and Bundles convert recursively. Any other type throws
     * UnsupportedOperationException.
     */
    public static Value toValue(Object obj2) {
        if (obj2 == null) {
            return SpecialValue.NULL;
        }

        if (obj2 instanceof Value) {
            return (Value) obj2;
        }


        if (obj2 instanceof Boolean) {
            return new BooleanValue(((Boolean) obj2));
        }

        if (obj2 instanceof Short) {
            DoubleValue cursor = new DoubleValue();
            cursor.value = ((Short) obj2).doubleValue();
            return cursor;
        }

        if (obj2 instanceof Integer) {
            DoubleValue number = new DoubleValue();
            number.value = ((Integer) obj2).doubleValue();
            return number;
        }

        if (obj2 instanceof Long) {
            DoubleValue cursor2 = new DoubleValue();
            cursor2.value = ((Long) obj2).doubleValue();
            return cursor2;
        }

        if (obj2 instanceof Float) {
            DoubleValue instruction = new DoubleValue();
            instruction.value = ((Float) obj2).doubleValue();
            return instruction;
        }

        if (obj2 instanceof Double) {
            DoubleValue instruction2 = new DoubleValue();
            instruction2.value = (Double) obj2;
            return instruction2;
        }

        // Byte and Character are not numbers here: they become strings through toString, so the
        // byte 7 gives "7" and 'a' gives "a".
        if (!(obj2 instanceof Byte) && !(obj2 instanceof Character)) {
            String stringc;
            if (obj2 instanceof String) {
                stringc = (String) obj2;
                StringValue typedValue = new StringValue(stringc);
                return typedValue;
            }
            else {
                if (obj2 instanceof List) {
                    ArrayList arrayList = new ArrayList();
                    for (Object data : (List) obj2) {
                        arrayList.add(toValue(data));
                    }
                    ListValue file = new ListValue(arrayList);
                    return file;
                } else if (obj2 instanceof Map) {
                    HashMap hashMap = new HashMap();
                    for (Map.Entry entry : ((Map<String, Object>) obj2).entrySet()) {
                        // Map keys must all be strings; the first non-string key fails the
                        // argument check with IllegalArgumentException.
                        Preconditions.checkArgument(entry.getKey() instanceof String);
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        hashMap.put(key, toValue(value));
                    }
                    ListWrapper listWrapperControlLocal = new ListWrapper(hashMap);
                    return listWrapperControlLocal;
                } else if (obj2 instanceof Bundle) {
                    HashMap hashMap2 = new HashMap();
                    Bundle bundle = (Bundle) obj2;
                    for (String key2 : bundle.keySet()) {
                        hashMap2.put(key2, toValue(bundle.get(key2)));
                    }
                    return new ListWrapper(hashMap2);
                } else {
                    String className = String.valueOf(obj2.getClass());
                    throw new UnsupportedOperationException(
                            new StringBuilder(className.length() + 20).append("Type not supported: ").append(className).toString());
                }
            }
        }
        else {
            return new StringValue(obj2.toString());
        }
    }

    /**
     * Double-checked creation: the unsynchronised test avoids the lock once the pool exists. Only
     * the first caller's context is used; contexts passed on later calls are ignored.
     */
    public static ExecutorService getExecutor(Context context) {
        if(ValueUtils.executor == null) {
            synchronized(ValueUtils.class) {
                if(ValueUtils.executor == null) {
                    executor = new ExecutorPool(context, new LinkedBlockingQueue(), new NamedThreadFactory(0));
                }
            }
        }
        return ValueUtils.executor;
    }

    /**
     * Returns null when the JSON has no "runtime" array, but a present runtime still requires a
     * "resource" object. Non-empty entries are parsed with parseFunction, and empty arrays are
     * skipped. Entries that are neither arrays nor objects make parseFunction throw.
     */
    public static RuntimeBlock parseRuntime(String str) throws zzml, JSONException {
        JSONObject root = new JSONObject(str);
        JSONArray optJSONArray = root.optJSONArray("runtime");
        if (optJSONArray == null) {
            return null;
        }

        ArrayList arrayList = new ArrayList();
        Object resource = root.get("resource");
        if (!(resource instanceof JSONObject)) {
            throw new zzml("Resource map not found");
        }
        ((JSONObject) resource).optString("version");

        for (int i = 0; i < optJSONArray.length(); i++) {
            Object obj = optJSONArray.get(i);
            if (!(obj instanceof JSONArray) || ((JSONArray) obj).length() != 0) {
                arrayList.add(parseFunction(obj));
            }
        }
        return new RuntimeBlock(arrayList);
    }

    /**
     * Instance names are gathered first because "macro" references in every value resolve by index
     * into that list. Tags, predicates and macros are then parsed into Macro lists. Each rule is
     * an array of clauses such as ["if",0,2]: "if" and "unless" indexes point into the predicates,
     * while "add" and "block" point into the tags. An index out of range throws
     * IndexOutOfBoundsException.
     */
    public static ParsedValue parseResource(String resourceJson) throws zzml, JSONException {
        Object resource = new JSONObject(resourceJson).get("resource");
        if(!(resource instanceof JSONObject)) {
            throw new zzml("Resource map not found");
        }

        JSONObject resourceJSON = (JSONObject)resource;
        ArrayList<Rule> rules = new ArrayList<Rule>();
        Map<String, Macro> macros = new HashMap<String, Macro>();
        String version = resourceJSON.optString("version");
        JSONArray macrosJS = resourceJSON.getJSONArray("macros");
        ArrayList<String> macroInstanceNames = new ArrayList<String>();

        for(int i = 0; i < macrosJS.length(); ++i) {
            macroInstanceNames.add(macrosJS.getJSONObject(i).getString("instance_name"));
        }

        ArrayList<Macro> addTagMacros = parseRuleItems(resourceJSON.getJSONArray("tags"), macroInstanceNames);
        ArrayList<Macro> ifUnlessMacros = parseRuleItems(resourceJSON.getJSONArray("predicates"), macroInstanceNames);
        List<Macro> macrosList = parseRuleItems(resourceJSON.getJSONArray("macros"), macroInstanceNames);

        // Macros are keyed by the string form of their instance_name property; when two macros
        // share a name, the later one replaces the earlier.
        for(Object macro : macrosList) {
            Macro macroCurrent = (Macro)macro;
            macros.put(((ResourceValue) macroCurrent.properties.get("instance_name")).toString(), macroCurrent);
        }

        JSONArray rulesJS = resourceJSON.getJSONArray("rules");
        for(int i = 0; i < rulesJS.length(); ++i) {
            JSONArray rule = rulesJS.getJSONArray(i);
            ArrayList<Macro> rIf = new ArrayList<Macro>();
            ArrayList<Macro> rUnless = new ArrayList<Macro>();
            ArrayList<Macro> rAdd = new ArrayList<Macro>();
            ArrayList<Macro> rBlock = new ArrayList<Macro>();

            for(int j = 0; j < rule.length(); ++j) {
                JSONArray ruleCurrent = rule.getJSONArray(j);
                if(ruleCurrent.getString(0).equals("if")) {
                    for(int k = 1; k < ruleCurrent.length(); ++k) {
                        rIf.add(ifUnlessMacros.get(ruleCurrent.getInt(k)));
                    }
                } else if(ruleCurrent.getString(0).equals("unless")) {
                    for(int k = 1; k < ruleCurrent.length(); ++k) {
                        rUnless.add(ifUnlessMacros.get(ruleCurrent.getInt(k)));
                    }
                } else if(ruleCurrent.getString(0).equals("add")) {
                    for(int k = 1; k < ruleCurrent.length(); ++k) {
                        rAdd.add(addTagMacros.get(ruleCurrent.getInt(k)));
                    }
                } else if(ruleCurrent.getString(0).equals("block")) {
                    for(int k = 1; k < ruleCurrent.length(); ++k) {
                        rBlock.add(addTagMacros.get(ruleCurrent.getInt(k)));
                    }
                } else {
                    // The message carries the unknown clause name, or only the prefix when that
                    // name is empty, and parsing stops at the first such clause.
                    String s = "Unknown Rule property: ";
                    String s2 = String.valueOf(ruleCurrent.getString(0));
                    if(s2.length() != 0) {
                        s = s.concat(s2);
                    } else {
                        s2 = new String(s);
                        s = s2;
                    }

                    ValueUtils.logError();
                    throw new zzml(s);
                }
            }

            rules.add(new Rule(rIf, rUnless, rAdd, rBlock));
        }

        return new ParsedValue(rules, macros, version);
    }

    /**
     * Parses one resource value. Arrays are typed by their first string: "escape" parses its
     * wrapped value and appends the following integers to its escapes; "list" and "template" parse
     * each later entry; "map" reads alternating keys and values; "macro" takes the instance name
     * at the given index. Booleans, Integers and Strings are scalars, each form with its own type
     * code. Other numbers, such as Longs or Doubles from JSON, throw.
     */
    public static ParsedValue parseValue(Object element, ArrayList list) throws zzml, JSONException {
        if (element instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) element;
            String type = jSONArray.getString(0);
            if (type.equals("escape")) {
                ParsedValue value = parseValue(jSONArray.get(1), list);
                for (int i = 2; i < jSONArray.length(); i++) {
                    int escapeIndex = jSONArray.getInt(i);
                    ((ArrayList) value.escapes).add(Integer.valueOf(escapeIndex));
                }
                return value;
            } else if (type.equals("list")) {
                ArrayList values = new ArrayList();
                for (int i = 1; i < jSONArray.length(); i++) {
                    values.add(parseValue(jSONArray.get(i), list).build());
                }
                return new ParsedValue(2, values);
            } else if (type.equals("map")) {
                HashMap map = new HashMap();
                // Entries are read in key/value pairs, so a map array with an odd number of
                // entries after the type fails when the missing value is read.
                for (int i = 1; i < jSONArray.length(); i += 2) {
                    ResourceValue key = parseValue(jSONArray.get(i), list).build();
                    ResourceValue value2 = parseValue(jSONArray.get(i + 1), list).build();
                    map.put(key, value2);
                }
                return new ParsedValue(3, map);
            } else if (type.equals("macro")) {
                return new ParsedValue(4, list.get(jSONArray.getInt(1)));
            } else if (type.equals("template")) {
                ArrayList str5 = new ArrayList();
                for (int i = 1; i < jSONArray.length(); i++) {
                    str5.add(parseValue(jSONArray.get(i), list).build());
                }
                return new ParsedValue(7, str5);
            } else {
                String element2 = String.valueOf(element);
                StringBuilder errorBuilder = new StringBuilder(element2.length() + 20);
                errorBuilder.append("Invalid value type: ").append(element2);
                String error = errorBuilder.toString();
                ValueUtils.logError();
                throw new zzml(error);
            }
        } else if (element instanceof Boolean) {
            return new ParsedValue(8, element);
        } else if (element instanceof Integer) {
            return new ParsedValue(6, element);
        } else if (element instanceof String) {
            return new ParsedValue(1, element);
        } else {
            String element3 = String.valueOf(element);
            StringBuilder errorBuilder = new StringBuilder(element3.length() + 20);
            errorBuilder.append("Invalid value type: ").append(element3);
            String error = errorBuilder.toString();
            ValueUtils.logError();
            throw new zzml(error);
        }
    }

    /**
     * Each JSON object becomes one Macro, and every property value is parsed through parseValue
     * with the instance-name list. The "push_after_evaluate" property is held apart from the
     * properties map; if it is absent, it stays null.
     */
    public static ArrayList parseRuleItems(JSONArray items, ArrayList list) throws zzml, JSONException {
        ArrayList result = new ArrayList();

        for (int i = 0; i < items.length(); i++) {
            JSONObject tag = items.getJSONObject(i);
            HashMap map = new HashMap();
            Iterator keysIterator = tag.keys();
            ResourceValue pushAfterEvaluate = null;

            while (keysIterator.hasNext()) {
                String key = (String) keysIterator.next();
                ResourceValue value = parseValue(tag.get(key), list).build();

                if ("push_after_evaluate".equals(key)) {
                    pushAfterEvaluate = value;
                } else {
                    map.put(key, value);
                }
            }

            result.add(new Macro(map, pushAfterEvaluate));
        }

        return result;
    }

    /**
     * Writes two uppercase hex digits per byte. A zero is prepended when the upper four bits are
     * clear, and masking with 255 drops sign extension. So byte 10 gives "0" + "a", which becomes
     * "0A", and byte -1 gives "ff", which becomes "FF". An empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte current : bytes) {
            if ((current & 240) == 0) sb.append("0");
            sb.append(Integer.toHexString(current & 255));
        }
        return sb.toString().toUpperCase(Locale.ENGLISH);
    }

    /**
     * Decodes pairs of hex digits in either case. Odd length or a non-hex character throws
     * IllegalArgumentException. Each byte is high * 16 + low, so "7F" gives 7 * 16 + 15 = 127, and
     * "FF" gives 255, which the byte cast stores as -1.
     */
    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        if(len % 2 != 0) throw new IllegalArgumentException("purported base16 string has odd number of characters");

        byte[] result = new byte[len / 2];
        int i = 0;

        while(i < len) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if(high == -1 || low == -1) throw new IllegalArgumentException("purported base16 string has illegal char");

            result[i / 2] = ((byte)((high << 4) + low));
            i += 2;
        }

        return result;
    }

    /**
     * Numeric addition only: both operands go through toNumber, so "2" and true give 2.0 + 1.0 =
     * 3.0 and strings are never concatenated. Either side being NaN gives NaN, as do opposite
     * infinities. One infinite operand gives that infinity, and otherwise the plain sum is
     * returned.
     */
    public static double add2(Value value, Value value2) {
        Preconditions.checkArgument(value != null);
        Preconditions.checkArgument(value2 != null);
        double value3 = toNumber(value);
        double value4 = toNumber(value2);
        if (!Double.isNaN(value3) && !Double.isNaN(value4)) {
            return value3 == Double.POSITIVE_INFINITY && value4 == Double.NEGATIVE_INFINITY || value3 == Double.NEGATIVE_INFINITY && value4 == Double.POSITIVE_INFINITY ? Double.NaN : Double.isInfinite(value3) && !Double.isInfinite(value4) ? value3 : (!Double.isInfinite(value3) && Double.isInfinite(value4) ? value4 : value3 + value4);
        }
        return Double.NaN;
    }

    /**
     * Subclasses decide how an exception is written to the given stream.
     */
    public abstract void printStackTrace(Exception exception, PrintStream stream);

}
