/*
 * Row holder whose root is an AppCompatTextView; it keeps the whole TaggedViewBinding so binding
 * code can reach the row's views later.
 */
package app.returnform;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedViewBinding;

public final class InstagramProductViewHolder extends RecyclerView.ViewHolder {
    public final TaggedViewBinding binding;

    public InstagramProductViewHolder(TaggedViewBinding viewBinding) {
        super((AppCompatTextView) viewBinding.rootView);
        this.binding = viewBinding;
    }
}
