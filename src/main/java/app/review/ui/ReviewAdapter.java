/*
 * Renders customer review rows in a RecyclerView list. onCreateViewHolder inflates the review
 * layout, requires each child view by ID, and bundles them into a GiftBasketItemBinding kept in a
 * ReviewViewHolder together with a reference to this adapter. onBindViewHolder fills that binding
 * from the ReviewItemUiModel at the position. It shows or hides the user badge, comment, date,
 * media preview and purchased size depending on which fields are present. Rows are diffed in the
 * review mode of ItemDiffCallback, so they match by date string. Taps on the media area go to a
 * ClickListener built from the adapter and the item's media URLs.
 */
package app.review.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GiftBasketItemBinding;
import app.basket.adapters.ClickListener;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.rennetor.pelroro.common.customview.CustomRatingView;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.reviews.domain.ReviewItemUiModel;

import kotlin.collections.CollectionsKt;

import app.text.StringConcatHelper;


import functions.BinaryFunction;

import text.IntParser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ReviewAdapter extends ListAdapter {

    public final BinaryFunction listener;

    public ReviewAdapter(BinaryFunction listener) {
        // Any type other than 0 selects the review branch of ItemDiffCallback.
        super(new ItemDiffCallback(1));
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutId = LayoutIds.item_review;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        Object inflate = from.inflate(layoutId, parent, false);
        View view = (View) inflate;
        // id is reassigned before each lookup so that, if the chain fails, it names the first
        // missing view. This view and tvSizeBought only have to exist; neither is passed to the
        // binding.
        int id = ResourceIds.constraintLayout5;
        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
        if (constraintLayout5 != null) {
            id = ResourceIds.crLength;
            CustomRatingView lengthRating = (CustomRatingView) ViewFinder.findChildViewById(id, view);
            if (lengthRating != null) {
                id = ResourceIds.crSize;
                CustomRatingView sizeRating = (CustomRatingView) ViewFinder.findChildViewById(id, view);
                if (sizeRating != null) {
                    id = ResourceIds.ivCommentImage;
                    ImageView commentImage = (ImageView) ViewFinder.findChildViewById(id, view);
                    if (commentImage != null) {
                        id = ResourceIds.llCommentAndImages;
                        LinearLayout commentAndImages = (LinearLayout) ViewFinder.findChildViewById(id, view);
                        if (commentAndImages != null) {
                            id = ResourceIds.llCommentImages;
                            LinearLayout commentImages = (LinearLayout) ViewFinder.findChildViewById(id, view);
                            if (commentImages != null) {
                                id = ResourceIds.llPurchased;
                                ConstraintLayout purchased = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                if (purchased != null) {
                                    id = ResourceIds.ratingBarReviews;
                                    RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(id, view);
                                    if (ratingBar != null) {
                                        id = ResourceIds.rlCircleBg;
                                        RelativeLayout circleBg = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                                        if (circleBg != null) {
                                            id = ResourceIds.tvComments;
                                            TextView comments = (TextView) ViewFinder.findChildViewById(id, view);
                                            if (comments != null) {
                                                id = ResourceIds.tvDateOfComment;
                                                TextView dateOfComment = (TextView) ViewFinder.findChildViewById(id, view);
                                                if (dateOfComment != null) {
                                                    id = ResourceIds.tvMoreItem;
                                                    TextView tvMoreItem = (TextView) ViewFinder.findChildViewById(id, view);
                                                    if (tvMoreItem != null) {
                                                        id = ResourceIds.tvPurchasedSizeLength;
                                                        TextView purchasedSizeLength = (TextView) ViewFinder.findChildViewById(id, view);
                                                        if (purchasedSizeLength != null) {
                                                            id = ResourceIds.tvSizeBought;
                                                            TextView sizeBought = (TextView) ViewFinder.findChildViewById(id, view);
                                                            if (sizeBought != null) {
                                                                id = ResourceIds.tvUser;
                                                                TextView tvUser = (TextView) ViewFinder.findChildViewById(id, view);
                                                                if (tvUser != null) {
                                                                    // The layout's root must be a LinearLayout, or this
                                                                    // cast throws ClassCastException.
                                                                    LinearLayout root = (LinearLayout) inflate;
                                                                    GiftBasketItemBinding giftBasketItemBinding = new GiftBasketItemBinding(root, lengthRating, sizeRating, commentImage, commentAndImages, commentImages, purchased, ratingBar, circleBg, comments, dateOfComment, tvMoreItem, purchasedSizeLength, tvUser);
                                                                    return new ReviewViewHolder(this, giftBasketItemBinding);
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
        // Reached when any lookup above returns null; id still holds the ID of that view.
        String resourceName = view.getResources().getResourceName(id);
        String str = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(str);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The catch passes any throwable on unchanged through sneakyThrow.
        try {
            // The casts assume the holder came from onCreateViewHolder and that every list item is
            // a ReviewItemUiModel.
            ReviewViewHolder holder = (ReviewViewHolder) viewHolder;
            ReviewItemUiModel reviewItem = (ReviewItemUiModel) getItem(i);
            GiftBasketItemBinding binding = holder.binding;
            ReviewAdapter adapter = holder.adapter;
            // Each optional part is both shown and hidden explicitly, because a recycled holder
            // keeps the visibility set by its previous review.
            if ((reviewItem != null ? reviewItem.getUser() : null) != null) {
                ViewExtensionsKt.show(binding.rlCircleBg);
                binding.tvUser.setText(reviewItem.getUser());
            } else {
                ViewExtensionsKt.hide(binding.rlCircleBg);
            }
            RatingBar ratingBar = (RatingBar) binding.ratingBarReviews;
            View commentImages = (LinearLayout) binding.llCommentImages;
            TextView tvPurchasedSizeLength = binding.tvPurchasedSizeLength;
            TextView tvDateOfComment = binding.tvDateOfComment;
            TextView comments = binding.tvComments;
            Double rating;
            float f;
            // A missing item or rating falls back to 3.0. A rating of 4.5 is narrowed to 4.5f.
            if (reviewItem != null && (rating = reviewItem.getRating()) != null) {
                f = (float) rating.doubleValue();
            } else {
                f = 3.0F;
            }
            ratingBar.setRating(f);
            ((CustomRatingView) binding.crSize).setRating(reviewItem != null ? reviewItem.getSizeRating() : null);
            ((CustomRatingView) binding.crLength).setRating(reviewItem != null ? reviewItem.getLengthRating() : null);
            String commentText = reviewItem != null ? reviewItem.getComment() : null;
            // An empty but non-null comment is still shown here. The container check further down
            // treats it as absent.
            if (commentText != null) {
                ViewExtensionsKt.show(comments);
                comments.setText(commentText);
            } else {
                ViewExtensionsKt.hide(comments);
            }
            if (reviewItem != null) {
                String dateOfComment = reviewItem.getDate();
                if (dateOfComment != null) {
                    // The Turkish locale makes the output month name Turkish, giving the day, the
                    // full month name and a four-digit year.
                    Locale locale = Locale.forLanguageTag("tr-TR");
                    // DateFormat.parse(String) need not consume the whole string, so text after
                    // the seconds, such as a fraction or zone, is ignored. Text that does not
                    // start with this pattern hides the date. A new formatter is built on each
                    // bind rather than sharing one SimpleDateFormat.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                    DateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy", locale);
                    Date parsedDate;
                    try {
                        // A ParseException leaves parsedDate null, which hides the date view
                        // below.
                        parsedDate = inputFormat.parse(dateOfComment);
                    } catch (ParseException e) {
                        parsedDate = null;
                    }
                    String stringFromDateString = parsedDate != null ? outputFormat.format(parsedDate) : null;
                    if (stringFromDateString != null) {
                        tvDateOfComment.setText(stringFromDateString);
                        ViewExtensionsKt.show(tvDateOfComment);
                    } else {
                        ViewExtensionsKt.hide(tvDateOfComment);
                    }
                } else {
                    ViewExtensionsKt.hide(tvDateOfComment);
                }
            } else {
                ViewExtensionsKt.hide(tvDateOfComment);
            }
            int visibility;
            // 0 is View.VISIBLE and 8 is View.GONE. The media strip is shown only for a non-null,
            // non-empty list.
            if ((reviewItem != null ? reviewItem.getMediaUrls() : null) != null && !reviewItem.getMediaUrls().isEmpty()) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            commentImages.setVisibility(visibility);
            if (reviewItem != null) {
                List<String> mediaUrls = reviewItem.getMediaUrls();
                if (mediaUrls != null) {
                    TextView moreItem = binding.tvMoreItem;
                    // The "more" marker appears only when there are at least two URLs. For
                    // example, three URLs show it and one hides it.
                    moreItem.setVisibility(mediaUrls.size() > 1 ? 0 : 8);
                    // An empty list gives null here, so no image is loaded, though the strip is
                    // already GONE in that case.
                    String firstMedia = CollectionsKt.firstOrNull(mediaUrls);
                    if (firstMedia != null) {
                        ImageView commentImage = (ImageView) binding.ivCommentImage;
                        // Media URLs get the same "https:" prefix as other images.
                        ImageLoader.load(commentImage, "https:".concat(firstMedia));
                    }
                    // The listener is rebuilt on each bind, so a recycled row carries the current
                    // review's URL list.
                    ClickListener clickListener = new ClickListener(6, adapter, mediaUrls);
                    commentImages.setOnClickListener(clickListener);
                }
            }
            View commentContainer = binding.llCommentAndImages;
            String comment = reviewItem != null ? reviewItem.getComment() : null;
            int visibility2;
            // The container is shown when the comment is non-empty or when there is media. A null
            // or empty comment with no media hides it.
            if (comment == null || comment.length() == 0) {
                List<String> mediaUrls2 = reviewItem != null ? reviewItem.getMediaUrls() : null;
                if (mediaUrls2 == null || mediaUrls2.isEmpty()) {
                    visibility2 = 8;
                } else {
                    visibility2 = 0;
                }
            } else {
                visibility2 = 0;
            }
            commentContainer.setVisibility(visibility2);
            String size = reviewItem != null ? reviewItem.getProductSize() : null;
            String length = reviewItem != null ? reviewItem.getProductLength() : null;
            // Both flags depend on IntParser.toIntOrNull returning non-null. For example, length
            // "32" and size "30" give "32/30", while size "M" with length "32" gives just "M".
            boolean sizeIsNumber = (size != null ? IntParser.toIntOrNull(size) : null) != null;
            boolean lengthIsNumber = (length != null ? IntParser.toIntOrNull(length) : null) != null;
            String sizeLength = null;
            if (sizeIsNumber && lengthIsNumber) {
                sizeLength = StringConcatHelper.concat(length, "/", size);
            } else if (size != null && size.length() != 0) {
                sizeLength = size;
            }
            // The same test drives the visibility of the purchased section on the next line, so
            // both appear or disappear together.
            if (sizeLength != null && sizeLength.length() != 0) {
                tvPurchasedSizeLength.setText(sizeLength);
                ViewExtensionsKt.show(tvPurchasedSizeLength);
            } else {
                ViewExtensionsKt.hide(tvPurchasedSizeLength);
            }
            ((ConstraintLayout) binding.llPurchased).setVisibility(sizeLength != null && sizeLength.length() != 0 ? 0 : 8);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this statement
            // be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does no check, and the throwable propagates as its
        // own type without being wrapped.
        throw (T) thrown;
    }
}
