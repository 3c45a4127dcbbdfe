/*
 * Handles taps on length and size items, which share one selection flow. Kind 0 treats the item,
 * holder and adapter as the length types; every other kind treats them as the size types. A tap on
 * an active item toggles its selected flag, rebinds the holder and flips the row view's selected
 * state. If the adapter's previously selected item sat at a different position, that item is
 * cleared. The adapter then records the new position and passes the item's length or size text to
 * its listener. The position is the one given at construction, not one read from the holder at
 * click time.
 */
package app.productlist.adapters;

import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;

import com.rennetor.pelroro.features.productlist.domain.LengthItemUiModel;
import com.rennetor.pelroro.features.productlist.domain.SizeItemUiModel;

import functions.UnaryFunction;

/**
 * This class has two cases: LengthItem or SizeItem.
 */

public final class SelectableItemClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to LengthItemUiModel or SizeItemUiModel according to kind; a mismatch throws
     * ClassCastException.
     */
    public final Parcelable item;
    public final RecyclerView.ViewHolder holder;
    public final MultiLayoutBinding binding;
    public final ListAdapter adapter;
    /**
     * Compared with the adapter's selectedPosition and then stored into it; -1 there means nothing
     * is selected yet.
     */
    public final int position;
    /**
     * 0 selects the length branch; any other value, not just 1, selects the size branch.
     */
    public final int kind;


    public SelectableItemClickListener(Parcelable item, RecyclerView.ViewHolder holder, MultiLayoutBinding binding,
                                       ListAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.item = item;
        this.holder = holder;
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                LengthItemUiModel currentLengthItem = (LengthItemUiModel) item;
                LengthViewHolder lengthHolder = (LengthViewHolder) holder;
                LengthItemAdapter lengthAdapter = (LengthItemAdapter) adapter;
                // A null or inactive item ignores the tap: nothing toggles and the listener is not
                // called.
                if ((currentLengthItem != null) && (currentLengthItem.isActive())) {
                    currentLengthItem.setSelected((!currentLengthItem.isSelected()));
                    // The holder is rebound at once so the row shows the new flag without waiting
                    // for an adapter notification.
                    lengthHolder.bindLength(currentLengthItem);
                    RelativeLayout lengthBinding = (RelativeLayout) binding.secondView;
                    lengthBinding.setSelected(!lengthBinding.isSelected());
                    // Deselect the previously selected item when another one is chosen
                    if (lengthAdapter.selectedPosition != -1
                            && position != lengthAdapter.selectedPosition) {
                        // Example: with item 2 selected, a tap on item 5 clears item 2's flag,
                        // sets it active and redraws it, then records 5. A second tap on item 5
                        // toggles only item 5 off, and selectedPosition stays 5.
                        int prevIdx = lengthAdapter.selectedPosition;
                        LengthItemUiModel prevItem =
                                lengthAdapter.getItem(prevIdx);
                        if (prevItem != null) {
                            prevItem.setSelected(false);
                        }
                        LengthItemUiModel activeItem =
                                lengthAdapter.getItem(
                                        lengthAdapter.selectedPosition);
                        if (activeItem != null) {
                            activeItem.setActive(true);
                        }
                        // notifyItemChanged makes RecyclerView rebind the previous row, so its
                        // view shows the cleared flag.
                        lengthAdapter.notifyItemChanged(lengthAdapter.selectedPosition);
                    }
                    // Recorded even when this tap toggled the item off.
                    lengthAdapter.selectedPosition = position;
                    String lengthPosition = currentLengthItem.getLength();
                    if (lengthPosition != null) {
                        // Called on every accepted tap, whether the item became selected or
                        // unselected; a null length skips the call.
                        lengthAdapter.listener.invoke(lengthPosition);
                    }
                }
                break;
            case 1:
            default:
                // Same flow as the length branch, using the size adapter, the size holder and the
                // size text.
                SizeItemUiModel currentSizeItem = (SizeItemUiModel) item;
                SizeViewHolder sizeHolder = (SizeViewHolder) holder;
                SizeItemAdapter sizeAdapter = (SizeItemAdapter) adapter;
                if ((currentSizeItem != null) && (currentSizeItem.isActive())) {
                    currentSizeItem.setSelected((!currentSizeItem.isSelected()));
                    sizeHolder.bindSize(currentSizeItem);
                    RelativeLayout sizeBinding = (RelativeLayout) binding.secondView;
                    sizeBinding.setSelected(!sizeBinding.isSelected());
                    // Deselect the previously selected item when another one is chosen
                    if (sizeAdapter.selectedPosition != -1
                            && position != sizeAdapter.selectedPosition) {
                        int prevIdx = sizeAdapter.selectedPosition;
                        SizeItemUiModel prevItem = sizeAdapter.getItem(prevIdx);
                        if (prevItem != null) {
                            prevItem.setSelected(false);
                        }
                        SizeItemUiModel activeItem =
                                sizeAdapter.getItem(
                                        sizeAdapter.selectedPosition);
                        if (activeItem != null) {
                            activeItem.setActive(true);
                        }
                        // Redraws the previously selected size row after its flag has been
                        // cleared.
                        sizeAdapter.notifyItemChanged(sizeAdapter.selectedPosition);
                    }
                    sizeAdapter.selectedPosition = position;
                    String sizePosition = currentSizeItem.getSize();
                    if (sizePosition != null) {
                        // A null size skips the callback; the selection state above has already
                        // changed.
                        sizeAdapter.listener.invoke(sizePosition);
                    }
                }
                break;
        }
    }
}
