/*
 * RecyclerView list adapter that shows pickup delivery points, with a name, a joined address and
 * working hours on each row, and tracks one selected row. Binding lets the view holder's select
 * draw a black border on the row whose position matches selectedPosition, and gives every other
 * row a gray border. Each row's container gets an ActionClickListener that holds the adapter, the
 * item and the holder. Rows are inflated from item_pudo and fail at once when a required child
 * view is missing.
 */
package app.pudo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.ActionClickListener;
import adapters2.DiffItemCallback;

import app.binding.TaggedLayoutBinding;
import app.res.DrawableResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import kotlin.jvm.functions.Function1;
import app.util2.ListBuilders;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsItemUiModel;

import kotlin.collections.CollectionsKt;

import functions.UnaryFunction;

import kotlin.collections.builders.ListBuilder;

public final class PudoAdapter extends ListAdapter {

    public final UnaryFunction listener;
    public final boolean selectable;

    /**
     * Index of the highlighted row, or -1 when there is none; PudoViewHolder.select updates it.
     */
    public int selectedPosition;

    public PudoAdapter(UnaryFunction listener, Function1 handler) {
        super(new DiffItemCallback(20));
        // Always true here, so select never skips its highlight.
        selectable = true;
        this.listener = listener;
        selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        PudoViewHolder viewHolder = (PudoViewHolder) holder;
        // Each read from item below is null-guarded, so a null item leaves the name, the address
        // and the working hours empty.
        PudoDeliveryPointsItemUiModel item = (PudoDeliveryPointsItemUiModel) getItem(i);

        TaggedLayoutBinding binding = viewHolder.binding;
        PudoAdapter adapter = viewHolder.adapter;

        // Compared with the holder's binding position, so a selected row that is bound again gets
        // its highlight back; select then stores the same position again.
        if (adapter.selectedPosition == viewHolder.getBindingAdapterPosition()) {
            viewHolder.select();
        } else {
            LinearLayout layout = (LinearLayout) binding.primaryView;
            layout.setBackground(layout.getContext().getDrawable(DrawableResIds.rectangle_border_gray_16));
        }

        ((TextView) binding.secondaryView).setText(item != null ? item.getName() : null);

        TextView fullAddress = (TextView) binding.thirdView;
        // Only non-null parts are collected: for example, address Main St, a null district and
        // province Northfield give Main St / Northfield, and a null item gives an empty string.
        ListBuilder addr = ListBuilders.newBuilder();
        if (item != null) {
            String address = item.getAddress();
            if (address != null) addr.add(address);
        }
        if (item != null) {
            String district = item.getDistrict();
            if (district != null) addr.add(district);
        }
        if (item != null) {
            String province = item.getProvince();
            if (province != null) addr.add(province);
        }
        // joinToString gets the separator, an empty prefix and postfix, limit -1, which means no
        // truncation, and no transform.
        fullAddress.setText(CollectionsKt.joinToString(ListBuilders.build(addr), " / ", "", "", -1, "...", null));

        // Working hours are written only when present; a null item or value clears the text.
        if (item != null && item.getWorkingHours() != null) {
            ((TextView) binding.fourthView).setText(item.getWorkingHours());
        } else {
            ((TextView) binding.fourthView).setText(null);
        }


        ((LinearLayout) binding.primaryView).setOnClickListener(new ActionClickListener(adapter, item, viewHolder, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(LayoutIds.item_pudo, viewGroup, false);
        LinearLayout root = (LinearLayout) inflate;
        int i2 = ResourceIds.tvDescription;
        // The three lookups run in order and stop at the first missing view; i2 keeps that view's
        // id for the exception message.
        TextView fullAddress = (TextView) ViewFinder.findChildViewById(i2, inflate);
        if (fullAddress != null) {
            i2 = ResourceIds.tvNearlyStoreName;
            TextView storeName = (TextView) ViewFinder.findChildViewById(i2, inflate);
            if (storeName != null) {
                i2 = ResourceIds.tvStoreNearlyAddress;
                TextView storeAddress = (TextView) ViewFinder.findChildViewById(i2, inflate);
                if (storeAddress != null) {
                    return new PudoViewHolder(this, new TaggedLayoutBinding(root, root, fullAddress, storeName, storeAddress));
                }
            }
        }
        // Reached only when a lookup returned null; the NullPointerException names the missing
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
