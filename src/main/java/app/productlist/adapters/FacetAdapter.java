/*
 * Renders filter facet rows: each row shows the facet's display name and a comma-separated summary
 * of its selected values. A tap hands the facet, stamped with its current position, to the
 * listener passed in. onCreateViewHolder inflates the row and checks four child views before it
 * builds a FavoriteAddedBinding and a FacetViewHolder. onBindViewHolder reads those views back
 * from the holder's binding and gives the row container the Button role for accessibility.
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

import app.binding.FavoriteAddedBinding;
import app.filter.ProductDiffCallback;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.ui.LambdaDispatcher;
import app.util2.ViewFinder;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import accessibility.TalkbackManager;

public final class FacetAdapter extends ListAdapter {
    public final Function1 listener;

    public FacetAdapter(TalkbackManager talkbackManager,
                        Function1 listener) {
        super(new ProductDiffCallback(4));
        this.talkbackManager = talkbackManager;
        this.listener = listener;
    }

    /**
     * onBindViewHolder calls TalkbackManager.setRole statically, so the adapter's own methods
     * never read this instance.
     */
    public final TalkbackManager talkbackManager;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_filter_facet, parent, false);
        // id is reassigned before each lookup, so after a failed check it names the view that was
        // missing.
        int id = ResourceIds.ivRight;
        if (((ImageView) ViewFinder.findView(id, view)) != null) {
            id = ResourceIds.rlFilterItem;
            RelativeLayout container = ViewFinder.findView(id, view);
            if (container != null) {
                id = ResourceIds.tvFilterSelectedCategory;
                TextView selectedText = ViewFinder.findView(id, view);
                if (selectedText != null) {
                    id = ResourceIds.tvFilterTitle;
                    TextView titleText = ViewFinder.findView(id, view);

                    if (titleText != null) {
                        FavoriteAddedBinding binding = new FavoriteAddedBinding(
                                (LinearLayout) view, container, selectedText, titleText, 5
                        );
                        return new FacetViewHolder(this, binding);
                    }
                }
            }
        }

        // Reached when any of the four lookups returns null; the message carries the resource name
        // of the last ID tried.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FacetViewHolder facetViewHolder = (FacetViewHolder) holder;
        FilterFacetUiModel value = (FilterFacetUiModel) getItem(position);
        FavoriteAddedBinding binding = facetViewHolder.binding;
        FacetAdapter adapter = facetViewHolder.adapter;

        TextView titleView = (TextView) binding.descriptionView;
        RelativeLayout container = (RelativeLayout) binding.cardView;

        // String.valueOf turns a null item or a null display name into the literal text "null"
        // rather than leaving the view empty.
        titleView.setText(String.valueOf(value != null ? value.getDisplayName() : null));

        // The summary view is written only when both the facet and its values list are non-null.
        if (value != null) {
            Iterable<FilterValueUiModel> values = value.getValues();
            if (values != null) {
                TextView selectedValuesText = (TextView) binding.addedLayout;
                // Only values whose selected flag equals Boolean.TRUE are kept, so a null flag
                // counts as unselected.
                Collection<FilterValueUiModel> selectedValues = new ArrayList<>();
                Iterator<FilterValueUiModel> iterator = values.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    FilterValueUiModel filterValue = (FilterValueUiModel) element;
                    if (Objects.equals(filterValue.getSelected(), Boolean.TRUE)) {
                        selectedValues.add(filterValue);
                    }
                }

                // The prefix and postfix are empty, and a limit of -1 means no limit, so the "..."
                // marker is never added. Each kept value passes through the given transform. Two
                // selected values whose transformed texts are "S" and "M" give "S, M", and no
                // selected values give an empty string.
                String text = CollectionsKt.joinToString(
                        selectedValues, ", ", "", "", -1, "...", new LambdaDispatcher(29)
                );
                selectedValuesText.setText(text);
            }
        }

        // The listener receives the row's current adapter position at the time of the click. A
        // null facet is ignored entirely; otherwise the position is stored on it before it
        // reaches the listener.
        container.setOnClickListener(v -> {
            // The position is read when the click happens, not taken from the bind-time position
            // argument, so it stays correct after rows move without being rebound.
            int currentPosition = facetViewHolder.getAdapterPosition();
            if (value != null && currentPosition != RecyclerView.NO_POSITION) {
                value.setPosition(currentPosition);
                adapter.listener.invoke(value);
            }
        });

        // The container is a plain layout that handles clicks, so it is given the Button role for
        // accessibility services.
        View[] views = new View[]{container};
        TalkbackManager.setRole("android.widget.Button", views);
    }
}
