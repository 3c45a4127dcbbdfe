/*
 * Routes a click on a return-order row to one of the adapter's callbacks, passing the model's
 * code. Type 0 calls onCancelClick and any other type calls onDetailClick; a null code makes the
 * click do nothing.
 */
package app.ui.returnorder;

import android.view.View;

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderUiModel;

public final class ReturnOrderClickListener implements View.OnClickListener {
    public final int type;
    public final ReturnOrderUiModel model;
    public final app.ui.returnorder.ReturnOrderAdapter adapter;

    public ReturnOrderClickListener(ReturnOrderUiModel model, app.ui.returnorder.ReturnOrderAdapter adapter, int type) {
        this.type = type;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The adapter binds type 0 to the cancel-return link and type 1 to the row's group view.
        switch (this.type) {
            case 0:
                String code = this.model.getCode();
                if (code != null) {
                    this.adapter.onCancelClick.invoke(code);
                    break;
                }
                break;
            default:
                String code1 = this.model.getCode();
                if (code1 != null) {
                    this.adapter.onDetailClick.invoke(code1);
                    break;
                }
                break;
        }
    }
}
