/*
 * Keeps a RatingFitBarView in step with its SeekBar: each progress change is applied to the rating
 * bar, and changes made by the user also mark the seek bar activated and the rating value active.
 */
package app.ui3;

import android.widget.SeekBar;

import com.rennetor.pelroro.common.customview.RatingFitBarView;

public final class RatingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RatingFitBarView ratingBar;

    public RatingSeekBarListener(RatingFitBarView ratingFitBarView) {
        this.ratingBar = ratingFitBarView;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (seekBar != null) {
                seekBar.setActivated(true);
            }
            this.ratingBar.setValueActive(true);
        }
        // Progress counts from zero while the applied value counts from one, so progress 0 applies
        // 1 and progress 4 applies 5; changes made in code apply the value without activating
        // anything.
        RatingFitBarView.applyValue(this.ratingBar, progress + 1);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
