/*
 * Shows a list of AddressUiModel items in a RecyclerView and sends taps on each row's two action
 * views to the edit and delete callbacks given at construction. onCreateViewHolder inflates the
 * item layout and checks its six text views into a LastOrderBinding, which an AddressViewHolder
 * holds. onBindViewHolder fills those views from the item at the position and hides any whose data
 * is missing. The list is replaced through refresh or removeItem, and both go through
 * ListAdapter.submitList.
 */
package address.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LastOrderBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel;

import adapters2.DiffItemCallback;
import app.text.StringConcatHelper;
import functions.UnaryFunction;

public final class AddressAdapter extends ListAdapter {
    /**
     * Both callbacks receive the tapped AddressUiModel; AddressClickListener reads them from this
     * adapter when the click happens.
     */
    public final UnaryFunction onDeleteClick;
    public final UnaryFunction onEditClick;

    public AddressAdapter(UnaryFunction onEditClick, UnaryFunction onDeleteClick) {
        super(new DiffItemCallback(3));
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        Object obj = getItem(position);
        AddressUiModel addressUiModel = (AddressUiModel) obj;
        LastOrderBinding lastOrderBinding = addressViewHolder.binding;
        AddressAdapter addressAdapter = addressViewHolder.adapter;
        // The item's views as the binding holds them: title, postal line, address line, name.
        TextView orderNumber = (TextView) lastOrderBinding.followCargoText;
        TextView followCargo = (TextView) lastOrderBinding.contentLayout;
        TextView closeIcon = (TextView) lastOrderBinding.closeIcon;
        TextView orderStatusIcon = (TextView) lastOrderBinding.orderNumberText;
        boolean showPostalCode = false;
        // 8 is View.GONE and 0 is View.VISIBLE; each line's visibility is set on every bind, so a
        // recycled row never keeps the previous item's state.
        orderNumber.setVisibility((addressUiModel.getAddressTitle() == null || addressUiModel.getAddressTitle().length() == 0) ? 8 : 0);
        TextView orderNumberView = (TextView) lastOrderBinding.followCargoText;
        orderNumberView.setText(addressUiModel.getAddressTitle() != null ? addressUiModel.getAddressTitle() : "");
        // The name line needs both parts non-empty: first "A" with last null hides it, while first
        // "A" with last "B" shows "A B".
        boolean showName = addressUiModel.getFirstName() != null && addressUiModel.getFirstName().length() != 0 && addressUiModel.getLastName() != null && addressUiModel.getLastName().length() != 0;
        orderStatusIcon.setVisibility(showName ? 0 : 8);
        if (showName) {
            orderStatusIcon.setText(addressUiModel.getFirstName() + " " + addressUiModel.getLastName());
        }
        // The address line follows the same rule: neighborhood and line1 must both be non-empty,
        // and they are joined with one space.
        boolean showDetails = addressUiModel.getNeighborhood() != null && addressUiModel.getNeighborhood().length() != 0 && addressUiModel.getLine1() != null && addressUiModel.getLine1().length() != 0;
        closeIcon.setVisibility(showDetails ? 0 : 8);
        if (showDetails) {
            closeIcon.setText(addressUiModel.getNeighborhood() + " " + addressUiModel.getLine1());
        }
        // The postal line shows only when the province and district objects both exist and at
        // least one of postal code, district name or province name is non-empty.
        if (addressUiModel.getProvince() != null && addressUiModel.getDistrict() != null && (!(addressUiModel.getPostalCode() == null || addressUiModel.getPostalCode().length() == 0) || !(addressUiModel.getDistrict().getName() == null || addressUiModel.getDistrict().getName().length() == 0) || !(addressUiModel.getProvince().getName() == null || addressUiModel.getProvince().getName().length() == 0))) {
            showPostalCode = true;
        }
        followCargo.setVisibility(showPostalCode ? 0 : 8);
        if (showPostalCode) {
            String postalCode = addressUiModel.getPostalCode() != null ? addressUiModel.getPostalCode() : "";
            // The text is the postal code, or "" if it is null, followed by a suffix that
            // StringConcatHelper.concat builds from a space, the district name, a slash and the
            // province name; the suffix is added only when both names are non-empty, so postal
            // code "P" with an empty district name gives just "P".
            followCargo.setText(postalCode + (addressUiModel.getDistrict() == null || addressUiModel.getDistrict().getName() == null || addressUiModel.getDistrict().getName().length() == 0 || addressUiModel.getProvince() == null || addressUiModel.getProvince().getName() == null || addressUiModel.getProvince().getName().length() == 0 ? "" : StringConcatHelper.concat(" ", (addressUiModel.getDistrict() != null ? addressUiModel.getDistrict().getName() : null), "/", (addressUiModel.getProvince() != null ? addressUiModel.getProvince().getName() : null))));
        }
        // The edit text (tvEditAddress) edits, the delete text (tvDeleteAddressItem) deletes.
        lastOrderBinding.mainLayout.setOnClickListener(new AddressClickListener(addressAdapter, addressUiModel, 0));
        // Like the one above, this listener is rebuilt on each bind, so a click reports the
        // address now bound to the row, not one from an earlier use of the recycled view.
        lastOrderBinding.orderStatusText.setOnClickListener(new AddressClickListener(addressAdapter, addressUiModel, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_my_address, parent, false);
        // id always holds the last ID looked up, so when a lookup returns null the exception below
        // names that first missing view.
        int id = ResourceIds.tvDeleteAddressItem;
        TextView deleteView = (TextView) ViewFinder.findChildViewById(id, itemView);
        if (deleteView != null) {
            id = ResourceIds.tvEditAddress;
            TextView editView = (TextView) ViewFinder.findChildViewById(id, itemView);
            if (editView != null) {
                id = ResourceIds.tvUserAddressDetails;
                TextView detailsView = (TextView) ViewFinder.findChildViewById(id, itemView);
                if (detailsView != null) {
                    id = ResourceIds.tvUserAddressPostalCode;
                    TextView postalCodeView = (TextView) ViewFinder.findChildViewById(id, itemView);
                    if (postalCodeView != null) {
                        id = ResourceIds.tvUserAddressTitle;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(id, itemView);
                        if (titleView != null) {
                            id = ResourceIds.tvUserNameSurnameTitle;
                            TextView nameView = (TextView) ViewFinder.findChildViewById(id, itemView);
                            if (nameView != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new AddressViewHolder(this, new LastOrderBinding((LinearLayout) itemView, deleteView, editView, detailsView, postalCodeView, titleView, nameView));
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    /** Shows the given addresses in place of the current list. */
    public final void refresh(java.util.List<AddressUiModel> addresses) {
        // submitList diffs against the current list off the main thread and updates the rows when
        // it is done; passing null empties the list.
        submitList(addresses);
    }

    /** Takes the given address out of the list. */
    public final void removeItem(AddressUiModel address) {
        // A copy is needed because getCurrentList is read-only; remove drops the first element
        // equal to address, and if none matches, the same contents are submitted again.
        java.util.ArrayList<Object> list = new java.util.ArrayList<>(getCurrentList());
        list.remove(address);
        submitList(list);
    }
}
