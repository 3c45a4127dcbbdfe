/*
 * Shows sort options in a RecyclerView: each row displays an option's name, shows the selection
 * icon only when the option's selected flag is TRUE, and gets a click handler built from the
 * option and this adapter. Rows are made by inflating item_sort and wrapping three required child
 * views in a binding; if any is absent, row creation throws an exception naming that view's
 * resource.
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

import app.basket.adapters.ClickListener;
import app.binding.FavoriteAddedBinding;
import app.filter.ProductDiffCallback;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.order.domain.uimodel.SortUiModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SortAdapter extends ListAdapter {
    public final Function1 listener;

    public SortAdapter(Function1 function1) {
        // ListAdapter uses this callback to diff each list handed to submitList before updating
        // rows.
        super(new ProductDiffCallback(9));
        this.listener = function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortViewHolder sortViewHolder = (SortViewHolder) holder;
        SortUiModel sortUiModel = (SortUiModel) getItem(position);
        FavoriteAddedBinding favoriteAddedBinding = sortViewHolder.binding;
        SortAdapter sortAdapter = sortViewHolder.adapter;
        TextView textView = (TextView) favoriteAddedBinding.descriptionView;
        String str = null;
        if (sortUiModel != null) {
            str = sortUiModel.getName();
        }
        // A null model leaves the text null, which TextView shows as empty.
        textView.setText(str);
        // A null model or a null selected flag compares unequal to TRUE, so the icon is hidden in
        // those cases.
        if (Intrinsics.areEqual(sortUiModel != null ? sortUiModel.getSelected() : null, Boolean.TRUE)) {
            ViewExtensionsKt.show((ImageView) favoriteAddedBinding.cardView);
        } else {
            ViewExtensionsKt.hide((ImageView) favoriteAddedBinding.cardView);
        }
        ((LinearLayout) favoriteAddedBinding.addedLayout).setOnClickListener(new ClickListener(8, sortUiModel, sortAdapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_sort, viewGroup, false);
        // missingId is reassigned before each lookup, so when a lookup returns null it still holds
        // the failing id; a layout lacking tvFilterName, for example, throws with that resource
        // name.
        int missingId = ResourceIds.ivFilterSelection;
        ImageView imageView = (ImageView) ViewFinder.find(missingId, inflate);
        if (imageView != null) {
            missingId = ResourceIds.rlFilterBtnContainer;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(missingId, inflate);
            if (linearLayout != null) {
                missingId = ResourceIds.tvFilterName;
                TextView textView = (TextView) ViewFinder.find(missingId, inflate);
                if (textView != null) {
                    return new SortViewHolder(this, new FavoriteAddedBinding((RelativeLayout) inflate, imageView, linearLayout, textView, 11));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
