/*
 * Shows campaign cards in a RecyclerView and marks expired ones. onCreateViewHolder inflates the
 * item layout and looks up four required child views. It wraps them in a ProductViewBinding inside
 * a CampaignHolder that points back to this adapter. onBindViewHolder sets the name, image and
 * end-date text. It treats a campaign as expired when its end date, parsed as dd.MM.yyyy, is
 * before now. Expired cards are greyed out and get no click listener. The only cards made
 * clickable are those that are not expired and have a description. One ColorMatrix owned by the
 * adapter is reset and reused on every bind.
 */
package campaign;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.CampaignUiModel;

import adapters2.DiffItemCallback;

import app.binding.ProductViewBinding;

import app.res.ColorResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import app.util2.ImageLoader;
import app.util2.ViewFinder;

import kotlin.jvm.functions.Function2;
import app.ui.ClickDispatcher;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CampaignAdapter extends ListAdapter {
    /**
     * Not called in this class. ClickDispatcher is given the holder's adapter, so it can reach
     * this callback from there.
     */
    public final Function2<CampaignUiModel, Boolean, kotlin.Unit> onCampaignClick;
    /**
     * A scratch matrix shared by all holders. Each bind resets it and builds a new
     * ColorMatrixColorFilter from it.
     */
    public final ColorMatrix colorMatrix;

    public CampaignAdapter(Function2<CampaignUiModel, Boolean, kotlin.Unit> binaryFunction) {
        super(new DiffItemCallback(10));
        this.onCampaignClick = binaryFunction;
        this.colorMatrix = new ColorMatrix();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CampaignHolder campaignHolder = (CampaignHolder) viewHolder;
        Object item = getItem(i);
        CampaignUiModel campaignUiModel = (CampaignUiModel) item;
        ProductViewBinding productViewBinding = campaignHolder.binding;
        // The campaign name goes into labelView, and the formatted end date goes into endView.
        AppCompatTextView appCompatTextView = (AppCompatTextView) productViewBinding.labelView;
        ConstraintLayout constraintLayout = (ConstraintLayout) productViewBinding.outerView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) productViewBinding.innerView;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) productViewBinding.contentView;
        RelativeLayout relativeLayout = (RelativeLayout) productViewBinding.startView;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) productViewBinding.endView;
        appCompatTextView.setText(campaignUiModel.getName());
        String imageUrl = campaignUiModel.getImageUrl();
        if (imageUrl != null) {
            ImageLoader.load(appCompatImageView, imageUrl);
        }
        // The parsed date is midnight at the start of that day in the default time zone. So on the
        // end date itself, any time after 00:00 already counts as expired.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        // Stays false when the end date is null or fails to parse, so such campaigns look active.
        boolean expired = false;
        try {
            String endDate = campaignUiModel.getEndDate();
            Date date = endDate != null ? simpleDateFormat.parse(endDate) : null;
            Date date2 = new Date();
            if (date != null) {
                expired = date.before(date2);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        String description = campaignUiModel.getDescription();
        // With no description, the exclamation area is hidden and the content is disabled, whether
        // the campaign is expired or not.
        if (description == null || description.length() == 0) {
            ViewExtensionsKt.hide(relativeLayout);
            constraintLayout2.setEnabled(false);
        } else if (!expired) {
            // A listener is attached only in this branch. The dispatcher receives the adapter and
            // the current campaign.
            constraintLayout.setOnClickListener(new ClickDispatcher(14, campaignHolder.adapter, campaignUiModel));
            ViewExtensionsKt.show(relativeLayout);
            constraintLayout2.setEnabled(true);
        } else {
            ViewExtensionsKt.hide(relativeLayout);
            constraintLayout2.setEnabled(false);
        }
        if (expired) {
            ViewExtensionsKt.hide(relativeLayout);
        }
        // The expiration text is set for every card, expired or not.
        appCompatTextView2.setText(constraintLayout.getContext().getString(StringResources.expiration_date, campaignUiModel.getEndDate()));
        ColorMatrix colorMatrix = campaignHolder.adapter.colorMatrix;
        // Resetting to identity keeps the previous bind's state from carrying into this item.
        colorMatrix.reset();
        if (expired) {
            // Saturation 0 turns the image grey. The else branch uses 1, which leaves colors as
            // they are.
            colorMatrix.setSaturation(0.0f);
            appCompatTextView2.setTextColor(appCompatTextView2.getContext().getColor(ColorResIds.grey_color));
            appCompatTextView.setTextColor(appCompatTextView.getContext().getColor(ColorResIds.grey_color));
            appCompatTextView2.setAlpha(0.8f);
            appCompatTextView.setAlpha(0.8f);
            appCompatImageView.setAlpha(0.8f);
        } else {
            colorMatrix.setSaturation(1.0f);
            appCompatTextView2.setTextColor(appCompatTextView2.getContext().getColor(ColorResIds.gray_color_4));
            appCompatTextView.setTextColor(appCompatTextView.getContext().getColor(ColorResIds.black));
            appCompatTextView2.setAlpha(1.0f);
            appCompatTextView.setAlpha(1.0f);
            appCompatImageView.setAlpha(1.0f);
        }
        // A new filter is applied on each bind, so a recycled view shows the state of its current
        // item.
        appCompatImageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_campaign, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Holds the id looked up most recently. When a lookup returns null, the exception names
        // that view.
        int missingId = ResourceIds.imgProduct;
        AppCompatImageView imgProduct = (AppCompatImageView) ViewFinder.findChildView(missingId, view);
        if (imgProduct != null) {
            missingId = ResourceIds.rlExclamation;
            RelativeLayout rlExclamation = (RelativeLayout) ViewFinder.findChildView(missingId, view);
            if (rlExclamation != null) {
                missingId = ResourceIds.tvExpired;
                AppCompatTextView tvExpired = (AppCompatTextView) ViewFinder.findChildView(missingId, view);
                if (tvExpired != null) {
                    missingId = ResourceIds.tvProductTitle;
                    AppCompatTextView tvProductTitle = (AppCompatTextView) ViewFinder.findChildView(missingId, view);
                    if (tvProductTitle != null) {
                        // The root layout is passed twice, in the first and third positions.
                        ProductViewBinding binding = new ProductViewBinding(layout, imgProduct, layout, rlExclamation, tvExpired, tvProductTitle, 1);
                        return new CampaignHolder(this, binding);
                    }
                }
            }
        }
        // Fails at creation time if the layout lacks any of the four views.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
