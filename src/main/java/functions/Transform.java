package functions;

/**
 * A function that maps one Object to another.
 */
public interface Transform {
    Object apply(Object obj);
}
