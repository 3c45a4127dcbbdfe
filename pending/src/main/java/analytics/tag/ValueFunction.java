/*
 * A callable with no arguments. Kind 0, from the StringValue constructor, returns that stored
 * string; kind 1, from the no-argument constructor, returns the current time of a Clock as a
 * DoubleValue.
 */
package analytics.tag;

import app.clock.Clock;
import app.core.EvaluationContext;

/** A callable that returns either a fixed string value or the current clock time. */
public final class ValueFunction implements Callable2 {

  public final int kind;

  public ValueFunction() {
    kind = 1;
  }

  /**
   * Kind 1 casts this to Clock, so it must hold a Clock before call runs.
   */
  public Object value;

  public ValueFunction(StringValue value) {
    kind = 0;
    this.value = value;
  }

  @Override
  public final Value call(EvaluationContext evaluationContext, Value... arguments) {
    switch (kind) {
      case 0:
        com.google.android.gms.common.internal.d0_2.b(arguments != null);
        com.google.android.gms.common.internal.d0_2.b(arguments.length == 0);
        return (StringValue) value;
      // Kinds other than 0 take the clock branch.
      default:
      case 1:
        com.google.android.gms.common.internal.d0_2.b(arguments != null);
        com.google.android.gms.common.internal.d0_2.b(arguments.length == 0);
        Object methods = DoubleValue.nativeMethods;
        Double number = (double) ((Clock) value).now();
        DoubleValue result = new DoubleValue();
        result.number = number;
        return result;
    }
  }
}
