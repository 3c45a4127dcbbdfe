package functions;

import kotlin.Function;

/**
 * A function that takes two Object arguments and returns one Object.
 */
public interface BinaryFunction extends Function {
    Object invoke(Object p1, Object p2);
}
