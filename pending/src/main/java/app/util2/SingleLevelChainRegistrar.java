/*
 * An ErrorHandler singleton whose handle always throws the error StringConcatHelper.toError makes
 * from its first argument. Class initialisation passes a single PageReducer attribute to
 * createImmutableMapOf.
 */
package app.util2;

import analytics.tag.ObjectFactory;
import encoding.ErrorHandler;
import errors.StringConcatHelper;

public final class SingleLevelChainRegistrar implements ErrorHandler {
    public static final SingleLevelChainRegistrar INSTANCE = new SingleLevelChainRegistrar();

    static {
        ObjectFactory.createImmutableMapOf(ObjectFactory.createAttribute(PageReducer.class, new CheckoutAgreementPageState(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw StringConcatHelper.toError(obj);
    }
}
