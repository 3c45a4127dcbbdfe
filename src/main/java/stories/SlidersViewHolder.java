/*
 * Recycler view holder for a slider story page. It keeps the binding, the action listener and the
 * mutable per-page state that SlidersStoryClickListener reads.
 */
package stories;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.StoriesItemBinding;

import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel;

public final class SlidersViewHolder extends RecyclerView.ViewHolder {
    public final StoriesItemBinding binding;
    public final kotlin.jvm.functions.Function1 listener;
    public float progressValue;
    public CmsSlidersUiModel sliderModel;
    public int currentIndex;

    public SlidersViewHolder(StoriesItemBinding binding, kotlin.jvm.functions.Function1 listener) {
        // primaryLayout is the item root passed to RecyclerView and must be a FrameLayout.
        super((FrameLayout) binding.primaryLayout);
        this.binding = binding;
        this.listener = listener;
    }

}
