/*
 * A stateless ErrorHandler singleton whose handle never returns normally: it throws
 * StringConcatHelper.toError of the first argument and ignores the second. Class initialisation
 * builds six nested attributes keyed by PageReducer.class.
 */
package app.util2;

import analytics.tag.ObjectFactory;
import encoding.ErrorHandler;
import errors.StringConcatHelper;

public final class SixLevelChainRegistrar implements ErrorHandler {
    public static final SixLevelChainRegistrar INSTANCE = new SixLevelChainRegistrar();

    static {
        Class<PageReducer> level1Class = PageReducer.class;
        Class<PageReducer> level2Class = PageReducer.class;
        Class<PageReducer> level3Class = PageReducer.class;
        Class<PageReducer> level4Class = PageReducer.class;
        Class<PageReducer> level5Class = PageReducer.class;
        // Innermost first: level1Class wraps the state at level 2, and each outer class adds one
        // level up to 6. The outermost PageReducer.class attribute goes to createImmutableMapOf
        // unwrapped.
        ObjectFactory.createImmutableMapOf(ObjectFactory.createAttribute(PageReducer.class,
                ObjectFactory.withLevel(ObjectFactory.createAttribute(level5Class,
                ObjectFactory.withLevel(ObjectFactory.createAttribute(level4Class,
                ObjectFactory.withLevel(ObjectFactory.createAttribute(level3Class,
                ObjectFactory.withLevel(ObjectFactory.createAttribute(level2Class,
                ObjectFactory.withLevel(ObjectFactory.createAttribute(level1Class, new CheckoutAgreementPageState(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw StringConcatHelper.toError(obj);
    }
}
