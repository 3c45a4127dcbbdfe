package app.ui.talkback;

import android.view.View;

import androidx.recyclerview.widget.s1_2;

/**
 * Common parent that passes the item root view up and adds nothing else.
 */
public abstract class BaseViewHolder extends s1_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
