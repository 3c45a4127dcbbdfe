package functions;

import co.c_2;

/**
 * A function that takes three Object arguments and returns one Object.
 */
public interface TernaryFunction extends c_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
