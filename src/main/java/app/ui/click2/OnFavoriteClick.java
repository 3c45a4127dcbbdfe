/*
 * Value object for a favorite toggle that pairs a product code with a nullable Boolean favorite
 * flag. equals compares both fields null-safely through Intrinsics.areEqual, and hashCode and
 * toString treat the Favorite click type as a fixed part of the value.
 */
package app.ui.click2;


import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductCommonAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OnFavoriteClick extends CartRecommendationResult {


    public final String code;


    /**
     * Has three states, true, false or null, and equals and hashCode tell all three apart.
     */
    public final Boolean isFavorite;

    public OnFavoriteClick(String code, Boolean isFavorite) {
        super();
        ProductCommonAdapter.ProductItemClickType type = ProductCommonAdapter.ProductItemClickType.Favorite;
        this.code = code;
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OnFavoriteClick) {
            OnFavoriteClick other = (OnFavoriteClick) o;
            ProductCommonAdapter.ProductItemClickType type = ProductCommonAdapter.ProductItemClickType.Favorite;
            // Both fields must match, and a null code equals only another null code.
            if (Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.isFavorite, other.isFavorite)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int typeHash = ProductCommonAdapter.ProductItemClickType.Favorite.hashCode() * 31;
        String str = this.code;
        // Uses the usual multiply-by-31 chain, and each null field adds 0. With code and
        // isFavorite both null, the result is Favorite.hashCode() * 31 * 31.
        int codeHash = (typeHash + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.isFavorite;
        return codeHash + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ProductCommonAdapter.ProductItemClickType type = ProductCommonAdapter.ProductItemClickType.Favorite;
        StringBuilder sb = new StringBuilder("OnFavoriteClick(type=");
        sb.append(type);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", isFavorite=");
        return sb.append(this.isFavorite).append(")").toString();
    }
}
