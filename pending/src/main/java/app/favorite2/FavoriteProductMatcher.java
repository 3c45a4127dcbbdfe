/*
 * Tests one item against a stored code and returns the result as a boxed Boolean, so it can serve
 * as a filter or search predicate; kind picks how the item is read and compared.
 */
package app.favorite2;

import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel;

import functions.UnaryFunction;

import kotlin.Pair;

import app.password.PasswordValidation;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteProductMatcher implements UnaryFunction {
    /**
     * Picks the comparison in invoke: 0, and any value other than 1 or 2, compares a
     * FavoriteProductUiModel's code; 1 compares a Pair's first element; 2 runs a password match.
     */
    public final int kind;
    public final String code;

    public FavoriteProductMatcher(String code, int kind) {
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final Object invoke(Object item) {
        boolean match;
        switch (this.kind) {
            case 0: {
                FavoriteProductUiModel uiModel = (FavoriteProductUiModel) item;
                // areEqual is null-safe, so a model whose code is null matches only when code is
                // also null.
                match = Intrinsics.areEqual(uiModel.getCode(), this.code);
                break;
            }
            case 1: {
                Pair pair = (Pair) item;
                // A null Pair throws here instead of being compared; only the first element is
                // checked and the second is ignored.
                Intrinsics.checkNotNullParameter(pair, "it");
                match = Intrinsics.areEqual(pair.getFirst(), this.code);
                break;
            }
            case 2: {
                String pass = (String) item;
                Intrinsics.checkNotNullParameter(pass, "it");
                // code goes in as the second argument, so the result is whatever the password
                // check decides, not plain equality.
                match = PasswordValidation.validatePasswordMatch(pass, this.code);
                break;
            }
            default: {
                FavoriteProductUiModel uiModel2 = (FavoriteProductUiModel) item;
                match = Intrinsics.areEqual(uiModel2.getCode(), this.code);
                break;
            }
        }
        Boolean result = Boolean.valueOf(match);
        return result;
    }
}
