/*
 * Implements a set of array methods, plus comparison, equality and unary operators, as one
 * BuiltinFunction whose integer opId, fixed at construction, picks a branch of the switch in call.
 * For the array branches args[0] is the ListValue being worked on and the later entries are the
 * method's arguments; for the operators the args are the operands. Each branch first checks the
 * argument count and kinds, then returns a Value. The pop, push, reverse, shift, sort, splice and
 * unshift branches change args[0]'s backing list in place, while the others build new values.
 * Callback branches pass the element, its index as a DoubleValue and the list itself to the
 * FunctionValue's callable, together with the caller's EvaluationContext.
 */
package analytics.tag;

import android.text.TextUtils;

import app.core.EvaluationContext;
import com.google.android.gms.common.internal.d0_2;
import sorting.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ArrayBuiltins extends BuiltinFunction
{
  /**
   * Selects the branch taken in call: 0 through 28 map to the cases below, and any other value,
   * negatives included, falls into the default inequality branch.
   */
  public final int opId;

  /**
   * Shared instance fixed to branch 0, the own-property test.
   */
  public static final ArrayBuiltins hasOwnProperty = new ArrayBuiltins(0);

  public ArrayBuiltins(int id)
  {
    this.opId = id;
  }

  @Override
  public final Value call(EvaluationContext context, Value... args)
  {
    Value undefined = SpecialValue.undefined;
    switch (this.opId)
    {
    case 0:
    {
      // hasOwnProperty: "length", in-range indices and own properties
      d0_2.b(args.length == 2);
      Value target = args[0];
      Value key = args[1];
      d0_2.b(!ValueUtils.isAbruptCompletion(target));
      d0_2.b(!ValueUtils.isAbruptCompletion(key));
      // The key is compared as a string, so a number key and its string form test the same name.
      String name = ValueUtils.toStringValue(key);
      if (target instanceof ListValue)
      {
        if ("length".equals(name))
          return new BooleanValue(Boolean.TRUE);
        // An index only matches when the key's string form is exactly the canonical integer text,
        // so for a three-element list "2" gives true, while "02", "2.5" and "3" do not. A NaN
        // number fails the floor comparison and skips the index test.
        double number = ValueUtils.toNumber(key);
        if (number == Math.floor(number))
        {
          int index = (int) number;
          if (name.equals(Integer.toString(index)) && index >= 0 && index < ((ListValue) target).list.size())
            return new BooleanValue(Boolean.TRUE);
        }
      }
      else if (target instanceof StringValue)
      {
        if ("length".equals(name))
          return new BooleanValue(Boolean.TRUE);
        double number = ValueUtils.toNumber(key);
        if (number == Math.floor(number))
        {
          int index = (int) number;
          if (name.equals(Integer.toString(index)) && index >= 0 && index < ((StringValue) target).value.length())
            return new BooleanValue(Boolean.TRUE);
        }
        return new BooleanValue(Boolean.FALSE);
      }
      // A ListValue whose key is not "length" or an in-range index falls through to this
      // own-property lookup, while a StringValue has already returned false above. A null property
      // map means no own properties.
      HashMap<?, ?> properties = target.properties;
      return new BooleanValue(properties != null && properties.containsKey(name));
    }
    case 1:
    {
      // concat
      d0_2.b(args.length > 0);
      d0_2.b(args[0] instanceof ListValue);
      ListValue source = (ListValue) args[0];
      // Builds a fresh list, so the source list is left unchanged. ListValue arguments are
      // flattened one level and any other argument is appended as a single element, so concat of
      // [a] with [b, c] and d gives [a, b, c, d].
      ArrayList<Value> result = new ArrayList<>();
      ArrayList<Value> sourceElements = source.list;
      for (Value element : sourceElements)
        result.add(element);
      for (int i = 1; i < args.length; i++)
      {
        Value arg = args[i];
        if (arg instanceof ListValue)
        {
          ArrayList<Value> argElements = ((ListValue) arg).list;
          for (Value element : argElements)
            result.add(element);
        }
        else
        {
          result.add(arg);
        }
      }
      return new ListValue(result);
    }
    case 2:
    {
      // every
      d0_2.b(args.length == 2);
      d0_2.b(args[0] instanceof ListValue);
      d0_2.b(args[1] instanceof FunctionValue);
      ListValue listValue = (ListValue) args[0];
      FunctionValue function = (FunctionValue) args[1];
      ArrayList<Value> elements = listValue.list;
      // The length is captured before the loop, so elements the callback appends are not visited.
      // The second bound stops the loop if the callback shrinks the list, which keeps get(i)
      // inside the list.
      int size = elements.size();
      boolean result = true;
      // The result is part of the loop condition, so iteration stops at the first falsy callback
      // result. An empty list gives true.
      for (int i = 0; result && i < size && i < listValue.list.size(); i++)
      {
        // Indices where hasElement is false are skipped and never reach the callback, here and in
        // the other callback branches.
        if (listValue.hasElement(i))
        {
          Callable2 callable = function.callable;
          Value element = elements.get(i);
          DoubleValue index = new DoubleValue();
          index.value = (double) i;
          result &= ValueUtils.isTruthy(callable.call(context, element, index, listValue));
        }
      }
      return new BooleanValue(result);
    }
    case 3:
    {
      // filter
      d0_2.b(args.length == 2);
      d0_2.b(args[0] instanceof ListValue);
      d0_2.b(args[1] instanceof FunctionValue);
      ListValue listValue = (ListValue) args[0];
      FunctionValue function = (FunctionValue) args[1];
      ArrayList<Value> elements = listValue.list;
      int size = elements.size();
      ArrayList<Value> result = new ArrayList<>();
      for (int i = 0; i < size && i < listValue.list.size(); i++)
      {
        if (listValue.hasElement(i))
        {
          Callable2 callable = function.callable;
          Value element = elements.get(i);
          DoubleValue index = new DoubleValue();
          index.value = (double) i;
          // Keeps the original element, not the callback's return value, whenever that return
          // value is truthy.
          if (ValueUtils.isTruthy(callable.call(context, element, index, listValue)))
            result.add(element);
        }
      }
      return new ListValue(result);
    }
    case 4:
    {
      // forEach
      d0_2.b(args.length == 2);
      d0_2.b(args[0] instanceof ListValue);
      d0_2.b(args[1] instanceof FunctionValue);
      ListValue listValue = (ListValue) args[0];
      FunctionValue function = (FunctionValue) args[1];
      ArrayList<Value> elements = listValue.list;
      int size = elements.size();
      for (int i = 0; i < size && i < listValue.list.size(); i++)
      {
        if (listValue.hasElement(i))
        {
          Callable2 callable = function.callable;
          Value element = elements.get(i);
          DoubleValue index = new DoubleValue();
          index.value = (double) i;
          callable.call(context, element, index, listValue);
        }
      }
      return undefined;
    }
    case 5:
    {
      // indexOf
      d0_2.b(args.length > 0 && args.length <= 3);
      d0_2.b(args[0] instanceof ListValue);
      ListValue listValue = (ListValue) args[0];
      // Missing arguments become undefined, so a call with no search value looks for undefined.
      Value searchValue = args.length < 2 ? undefined : args[1];
      Value fromIndex;
      if (args.length < 3)
        fromIndex = undefined;
      else
        fromIndex = args[2];
      ArrayList<Value> elements = listValue.list;
      int size = elements.size();
      int start;
      if (fromIndex != undefined)
      {
        start = (int) ValueUtils.toInteger(fromIndex);
        // A negative start counts back from the end and is clamped at 0: for size 5, -2 gives 3
        // and -9 gives 0. A start at or past the size leaves the loop empty and returns -1.
        if (start < 0)
          start = Math.max(size - Math.abs(start), 0);
      }
      else
      {
        start = 0;
      }
      int found = -1;
      for (int i = start; i < size; i++)
      {
        // Uses strict equality, and holes are never matched, even when searching for undefined.
        if (listValue.hasElement(i) && ValueUtils.strictlyEquals(searchValue, elements.get(i)))
        {
          found = i;
          break;
        }
      }
      DoubleValue result = new DoubleValue();
      result.value = (double) found;
      return result;
    }
    case 6:
    {
      // join; null and undefined become empty strings
      d0_2.b(args.length == 1 || args.length == 2);
      d0_2.b(args[0] instanceof ListValue);
      ArrayList<Value> elements = ((ListValue) args[0]).list;
      Value separatorValue;
      if (args.length < 2)
        separatorValue = undefined;
      else
        separatorValue = args[1];
      // Without a separator argument the parts are joined with a comma.
      String separator = separatorValue == undefined ? "," : ValueUtils.toStringValue(separatorValue);
      ArrayList<String> parts = new ArrayList<>();
      for (Value element : elements)
      {
        // Null and undefined elements contribute empty parts, so the elements "a", null and "b"
        // joined with "-" give "a--b".
        if (element != SpecialValue.nullValue && element != undefined)
        {
          parts.add(ValueUtils.toStringValue(element));
          continue;
        }
        parts.add("");
      }
      return new StringValue(TextUtils.join(separator, parts));
    }
    case 7:
    {
      // lastIndexOf
      d0_2.b(args.length > 0 && args.length <= 3);
      d0_2.b(args[0] instanceof ListValue);
      ListValue listValue = (ListValue) args[0];
      Value searchValue = undefined;
      if (args.length >= 2)
        searchValue = args[1];
      ArrayList<Value> elements = listValue.list;
      int size = elements.size();
      // The default start is the last index. A negative fromIndex counts back from the end, so for
      // size 5, -2 gives 3, while a too-large positive one is capped at 4. A negative value whose
      // size exceeds the length gives a start below 0, so the loop does not run and -1 is
      // returned.
      int start = size - 1;
      if (args.length == 3)
      {
        int fromIndex = (int) ValueUtils.toInteger(args[2]);
        if (fromIndex < 0)
          start = size - Math.abs(fromIndex);
        else
          start = Math.min(fromIndex, start);
      }
      int found = -1;
      for (int i = start; i >= 0; i--)
      {
        if (listValue.hasElement(i) && ValueUtils.strictlyEquals(searchValue, elements.get(i)))
        {
          found = i;
          break;
        }
      }
      DoubleValue result = new DoubleValue();
      result.value = (double) found;
      return result;
    }
    case 8:
    {
      // map; holes stay holes
      d0_2.b(args.length == 2);
      d0_2.b(args[0] instanceof ListValue);
      d0_2.b(args[1] instanceof FunctionValue);
      ListValue listValue = (ListValue) args[0];
      FunctionValue function = (FunctionValue) args[1];
      ArrayList<Value> elements = listValue.list;
      int size = elements.size();
      ArrayList<Value> result = new ArrayList<>();
      for (int i = 0; i < size && i < listValue.list.size(); i++)
      {
        Value mapped;
        // Each index adds exactly one entry, so the new list has the same length as the source,
        // with a null entry at every index where hasElement is false.
        if (listValue.hasElement(i))
        {
          Callable2 callable = function.callable;
          Value element = elements.get(i);
          DoubleValue index = new DoubleValue();
          index.value = (double) i;
          mapped = callable.call(context, element, index, listValue);
          d0_2.l(!ValueUtils.isAbruptCompletion(mapped));
        }
        else
        {
          mapped = null;
        }
        result.add(mapped);
      }
      return new ListValue(result);
    }
    case 9:
    {
      // pop
      d0_2.b(args.length == 1);
      d0_2.b(args[0] instanceof ListValue);
      ArrayList<Value> elements = ((ListValue) args[0]).list;
      // Takes the last element from the backing list itself; an empty list gives undefined and is
      // left as it is.
      return !elements.isEmpty() ? elements.remove(elements.size() - 1) : undefined;
    }
    case 10:
    {
      // push
      d0_2.b(args.length > 0);
      d0_2.b(args[0] instanceof ListValue);
      ListValue listValue = (ListValue) args[0];
      int size = listValue.list.size();
      // ArrayList.set needs the index to exist, so the list is lengthened first to hold every
      // pushed value. The check inside the loop lengthens it again if the list is still too short
      // at that point.
      listValue.setLength(args.length + size - 1);
      for (int i = 1; i < args.length; i++)
      {
        Value arg = args[i];
        ArrayList<Value> elements = listValue.list;
        if (size < 0)
          throw new IndexOutOfBoundsException();
        if (size >= elements.size())
          listValue.setLength(size + 1);
        elements.set(size, arg);
        size++;
      }
      DoubleValue result = new DoubleValue();
      // Returns the new length: a two-element list pushed with two values returns 4.
      result.value = (double) size;
      return result;
    }
    case 11:
    {
      // reduce
      d0_2.b(args.length == 2 || args.length == 3);
      d0_2.b(args[0] instanceof ListValue);
      d0_2.b(args[1] instanceof FunctionValue);
      ListValue listValue = (ListValue) args[0];
      FunctionValue function = (FunctionValue) args[1];
      ArrayList<Value> elements = listValue.list;
      int size = elements.size();
      Value accumulator;
      int start;
      // Without an initial value the accumulator starts at the first index where hasElement is
      // true, and folding continues from the next index. With holes at index 0 and a value at
      // index 1, the accumulator is element 1 and the loop starts at 2.
      if (args.length != 3)
      {
        d0_2.l(size > 0);
        accumulator = listValue.get(0);
        int first = 0;
        while (first < size && !listValue.hasElement(first))
          first++;
        if (first < size)
        {
          accumulator = listValue.get(first);
          start = first + 1;
        }
        else
        {
          start = 1;
        }
        d0_2.l(first < size);
      }
      else
      {
        // With an initial value, every present element from index 0 on is folded in.
        accumulator = args[2];
        start = 0;
      }
      for (int i = start; i < size && i < listValue.list.size(); i++)
      {
        if (listValue.hasElement(i))
        {
          Callable2 callable = function.callable;
          Value element = elements.get(i);
          DoubleValue index = new DoubleValue();
          index.value = (double) i;
          // The callback receives the accumulator first, then the element, its index and the list,
          // and its result becomes the next accumulator.
          accumulator = callable.call(context, accumulator, element, index, listValue);
        }
      }
      return accumulator;
    }
    case 12:
    {
      // reduceRight
      d0_2.b(args.length == 2 || args.length == 3);
      d0_2.b(args[0] instanceof ListValue);
      d0_2.b(args[1] instanceof FunctionValue);
      ListValue listValue = (ListValue) args[0];
      FunctionValue function = (FunctionValue) args[1];
      ArrayList<Value> elements = listValue.list;
      int size = elements.size();
      Value accumulator;
      int start;
      if (args.length != 3)
      {
        d0_2.l(size > 0);
        // Scans from the last index backwards for the first index where hasElement is true. That
        // element becomes the accumulator, and folding then runs downwards from the index just
        // below it.
        int last = size - 1;
        accumulator = listValue.get(last);
        start = size - 2;
        for (; last >= 0; last--)
        {
          if (listValue.hasElement(last))
          {
            accumulator = listValue.get(last);
            start = last - 1;
            break;
          }
        }
        d0_2.l(last >= 0);
      }
      else
      {
        accumulator = args[2];
        start = size - 1;
      }
      for (int i = start; i >= 0; i--)
      {
        if (listValue.hasElement(i))
        {
          Callable2 callable = function.callable;
          Value element = elements.get(i);
          DoubleValue index = new DoubleValue();
          index.value = (double) i;
          accumulator = callable.call(context, accumulator, element, index, listValue);
        }
      }
      return accumulator;
    }
    case 13:
      // reverse
      d0_2.b(args.length == 1);
      d0_2.b(args[0] instanceof ListValue);
      // Reverses the backing list in place and returns the same ListValue object.
      Collections.reverse(((ListValue) args[0]).list);
      return args[0];
    case 14:
    {
      // shift
      d0_2.b(args.length == 1);
      d0_2.b(args[0] instanceof ListValue);
      ArrayList<Value> elements = ((ListValue) args[0]).list;
      // Removes the first element and returns it, so every later element moves down one index; an
      // empty list gives undefined.
      if (!elements.isEmpty())
        return elements.remove(0);
      return undefined;
    }
    case 15:
    {
      // slice
      d0_2.b(args.length == 2 || args.length == 3);
      d0_2.b(args[0] instanceof ListValue);
      ListValue listValue = (ListValue) args[0];
      int startArg = (int) ValueUtils.toInteger(args[1]);
      int start;
      // Negative bounds count from the end and all bounds are clamped to the length. For size 5,
      // slice(1, -1) takes indices 1 to 3.
      if (startArg < 0)
        start = Math.max(listValue.list.size() + startArg, 0);
      else
        start = Math.min(startArg, listValue.list.size());
      ArrayList<Value> elements = listValue.list;
      int end = elements.size();
      if (args.length == 3)
      {
        int endArg = (int) ValueUtils.toInteger(args[2]);
        end = endArg < 0 ? Math.max(elements.size() + endArg, 0) : Math.min(endArg, elements.size());
      }
      // An end before the start is raised to the start, so slice(4, 2) gives an empty list rather
      // than an invalid subList range.
      int clampedEnd = Math.max(start, end);
      List<Value> slice = elements.subList(start, clampedEnd);
      // Copies the subList view into a new ArrayList, so the result stays independent of later
      // changes to the source list.
      return new ListValue(new ArrayList<>(slice));
    }
    case 16:
    {
      // some
      d0_2.b(args.length == 2);
      d0_2.b(args[0] instanceof ListValue);
      d0_2.b(args[1] instanceof FunctionValue);
      ListValue listValue = (ListValue) args[0];
      FunctionValue function = (FunctionValue) args[1];
      ArrayList<Value> elements = listValue.list;
      int size = elements.size();
      boolean result = false;
      for (int i = 0; !result && i < size && i < listValue.list.size(); i++)
      {
        if (listValue.hasElement(i))
        {
          Callable2 callable = function.callable;
          Value element = elements.get(i);
          DoubleValue index = new DoubleValue();
          index.value = (double) i;
          result |= ValueUtils.isTruthy(callable.call(context, element, index, listValue));
        }
      }
      return new BooleanValue(result);
    }
    case 17:
    {
      // sort, with the natural order when no comparator is given
      d0_2.b(args.length == 1 || args.length == 2);
      d0_2.b(args[0] instanceof ListValue);
      ListValue listValue = (ListValue) args[0];
      FunctionValue comparator;
      if (args.length == 2)
      {
        d0_2.b(args[1] instanceof FunctionValue);
        comparator = (FunctionValue) args[1];
      }
      else
      {
        // Without a comparator argument, a NaturalOrder wrapped in a FunctionValue supplies the
        // order.
        comparator = new FunctionValue(new NaturalOrder(0));
      }
      // Sorts the backing list in place; each comparison goes through SortComparator with the
      // function and context, and the same ListValue is returned.
      Collections.sort(listValue.list, new SortComparator(comparator, context));
      return args[0];
    }
    case 18:
    {
      // splice
      d0_2.b(args.length >= 3);
      d0_2.b(args[0] instanceof ListValue);
      ListValue listValue = (ListValue) args[0];
      int startArg = (int) ValueUtils.toInteger(args[1]);
      int start;
      if (startArg < 0)
        start = Math.max(listValue.list.size() + startArg, 0);
      else
        start = Math.min(startArg, listValue.list.size());
      // A negative delete count is treated as 0, and the end is capped at the list length. For
      // size 5, a start of 1 and a count of 2 remove indices 1 and 2, while a count of 99 removes
      // everything from index 1.
      int deleteCount = Math.max((int) ValueUtils.toInteger(args[2]), 0);
      ArrayList<Value> elements = listValue.list;
      int end = Math.min(deleteCount, elements.size() - start) + start;
      List<Value> removedView = elements.subList(start, end);
      // The removed elements are copied before the view is cleared, since clearing the view
      // empties it as well.
      ArrayList<Value> removed = new ArrayList<>(removedView);
      elements.subList(start, end).clear();
      ArrayList<Value> inserted = new ArrayList<>();
      for (int i = 3; i < args.length; i++)
        inserted.add(args[i]);
      // New values go in where the deleted run started, and only the removed elements are
      // returned.
      elements.addAll(start, inserted);
      return new ListValue(removed);
    }
    case 19:
    {
      // unshift
      d0_2.b(args.length > 0);
      d0_2.b(args[0] instanceof ListValue);
      ListValue listValue = (ListValue) args[0];
      ArrayList<Value> inserted = new ArrayList<>();
      for (int i = 1; i < args.length; i++)
        inserted.add(args[i]);
      // Inserts all new values at the front in argument order and returns the new length.
      listValue.list.addAll(0, inserted);
      DoubleValue result = new DoubleValue();
      result.value = (double) listValue.list.size();
      return result;
    }
    case 20:
      // ==
      d0_2.b(args.length == 2);
      return new BooleanValue(ValueUtils.looselyEquals(args[0], args[1]));
    case 21:
      // >
      d0_2.b(args.length == 2);
      // Computed as the reverse less-than: a > b is evaluated as b < a.
      return new BooleanValue(ValueUtils.lessThan(args[1], args[0]));
    case 22:
    {
      // >=
      d0_2.b(args.length == 2);
      Value left = args[0];
      Value right = args[1];
      // Lists, list wrappers and functions are first turned into their string form, so they are
      // compared as strings.
      if (left instanceof ListWrapper || left instanceof ListValue || left instanceof FunctionValue)
        left = new StringValue(ValueUtils.toStringValue(left));
      if (right instanceof ListWrapper || right instanceof ListValue || right instanceof FunctionValue)
        right = new StringValue(ValueUtils.toStringValue(right));
      // Gives false when the operands are not both strings and either one converts to NaN;
      // otherwise the result is the negation of left < right. Thus 3 >= 2 is true, and "a" >= "b"
      // is false because the string comparison finds "a" less than "b".
      boolean result = !((!(left instanceof StringValue) || !(right instanceof StringValue))
          && (Double.isNaN(ValueUtils.toNumber(left)) || Double.isNaN(ValueUtils.toNumber(right)))
          || ValueUtils.lessThan(left, right));
      return new BooleanValue(result);
    }
    case 23:
      // ===
      d0_2.b(args.length == 2);
      return new BooleanValue(ValueUtils.strictlyEquals(args[1], args[0]));
    case 24:
      // !==
      d0_2.b(args.length == 2);
      return new BooleanValue(!ValueUtils.strictlyEquals(args[1], args[0]));
    case 25:
      // <
      d0_2.b(args.length == 2);
      return new BooleanValue(ValueUtils.lessThan(args[0], args[1]));
    case 26:
    {
      // <=
      d0_2.b(args.length == 2);
      Value left = args[0];
      Value right = args[1];
      if (left instanceof ListWrapper || left instanceof ListValue || left instanceof FunctionValue)
        left = new StringValue(ValueUtils.toStringValue(left));
      if (right instanceof ListWrapper || right instanceof ListValue || right instanceof FunctionValue)
        right = new StringValue(ValueUtils.toStringValue(right));
      // Same pattern as the >= branch with the operands swapped: left <= right is computed as not
      // (right < left), and NaN operands that are not both strings give false.
      boolean result = !((!(left instanceof StringValue) || !(right instanceof StringValue))
          && (Double.isNaN(ValueUtils.toNumber(left)) || Double.isNaN(ValueUtils.toNumber(right)))
          || ValueUtils.lessThan(right, left));
      return new BooleanValue(result);
    }
    case 27:
    {
      // unary minus
      d0_2.b(args.length == 1);
      DoubleValue result = new DoubleValue();
      // Converts the operand to a number first and then negates it, so a value that converts to
      // NaN stays NaN.
      result.value = ValueUtils.toNumber(args[0]) * -1.0D;
      return result;
    }
    case 28:
      // logical not
      d0_2.b(args.length == 1);
      return new BooleanValue(!ValueUtils.isTruthy(args[0]));
    default:
      // !=
      d0_2.b(args.length == 2);
      // Loose inequality is the negation of the loose-equality check, and this branch is also
      // reached by any opId outside 0 to 28.
      return new BooleanValue(!ValueUtils.looselyEquals(args[1], args[0]));
    }
  }
}
