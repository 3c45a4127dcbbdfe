package functions;

import kotlin.Function;

/**
 * A function that takes one Object argument and returns one Object.
 */
public interface UnaryFunction extends Function {
    Object invoke(Object p1);
}
