package functions;

import kotlin.Function;

/**
 * A function that takes three Object arguments and returns one Object.
 */
public interface TernaryFunction extends Function {
    Object invoke(Object p1, Object p2, Object p3);
}
