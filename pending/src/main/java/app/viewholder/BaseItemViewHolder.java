package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.s1_2;

/**
 * Common supertype for the item holders here. It passes the item view straight to s1_2.
 */
public abstract class BaseItemViewHolder extends s1_2 {
    public BaseItemViewHolder(View view) {
        super(view);
    }
}
