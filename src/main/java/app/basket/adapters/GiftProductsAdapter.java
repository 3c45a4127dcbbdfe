/*
 * Shows gift cards in a RecyclerView list, one item_gift_cart row per GiftProductsUiModel.
 * onCreateViewHolder inflates the row, checks that each expected child view exists and wraps the
 * needed ones in a SimpleBannerBinding inside a GiftViewHolder. onBindViewHolder then fills that
 * binding according to the card type, loads the card image and attaches click handlers. The two
 * constructor callbacks reach the user through those handlers: giftListener gets a card's code
 * from the delete views, and actionListener runs when the row body is tapped. A null giftListener
 * turns the delete and swipe controls off.
 */
package app.basket.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.DiffItemCallback;

import app.binding.SimpleBannerBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.ui.text.TextFormatKt;
import app.util2.DateFormatter;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.daimajia.swipe.SwipeLayout;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class GiftProductsAdapter extends ListAdapter {
    /**
     * Decides on each bind whether the binding's view is shown. The constructor sets it to true
     * and nothing else assigns it, so that view is always made visible.
     */
    public final boolean deletable;
    /**
     * Receives a gift card's code from either delete view through GiftCardClickListener. It may be
     * null, and then onBindViewHolder hides the delete views and disables swiping.
     */
    public final kotlin.jvm.functions.Function1 giftListener;
    /**
     * Run with no arguments by GiftActionClickListener when a row's container or detail layout is
     * tapped; that listener calls it without a null check.
     */
    public final kotlin.jvm.functions.Function0 actionListener;

    public GiftProductsAdapter(kotlin.jvm.functions.Function0 nullaryFunction, kotlin.jvm.functions.Function1 unaryFunction) {
        // ListAdapter uses this item callback to work out which rows changed when a new list is
        // submitted.
        super(new DiffItemCallback(28));
        this.deletable = true;
        this.giftListener = unaryFunction;
        this.actionListener = nullaryFunction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList<ImageUiModel> images;
        ImageUiModel imageUiModel;
        String formattedValue;
        String formattedValue2;
        // The cast holds because onCreateViewHolder only ever returns GiftViewHolder instances.
        GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
        GiftProductsUiModel giftProductsUiModel = (GiftProductsUiModel) getItem(position);
        // The holder's adapter is this same instance, since onCreateViewHolder passes this. Its
        // giftListener is read once here and decides the delete controls below.
        GiftProductsAdapter giftProductsAdapter = giftViewHolder.adapter;
        kotlin.jvm.functions.Function1 giftListener = giftProductsAdapter.giftListener;
        SimpleBannerBinding simpleBannerBinding = giftViewHolder.binding;
        // Type matching is exact and case-sensitive for both labels. A card of any other type, or
        // with no type, runs neither branch, so its text views are not touched in this call.
        if (StringsKt.equals(giftProductsUiModel.getType(), "PHYSICAL", false)) {
            // Physical cards show the delivery information line and hide the recipient email and
            // name views.
            simpleBannerBinding.tvGiftCardInformation.setVisibility(0);
            simpleBannerBinding.tvGiftCardCustomerEmail.setVisibility(8);
            simpleBannerBinding.tvGiftCardCustomerName.setVisibility(8);
            simpleBannerBinding.tvGiftType.setText("Hediye Kartı");
            String message = giftProductsUiModel.getMessage();
            // Clearing first matters because holders are recycled: without it, a card with no
            // message would keep the text of the row bound before.
            simpleBannerBinding.tvGiftCardMessage.setText("");
            if (message != null) {
                // An empty message counts as absent, and then the message view stays empty.
                if (message.length() <= 0) {
                    message = null;
                }
                if (message != null) {
                    // Long messages are cut to 25 characters
                    if (message.length() >= 25) {
                        String shortMessage = message.substring(0, 25);
                        message = shortMessage + "...";
                    }
                    simpleBannerBinding.tvGiftCardMessage.setText("Mesaj: " + message);
                }
            }
            String endDate = giftProductsUiModel.getEndDate();
            // The expiry date is set only when it is non-empty. Otherwise the view is cleared.
            if (endDate != null && endDate.length() != 0) {
                simpleBannerBinding.tvGiftCardSkt.setText("Son Kullanma Tarihi: " + DateFormatter.formatDate(6, endDate));
            } else {
                simpleBannerBinding.tvGiftCardSkt.setText("");
            }
            // The delivery information text comes from a string resource, resolved through the
            // context of the row's root layout.
            simpleBannerBinding.tvGiftCardInformation.setText(((RelativeLayout) simpleBannerBinding.rootLayout).getContext().getString(StringResources.gift_card_delivery_information));
            TextView textView = simpleBannerBinding.tvProductPrice;
            PriceUiModel amount = giftProductsUiModel.getAmount();
            // The price text is set to null when there is no amount or no formatted value, which
            // empties the view. Otherwise the formatted value goes through
            // TextFormatKt.formatSmallCents.
            textView.setText((amount == null || (formattedValue2 = amount.getFormattedValue()) == null) ? null : TextFormatKt.formatSmallCents(formattedValue2));
        } else if (Intrinsics.areEqual(giftProductsUiModel.getType(), "ONLINE")) {
            // The three views are held in locals because the email and name checks below switch
            // them on and off more than once.
            TextView tvGiftCardCustomerEmail2 = simpleBannerBinding.tvGiftCardCustomerEmail;
            TextView tvGiftCardCustomerName2 = simpleBannerBinding.tvGiftCardCustomerName;
            TextView tvGiftCardInformation = simpleBannerBinding.tvGiftCardInformation;
            // Both recipient views are made visible and the information line is hidden at the
            // start of each bind, so the checks below only need to undo this when a field is
            // missing.
            tvGiftCardCustomerEmail2.setVisibility(0);
            tvGiftCardCustomerName2.setVisibility(0);
            tvGiftCardInformation.setVisibility(8);
            simpleBannerBinding.tvGiftType.setText("Online Hediye Kartı");
            String email = giftProductsUiModel.getEmail();
            // A null or empty email hides the email view and shows the information line with empty
            // text instead.
            if (email != null) {
                if (email.length() <= 0) {
                    email = null;
                }
                if (email != null) {
                    tvGiftCardCustomerEmail2.setText("Alıcı E-posta: " + email);
                } else {
                    tvGiftCardInformation.setVisibility(0);
                    tvGiftCardInformation.setText("");
                    tvGiftCardCustomerEmail2.setVisibility(8);
                }
            } else {
                tvGiftCardInformation.setVisibility(0);
                tvGiftCardInformation.setText("");
                tvGiftCardCustomerEmail2.setVisibility(8);
            }
            String username = giftProductsUiModel.getUsername();
            // The name checks mirror the email checks and each falls back on its own. With both
            // missing, the information line is shown with empty text and both recipient views are
            // hidden.
            if (username != null) {
                if (username.length() <= 0) {
                    username = null;
                }
                if (username != null) {
                    tvGiftCardCustomerName2.setText("Alıcı İsim Soyisim: " + username);
                } else {
                    tvGiftCardInformation.setVisibility(0);
                    tvGiftCardInformation.setText("");
                    tvGiftCardCustomerName2.setVisibility(8);
                }
            } else {
                tvGiftCardInformation.setVisibility(0);
                tvGiftCardInformation.setText("");
                tvGiftCardCustomerName2.setVisibility(8);
            }
            String message2 = giftProductsUiModel.getMessage();
            // Message and expiry handling repeat the physical branch: the view is cleared first,
            // an empty value counts as absent, long text is cut at 25 characters and a label is
            // added.
            simpleBannerBinding.tvGiftCardMessage.setText("");
            if (message2 != null) {
                if (message2.length() <= 0) {
                    message2 = null;
                }
                if (message2 != null) {
                    // Long messages are cut to 25 characters
                    if (message2.length() >= 25) {
                        String shortMessage2 = message2.substring(0, 25);
                        message2 = shortMessage2 + "...";
                    }
                    simpleBannerBinding.tvGiftCardMessage.setText("Mesaj: " + message2);
                }
            }
            TextView textView2 = simpleBannerBinding.tvProductPrice;
            PriceUiModel amount2 = giftProductsUiModel.getAmount();
            // Same price rule as for physical cards: no amount or no formatted value leaves the
            // price view empty.
            textView2.setText((amount2 == null || (formattedValue = amount2.getFormattedValue()) == null) ? null : TextFormatKt.formatSmallCents(formattedValue));
            String endDate2 = giftProductsUiModel.getEndDate();
            if (endDate2 != null && endDate2.length() != 0) {
                simpleBannerBinding.tvGiftCardSkt.setText("Son Kullanma Tarihi: " + DateFormatter.formatDate(6, endDate2));
            } else {
                simpleBannerBinding.tvGiftCardSkt.setText("");
            }
        }
        // Without a gift callback the row offers no deletion: both delete views are hidden and the
        // SwipeLayout stops responding to swipes.
        if (giftListener == null) {
            ViewExtensionsKt.hide(simpleBannerBinding.tvDeleteGiftCard);
            ViewExtensionsKt.hide(simpleBannerBinding.tvDeleteProduct);
            ((SwipeLayout) simpleBannerBinding.swipe).setSwipeEnabled(false);
        }
        View tvDeleteGiftCard = simpleBannerBinding.tvDeleteGiftCard;
        // The image view is taken from the binding before branching, because both image paths
        // below load into it.
        ImageView ivGiftCardImage = (ImageView) simpleBannerBinding.ivGiftCardImage;
        // Both delete views get a handler even when they are hidden. GiftCardClickListener checks
        // giftListener again, so a click with a null callback does nothing.
        tvDeleteGiftCard.setOnClickListener(new GiftCardClickListener(giftProductsUiModel, giftProductsAdapter, 0));
        simpleBannerBinding.tvDeleteProduct.setOnClickListener(new GiftCardClickListener(giftProductsUiModel, giftProductsAdapter, 1));
        if (giftListener != null) {
            // The detail layout forwards taps to actionListener only when a gift callback exists;
            // the container layout below gets the same kind of handler on every bind.
            simpleBannerBinding.llProductDetail.setOnClickListener(new GiftActionClickListener(giftProductsAdapter, 0));
        }
        // A non-empty selected media value takes priority and is loaded as given; otherwise the
        // first entry of the image list is used.
        String selectedMedia = giftProductsUiModel.getSelectedMedia();
        if (selectedMedia == null || selectedMedia.length() == 0) {
            // Only the first element of getImages() is read, and a null first element also counts
            // as no image.
            ArrayList<ImageUiModel> images2 = giftProductsUiModel.getImages();
            // An empty image list loads no image.
            String url3 = (images2 == null || images2.isEmpty() || (imageUiModel = images2.get(0)) == null) ? null : imageUiModel.getUrl();
            // 'https:' is put in front of the stored url, and the image is loaded with the
            // loader's default options.
            if (url3 != null && url3.length() != 0) {
                images = giftProductsUiModel.getImages();
                // Reads the first entry again through getImages() to get the url that is passed to
                // the loader.
                ImageUiModel imageUiModel2 = images != null ? images.get(0) : null;
                String url4 = imageUiModel2 != null ? imageUiModel2.getUrl() : null;
                ImageLoader.loadWithDefaults(ivGiftCardImage, "https:".concat(url4), 0, 0, null, null, null, 62);
            }
        } else {
            // The selected media is passed to ImageLoader.load without adding a scheme.
            ImageLoader.load(ivGiftCardImage, giftProductsUiModel.getSelectedMedia());
        }
        simpleBannerBinding.view.setVisibility(giftProductsAdapter.deletable ? 0 : 8);
        ((RelativeLayout) simpleBannerBinding.containerLayout).setOnClickListener(new GiftActionClickListener(giftProductsAdapter, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent so it gets layout params, but it is not attached;
        // RecyclerView adds it itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_gift_cart, viewGroup, false);
        // Every required view is looked up; the id of the first missing one is reported
        int id = ResourceIds.aptDeleteGiftCard;
        TextView textView = (TextView) ViewFinder.findChildViewById(id, itemView);
        if (textView != null) {
            id = ResourceIds.aptDiscountValue;
            // Some views, such as the discount value, the discount triangle and the
            // delete-and-favorite text, are only checked for presence and are not kept in the
            // binding.
            if (((TextView) ViewFinder.findChildViewById(id, itemView)) != null) {
                id = ResourceIds.aptGiftCardCustomerEmail;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(id, itemView);
                if (textView2 != null) {
                    id = ResourceIds.aptGiftCardCustomerName;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(id, itemView);
                    if (textView3 != null) {
                        id = ResourceIds.aptGiftCardInformation;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(id, itemView);
                        if (textView4 != null) {
                            id = ResourceIds.aptGiftCardMessage;
                            TextView textView5 = (TextView) ViewFinder.findChildViewById(id, itemView);
                            if (textView5 != null) {
                                id = ResourceIds.aptGiftCardSKT;
                                TextView textView6 = (TextView) ViewFinder.findChildViewById(id, itemView);
                                if (textView6 != null) {
                                    id = ResourceIds.aptGiftType;
                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(id, itemView);
                                    if (textView7 != null) {
                                        id = ResourceIds.aptProductPrice;
                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(id, itemView);
                                        if (textView8 != null) {
                                            id = ResourceIds.ivGiftCardImage;
                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, itemView);
                                            if (imageView != null) {
                                                id = ResourceIds.llDiscountTriangle;
                                                if (((LinearLayout) ViewFinder.findChildViewById(id, itemView)) != null) {
                                                    id = ResourceIds.llGiftCardCustomerEmail;
                                                    if (((LinearLayout) ViewFinder.findChildViewById(id, itemView)) != null) {
                                                        id = ResourceIds.llGiftCardCustomerName;
                                                        if (((LinearLayout) ViewFinder.findChildViewById(id, itemView)) != null) {
                                                            id = ResourceIds.llGiftCardInformation;
                                                            if (((LinearLayout) ViewFinder.findChildViewById(id, itemView)) != null) {
                                                                id = ResourceIds.llGiftCardMessage;
                                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, itemView);
                                                                if (linearLayout != null) {
                                                                    id = ResourceIds.llGiftCardSKT;
                                                                    if (((LinearLayout) ViewFinder.findChildViewById(id, itemView)) != null) {
                                                                        id = ResourceIds.llGiftType;
                                                                        if (((LinearLayout) ViewFinder.findChildViewById(id, itemView)) != null) {
                                                                            id = ResourceIds.llproductDetail;
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, itemView);
                                                                            if (linearLayout2 != null) {
                                                                                // The inflated root must be a RelativeLayout; this
                                                                                // cast fails with a ClassCastException for any other
                                                                                // root type.
                                                                                RelativeLayout relativeLayout = (RelativeLayout) itemView;
                                                                                id = ResourceIds.swipe;
                                                                                SwipeLayout swipeLayout = (SwipeLayout) ViewFinder.findChildViewById(id, itemView);
                                                                                if (swipeLayout != null) {
                                                                                    id = ResourceIds.tvDeleteAndAddFavoriteProduct;
                                                                                    if (((TextView) ViewFinder.findChildViewById(id, itemView)) != null) {
                                                                                        id = ResourceIds.tvDeleteProduct;
                                                                                        TextView textView9 = (TextView) ViewFinder.findChildViewById(id, itemView);
                                                                                        if (textView9 != null) {
                                                                                            id = ResourceIds.view;
                                                                                            View view = ViewFinder.findChildViewById(id, itemView);
                                                                                            if (view != null) {
                                                                                                id = ResourceIds.view_background;
                                                                                                if (((LinearLayout) ViewFinder.findChildViewById(id, itemView)) != null) {
                                                                                                    id = ResourceIds.view_foreground;
                                                                                                    if (((RelativeLayout) ViewFinder.findChildViewById(id, itemView)) != null) {
                                                                                                        // The root RelativeLayout appears twice in the
                                                                                                        // argument list, and GiftViewHolder takes its item
                                                                                                        // view from the binding's rootLayout.
                                                                                                        return new GiftViewHolder(this, new SimpleBannerBinding(relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, imageView, linearLayout, linearLayout2, relativeLayout, swipeLayout, textView9, view));
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
