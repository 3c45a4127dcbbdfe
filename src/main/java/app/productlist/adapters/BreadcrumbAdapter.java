/*
 * Shows filter breadcrumb rows in a RecyclerView. onCreateViewHolder inflates the row layout and
 * checks that its three child views exist. It wraps them with the root in a MultiLayoutBinding,
 * which a BreadcrumbViewHolder holds. onBindViewHolder writes the item's facet value name and
 * attaches an ActionClickListener built from the item, this adapter and the holder. The
 * ProductDiffCallback passed to ListAdapter compares the items of submitted lists.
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
import app.binding.MultiLayoutBinding;
import app.filter.ProductDiffCallback;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.productlist.domain.FilterBreadcrumbUiModel;

import kotlin.jvm.functions.Function1;

public final class BreadcrumbAdapter extends ListAdapter {
    public final Function1 listener;

    public BreadcrumbAdapter(Function1 listener) {
        super(new ProductDiffCallback(3));
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.item_filter_breadcrumb, parent, false);

        // id is reassigned before each lookup, so when a check fails it still holds the ID of the
        // missing view, and the exception below reports that ID by resource name.
        int id = ResourceIds.ivFilerSelection;
        if (((ImageView) ViewFinder.findView(id, view)) != null) {
            id = ResourceIds.llFilterSelectedBtnContainer;
            LinearLayout container = ViewFinder.findView(id, view);
            if (container != null) {
                id = ResourceIds.tvFilterSelectedName;
                TextView text = ViewFinder.findView(id, view);

                if (text != null) {
                    // The inflated root is cast to RelativeLayout, so the layout's root element
                    // must be one; otherwise this line throws ClassCastException.
                    MultiLayoutBinding binding =
                            new MultiLayoutBinding((RelativeLayout) view, container, text);
                    return new BreadcrumbViewHolder(this, binding);
                }
            }
        }

        // Reached when any lookup returns null. If only the name text is absent, for example, id
        // is tvFilterSelectedName and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BreadcrumbViewHolder breadcrumbViewHolder = (BreadcrumbViewHolder) holder;
        FilterBreadcrumbUiModel value = (FilterBreadcrumbUiModel) getItem(position);
        MultiLayoutBinding binding = breadcrumbViewHolder.binding;
        BreadcrumbAdapter adapter = breadcrumbViewHolder.adapter;

        TextView textView = (TextView) binding.firstView;
        // A null item clears the text instead of failing.
        textView.setText(value != null ? value.getFacetValueName() : null);
        LinearLayout linearLayout = (LinearLayout) binding.rootGroup;
        // A new listener is set on every bind and replaces the one left by the holder's previous
        // item.
        linearLayout.setOnClickListener(
                new ActionClickListener(value, adapter, breadcrumbViewHolder, 14));
    }
}
