package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.features.cart.presentation.CartFragmentInflater;

/**
 * The cart screen (fragment_cart). CartFragmentInflater looks the views up and passes them in this
 * order; the fields are named after their ids. The log-in prompt, its action button, the link row and the
 * product discount's divider, which the cart screen looks up under its own names, are found by id.
 */
public final class FragmentCartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView aptBasketDiscountAmount;
    public final AppCompatTextView aptCargoAmount;
    public final AppCompatTextView aptMyBasketTotalProduct2;
    public final AppCompatTextView aptOrderDiscountAmount;
    public final AppCompatTextView aptOrderTotalAmount;
    public final AppCompatTextView aptPersonalDiscount;
    public final AppCompatTextView aptPersonalDiscountAmount;
    public final AppCompatTextView aptSubTotal;
    public final AppCompatTextView aptTotalPriceWithTax;
    public final MaterialButton btnStartShopping;
    public final Group groupAuthorizedUser;
    public final Group groupUnAuthorizedUser;
    public final AppCompatImageView ivCargoInformation;
    public final TaggedLayoutBinding layoutAddToCart;
    public final FavoriteAddedBinding layoutAddToFavorite;
    public final LinearLayout llBasketDiscount;
    public final LinearLayout llBasketSubtotal;
    public final LinearLayout llCargoInfoContainer;
    public final LinearLayout llFavorites;
    public final LinearLayout llOrderDiscount;
    public final LinearLayout llRecentlyViewedSuggestionContainer;
    public final LinearLayout llSuggestionForYouContainer;
    public final LinearLayout personalDiscount;
    public final LinearLayout rlBtnBuyOrder;
    public final RelativeLayout rlFastDeliveryBasket;
    public final RelativeLayout rlPhoneCall;
    public final RecyclerView rvBasketProduct;
    public final RecyclerView rvBasketProductGiftCard;
    public final RecyclerView rvFavorites;
    public final RecyclerView rvProductDetailSuggestion;
    public final RecyclerView rvRecentlyViewedSuggestion;
    public final ToolbarImageBinding toolbarUnAuthorizedUser;
    public final AppCompatTextView tvChangeOrDetailsFastBasket;
    public final IncludeLogin includeLogin;
    public final MaterialButton btnAction;
    public final LinearLayout linkContainer;
    public final AppCompatTextView tvLink;
    public final View productDiscountDivider;

    /** The included log-in prompt (cart_login). */
    public static final class IncludeLogin {
        public final MaterialButton btnLogin;

        IncludeLogin(View root) {
            this.btnLogin = root.findViewById(R.id.btnLogin);
        }
    }

    public FragmentCartBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView aptBasketDiscountAmount,
                               @NonNull AppCompatTextView aptCargoAmount, @NonNull AppCompatTextView aptMyBasketTotalProduct2,
                               @NonNull AppCompatTextView aptOrderDiscountAmount, @NonNull AppCompatTextView aptOrderTotalAmount,
                               @NonNull AppCompatTextView aptPersonalDiscount, @NonNull AppCompatTextView aptPersonalDiscountAmount,
                               @NonNull AppCompatTextView aptSubTotal, @NonNull AppCompatTextView aptTotalPriceWithTax,
                               @NonNull MaterialButton btnStartShopping, @NonNull Group groupAuthorizedUser,
                               @NonNull Group groupUnAuthorizedUser, @NonNull AppCompatImageView ivCargoInformation,
                               @NonNull TaggedLayoutBinding layoutAddToCart, @NonNull FavoriteAddedBinding layoutAddToFavorite,
                               @NonNull LinearLayout llBasketDiscount, @NonNull LinearLayout llBasketSubtotal,
                               @NonNull LinearLayout llCargoInfoContainer, @NonNull LinearLayout llFavorites,
                               @NonNull LinearLayout llOrderDiscount, @NonNull LinearLayout llRecentlyViewedSuggestionContainer,
                               @NonNull LinearLayout llSuggestionForYouContainer, @NonNull LinearLayout personalDiscount,
                               @NonNull LinearLayout rlBtnBuyOrder, @NonNull RelativeLayout rlFastDeliveryBasket,
                               @NonNull RelativeLayout rlPhoneCall, @NonNull RecyclerView rvBasketProduct,
                               @NonNull RecyclerView rvBasketProductGiftCard, @NonNull RecyclerView rvFavorites,
                               @NonNull RecyclerView rvProductDetailSuggestion, @NonNull RecyclerView rvRecentlyViewedSuggestion,
                               @NonNull ToolbarImageBinding toolbarUnAuthorizedUser, @NonNull AppCompatTextView tvChangeOrDetailsFastBasket) {
        this.root = root;
        this.aptBasketDiscountAmount = aptBasketDiscountAmount;
        this.aptCargoAmount = aptCargoAmount;
        this.aptMyBasketTotalProduct2 = aptMyBasketTotalProduct2;
        this.aptOrderDiscountAmount = aptOrderDiscountAmount;
        this.aptOrderTotalAmount = aptOrderTotalAmount;
        this.aptPersonalDiscount = aptPersonalDiscount;
        this.aptPersonalDiscountAmount = aptPersonalDiscountAmount;
        this.aptSubTotal = aptSubTotal;
        this.aptTotalPriceWithTax = aptTotalPriceWithTax;
        this.btnStartShopping = btnStartShopping;
        this.groupAuthorizedUser = groupAuthorizedUser;
        this.groupUnAuthorizedUser = groupUnAuthorizedUser;
        this.ivCargoInformation = ivCargoInformation;
        this.layoutAddToCart = layoutAddToCart;
        this.layoutAddToFavorite = layoutAddToFavorite;
        this.llBasketDiscount = llBasketDiscount;
        this.llBasketSubtotal = llBasketSubtotal;
        this.llCargoInfoContainer = llCargoInfoContainer;
        this.llFavorites = llFavorites;
        this.llOrderDiscount = llOrderDiscount;
        this.llRecentlyViewedSuggestionContainer = llRecentlyViewedSuggestionContainer;
        this.llSuggestionForYouContainer = llSuggestionForYouContainer;
        this.personalDiscount = personalDiscount;
        this.rlBtnBuyOrder = rlBtnBuyOrder;
        this.rlFastDeliveryBasket = rlFastDeliveryBasket;
        this.rlPhoneCall = rlPhoneCall;
        this.rvBasketProduct = rvBasketProduct;
        this.rvBasketProductGiftCard = rvBasketProductGiftCard;
        this.rvFavorites = rvFavorites;
        this.rvProductDetailSuggestion = rvProductDetailSuggestion;
        this.rvRecentlyViewedSuggestion = rvRecentlyViewedSuggestion;
        this.toolbarUnAuthorizedUser = toolbarUnAuthorizedUser;
        this.tvChangeOrDetailsFastBasket = tvChangeOrDetailsFastBasket;
        this.includeLogin = new IncludeLogin(root.findViewById(R.id.includeLogin));
        this.btnAction = root.findViewById(R.id.btnAction);
        this.linkContainer = root.findViewById(R.id.linkContainer);
        this.tvLink = root.findViewById(R.id.tvLink);
        this.productDiscountDivider = root.findViewById(R.id.productDiscountDivider);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return CartFragmentInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
