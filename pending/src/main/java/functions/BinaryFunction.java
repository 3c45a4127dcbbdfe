package functions;

import co.c_2;

/**
 * A function that takes two Object arguments and returns one Object.
 */
public interface BinaryFunction extends c_2 {
    Object invoke(Object p1, Object p2);
}
