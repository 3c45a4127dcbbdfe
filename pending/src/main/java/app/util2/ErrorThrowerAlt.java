/*
 * Same throwing handler as ErrorThrower, with its own singleton. Its static block builds a nested
 * map only two levels deep, using Reducer(1) and index 2.
 */
package app.util2;

import analytics.tag.ObjectFactory;
import encoding.ErrorHandler;
import errors.StringConcatHelper;

public final class ErrorThrowerAlt implements ErrorHandler
{
    public static final ErrorThrowerAlt INSTANCE;
    static
    {
        INSTANCE = new ErrorThrowerAlt();
        ObjectFactory.wrapUnmodifiable(
                ObjectFactory.singletonMap(PageReducer.class,
                        ObjectFactory.withIndex(
                                ObjectFactory.singletonMap(PageReducer.class, new Reducer(1)),
                                2)));
    }

    @Override
    public final void handle(Object o, Object obj)
    {
        throw StringConcatHelper.errorFor(o);
    }
}
