/*
 * Renders one row per filter value with its name, its product count in parentheses and a selection
 * mark that shows only when the value is selected. onCreateViewHolder inflates the row and looks
 * up four required child views. It packs them with the root into a TaggedLayoutBinding owned by a
 * FilterValueViewHolder. onBindViewHolder writes the bound item into those views and sets an
 * ActionClickListener built from the binding, this adapter and the item.
 */
package app.productlist.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.ActionClickListener;
import app.binding.TaggedLayoutBinding;
import app.filter.ProductDiffCallback;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class FilterValueAdapter extends ListAdapter {
    public final Function1 listener;

    public FilterValueAdapter(Function1 listener) {
        super(new ProductDiffCallback(5));
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_filter_value, parent, false);
        // id is reassigned before each lookup, so the exception below can name whichever view was
        // missing.
        int id = ResourceIds.ivFilterSelection;
        ImageView imageView = ViewFinder.findView(id, view);
        if (imageView != null) {
            id = ResourceIds.rlFilterBtnContainer;
            LinearLayout container = ViewFinder.findView(id, view);
            if (container != null) {
                id = ResourceIds.tvFilterName;
                TextView nameText = ViewFinder.findView(id, view);
                if (nameText != null) {
                    id = ResourceIds.tvFilteredProductCount;
                    TextView countText = ViewFinder.findView(id, view);

                    if (countText != null) {
                        // The root must be a RelativeLayout, or the cast throws
                        // ClassCastException.
                        TaggedLayoutBinding binding = new TaggedLayoutBinding(
                                (RelativeLayout) view, imageView, container, nameText, countText
                        );
                        return new FilterValueViewHolder(this, binding);
                    }
                }
            }
        }

        // Reached when any lookup returns null; getResourceName turns the failing ID into a
        // readable resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterValueViewHolder filterValueViewHolder = (FilterValueViewHolder) holder;
        FilterValueUiModel value = (FilterValueUiModel) getItem(position);
        TaggedLayoutBinding binding = filterValueViewHolder.binding;
        FilterValueAdapter adapter = filterValueViewHolder.adapter;

        TextView nameText = (TextView) binding.fourthView;
        // A null item clears the name text.
        nameText.setText(value != null ? value.getName() : null);

        TextView countText = (TextView) binding.secondaryView;
        Object countValue = value != null ? value.getCount() : null;
        // A count of 7 shows "(7)". String concatenation turns a null item or a null count into
        // "(null)".
        countText.setText("(" + countValue + ")");

        ImageView imageView = (ImageView) binding.thirdView;
        // A null item or a null selected flag counts as unselected.
        boolean isSelected = value != null ? Objects.equals(value.getSelected(), Boolean.TRUE) : false;
        // 0 and 8 are View.VISIBLE and View.GONE, so an unselected row's mark is hidden and takes
        // no space.
        imageView.setVisibility(isSelected ? 0 : 8);

        LinearLayout container = (LinearLayout) binding.primaryView;
        // The listener is replaced on every bind, so a click refers to the item currently bound to
        // this holder.
        container.setOnClickListener(new ActionClickListener(binding, adapter, value, 15));
    }
}
