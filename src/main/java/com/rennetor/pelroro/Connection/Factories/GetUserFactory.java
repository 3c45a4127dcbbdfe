/*
 * These calls read a user's profile and addresses, get or create a cart, change its entries,
 * remove gift cards, create an address and read points for a cart. The entry, gift-card and points
 * calls need a cart code in the path, so the caller must hold a cart code before using them. Every
 * call passes the token as an access_token query parameter, except the anonymous cart creation,
 * which sends none.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.CardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.CardModificiationModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModelContainer;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.GetPointsForCartModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressContainer;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.Model.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GetUserFactory {
    /**
     * The user is a path segment, so a null userName makes Retrofit throw before any request is
     * sent.
     */
    @GET("maviwebservices/v2/mavi/users/{user}")
    Call<RegisterUserRequestModel> getUser(@Path("user") String userName, @Query("access_token") String accessToken);

    /**
     * allAddress is a boxed Boolean, so passing null leaves it out of the URL, unlike the
     * primitive flags below.
     */
    @GET("maviwebservices/v2/mavi/users/{user}/addresses")
    Call<UserAddressContainer> getUserAddresses(@Path("user") String userName, @Query("access_token") String accessToken , @Query("allAddress") Boolean allAddress);

    /**
     * Despite its name this is a POST; refreshCart is a primitive boolean, so it is always sent as
     * true or false.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/carts/current")
    Call<UserCardContainerModel> getUserCard(@Path("user") String user, @Query("access_token") String accessToken, @Query("fields") String fields, @Query("refreshCart") boolean isRefresh);

    /**
     * Like getUserCard, but for a named cart and with an extra isCCPoint flag; both flags are
     * always sent.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/carts/{carts}")
    Call<UserCardContainerModel> getUserCartWithCartPoint(@Path("user") String user,
                                                          @Path("carts") String carts,
                                                          @Query("access_token") String accessToken,
                                                          @Query("fields") String fields,
                                                          @Query("refreshCart") boolean isRefresh,
                                                          @Query("isCCPoint") boolean isCCPoint);

    /**
     * Adds qty of the product code to the cart; qty is always sent, while favouriteProducts and
     * emptyCart are omitted when null, so favouriteProducts=null and emptyCart=null yield only
     * code, qty and the token.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/carts/{carts}/entries")
    Call<EntryModelContainer> addProductToCard(@Path("user") String user,
                                               @Path("carts") String baseStorePath,
                                               @Query("access_token") String token,
                                               @Query("code") String code,
                                               @Query("qty") int qty,
                                               @Query("favouriteProducts") Boolean favoritedItem,
                                               @Query("emptyCart") Boolean isCouponBasket);


    /**
     * Changes an entry addressed by its int entry number in the path; the code and the new
     * quantity go as query parameters, not as a body.
     */
    @PATCH("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/entries/{entriesCode}")
    Call<CardModificiationModel> updateProductFromBasket(@Path("user") String userName,
                                                         @Path("cartCode") String cartCode,
                                                         @Path("entriesCode") int entriesCode,
                                                         @Query("access_token") String token,
                                                         @Query("code") String code,
                                                         @Query("qty") int qty);


    /**
     * Call<Void> discards any response body, so success can be read only from the HTTP status.
     */
    @DELETE("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/entries/{entriesCode}")
    Call<Void> deleteProductFromBasket(@Path("user") String user,
                                       @Path("cartCode") String cartCode,
                                       @Path("entriesCode") int entriesCode,
                                       @Query("access_token") String token);

    /**
     * Creates a cart for the user, authorised by the access token.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/carts")
    Call<CardContainerModel> createCard(@Path("user") String user,
                                        @Query("access_token") String token);

    // Same endpoint as createCard, without an access token
    @POST("maviwebservices/v2/mavi/users/{user}/carts")
    Call<CardContainerModel> createAnonymousCard(@Path("user") String user);


    /*
     * HTTP Method: POST
     * */
    @POST("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/remove-gift-card")
    Call<Result> removeBasketGiftCard (@Path("user") String userUid, @Path("cartCode") String cartCode, @Query("giftCode") String giftCode, @Query("access_token") String  accessToken);


    /**
     * A second gift-card removal path with giftCode as a query parameter; it returns the generic
     * ResponseModel rather than Result.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/carts/{carts}/giftCard/remove")
    Call<ResponseModel> removeGiftCard(@Path("user") String user, @Path("carts") String carts, @Query("access_token") String token, @Query("giftCode") String giftCode);

    /**
     * The configured converter serialises the address as the request body, and the reply is parsed
     * back into a UserAddressModel.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/addresses/create")
    Call<UserAddressModel> createAddress(@Path("user") String userName, @Query("access_token") String accessToken, @Body UserAddressModel address);


    /**
     * The carts argument fills the cartCode path segment.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/kartuscard/getpointsforcart")
    Call<GetPointsForCartModel> getPointsFromCart (@Path("user") String user,@Path("cartCode") String carts,@Query("access_token") String accessToken);
}
