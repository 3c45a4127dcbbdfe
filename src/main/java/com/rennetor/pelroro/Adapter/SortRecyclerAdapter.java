/*
 * Shows sort options as a single-choice list and, on a tap, turns the chosen sort plus every
 * selected facet value into a colon-joined search query. onBindViewHolder draws each option's
 * selected state and wires its tap. The tap updates the selection, calls createSelectedQuery to
 * gather facet filters, writes several keys into queryMap, closes the sort screen and posts the
 * map on EventBus inside a CallSearchFromSelectedFilterLayout event. The queryMap passed to the
 * constructor is changed in place, so the caller's map sees the new keys as well.
 */
package com.rennetor.pelroro.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Activity.SortSelectionActivity;
import com.rennetor.pelroro.Events.CallSearchFromSelectedFilterLayout;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SortModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FilterLayoutType;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SortRecyclerAdapter extends RecyclerView.Adapter<SortRecyclerAdapter.ViewHolder> {

    Context context;
    private List<SortModel> sortModels;
    /**
     * Must already hold "query" and "newQueryText" before any tap, because the click handler reads
     * both keys with no fallback.
     */
    private HashMap<String, String> queryMap;
    /**
     * Facet groups whose values carry a selected flag; read only when a tap builds the filter part
     * of the query.
     */
    private List<FacetsModel> facetsModels;
    private OnClickInterface listener;
    /**
     * Finished on every tap, so the sort screen closes as soon as a choice is made.
     */
    private SortSelectionActivity activity;
    private boolean isSearch;
    private FilterLayoutType filterLayoutType;
    String totalQuery;

    public SortRecyclerAdapter(Context context, List<SortModel> sortModels, HashMap<String, String> queryMap, List<FacetsModel> facetsModels, SortSelectionActivity activity, boolean isSearch) {
        this.context = context;
        this.sortModels = sortModels;
        this.queryMap = queryMap;
        this.facetsModels = facetsModels;
        this.activity = activity;
        this.isSearch = isSearch;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_sort, parent, false);

        return new SortRecyclerAdapter.ViewHolder(view, listener);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SortModel sortModel = sortModels.get(position);

        holder.tvFilterName.setText(sortModel.getName());

        // Both branches set the icon visibility because holders are reused; a recycled row would
        // otherwise keep the previous option's icon. In the FILTER_FIVE layout a selected row
        // shows centred text instead of the check icon.
        if (sortModel.isSelected()) {
            if (filterLayoutType != FilterLayoutType.FILTER_FIVE) {
                holder.ivFilerSelection.setVisibility(View.VISIBLE);


            } else {
                holder.ivFilerSelection.setVisibility(View.GONE);
                holder.tvFilterName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);


            }
            holder.tvFilterName.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.ivFilerSelection.setVisibility(View.GONE);
            holder.tvFilterName.setTextColor(context.getResources().getColor(R.color.black));


        }

        holder.rlFilterBtnContainer.setOnClickListener(view -> {

            // Selects the tapped option, then clears every option with a different code, so
            // one code stays selected. Tapping the selected option again keeps it
            // selected.
            sortModel.setSelected(true);

            for (int i = 0; i < sortModels.size(); i++) {
                if (!sortModels.get(i).getCode().equals(sortModel.getCode())) {
                    sortModels.get(i).setSelected(false);
                }
            }
            // Rebinds every row, so the old selection loses its icon and the new one gains it.
            notifyDataSetChanged();

            String selectedQuery = createSelectedQuery(facetsModels);
            queryMap.put("newQueryFilter", selectedQuery);
            queryMap.put("newQuerySort", sortModel.getCode());
            queryMap.put("newQuerySortName", sortModel.getName());

            // The previous query is split on colons, and its second-to-last part picks the branch
            // below, so that query needs at least two colon-separated parts.
            String[] querySplit = queryMap.get("query").split(":");
            // With newQueryText "shoes", sort "price-asc" and selectedQuery "color:red", this
            // builds "shoes:price-asc:color:red"; with no selected facets it stays
            // "shoes:price-asc".
            String query = queryMap.get("newQueryText") + ":" + queryMap.get("newQuerySort");

            if (!selectedQuery.isEmpty()) {
                query += ":" + selectedQuery;

            }

            if (!querySplit[querySplit.length - 2].isEmpty()) {
                if (!querySplit[querySplit.length - 2].equals("price-desc")) {
                    if (!querySplit[querySplit.length - 2].equals("relevance")) {
                        if (!querySplit[querySplit.length - 2].equals("topRated")) {
                            if (!querySplit[querySplit.length - 2].equals("price-asc")) {
                                if (!querySplit[querySplit.length - 2].equals("sale")) {
                                    if (!querySplit[querySplit.length - 2].equals("lastAdded")) {

                                    }
                                }
                            }
                        }
                    }
                }

                if (querySplit[querySplit.length - 1].isEmpty()) {

                }


                queryMap.put("query", query);
            } else {
                // This branch appends the filter part even when it is empty, giving for example
                // "shoes:relevance:" when no facet value is selected.
                query = queryMap.get("newQueryText") + ":" + queryMap.get("newQuerySort") + ":" + selectedQuery;
            }
            queryMap.put("query", query);

            // finish() only schedules the close, so the event below is still posted from this
            // handler.
            activity.finish();

            CallSearchFromSelectedFilterLayout callSearchFromSelectedFilterLayout = new CallSearchFromSelectedFilterLayout();
            callSearchFromSelectedFilterLayout.setQueryMap(queryMap);
            EventBus.getDefault().post(callSearchFromSelectedFilterLayout);

        });

    }


    @Override
    public int getItemCount() {
        return sortModels.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ApTextView tvFilterName;
        ImageView ivFilerSelection;
        LinearLayout rlFilterBtnContainer;

        ViewHolder(@NonNull View itemView, OnClickInterface interfaceListener) {
            super(itemView);

            ivFilerSelection = itemView.findViewById(R.id.ivFilerSelection);
            tvFilterName = itemView.findViewById(R.id.tvFilterName);
            rlFilterBtnContainer = itemView.findViewById(R.id.rlFilterBtnContainer);
        }
    }

    /**
     * Walks the facets in list order and each facet's values in order, adding a name:value pair
     * for every selected value, joined by colons; the first flag keeps a colon off the front. With
     * colour/red and size/M selected the result is "colour:red:size:M", and with nothing selected
     * it is an empty string.
     */
    private String createSelectedQuery(List<FacetsModel> facetsModels) {
        String totalQuery = "";
        boolean first = true;

        for (int i = 0; i < facetsModels.size(); i++) {

            for (int j = 0; j < facetsModels.get(i).getValues().size(); j++) {

                if (facetsModels.get(i).getValues().get(j).isSelected()) {

                    if (first) {
                        first = false;
                        totalQuery = facetsModels.get(i).getName() + ":" + facetsModels.get(i).getValues().get(j).getName();

                    } else {
                        totalQuery = totalQuery + ":" + facetsModels.get(i).getName() + ":" + facetsModels.get(i).getValues().get(j).getName();
                    }

                }
            }

        }

        return totalQuery;

    }
}
