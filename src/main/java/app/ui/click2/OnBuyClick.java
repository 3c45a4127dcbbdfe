/*
 * Value object for a buy click on a product, carrying only its code. Equality looks at the code
 * alone, and hashCode and toString add the AddToCart click type as a constant, so two instances
 * with equal codes are equal and hash alike within one process.
 */
package app.ui.click2;

import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductCommonAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OnBuyClick extends CartRecommendationResult {


    public final String code;

    public OnBuyClick(String code) {
        super();
        ProductCommonAdapter.ProductItemClickType type = ProductCommonAdapter.ProductItemClickType.Favorite;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OnBuyClick) {
            OnBuyClick other = (OnBuyClick) o;
            ProductCommonAdapter.ProductItemClickType type = ProductCommonAdapter.ProductItemClickType.Favorite;
            if (Intrinsics.areEqual(this.code, other.code)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is the identity hash, so this value differs between runs and must not be
        // stored or compared across processes.
        int typeHash = ProductCommonAdapter.ProductItemClickType.AddToCart.hashCode() * 31;
        String str = this.code;
        return typeHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBuyClick(type=" + ProductCommonAdapter.ProductItemClickType.AddToCart + ", code=" + this.code + ")";
    }
}
