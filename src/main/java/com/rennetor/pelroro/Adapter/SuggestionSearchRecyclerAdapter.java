/*
 * Lists search suggestion strings, one text row per SearchSuggestionsItemModel. A tap on a row is
 * reported to the caller's OnClickInterface along with the row's position. The caller then maps
 * that position back to its own suggestion list.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.SearchSuggestionsItemModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class SuggestionSearchRecyclerAdapter extends RecyclerView.Adapter<SuggestionSearchRecyclerAdapter.ViewHolder> {

        private OnClickInterface listener;
        Context context;
        /**
         * Kept by reference. Rows are read from it by position, and its size is the item count.
         */
        List<SearchSuggestionsItemModel> suggestionList;

        public SuggestionSearchRecyclerAdapter(Context context,List<SearchSuggestionsItemModel> suggestionList, OnClickInterface listener){
                this.context=context;
                this.listener =listener;
                this.suggestionList=suggestionList;

        }




        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View itemView = LayoutInflater.from(context).
                        inflate(R.layout.item_search_suggestion,viewGroup,false);
                // The same listener is handed to every holder this adapter creates.
                return new ViewHolder(itemView, listener);
        }

        @Override
        public void onBindViewHolder(@NonNull SuggestionSearchRecyclerAdapter.ViewHolder viewHolder, int i) {
                SearchSuggestionsItemModel model=suggestionList.get(i);
                // Null or empty values clear the text view.
                if(Utils.isNotNullAndNotEmpty(model.getValue())){
                        // The text is always rewritten on bind, so a recycled row never keeps an
                        // earlier suggestion.
                        viewHolder.aptSuggestionSearchItem.setText(model.getValue());
                } else {
                        viewHolder.aptSuggestionSearchItem.setText("");
                }
        }

        @Override
        public int getItemCount() {
                return suggestionList.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
                ApTextView aptSuggestionSearchItem;
                /**
                 * The click listener is set once per inflated view, not on every bind.
                 */
                public ViewHolder(@NonNull View itemView, final OnClickInterface listener) {
                        super(itemView);
                        aptSuggestionSearchItem=itemView.findViewById(R.id.aptSuggestionSearchItem);
                        // The position is read when the row is tapped, so it matches the row's
                        // current place in the adapter.
                        itemView.setOnClickListener(view -> listener.onItemClicked(itemView, getAdapterPosition()));
                }
        }
}
