/*
 * Order action that carries a clicked product's baseProduct, with value equality on that one
 * field.
 */
package app.order.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductClick extends OrderAction {
    public final String baseProduct;

    public OrderProductClick(String baseProduct) {
        super();
        this.baseProduct = baseProduct;
	}

    @Override
    public boolean equals(Object other) {
        if (this == other)
			return true;

        if (!(other instanceof OrderProductClick))
			return false;

        OrderProductClick that = (OrderProductClick)other;
        // The comparison tolerates null, so two null baseProduct values count as equal.
        if (!Intrinsics.areEqual(this.baseProduct, that.baseProduct))
			return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(0) adds zero, so the result is just baseProduct's hash times 31.
        return this.baseProduct.hashCode() * 31 + Integer.hashCode(0);
    }

    @Override
    public String toString() {
        String product = this.baseProduct;

        return "OnClickOrderProduct(baseProduct=" + product + ", position=" + 0 + ')';
    }
}
