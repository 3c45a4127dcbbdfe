package functions;

import co.c_2;

/**
 * A function that takes no arguments and returns one Object.
 */
public interface NullaryFunction extends c_2 {
    Object invoke();
}
