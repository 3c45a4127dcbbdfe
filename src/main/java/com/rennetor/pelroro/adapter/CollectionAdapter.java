/*
 * Shows a grid of collections taken from the public collections list. Each cell is inflated from
 * item_collection and given its title and image, the image coming through the shared ImageLoader.
 * A tap passes the holder's current position to the listener. Callers edit collections directly,
 * and the adapter reads the list on each count and bind.
 */
package com.rennetor.pelroro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.listener.OnCollectionClickListener;
import com.rennetor.pelroro.model.Collection;

import java.util.ArrayList;

/** The collection grid: each cell its image and title; a click reports the position. */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.Holder> {

    private final Context context;
    private final OnCollectionClickListener listener;
    /**
     * Read on every count and bind, so it has to match what the RecyclerView was last told about;
     * it starts empty, so the grid shows nothing until it is filled.
     */
    public ArrayList<Collection> collections = new ArrayList<>();

    public CollectionAdapter(Context context, OnCollectionClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached (false), because
        // RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        Collection collection = collections.get(position);
        holder.title.setText(collection.getTitle());
        // Goes through the app-wide ImageLoader singleton, which has to be initialised before the
        // first bind.
        ImageLoader.getInstance().displayImage(collection.getImage(), holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so a row that moved after
                // binding still reports where it is now.
                listener.onCollectionSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.collectionImage);
            title = view.findViewById(R.id.collectionItemTitle);
        }
    }
}
