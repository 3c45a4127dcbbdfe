/*
 * Click handler bound to a SlidersViewHolder; its mode, fixed at construction, picks between
 * closing the story and going back. Actions are sent through the holder's listener.
 */
package stories;

import android.view.View;

import com.rennetor.pelroro.common.customview.StoriesProgressView;

public final class SlidersStoryClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final SlidersViewHolder holder;


    public SlidersStoryClickListener(SlidersViewHolder slidersViewHolder, int mode) {
        this.mode = mode;
        this.holder = slidersViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 always sends CloseAction. Any other mode reverses the progress view, except at
        // index 0, where PreviousAction is sent to the listener instead.
        switch (this.mode) {
            case 0:
                this.holder.listener.invoke(CloseAction.INSTANCE);
                break;
            default:
                SlidersViewHolder slidersViewHolder = this.holder;
                // The index is read on every click, so it must already reflect the item on screen.
                int currentIndex = slidersViewHolder.currentIndex;
                if (currentIndex == 0) {
                    slidersViewHolder.listener.invoke(PreviousAction.INSTANCE);
                } else {
                    ((StoriesProgressView) slidersViewHolder.binding.containerLayout).reverse();
                }
                break;
        }
    }
}
