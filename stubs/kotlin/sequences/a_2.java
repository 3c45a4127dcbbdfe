// Stand-in for kotlin.sequences.SequencesKt under its R8 name kotlin.sequences.a_2; hands on to the real class.
package kotlin.sequences;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> l(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
