/*
 * Immutable ProductListEvent for a product item interaction carrying a click type, item code,
 * favorite flag, list position and product model. A constructor bit mask lets a caller null out
 * the last three arguments; equality, hashing and the string form cover all five fields.
 */
package productlist;

import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel;
import com.rennetor.pelroro.features.productlist.presentation.viewholders.ProductItemClickType;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItem extends ProductListEvent {
    public final String code;
    public final Boolean isFavorite;
    public final Integer position;
    public final StandardProductUiModel productItem;
    public final ProductItemClickType type;

    /**
     * Bit 4 clears isFavorite, 8 clears position, 16 clears productItem; bits 1 and 2 are not
     * checked, so type and code are stored as given. A mask of 12 keeps productItem but stores
     * null for isFavorite and position.
     */
    public ProductItem(ProductItemClickType type, String code, Boolean isFavorite, Integer position, StandardProductUiModel productItem, int defaultsMask) {
        // Set bits in defaultsMask replace the matching argument with null.
        isFavorite = (defaultsMask & 4) != 0 ? null : isFavorite;
        position = (defaultsMask & 8) != 0 ? null : position;
        productItem = (defaultsMask & 16) != 0 ? null : productItem;
        this.type = type;
        this.code = code;
        this.isFavorite = isFavorite;
        this.position = position;
        this.productItem = productItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItem)) {
            return false;
        }
        ProductItem other = (ProductItem) obj;
        // type is compared by reference; the other fields use areEqual, which treats two nulls as
        // equal.
        return this.type == other.type && Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.isFavorite, other.isFavorite) && Intrinsics.areEqual(this.position, other.position) && Intrinsics.areEqual(this.productItem, other.productItem);
    }

    @Override
    public int hashCode() {
        // type has no null guard here, so it must be non-null; each later field adds its hash, or
        // 0 when null, before the running total is multiplied by 31.
        int result = this.type.hashCode() * 31;
        String code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        Boolean isFavorite = this.isFavorite;
        result = (result + (isFavorite == null ? 0 : isFavorite.hashCode())) * 31;
        Integer position = this.position;
        result = (result + (position == null ? 0 : position.hashCode())) * 31;
        StandardProductUiModel productItem = this.productItem;
        return result + (productItem != null ? productItem.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as "null", since StringBuilder.append does so for null objects.
        StringBuilder sb = new StringBuilder("ProductItem(type=");
        sb.append(this.type);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", productItem=");
        sb.append(this.productItem);
        sb.append(')');
        return sb.toString();
    }
}
