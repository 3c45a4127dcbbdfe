/*
 * Value object for a tap on a product item, holding its code and list position. equals needs both
 * to match, while hashCode and toString treat the ItemClick type as a constant.
 */
package app.ui.click2;

import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductCommonAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProductItemClick extends CartRecommendationResult {


    public final String code;


    /**
     * Must be non-null, because equals and hashCode call methods on it directly, unlike the
     * null-safe code comparison.
     */
    public final Integer position;

    public ProductItemClick(String code, Integer position) {
        super();
        ProductCommonAdapter.ProductItemClickType type = ProductCommonAdapter.ProductItemClickType.Favorite;
        this.code = code;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProductItemClick) {
            ProductItemClick other = (ProductItemClick) o;
            ProductCommonAdapter.ProductItemClickType type = ProductCommonAdapter.ProductItemClickType.Favorite;
            if (Intrinsics.areEqual(this.code, other.code) && this.position.equals(other.position)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int typeHash = ProductCommonAdapter.ProductItemClickType.ItemClick.hashCode() * 31;
        String str = this.code;
        // The position is added last, after the code term is multiplied by 31. Position 3 adds 3,
        // since an Integer's hash is its value.
        return this.position.hashCode() + ((typeHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ProductItem(type=" + ProductCommonAdapter.ProductItemClickType.ItemClick + ", code=" + this.code + ", position=" + this.position + ")";
    }
}
