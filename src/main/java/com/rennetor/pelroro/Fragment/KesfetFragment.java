/*
 * Fills the explore tab from two independent requests started together when the view is created.
 * The explore sliders go into a horizontal story list and the Instagram posts into a three-column
 * grid. Only the explore request drives the loading indicator. Each callback checks isAdded()
 * first, because a response can arrive after the fragment has gone. Each click listener holds its
 * own response's list, so positions match the rows shown.
 */
package com.rennetor.pelroro.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennetor.pelroro.Adapter.ExploreStoriesRecyclerAdapter;
import com.rennetor.pelroro.Adapter.NewInstagramListRecyclerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.ExploreModels.ExploreContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewInstagramContainerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.FragmentKesfetBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The explore tab: the explore stories on top, then the shop's Instagram posts; a story opens the
 * story pager at it and a post opens its detail.
 */
public class KesfetFragment extends BaseFragment {

    FragmentKesfetBinding binding;

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kesfet, container, false);
        // Makes the host's shared toolbar visible for this tab.
        getParent().getToolbarForFragment().toolbarbase.setVisibility(View.VISIBLE);
        binding.rvExploreStories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Both layout managers are set before the requests, whose callbacks only attach adapters.
        binding.rvInstagramImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getExplore();
        // This starts without waiting for the explore call, so the two lists can fill in either
        // order.
        getInstagramPosts();
        return binding.getRoot();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getViewId() {
        // The layout is inflated directly in onCreateViewFinished.
        return 0;
    }

    private void getExplore() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getExploreFactory().getExplore("FULL").enqueue(new Callback<ExploreContainerModel>() {
            @Override
            public void onResponse(Call<ExploreContainerModel> call, Response<ExploreContainerModel> response) {
                // The indicator is hidden before the checks, so it comes down even when the
                // fragment has left or the body is empty.
                hideLoadingIndicator();
                // A failed status, an empty body or null sliders leaves the story list empty with
                // no message.
                if (!isAdded() || !response.isSuccessful() || response.body() == null || response.body().getCmsSliders() == null) {
                    return;
                }
                ExploreContainerModel explore = response.body();
                // The click lambda keeps explore, so a position always indexes the same slider
                // list the adapter shows.
                binding.rvExploreStories.setAdapter(new ExploreStoriesRecyclerAdapter(getContext(), explore.getCmsSliders(),
                        (view, position) -> NavigationHelper.getInstance().startStoryActivity(getActivity(), explore.getCmsSliders(), position)));
            }

            @Override
            public void onFailure(Call<ExploreContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                // The toast needs the fragment attached, since getString would throw otherwise.
                if (!isAdded()) {
                    return;
                }
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    private void getInstagramPosts() {
        // No loading indicator is shown for this request.
        RestControllerFactory.getInstance().getNewInstagramFactory().getInstagramMediaPosts(null, null)
                .enqueue(new Callback<NewInstagramContainerModel>() {
                    @Override
                    public void onResponse(Call<NewInstagramContainerModel> call, Response<NewInstagramContainerModel> response) {
                        // A failed status or missing data leaves the grid empty.
                        if (!isAdded() || !response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        NewInstagramContainerModel posts = response.body();
                        // The position indexes posts.getData(), the same list the grid was built
                        // from.
                        binding.rvInstagramImages.setAdapter(new NewInstagramListRecyclerAdapter(getContext(), posts.getData(),
                                (view, position) -> NavigationHelper.getInstance().startInstagramDetailActivity(getContext(), posts.getData().get(position))));
                    }

                    // A failure leaves the grid empty and shows no message.
                    @Override
                    public void onFailure(Call<NewInstagramContainerModel> call, Throwable t) {
                    }
                });
    }
}
