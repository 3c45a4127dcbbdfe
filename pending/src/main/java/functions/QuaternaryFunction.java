package functions;

import kotlin.Function;

/**
 * A function that takes four Object arguments and returns one Object.
 */
public interface QuaternaryFunction extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
