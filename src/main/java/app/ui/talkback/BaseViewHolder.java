/*
 * Abstract RecyclerView view holder that each row holder here extends, passing up its root view.
 */
package app.ui.talkback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
