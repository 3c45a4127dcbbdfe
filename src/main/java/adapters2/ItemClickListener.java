package adapters2;

import android.view.View;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel;

/**
 * A row click of InstagramCombineAdapter (kind 0, its only caller): hands the product's code and
 * the row's position to the adapter's callback.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final InstagramProductUiModel item;
    public final InstagramCombineAdapter adapter;
    public final BindingViewHolder holder;
    public final int kind;

    public ItemClickListener(InstagramProductUiModel item, InstagramCombineAdapter adapter, BindingViewHolder holder, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(item.getSku(), holder.getBindingAdapterPosition());
    }
}
