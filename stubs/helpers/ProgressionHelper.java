// Stand-in for kotlin.ranges.RangesKt.step under the name helpers.ProgressionHelper; hands on to the real function.
package helpers;

import kotlin.ranges.RangesKt;

import ranges.IntProgression;

public final class ProgressionHelper {
    private ProgressionHelper() {
    }

    public static IntProgression step(IntProgression progression, int step) {
        return new IntProgression(RangesKt.step(progression.progression, step));
    }
}
