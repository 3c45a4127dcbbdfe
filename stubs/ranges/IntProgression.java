// Stand-in for kotlin.ranges.IntProgression under the name ranges.IntProgression; hands on to the real class.
package ranges;

import java.util.Iterator;

public final class IntProgression implements Iterable<Integer> {
    public final kotlin.ranges.IntProgression progression;

    public IntProgression(int first, int last, int step) {
        this(kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step));
    }

    public IntProgression(kotlin.ranges.IntProgression progression) {
        this.progression = progression;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(progression.getFirst(), progression.getLast(), progression.getStep());
    }
}
