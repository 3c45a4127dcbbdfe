package functions;

import co.c_2;

/**
 * A function that takes four Object arguments and returns one Object.
 */
public interface QuaternaryFunction extends c_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
