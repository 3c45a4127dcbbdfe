package functions;

import kotlin.Function;

/**
 * A function that takes six Object arguments and returns one Object.
 */
public interface SenaryFunction extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
