package functions;

import co.c_2;

/**
 * A function that takes one Object argument and returns one Object.
 */
public interface UnaryFunction extends c_2 {
    Object invoke(Object p1);
}
