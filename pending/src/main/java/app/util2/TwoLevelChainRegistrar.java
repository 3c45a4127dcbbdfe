/*
 * An ErrorHandler singleton whose handle never returns normally, throwing
 * StringConcatHelper.toError of its first argument. On class initialisation it nests three
 * PageReducer attributes.
 */
package app.util2;

import analytics.tag.ObjectFactory;
import encoding.ErrorHandler;
import errors.StringConcatHelper;

public final class TwoLevelChainRegistrar implements ErrorHandler {
    public static final TwoLevelChainRegistrar INSTANCE = new TwoLevelChainRegistrar();

    static {
        Class<PageReducer> level1Class = PageReducer.class;
        Class<PageReducer> level2Class = PageReducer.class;
        // Built inside out: level1Class holding CheckoutAgreementPageState(1) at level 2,
        // level2Class at level 3, then the unwrapped outer PageReducer.class attribute.
        ObjectFactory.createImmutableMapOf(ObjectFactory.createAttribute(PageReducer.class,
                ObjectFactory.withLevel(ObjectFactory.createAttribute(level2Class,
                ObjectFactory.withLevel(ObjectFactory.createAttribute(level1Class, new CheckoutAgreementPageState(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw StringConcatHelper.toError(obj);
    }
}
