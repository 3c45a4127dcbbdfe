/*
 * Binder interface whose evaluate returns a string for a name and a map, and whose register
 * returns nothing.
 */
package tagmanager.ipc;

import android.os.IInterface;

import java.util.HashMap;

public interface CustomEvaluator extends IInterface {
    String evaluate(String str, HashMap hashMap);

    void register(String str, HashMap hashMap);
}
