package functions;

import kotlin.Function;

/**
 * A function that takes no arguments and returns one Object.
 */
public interface NullaryFunction extends Function {
    Object invoke();
}
