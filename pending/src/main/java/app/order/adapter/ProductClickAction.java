/*
 * A no-argument Kotlin function that sends an OrderEvent through the adapter's callbacks: kind 0
 * sends SECOND, any other kind sends FIRST, and it returns Unit.
 */
package app.order.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductClickAction implements Function0 {
    public final OrderDetailAdapter adapter;
	public final int kind;

    public ProductClickAction(OrderDetailAdapter adapter, int kind) {
		this.kind = kind;
		this.adapter = adapter;
	}

    @Override
    public Object invoke() {
		switch (kind) {
			case 0 :
                adapter.callbacks.invoke(OrderEvent.SECOND);
				break;
			default :
                adapter.callbacks.invoke(OrderEvent.FIRST);
				break;
		}
        return Unit.INSTANCE;
    }
}
