package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.features.productdetail.domain.ProductInformationUiModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by two adapters. The type picks the branch, and the adapter must be of
 * the class that branch casts to, or onClick throws a ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    // 0: master pass card selection, otherwise: product information action
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // checkedPosition is set before notifyDataSetChanged() and the listener run, so anything they trigger
                // already sees the new choice.
                MasterPassCardAdapter masterPassCardAdapter = (MasterPassCardAdapter) this.adapter;
                masterPassCardAdapter.checkedPosition = this.position;
                masterPassCardAdapter.notifyDataSetChanged();
                masterPassCardAdapter.selectionListener.invoke(this.position);
                return;
            default:
                // 1 (product information row) is a lambda in ProductInformationAdapter now.
                return;
        }
    }
}
