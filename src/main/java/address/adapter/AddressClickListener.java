/*
 * Click listener that forwards its stored address to one of the adapter's two callbacks, chosen by
 * the action code fixed at construction.
 */
package address.adapter;

import android.view.View;

import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel;

import functions.UnaryFunction;

public final class AddressClickListener implements View.OnClickListener {
    // 0 reports the address to onEditClick, any other value to onDeleteClick
    public final int action;
    /**
     * The adapter is kept instead of the callbacks themselves, so onClick reads onEditClick or
     * onDeleteClick from it at click time.
     */
    public final AddressAdapter adapter;
    public final AddressUiModel address;

    public AddressClickListener(AddressAdapter addressAdapter, AddressUiModel addressUiModel, int action) {
        this.action = action;
        this.adapter = addressAdapter;
        this.address = addressUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                adapter.onEditClick.invoke(address);
                return;
            default:
                adapter.onDeleteClick.invoke(address);
                return;
        }
    }
}
