/*
 * Holds the cart screen's views: price texts, the groups that switch between cart and empty-cart
 * content, containers, product and recommendation lists, and two nested bindings. There is no bind
 * method. inflate hands everything to CartFragmentInflater, which supplies most views through the
 * public constructor. The constructor then finds five more views itself by id within the root and
 * takes the toolbar's image out of the toolbar binding. The views passed in are annotated
 * non-null, but those looked up here are not checked and are null when their id is absent, apart
 * from includeLogin, which needs its view present.
 */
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
 * order; the fields carry the names the cart screen reads them by (the rest are named after their ids),
 * the toolbar's back image as ivAction. The log-in prompt, its action button, the link row and the
 * product discount's divider are found by id.
 */
public final class FragmentCartBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, though getRoot returns it as plain View.
     */
    public final ConstraintLayout root;
    public final AppCompatTextView tvProductDiscount;
    public final AppCompatTextView tvCargoPrice;
    public final AppCompatTextView tvTotalUnitCount;
    public final AppCompatTextView tvOrderDiscount;
    public final AppCompatTextView tvTotalPrice;
    public final AppCompatTextView tvCrmDiscountTitle;
    public final AppCompatTextView tvCrmDiscount;
    public final AppCompatTextView tvSubTotal;
    public final AppCompatTextView tvTotalPriceWithTax;
    public final MaterialButton layoutSecondaryAction;
    public final Group layoutCartContent;
    public final Group layoutEmptyCart;
    public final AppCompatImageView ivCargoInformation;
    /**
     * Nested bindings rather than views, so callers reach their children through these objects.
     */
    public final TaggedLayoutBinding layoutAddToCart;
    public final FavoriteAddedBinding layoutAddToFavorite;
    public final LinearLayout layoutProductDiscount;
    public final LinearLayout llBasketSubtotal;
    public final LinearLayout layoutCargoPrice;
    public final LinearLayout layoutFavorites;
    public final LinearLayout layoutOrderDiscount;
    public final LinearLayout layoutLastViewed;
    public final LinearLayout layoutSmartReco;
    public final LinearLayout layoutCrmDiscount;
    public final LinearLayout layoutPrimaryAction;
    public final RelativeLayout rlFastDeliveryBasket;
    public final RelativeLayout rlPhoneCall;
    public final RecyclerView rvCartProducts;
    public final RecyclerView rvGiftProducts;
    public final RecyclerView rvFavorites;
    public final RecyclerView rvSmartReco;
    public final RecyclerView rvLastViewed;
    /**
     * Not passed in directly. It is the toolbar binding's image, and the toolbar binding itself is
     * not kept.
     */
    public final AppCompatImageView ivAction;
    public final AppCompatTextView tvChangeOrDetailsFastBasket;
    /**
     * Filled by the constructor's own lookup rather than a parameter.
     */
    public final IncludeLogin includeLogin;
    /**
     * This field and the three after it come from unchecked findViewById calls, so each is null if
     * the layout lacks its id.
     */
    public final MaterialButton btnAction;
    public final LinearLayout linkContainer;
    public final AppCompatTextView tvLink;
    public final View productDiscountDivider;

    /** The included log-in prompt (cart_login). */
    public static final class IncludeLogin {
        public final MaterialButton btnLogin;

        IncludeLogin(View root) {
            // Not checked: btnLogin is null if the included view has no view with this id.
            this.btnLogin = root.findViewById(R.id.btnLogin);
        }
    }

    /**
     * Public so CartFragmentInflater can call it. Its arguments must follow this order exactly,
     * since many parameters share a type and a swap would compile but bind the wrong view.
     * toolbarUnAuthorizedUser is used only for its image.
     */
    public FragmentCartBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvProductDiscount,
                               @NonNull AppCompatTextView tvCargoPrice, @NonNull AppCompatTextView tvTotalUnitCount,
                               @NonNull AppCompatTextView tvOrderDiscount, @NonNull AppCompatTextView tvTotalPrice,
                               @NonNull AppCompatTextView tvCrmDiscountTitle, @NonNull AppCompatTextView tvCrmDiscount,
                               @NonNull AppCompatTextView tvSubTotal, @NonNull AppCompatTextView tvTotalPriceWithTax,
                               @NonNull MaterialButton layoutSecondaryAction, @NonNull Group layoutCartContent,
                               @NonNull Group layoutEmptyCart, @NonNull AppCompatImageView ivCargoInformation,
                               @NonNull TaggedLayoutBinding layoutAddToCart, @NonNull FavoriteAddedBinding layoutAddToFavorite,
                               @NonNull LinearLayout layoutProductDiscount, @NonNull LinearLayout llBasketSubtotal,
                               @NonNull LinearLayout layoutCargoPrice, @NonNull LinearLayout layoutFavorites,
                               @NonNull LinearLayout layoutOrderDiscount, @NonNull LinearLayout layoutLastViewed,
                               @NonNull LinearLayout layoutSmartReco, @NonNull LinearLayout layoutCrmDiscount,
                               @NonNull LinearLayout layoutPrimaryAction, @NonNull RelativeLayout rlFastDeliveryBasket,
                               @NonNull RelativeLayout rlPhoneCall, @NonNull RecyclerView rvCartProducts,
                               @NonNull RecyclerView rvGiftProducts, @NonNull RecyclerView rvFavorites,
                               @NonNull RecyclerView rvSmartReco, @NonNull RecyclerView rvLastViewed,
                               @NonNull ToolbarImageBinding toolbarUnAuthorizedUser, @NonNull AppCompatTextView tvChangeOrDetailsFastBasket) {
        this.root = root;
        this.tvProductDiscount = tvProductDiscount;
        this.tvCargoPrice = tvCargoPrice;
        this.tvTotalUnitCount = tvTotalUnitCount;
        this.tvOrderDiscount = tvOrderDiscount;
        this.tvTotalPrice = tvTotalPrice;
        this.tvCrmDiscountTitle = tvCrmDiscountTitle;
        this.tvCrmDiscount = tvCrmDiscount;
        this.tvSubTotal = tvSubTotal;
        this.tvTotalPriceWithTax = tvTotalPriceWithTax;
        this.layoutSecondaryAction = layoutSecondaryAction;
        this.layoutCartContent = layoutCartContent;
        this.layoutEmptyCart = layoutEmptyCart;
        this.ivCargoInformation = ivCargoInformation;
        this.layoutAddToCart = layoutAddToCart;
        this.layoutAddToFavorite = layoutAddToFavorite;
        this.layoutProductDiscount = layoutProductDiscount;
        this.llBasketSubtotal = llBasketSubtotal;
        this.layoutCargoPrice = layoutCargoPrice;
        this.layoutFavorites = layoutFavorites;
        this.layoutOrderDiscount = layoutOrderDiscount;
        this.layoutLastViewed = layoutLastViewed;
        this.layoutSmartReco = layoutSmartReco;
        this.layoutCrmDiscount = layoutCrmDiscount;
        this.layoutPrimaryAction = layoutPrimaryAction;
        this.rlFastDeliveryBasket = rlFastDeliveryBasket;
        this.rlPhoneCall = rlPhoneCall;
        this.rvCartProducts = rvCartProducts;
        this.rvGiftProducts = rvGiftProducts;
        this.rvFavorites = rvFavorites;
        this.rvSmartReco = rvSmartReco;
        this.rvLastViewed = rvLastViewed;
        // Only the image is taken. Other toolbar views are not reachable through this binding.
        this.ivAction = toolbarUnAuthorizedUser.image;
        this.tvChangeOrDetailsFastBasket = tvChangeOrDetailsFastBasket;
        // The root must contain a view with id includeLogin. IncludeLogin calls findViewById on it
        // directly, so a layout without it makes construction throw NullPointerException.
        this.includeLogin = new IncludeLogin(root.findViewById(R.id.includeLogin));
        // Unlike the generated bind methods, these lookups have no null check. A missing id leaves
        // the field null instead of failing construction.
        this.btnAction = root.findViewById(R.id.btnAction);
        this.linkContainer = root.findViewById(R.id.linkContainer);
        this.tvLink = root.findViewById(R.id.tvLink);
        this.productDiscountDivider = root.findViewById(R.id.productDiscountDivider);
    }

    /**
     * Delegates to the CartFragmentInflater singleton, which inflates and looks up the views.
     * Building from an existing tree goes through the public constructor instead.
     */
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
