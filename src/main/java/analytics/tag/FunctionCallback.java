/*
 * Takes a function name and raw argument values and returns an unwrapped result.
 */
package analytics.tag;

import java.util.HashMap;

public interface FunctionCallback {
    Object callFunction(String funcName, HashMap<String, Object> vars);
}
