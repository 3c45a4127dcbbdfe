/*
 * Holds one shared PageReducer in a volatile static field, beside a DEFAULT constant.
 */
package concurrent;

public abstract class ExecutorHolder {
    public static final int DEFAULT = 0;
    public static volatile PageReducer instance;
}
