/*
 * Immutable ProductListEvent describing a hero item interaction. Its click type is not stored:
 * equality, hashing and the string form all use HeroItemClickType.Favorite, so two HeroItems
 * differ only by code, favorite flag, position and product.
 */
package productlist;

import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel;
import com.rennetor.pelroro.features.productlist.presentation.viewholders.HeroItemClickType;
import kotlin.jvm.internal.Intrinsics;

public final class HeroItem extends ProductListEvent {
    public final String code;
    public final Boolean isFavorite;
    public final Integer position;
    public final StandardProductUiModel productItem;

    /**
     * code, isFavorite and productItem may be null, but position must not be, because equals and
     * hashCode call methods on it directly.
     */
    public HeroItem(String code, Boolean isFavorite, Integer position, StandardProductUiModel productItem) {
        super();
        HeroItemClickType type = HeroItemClickType.Favorite;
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
        if (!(obj instanceof HeroItem)) {
            return false;
        }
        HeroItem heroItem = (HeroItem) obj;
        HeroItemClickType heroItemClickType = HeroItemClickType.Favorite;
        // position is compared with its own equals rather than the null-tolerant areEqual used for
        // the other three fields.
        return Intrinsics.areEqual(this.code, heroItem.code) && Intrinsics.areEqual(this.isFavorite, heroItem.isFavorite) && this.position.equals(heroItem.position) && Intrinsics.areEqual(this.productItem, heroItem.productItem);
    }

    @Override
    public int hashCode() {
        // Every instance starts from the same Favorite hash, so only the four stored fields make
        // results differ; null fields add 0 before each multiply by 31.
        int result = HeroItemClickType.Favorite.hashCode() * 31;
        String code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        Boolean isFavorite = this.isFavorite;
        result = (result + (isFavorite == null ? 0 : isFavorite.hashCode())) * 31;
        result = (this.position.hashCode() + result) * 31;
        StandardProductUiModel productItem = this.productItem;
        return result + (productItem != null ? productItem.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed type is always Favorite, matching the constant used by equals and hashCode.
        StringBuilder sb = new StringBuilder("HeroItem(type=");
        sb.append(HeroItemClickType.Favorite);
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
