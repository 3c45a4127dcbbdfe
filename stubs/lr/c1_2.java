// Stand-in for kotlinx.coroutines.JobImpl (what Job() builds) under its R8 name lr.c1_2; it is that class with no parent.
package lr;

import kotlinx.coroutines.JobImpl;

public class c1_2 extends JobImpl {
    public c1_2() {
        super(null);
    }
}
