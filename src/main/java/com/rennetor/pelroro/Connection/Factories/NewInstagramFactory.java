/*
 * Declares reads of media posts and tagged media, each authorised by an access_token query value.
 * The paths have no leading slash, so they resolve under the base URL's own path.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewInstagramContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewInstagramTaggerContainerModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewInstagramFactory {

    @GET("allpost")
    Call<NewInstagramContainerModel> getInstagramMediaPosts(@Query("access_token")String token,
                                                            @Query("query")String query);

    /**
     * Uses the same allpost endpoint as getInstagramMediaPosts, but pages with a cursor value
     * instead of a query string.
     */
    @GET("allpost")
    Call<NewInstagramContainerModel> getInstagramMediaPostsCursor(@Query("access_token")String token,
                                                                  @Query("cursor")String cursor);

    @GET("tagged")
    Call<NewInstagramTaggerContainerModel> getInstagramMediaTagged(@Query("access_token")String token);
}
