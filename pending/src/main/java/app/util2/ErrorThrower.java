/*
 * An error handler that never returns: each call throws the error that StringConcatHelper builds
 * from the first argument, and the second argument is not read. The single shared instance is
 * created in the static block. That block also builds a nested, unmodifiable map keyed by
 * PageReducer.class and discards the result.
 */
package app.util2;

import analytics.tag.ObjectFactory;
import encoding.ErrorHandler;
import errors.StringConcatHelper;

public final class ErrorThrower implements ErrorHandler
{
    public static final ErrorThrower INSTANCE;

    static
    {
        // Assigned before the map is built, so INSTANCE is set by the time the rest of the static
        // block runs.
        INSTANCE = new ErrorThrower();
        // Four levels deep: Reducer(1) is mapped, then wrapped with index 2, mapped again, and so
        // on with indices 3 and 4.
        ObjectFactory.wrapUnmodifiable(
                ObjectFactory.singletonMap(
                        PageReducer.class,
                        ObjectFactory.withIndex(
                                ObjectFactory.singletonMap(
                                        PageReducer.class,
                                        ObjectFactory.withIndex(
                                                ObjectFactory.singletonMap(
                                                        PageReducer.class,
                                                        ObjectFactory.withIndex(
                                                                ObjectFactory.singletonMap(
                                                                        PageReducer.class,
                                                                        new Reducer(1)),
                                                                2)),
                                                3)),
                                4)));
    }


    @Override
    public final void handle(Object o, Object obj)
    {
        throw StringConcatHelper.errorFor(o);
    }
}
