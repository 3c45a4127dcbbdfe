package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import app.res.ResourceIds;

/**
 * Posted by CustomRatingView.setRating once the bar has its size: fills the bar up to the rating's
 * place on the 1 to 5 scale (1 at the start, 3 in the middle under the mid label, 5 at the end)
 * and centres the dot on the fill's end. A null rating shows an empty bar without the dot.
 */
public final class PostedTask implements Runnable {
    private static final double MIN_RATING = 1.0;
    private static final double MAX_RATING = 5.0;

    public final int variant;
    public final View ratingView;
    public final Double rating;

    public PostedTask(int variant, View ratingView, Double rating) {
        this.variant = variant;
        this.ratingView = ratingView;
        this.rating = rating;
    }

    @Override
    public void run() {
        View emptyBar = ratingView.findViewById(ResourceIds.rLayoutEmptyBar);
        View fillBar = ratingView.findViewById(ResourceIds.layoutFillBar);
        View dot = ratingView.findViewById(ResourceIds.viewDot);
        double fraction = rating == null ? 0.0
                : Math.max(0.0, Math.min(1.0, (rating - MIN_RATING) / (MAX_RATING - MIN_RATING)));
        float fillWidth = (float) (emptyBar.getWidth() * fraction);
        ViewGroup.LayoutParams params = fillBar.getLayoutParams();
        params.width = Math.round(fillWidth);
        fillBar.setLayoutParams(params);
        dot.setVisibility(rating == null ? View.INVISIBLE : View.VISIBLE);
        dot.setTranslationX(Math.max(0f, Math.min(emptyBar.getWidth() - dot.getWidth(), fillWidth - dot.getWidth() / 2f)));
    }
}
