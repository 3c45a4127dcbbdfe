package analytics.tag;

import android.os.Build;

import app.core.EvaluationContext;

/**
 * Returns a device constant (brand or model) as a string value.
 */
public final class DeviceProperty implements Callable2 {

  public final int kind;
  public final String value;

  /** Kind 1 selects the model, any other kind the brand. */
  public DeviceProperty(int kind) {
    this.kind = kind;
    // The value is read once at construction. Any kind other than 1, including out-of-range kinds,
    // gives the brand.
    switch (kind) {
      default:
      case 0:
      {
        this.value = Build.BRAND;
        break;
      }
      case 1:
      {
        this.value = Build.MODEL;
        break;
      }
    }
  }

  @Override
  public final Value call(EvaluationContext evaluationContext, Value... arguments) {
    switch (kind) {
      default:
      case 0:
      case 1:
        // Calls take no arguments. The array must be non-null and empty.
        com.google.android.gms.common.internal.d0_2.b(arguments != null);
        com.google.android.gms.common.internal.d0_2.b(arguments.length == 0);
        return new StringValue(value);
    }
  }
}
