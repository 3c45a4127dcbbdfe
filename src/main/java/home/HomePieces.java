/*
 * Groups the five home-page data sections into one value: banners, stories, Instagram posts,
 * loyalty details and orders. Any section may be null. equals, hashCode and toString all tolerate
 * null fields and use the same field order, so instances compare and hash consistently.
 */
package home;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomePieces {
    public final HomeBannersUiModel banners;
    public final MelsaZoUiModel instagram;
    public final GetCustomerLoyaltyDetailsUiModel loyalty;
    public final OrderListUiModel orders;
    public final StoriesUiModel stories;

    /**
     * Argument order differs from field declaration order, with stories second and instagram
     * third. This matches the order the value methods use.
     */
    public HomePieces(
            HomeBannersUiModel banners,
            StoriesUiModel stories,
            MelsaZoUiModel instagram,
            GetCustomerLoyaltyDetailsUiModel loyalty,
            OrderListUiModel orders) {

        this.banners = banners;
        this.stories = stories;
        this.instagram = instagram;
        this.loyalty = loyalty;
        this.orders = orders;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomePieces)) {
            return false;
        }
        HomePieces that = (HomePieces) other;

        // Stops at the first unequal section. areEqual treats two null sections as equal.
        return Intrinsics.areEqual(this.banners, that.banners)
                && Intrinsics.areEqual(this.stories, that.stories)
                && Intrinsics.areEqual(this.instagram, that.instagram)
                && Intrinsics.areEqual(this.loyalty, that.loyalty)
                && Intrinsics.areEqual(this.orders, that.orders);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over banners, stories, instagram and loyalty, where each null
        // section adds 0. For example, if every section is null the final hash is 0.
        int result =
                (((((((banners == null) ? 0 : banners.hashCode()) * 31)
                        + ((stories == null) ? 0 : stories.hashCode())) * 31)
                        + ((instagram == null) ? 0 : instagram.hashCode())) * 31)
                        + ((loyalty == null) ? 0 : loyalty.hashCode());

        // Orders is folded in last as result * 31 plus its hash, completing the same five-field
        // chain that equals checks.
        result = result * 31 + ((orders == null) ? 0 : orders.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "HomePieces(banners="
                + banners
                + ", stories="
                + stories
                + ", instagram="
                + instagram
                + ", loyalty="
                + loyalty
                + ", orders="
                + orders
                + ")";
    }
}
