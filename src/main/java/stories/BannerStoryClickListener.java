/*
 * Click handler for a BannerViewHolder whose mode, fixed at construction, picks between closing
 * the story and stepping back. It reads the holder's currentIndex at click time and reports
 * actions through the holder's listener.
 */
package stories;

import android.view.View;

import com.rennetor.pelroro.common.customview.StoriesProgressView;

public final class BannerStoryClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final BannerViewHolder holder;


    public BannerStoryClickListener(BannerViewHolder bannerViewHolder, int mode) {
        this.mode = mode;
        this.holder = bannerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Same rules as SlidersStoryClickListener: mode 0 sends CloseAction. Otherwise index 0
        // sends PreviousAction, and any later index reverses the progress view held in
        // binding.startView.
        switch (this.mode) {
            case 0:
                this.holder.listener.invoke(CloseAction.INSTANCE);
                break;
            default:
                BannerViewHolder bannerViewHolder = this.holder;
                // The index is read on every click, so whatever advances the story must keep
                // currentIndex up to date.
                int currentIndex = bannerViewHolder.currentIndex;
                if (currentIndex == 0) {
                    bannerViewHolder.listener.invoke(PreviousAction.INSTANCE);
                } else {
                    ((StoriesProgressView) bannerViewHolder.binding.startView).reverse();
                }
                break;
        }
    }
}
