/*
 * Implements the built-in operations of a small script interpreter as one BuiltinFunction whose
 * integer opcode, fixed at construction, picks the operation that invoke runs. Callers pass invoke
 * an EvaluationContext and Value arguments that are already built. Blocks, loops, conditionals and
 * switches receive their statement lists inside ListValue arguments and evaluate them through
 * ValueUtils, passing BREAK, RETURN and abrupt SpecialValue results back up to the caller. Other
 * opcodes cover arithmetic with explicit NaN, infinity and signed-zero rules, property reads and
 * writes on lists, strings and objects, variable assignment, and string searching, slicing and
 * splitting.
 */
package analytics.tag;

import app.core.EvaluationContext;
import com.google.android.gms.common.internal.d0_2;
import helper.StringConcatHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandardFunction extends BuiltinFunction {
    /**
     * Set once by the constructor and switched on by every invoke call; any value outside 0 to 28,
     * negatives included, reaches the default substring case rather than failing.
     */
    public final int opcode;

    public StandardFunction(int i) {
        this.opcode = i;
    }

    // Each opcode selects one built-in operation of the script language.
    @Override
    public final Value invoke(EvaluationContext evaluationContext, Value... valueArr) {
        // Each case states its expected argument count and argument types as d0_2.b conditions
        // before it indexes into valueArr.
        switch (this.opcode) {
            // Takes two arguments and returns the first one unchanged, so the second is ignored
            // here.
            case 0:
                d0_2.b(valueArr.length == 2);
                return valueArr[0];
            case 1:
                d0_2.b(valueArr.length == 1);
                return valueArr[0];
            // Maps a value to its type-name string. UNDEFINED is tested by identity, and anything
            // that matches none of the listed classes, including lists, wrappers and the EMPTY
            // special value, falls through to "object".
            case 2: {
                d0_2.b(valueArr.length == 1);
                d0_2.b(!(valueArr[0] instanceof Statement));
                d0_2.b(!ValueUtils.isControlFlow(valueArr[0]));
                Value value2 = valueArr[0];
                String typeName;
                if (value2 == SpecialValue.UNDEFINED) {
                    typeName = "undefined";
                } else if (value2 instanceof BooleanValue) {
                    typeName = "boolean";
                } else if (value2 instanceof DoubleValue) {
                    typeName = "number";
                } else if (value2 instanceof StringValue) {
                    typeName = "string";
                } else if (value2 instanceof FunctionValue) {
                    typeName = "function";
                } else {
                    typeName = "object";
                }
                return new StringValue(typeName);
            }
            // Calls a method by name on valueArr[0], where valueArr[1] holds the name and
            // valueArr[2] holds the argument list.
            case 3: {
                d0_2.b(valueArr.length == 3);
                d0_2.b(valueArr[1] instanceof StringValue);
                d0_2.b(valueArr[2] instanceof ListValue);
                Value value2 = valueArr[0];
                String str = ((StringValue) valueArr[1]).value;
                ArrayList<Value> list = ((ListValue) valueArr[2]).elements;
                HashMap<String, Value> map = value2.properties;
                // Own properties win over native methods: the native lookup runs only when the
                // properties map is null or lacks the name. If neither exists, the call fails with
                // a TypeError-style message.
                if (map == null || !map.containsKey(str)) {
                    if (value2.hasNativeMethod(str)) {
                        Callable2 nativeMethod = value2.getNativeMethod(str);
                        // The receiver is inserted at index 0 of the argument ListValue's own
                        // elements list, so that list is changed in place and the native method
                        // sees the receiver as its first argument.
                        list.add(0, value2);
                        return nativeMethod.call(evaluationContext, (Value[]) list.toArray(new Value[list.size()]));
                    }
                    StringBuilder stringBuilder = new StringBuilder(String.valueOf(str).length() + 40);
                    stringBuilder.append("Apply TypeError: object has no ");
                    stringBuilder.append(str);
                    stringBuilder.append(" property");
                    throw new IllegalArgumentException(stringBuilder.toString());
                }
                Value property = value2.getProperty(str);
                // A property found in the map is called with the arguments alone, without the
                // receiver; a property that is not a FunctionValue is rejected.
                if (property instanceof FunctionValue) {
                    return ((FunctionValue) property).callable.call(evaluationContext, (Value[]) list.toArray(new Value[list.size()]));
                }
                StringBuilder stringBuilder2 = new StringBuilder(String.valueOf(str).length() + 35);
                stringBuilder2.append("Apply TypeError: ");
                stringBuilder2.append(str);
                stringBuilder2.append(" is not a function");
                throw new IllegalArgumentException(stringBuilder2.toString());
            }
            // Assigns to a variable that must already exist in the context and returns the
            // assigned value. An unknown name throws rather than creating the variable.
            case 4: {
                d0_2.b(valueArr.length == 2);
                d0_2.b(valueArr[0] instanceof StringValue);
                String value = ((StringValue) valueArr[0]).value;
                if (evaluationContext.hasVariable(value)) {
                    evaluationContext.setVariable(value, valueArr[1]);
                    return valueArr[1];
                }
                StringBuilder stringBuilder3 = new StringBuilder(String.valueOf(value).length() + 43);
                stringBuilder3.append("Attempting to assign to undefined variable ");
                stringBuilder3.append(value);
                throw new IllegalStateException(stringBuilder3.toString());
            }
            // Runs a block: each statement is evaluated in order, and the first BREAK, RETURN or
            // abrupt special value stops the block and is handed back to the caller. Any other
            // results are discarded, and the block yields UNDEFINED.
            case 5: {
                d0_2.b(valueArr.length == 1);
                d0_2.b(valueArr[0] instanceof ListValue);
                Iterator<Value> it = ((ListValue) valueArr[0]).elements.iterator();
                while (it.hasNext()) {
                    Value value = ValueUtils.evaluate(evaluationContext, it.next());
                    if (value instanceof SpecialValue
                            && (value == SpecialValue.BREAK || value == SpecialValue.RETURN || ((SpecialValue) value).abrupt)) {
                        return value;
                    }
                }
                return SpecialValue.UNDEFINED;
            }
            // Builds a list from the arguments in order. The condition admits only ordinary values
            // and the UNDEFINED and EMPTY specials.
            case 6: {
                ArrayList<Value> arrayList = new ArrayList<>();
                for (Value value3 : valueArr) {
                    d0_2.b(!(value3 instanceof SpecialValue) || value3 == SpecialValue.UNDEFINED || value3 == SpecialValue.EMPTY);
                    arrayList.add(value3);
                }
                return new ListValue(arrayList);
            }
            case 7: {
                HashMap<String, Value> hashMap = new HashMap<>();
                // Reads the arguments as key/value pairs. With an odd count the last argument has
                // no partner and is skipped: for three arguments only i2 = 0 runs. A repeated key
                // keeps the later value.
                for (int i2 = 0; i2 < valueArr.length - 1; i2 += 2) {
                    String stringValue = ValueUtils.toStringValue(valueArr[i2]);
                    Value value4 = valueArr[i2 + 1];
                    if ((value4 instanceof SpecialValue) && value4 != SpecialValue.EMPTY && value4 != SpecialValue.UNDEFINED) {
                        throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                    }
                    hashMap.put(stringValue, value4);
                }
                return new ListWrapper(hashMap);
            }
            // Returns the last argument, so the earlier ones count only for whatever effects
            // producing them had.
            case 8:
                d0_2.b(valueArr.length > 0);
                return valueArr[valueArr.length - 1];
            // A for-each loop. valueArr[0] names an existing variable, valueArr[1] is the
            // collection and valueArr[2] is the body statement list.
            case 9: {
                d0_2.b(valueArr.length == 3);
                d0_2.b(valueArr[0] instanceof StringValue);
                String value = ((StringValue) valueArr[0]).value;
                d0_2.b(evaluationContext.hasVariable(value));
                Value value5 = valueArr[1];
                d0_2.i(value5);
                d0_2.b(valueArr[2] instanceof ListValue);
                ArrayList<Value> list2 = ((ListValue) valueArr[2]).elements;
                // For each element, the loop variable is rebound in the shared context and then
                // the body runs. The variable keeps the last element once the loop ends.
                Iterator it2 = value5.iterator();
                while (it2.hasNext()) {
                    evaluationContext.setVariable(value, (Value) it2.next());
                    SpecialValue result = ValueUtils.evaluateUntilAbrupt(evaluationContext, list2);
                    // BREAK ends only this loop, which then reports UNDEFINED. Other abrupt
                    // results, such as a return, are passed up unchanged.
                    if (result == SpecialValue.BREAK) {
                        break;
                    } else if (result.abrupt) {
                        return result;
                    }
                }
                return SpecialValue.UNDEFINED;
            }
            // Property read. valueArr[0] is the object or string and valueArr[1] is the key, which
            // is converted to a string first.
            case 10: {
                d0_2.b(valueArr.length == 2);
                Value value5 = valueArr[0];
                Value value6 = valueArr[1];
                d0_2.b((value5 instanceof StringValue) || !ValueUtils.isPrimitive(value5));
                d0_2.b(!ValueUtils.isControlFlow(value5));
                d0_2.b(!ValueUtils.isControlFlow(value6));
                String value = ValueUtils.toStringValue(value6);
                if (value5 instanceof ListValue) {
                    ListValue listValue = (ListValue) value5;
                    // "length" on a list gives its element count as a number; for example, a
                    // three-element list yields 3.0.
                    if ("length".equals(value)) {
                        DoubleValue size = new DoubleValue();
                        size.value = (double) listValue.elements.size();
                        return size;
                    }
                    double toNumber = ValueUtils.toNumber(value6);
                    if (toNumber == Math.floor(toNumber)) {
                        int i3 = (int) toNumber;
                        // A key counts as an index only when it is the canonical integer text: "1"
                        // reads element 1, while "01" converts to 1 but fails this comparison and
                        // falls through to getProperty.
                        if (value.equals(Integer.toString(i3))) {
                            Value element = listValue.get(i3);
                            // An index whose element is UNDEFINED is not returned directly; the
                            // lookup then falls through to the ordinary property lookup below.
                            if (element != SpecialValue.UNDEFINED) {
                                return element;
                            }
                        }
                    }
                } else if (value5 instanceof StringValue) {
                    String str5 = ((StringValue) value5).value;
                    if ("length".equals(value)) {
                        DoubleValue size = new DoubleValue();
                        size.value = (double) str5.length();
                        return size;
                    }
                    double toNumber2 = ValueUtils.toNumber(value6);
                    if (toNumber2 == Math.floor(toNumber2)) {
                        int i4 = (int) toNumber2;
                        // String indexing returns a one-character string, for example "abc" with
                        // key "1" gives "b". Out-of-range or non-canonical keys give UNDEFINED
                        // instead of reaching getProperty.
                        if (value.equals(Integer.toString(i4)) && i4 >= 0 && i4 < str5.length()) {
                            return new StringValue(String.valueOf(str5.charAt(i4)));
                        }
                    }
                    return SpecialValue.UNDEFINED;
                }
                return value5.getProperty(value);
            }
            // If/else. valueArr[0] is the condition, valueArr[1] the then-branch and the optional
            // valueArr[2] the else-branch. A false condition with no else-branch runs an empty
            // list.
            case 11: {
                d0_2.b(valueArr.length == 2 || valueArr.length == 3);
                d0_2.b(valueArr[1] instanceof ListValue);
                if (valueArr.length == 3) {
                    d0_2.b(valueArr[2] instanceof ListValue);
                }
                ArrayList<Value> arrayList = new ArrayList<>();
                if (ValueUtils.isTruthy(valueArr[0])) {
                    arrayList = ((ListValue) valueArr[1]).elements;
                } else if (valueArr.length > 2) {
                    arrayList = ((ListValue) valueArr[2]).elements;
                }
                SpecialValue result = ValueUtils.evaluateUntilAbrupt(evaluationContext, arrayList);
                // Only control-flow results leave the conditional; any other result of the branch
                // becomes UNDEFINED.
                return ValueUtils.isControlFlow(result) ? result : SpecialValue.UNDEFINED;
            }
            // Wraps the single argument, or UNDEFINED when no argument is given, in a new
            // SpecialValue.
            case 12: {
                d0_2.b(valueArr.length <= 1);
                Value value5 = valueArr.length > 0 ? valueArr[0] : SpecialValue.UNDEFINED;
                return new SpecialValue(value5);
            }
            // Property write. Arguments are target, key and value, and the case always returns the
            // value that was passed in, even when nothing is stored.
            case 13: {
                d0_2.b(valueArr.length == 3);
                Value target = valueArr[0];
                Value key = valueArr[1];
                Value value5 = valueArr[2];
                d0_2.b(target != SpecialValue.EMPTY);
                d0_2.b(target != SpecialValue.UNDEFINED);
                d0_2.b(!ValueUtils.isControlFlow(target));
                d0_2.b(!ValueUtils.isControlFlow(key));
                d0_2.b(!ValueUtils.isControlFlow(value5));
                // Writes to primitive targets are silently skipped, and the value is still
                // returned.
                if (!ValueUtils.isPrimitive(target)) {
                    String value = ValueUtils.toStringValue(key);
                    if (target instanceof ListWrapper) {
                        ListWrapper wrapper = (ListWrapper) target;
                        // A frozen ListWrapper ignores the write without reporting an error.
                        if (!wrapper.frozen) {
                            wrapper.setProperty(value, value5);
                        }
                    } else {
                        if (target instanceof ListValue) {
                            ListValue listValue = (ListValue) target;
                            // Setting "length" on a list resizes it through setLength. The
                            // condition requires a finite whole number, so 2.5 or Infinity is
                            // refused.
                            if ("length".equals(value)) {
                                double toNumber = ValueUtils.toNumber(value5);
                                d0_2.b(!Double.isInfinite(toNumber) && toNumber == Math.floor(toNumber));
                                listValue.setLength((int) toNumber);
                                return value5;
                            }
                            double toNumber = ValueUtils.toNumber(key);
                            if (!Double.isInfinite(toNumber) && toNumber >= 0.0d) {
                                int i5 = (int) toNumber;
                                // Same canonical-text rule as reads, so "01" is stored as a named
                                // property through setProperty and not as index 1.
                                if (value.equals(Integer.toString(i5))) {
                                    ArrayList<Value> list3 = listValue.elements;
                                    if (i5 < 0) {
                                        throw new IndexOutOfBoundsException();
                                    }
                                    // Writing past the end grows the list first: with size 2 and
                                    // key "5", setLength(6) runs before set(5, value), since
                                    // ArrayList.set cannot append.
                                    if (i5 >= list3.size()) {
                                        listValue.setLength(i5 + 1);
                                    }
                                    list3.set(i5, value5);
                                    return value5;
                                }
                            }
                        }
                        target.setProperty(value, value5);
                    }
                }
                return value5;
            }
            // Switch statement. valueArr[0] is the value being tested, valueArr[1] the list of
            // case expressions and valueArr[2] the case bodies, which may hold one extra entry
            // used as the default.
            case 14: {
                d0_2.b(valueArr.length == 3);
                d0_2.b(valueArr[1] instanceof ListValue);
                d0_2.b(valueArr[2] instanceof ListValue);
                Value value5 = valueArr[0];
                ArrayList<Value> list4 = ((ListValue) valueArr[1]).elements;
                ArrayList<Value> list5 = ((ListValue) valueArr[2]).elements;
                // The bodies list may be at most one longer than the case expressions; that extra
                // entry is the default.
                d0_2.b(list5.size() <= list4.size() + 1);
                boolean z2 = false;
                for (int index = 0; index < list4.size(); index++) {
                    // Case expressions are evaluated lazily and compared strictly. Once one
                    // matches, z2 short-circuits, so later case expressions are not evaluated and
                    // their bodies fall through and run.
                    if (z2 || ValueUtils.strictlyEquals(value5, ValueUtils.evaluate(evaluationContext, (Value) list4.get(index)))) {
                        Value value6 = ValueUtils.evaluate(evaluationContext, (Value) list5.get(index));
                        if (value6 instanceof SpecialValue) {
                            if (value6 == SpecialValue.RETURN || ((SpecialValue) value6).abrupt) {
                                return value6;
                            }
                            if (value6 == SpecialValue.BREAK) {
                                return SpecialValue.UNDEFINED;
                            }
                        }
                        // Marks that a case has matched, so every following body runs until a
                        // BREAK, RETURN or abrupt result stops it.
                        z2 = true;
                    }
                }
                // The default body runs whenever one exists and nothing has exited early,
                // including after a matched case has fallen through to the end.
                if (list4.size() < list5.size()) {
                    Value defaultResult = ValueUtils.evaluate(evaluationContext, (Value) StringConcatHelper.elementAt(1, list5));
                    if (defaultResult instanceof SpecialValue
                            && (defaultResult == SpecialValue.RETURN || ((SpecialValue) defaultResult).abrupt)) {
                        return defaultResult;
                    }
                }
                return SpecialValue.UNDEFINED;
            }
            // Addition. Control-flow specials are rejected, while UNDEFINED and EMPTY are allowed
            // through to the conversions below.
            case 15: {
                d0_2.b(valueArr.length == 2);
                Value value5 = valueArr[0];
                Value value7 = valueArr[1];
                if (((value5 instanceof SpecialValue) && value5 != SpecialValue.UNDEFINED && value5 != SpecialValue.EMPTY)
                        || ((value7 instanceof SpecialValue) && value7 != SpecialValue.UNDEFINED && value7 != SpecialValue.EMPTY)) {
                    throw new IllegalArgumentException("Illegal InternalType passed to Add.");
                }
                // Objects, lists and functions are first converted to their string form, so adding
                // a list to 1 ends up concatenating text.
                if ((value5 instanceof ListWrapper) || (value5 instanceof ListValue) || (value5 instanceof FunctionValue)) {
                    value5 = new StringValue(ValueUtils.toStringValue(value5));
                }
                if ((value7 instanceof ListWrapper) || (value7 instanceof ListValue) || (value7 instanceof FunctionValue)) {
                    value7 = new StringValue(ValueUtils.toStringValue(value7));
                }
                // Numeric addition happens only when neither side is a string after that
                // conversion. Otherwise both sides are concatenated as text, for example 1 + "2"
                // gives "12".
                if (!(value5 instanceof StringValue) && !(value7 instanceof StringValue)) {
                    DoubleValue sum = new DoubleValue();
                    sum.value = ValueUtils.add2(value5, value7);
                    return sum;
                }
                String stringValue3 = ValueUtils.toStringValue(value5);
                String stringValue4 = ValueUtils.toStringValue(value7);
                StringBuilder stringBuilder4 = new StringBuilder(String.valueOf(stringValue3).length() + String.valueOf(stringValue4).length());
                stringBuilder4.append(stringValue3);
                stringBuilder4.append(stringValue4);
                return new StringValue(stringBuilder4.toString());
            }
            // Division with each special case decided explicitly: NaN operands, infinity divided
            // by infinity, and 0 divided by 0 all give NaN.
            case 16: {
                d0_2.b(valueArr.length == 2);
                double toNumber3 = ValueUtils.toNumber(valueArr[0]);
                double toNumber4 = ValueUtils.toNumber(valueArr[1]);
                double quotient;
                if (Double.isNaN(toNumber3) || Double.isNaN(toNumber4)) {
                    quotient = Double.NaN;
                } else if (Double.isInfinite(toNumber3) && Double.isInfinite(toNumber4)) {
                    quotient = Double.NaN;
                } else {
                    // The sign is found with Double.compare, which orders -0.0 below 0.0. For
                    // example, 5 / -0.0 sets negative to true and gives -Infinity, and -6 / 0
                    // gives -Infinity the same way.
                    boolean negative = (Double.compare(toNumber3, 0.0d) < 0) ^ (Double.compare(toNumber4, 0.0d) < 0);
                    if (Double.isInfinite(toNumber3) && !Double.isInfinite(toNumber4)) {
                        quotient = negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
                    } else if (!Double.isInfinite(toNumber3) && Double.isInfinite(toNumber4)) {
                        quotient = negative ? -0.0d : 0.0d;
                    } else if (toNumber3 == 0.0d) {
                        // A zero dividend with a nonzero divisor gives a zero carrying the
                        // combined sign: -0.0 when exactly one operand is negative, otherwise 0.0.
                        quotient = toNumber4 == 0.0d ? Double.NaN : (negative ? -0.0d : 0.0d);
                    } else if (!Double.isInfinite(toNumber3) && toNumber3 != 0.0d && toNumber4 == 0.0d) {
                        quotient = negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
                    } else {
                        quotient = toNumber3 / toNumber4;
                    }
                }
                DoubleValue result = new DoubleValue();
                result.value = quotient;
                return result;
            }
            // Remainder. A NaN operand, an infinite dividend or a zero divisor all give NaN.
            case 17: {
                d0_2.b(valueArr.length == 2);
                double toNumber5 = ValueUtils.toNumber(valueArr[0]);
                double toNumber6 = ValueUtils.toNumber(valueArr[1]);
                double remainder;
                if (Double.isNaN(toNumber5) || Double.isNaN(toNumber6)) {
                    remainder = Double.NaN;
                } else if (!Double.isInfinite(toNumber5) && toNumber6 != 0.0d) {
                    if (!Double.isInfinite(toNumber5) && Double.isInfinite(toNumber6)) {
                        remainder = toNumber5;
                    } else if (toNumber5 == 0.0d && toNumber6 != 0.0d && !Double.isInfinite(toNumber6)) {
                        remainder = toNumber5;
                    } else {
                        remainder = toNumber5 % toNumber6;
                    }
                } else {
                    remainder = Double.NaN;
                }
                DoubleValue result = new DoubleValue();
                result.value = remainder;
                return result;
            }
            // Multiplication. NaN operands and infinity times zero give NaN, and two finite
            // operands are multiplied directly.
            case 18: {
                d0_2.b(valueArr.length == 2);
                double toNumber7 = ValueUtils.toNumber(valueArr[0]);
                double toNumber8 = ValueUtils.toNumber(valueArr[1]);
                double product;
                if (Double.isNaN(toNumber7) || Double.isNaN(toNumber8)) {
                    product = Double.NaN;
                } else if ((Double.isInfinite(toNumber7) && toNumber8 == 0.0d) || (toNumber7 == 0.0d && Double.isInfinite(toNumber8))) {
                    product = Double.NaN;
                } else if (!Double.isInfinite(toNumber7) && !Double.isInfinite(toNumber8)) {
                    product = toNumber7 * toNumber8;
                } else {
                    // At least one operand is infinite here, and the sign comes from the operand
                    // signs: Infinity * -2 gives -Infinity.
                    product = ((Double.compare(toNumber7, 0.0d) < 0) ^ (Double.compare(toNumber8, 0.0d) < 0))
                            ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
                }
                DoubleValue result = new DoubleValue();
                result.value = product;
                return result;
            }
            // Subtraction is computed as addition of the negated right operand, so 5 - 3 becomes
            // add2(5, -3). The left operand therefore goes through add2's own conversion.
            case 19: {
                d0_2.b(valueArr.length == 2);
                DoubleValue negated = new DoubleValue();
                negated.value = ValueUtils.toNumber(valueArr[1]) * -1.0d;
                DoubleValue difference = new DoubleValue();
                difference.value = ValueUtils.add2(valueArr[0], negated);
                return difference;
            }
            // Returns the character at an integer index as a one-character string. The index
            // defaults to 0, and an out-of-range index gives an empty string rather than an error.
            case 20: {
                d0_2.b(valueArr.length == 1 || valueArr.length == 2);
                d0_2.b(valueArr[0] instanceof StringValue);
                String str6 = ((StringValue) valueArr[0]).value;
                int i = 0;
                if (valueArr.length == 2) {
                    i = (int) ValueUtils.toInteger(valueArr[1]);
                }
                return (i < 0 || i >= str6.length()) ? new StringValue("") : new StringValue(String.valueOf(str6.charAt(i)));
            }
            // Joins the first string with the text form of every later argument; with one argument
            // it returns a copy of that string.
            case 21: {
                d0_2.b(valueArr.length > 0);
                d0_2.b(valueArr[0] instanceof StringValue);
                String value = ((StringValue) valueArr[0]).value;
                StringBuilder stringBuilder5 = new StringBuilder(value);
                for (int i = 1; i < valueArr.length; i++) {
                    stringBuilder5.append(ValueUtils.toStringValue(valueArr[i]));
                }
                return new StringValue(stringBuilder5.toString());
            }
            case 22: {
                d0_2.b(valueArr.length == 2 || valueArr.length == 3);
                d0_2.b(valueArr[0] instanceof StringValue);
                String str = ((StringValue) valueArr[0]).value;
                String value = ValueUtils.toStringValue(valueArr[1]);
                double toNumber = valueArr.length < 3 ? 0.0d : ValueUtils.toInteger(valueArr[2]);
                DoubleValue result = new DoubleValue();
                // The start position is clamped to the range from 0 to the string length. For
                // example, "banana" searched for "an" from 2 gives 3, and a search that finds
                // nothing gives -1.
                result.value = (double) str.indexOf(value, (int) Math.min(Math.max(toNumber, 0.0d), (double) str.length()));
                return result;
            }
            case 23: {
                d0_2.b(valueArr.length == 2 || valueArr.length == 3);
                d0_2.b(valueArr[0] instanceof StringValue);
                String str = ((StringValue) valueArr[0]).value;
                String value = ValueUtils.toStringValue(valueArr[1]);
                // A missing or NaN position becomes +Infinity and is clamped to the string length,
                // so the search covers the whole string. For example, "banana" searched for "an"
                // gives 3, and with position 2 it gives 1.
                double toNumber = (valueArr.length != 3 || Double.isNaN(ValueUtils.toNumber(valueArr[2]))) ? Double.POSITIVE_INFINITY : ValueUtils.toInteger(valueArr[2]);
                DoubleValue result = new DoubleValue();
                result.value = (double) str.lastIndexOf(value, (int) Math.min(Math.max(toNumber, 0.0d), (double) str.length()));
                return result;
            }
            // Regex match. The second argument is compiled as a pattern and the first match is
            // returned as a one-element list, or EMPTY when nothing matches. With no pattern the
            // empty regex matches at once, giving a list holding "".
            case 24: {
                d0_2.b(valueArr.length == 1 || valueArr.length == 2);
                d0_2.b(valueArr[0] instanceof StringValue);
                Matcher matcher = Pattern.compile(valueArr.length >= 2 ? ValueUtils.toStringValue(valueArr[1]) : "").matcher(((StringValue) valueArr[0]).value);
                if (!matcher.find()) {
                    return SpecialValue.EMPTY;
                }
                ArrayList<Value> arrayList = new ArrayList<>();
                arrayList.add(new StringValue(matcher.group()));
                return new ListValue(arrayList);
            }
            // Replaces only the first occurrence of the search text, which is matched literally
            // with indexOf and not as a regex. For example, "a-b-c" with "-" and "+" gives
            // "a+b-c". Absent search text returns the string unchanged.
            case 25: {
                d0_2.b(valueArr.length <= 3 && valueArr.length > 0);
                d0_2.b(valueArr[0] instanceof StringValue);
                String str7 = ((StringValue) valueArr[0]).value;
                if (valueArr.length == 1) {
                    return new StringValue(str7);
                }
                String value7 = ValueUtils.toStringValue(valueArr[1]);
                Value value5 = valueArr.length >= 3 ? valueArr[2] : SpecialValue.UNDEFINED;
                int length = str7.indexOf(value7);
                if (length == -1) {
                    return new StringValue(str7);
                }
                // A function replacement is called with the matched text, its numeric position and
                // the whole string, and whatever it returns is converted to the inserted text.
                if (value5 instanceof FunctionValue) {
                    DoubleValue position = new DoubleValue();
                    position.value = (double) length;
                    value5 = ((FunctionValue) value5).callable.call(evaluationContext, new StringValue(value7), position, new StringValue(str7));
                }
                String replacement = ValueUtils.toStringValue(value5);
                String substring = str7.substring(0, length);
                String substring2 = str7.substring(value7.length() + length);
                StringBuilder stringBuilder6 = new StringBuilder(String.valueOf(substring).length() + String.valueOf(replacement).length() + String.valueOf(substring2).length());
                stringBuilder6.append(substring);
                stringBuilder6.append(replacement);
                stringBuilder6.append(substring2);
                return new StringValue(stringBuilder6.toString());
            }
            // Regex search: gives the start offset of the first match of the compiled pattern, or
            // -1 when nothing matches.
            case 26: {
                d0_2.b(valueArr.length == 1 || valueArr.length == 2);
                d0_2.b(valueArr[0] instanceof StringValue);
                Matcher matcher2 = Pattern.compile(valueArr.length >= 2 ? ValueUtils.toStringValue(valueArr[1]) : "").matcher(((StringValue) valueArr[0]).value);
                DoubleValue result = new DoubleValue();
                result.value = matcher2.find() ? (double) matcher2.start() : -1.0d;
                return result;
            }
            // Slice with negative positions counted from the end. The start defaults to 0 and the
            // end defaults to the length; an explicit UNDEFINED end also means the length.
            case 27: {
                d0_2.b(valueArr.length <= 3 && valueArr.length > 0);
                d0_2.b(valueArr[0] instanceof StringValue);
                String str = ((StringValue) valueArr[0]).value;
                double integer = valueArr.length < 2 ? 0.0d : ValueUtils.toInteger(valueArr[1]);
                double toNumber = (double) str.length();
                if (valueArr.length == 3 && valueArr[2] != SpecialValue.UNDEFINED) {
                    toNumber = ValueUtils.toInteger(valueArr[2]);
                }
                if (integer < 0.0d) {
                    integer = Math.max(((double) str.length()) + integer, 0.0d);
                } else {
                    integer = Math.min(integer, (double) str.length());
                }
                // The end is clamped the same way as the start, and a negative span becomes empty.
                // For example, "abcdef" with start -2 gives start 4 and end 6, so "ef"; with end
                // -1 the end is 5, giving "e".
                return new StringValue(str.substring((int) integer, ((int) integer) + Math.max(0, ((int) (toNumber < 0.0d ? Math.max(((double) str.length()) + toNumber, 0.0d) : Math.min(toNumber, (double) str.length()))) - ((int) integer))));
            }
            // Split. With one argument the string itself becomes the only list element. Otherwise
            // the separator is passed to String.split, so it is read as a regex.
            case 28: {
                d0_2.b(valueArr.length == 1 || valueArr.length == 2);
                d0_2.b(valueArr[0] instanceof StringValue);
                ArrayList<Value> arrayList = new ArrayList<>();
                if (valueArr.length == 1) {
                    arrayList.add(valueArr[0]);
                } else {
                    String str = ((StringValue) valueArr[0]).value;
                    String stringValue5 = ValueUtils.toStringValue(valueArr[1]);
                    // A non-empty separator uses limit -1 so trailing empty pieces are kept:
                    // "a,b," split on "," gives "a", "b" and "".
                    String[] split = str.split(stringValue5, stringValue5.equals("") ? 0 : -1);
                    int i = 0;
                    // Splitting on an empty separator yields a leading empty element, which is skipped.
                    if (stringValue5.equals("") && split.length > 0 && split[0].equals("")) {
                        i = 1;
                    }
                    while (i < split.length) {
                        arrayList.add(new StringValue(split[i]));
                        i++;
                    }
                }
                return new ListValue(arrayList);
            }
            // Substring between two clamped positions, swapped when given in reverse order. A
            // third argument other than UNDEFINED is evaluated in the context before it is used as
            // the end.
            default: {
                d0_2.b(valueArr.length > 0 && valueArr.length <= 3);
                d0_2.b(valueArr[0] instanceof StringValue);
                String str8 = ((StringValue) valueArr[0]).value;
                int start = (int) ValueUtils.toInteger(valueArr.length < 2 ? SpecialValue.UNDEFINED : valueArr[1]);
                int length2 = str8.length();
                if (valueArr.length == 3 && valueArr[2] != SpecialValue.UNDEFINED) {
                    length2 = (int) ValueUtils.toInteger(ValueUtils.evaluate(evaluationContext, valueArr[2]));
                }
                int min = Math.min(Math.max(start, 0), str8.length());
                int min2 = Math.min(Math.max(length2, 0), str8.length());
                // The smaller position becomes the start, so "abcdef" with 4 and 1 gives
                // substring(1, 4), which is "bcd".
                return new StringValue(str8.substring(Math.min(min, min2), Math.max(min, min2)));
            }
        }
    }
}
