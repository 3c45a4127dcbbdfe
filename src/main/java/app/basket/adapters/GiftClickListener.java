/*
 * Routes a tap on a gift row to one of its adapter's callbacks, chosen by the kind number given at
 * construction.
 */
package app.basket.adapters;

import android.view.View;

import functions.NullaryFunction;

public final class GiftClickListener implements View.OnClickListener {
    /**
     * The adapter uses 0 and 1 for the detail area and the row root, and 2 and 3 for the two
     * delete texts.
     */
    public final int kind;
    public final GiftBasketAdapter owner;

    public GiftClickListener(GiftBasketAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 callback;

        // Kinds 0 and 1 open the item, the others delete it.
        switch (this.kind) {
            case 0:
                this.owner.onItemClick.invoke();
                return;
            case 1:
                this.owner.onItemClick.invoke();
                return;
            // A null delete callback makes the tap a no-op.
            case 2:
                callback = this.owner.onDeleteClick;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                callback = this.owner.onDeleteClick;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
        }
    }
}
