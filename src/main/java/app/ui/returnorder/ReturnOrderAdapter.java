/*
 * Binds each ReturnOrderUiModel row of a RecyclerView list. It formats the details' creation date
 * and shows the original order code, charge amount, first product image and status text. A
 * cancel-return link appears only when the first consignment's status equals "STATUS_41". Clicks
 * on the row and on the cancel link each get a ReturnOrderClickListener, which hands the model's
 * code to onDetailClick or onCancelClick. The dateText field is shared by all bindings and is
 * rewritten on every bind before it is shown.
 */
package app.ui.returnorder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderEntryUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderUiModel;

import app.binding.OrderItemBinding;

import app.filter.ProductDiffCallback;

import app.res.StringResources;

import app.ui.text.TextFormatKt;

import app.util2.ImageLoader;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnOrderAdapter extends ListAdapter {
    public final Function1 onDetailClick;
    public final Function1 onCancelClick;
    /**
     * Holds the formatted date of the row bound most recently; each bind overwrites it before
     * setting secondDetail, so between binds it belongs to whichever row was bound last.
     */
    public String dateText;

    public ReturnOrderAdapter(Function1 onDetailClick, Function1 onCancelClick) {
        super(new ProductDiffCallback(20));
        this.onDetailClick = onDetailClick;
        this.onCancelClick = onCancelClick;
        dateText = "";
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        OrderItemBinding binding = OrderItemBinding.inflateOrder(inflater, parent);
        return new ReturnOrderViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ReturnOrderViewHolder instances.
        ReturnOrderViewHolder viewHolder = (ReturnOrderViewHolder) holder;
        Object item = getItem(position);
        // Throws if the list holds null at this position, before the cast to ReturnOrderUiModel.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ReturnOrderUiModel model = (ReturnOrderUiModel) item;
        ReturnOrderAdapter adapter = viewHolder.adapter;
        OrderItemBinding binding = viewHolder.binding;

        // Bind data to views
        ReturnOrderDetailUiModel detailModel = model.getDetails();
        String createdDate = detailModel != null ? detailModel.getCreated() : null;
        // The input pattern expects an RFC 822 offset after the seconds, such as +0300. The output
        // uses a Turkish locale, so the month prints as its full Turkish name in the default time
        // zone.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm", new Locale("tr"));
        try {
            Date createdAtDate = createdDate != null ? inputFormat.parse(createdDate) : null;
            // A missing created value gives a null date; requireNonNull turns that into a
            // NullPointerException, so it reaches the same catch as a parse failure and the date
            // shows as empty text.
            Objects.requireNonNull(createdAtDate);
            adapter.dateText = outputFormat.format(createdAtDate);
        } catch (ParseException | NullPointerException e) {
            adapter.dateText = "";
            e.printStackTrace();
        }
        ((AppCompatTextView) binding.secondDetail).setText(adapter.dateText);
        ((AppCompatTextView) binding.thirdDetail).setText(model.getOrgOrderCode());
        ((AppCompatTextView) binding.fourthDetail).setText(model.getDetails() != null && model.getDetails().getChargeAmount() != null && model.getDetails().getChargeAmount().getFormattedValue() != null ? TextFormatKt.formatSmallCents(model.getDetails().getChargeAmount().getFormattedValue()) : null);

        // Load image
        ReturnOrderDetailUiModel returnOrderDetailUiModel = model.getDetails();
        ((AppCompatImageView) binding.leadingView).setImageDrawable(null);
        // The image is cleared just above because holders are recycled, so a row with no details
        // or no entries would otherwise keep the image its holder showed before.
        if (returnOrderDetailUiModel != null) {
            ArrayList<OrderEntryUiModel> entries = returnOrderDetailUiModel.getEntries();
            if (entries != null && !entries.isEmpty()) {
                // first cannot fail here because the entries list was just checked as non-empty;
                // only the first entry's first image is ever used.
                OrderEntryUiModel orderEntryUiModel = CollectionsKt.first(model.getDetails().getEntries());
                OrderProductUiModel orderProductUiModel = orderEntryUiModel.getProduct();
                String url;
                if (orderProductUiModel != null) {
                    ArrayList<ImageUiModel> images = orderProductUiModel.getImages();
                    if (images != null) {
                        ImageUiModel imageUiModel = CollectionsKt.first(images);
                        if (imageUiModel != null) {
                            url = imageUiModel.getUrl();
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                } else {
                    url = null;
                }
                if (url != null) {
                    ImageLoader.load((AppCompatImageView) binding.leadingView, "https:" + url);
                } else {
                    ((AppCompatImageView) binding.leadingView).setImageDrawable(null);
                }
            }
        }

        // Set cancel buttons
        LinearLayout iconView = (LinearLayout) binding.iconView;
        AppCompatTextView mainLayout = (AppCompatTextView) binding.baseView;
        ReturnOrderDetailUiModel returnOrderDetailUiModel1 = model.getDetails();
        if (returnOrderDetailUiModel1 != null) {
            // When there are no consignments at all, both the icon and the cancel link are hidden.
            if (returnOrderDetailUiModel1.getConsignments() == null || returnOrderDetailUiModel1.getConsignments().isEmpty()) {
                ViewExtensionsKt.hide(iconView);
                ViewExtensionsKt.hide(mainLayout);
            } else {
                ArrayList<ConsignmentUiModel> consignments = returnOrderDetailUiModel1.getConsignments();
                String consignment;
                if (consignments != null) {
                    // get(0) follows the non-empty check above, and only the first consignment's
                    // status decides whether the link appears.
                    ConsignmentUiModel consignmentUiModel = consignments.get(0);
                    if (consignmentUiModel != null) {
                        consignment = consignmentUiModel.getStatus();
                    } else {
                        consignment = null;
                    }
                } else {
                    consignment = null;
                }
                // areEqual is null-safe, so a null consignment or a null status falls to the
                // hiding branch.
                if (Intrinsics.areEqual(consignment, "STATUS_41")) {
                    ViewExtensionsKt.show(iconView);
                    ViewExtensionsKt.show(mainLayout);
                    String orderTalkBackCancelReturn = mainLayout.getContext().getString(StringResources.cancel_return);
                    Intrinsics.checkNotNullExpressionValue(orderTalkBackCancelReturn, "getString(...)");
                    mainLayout.setText(TextFormatKt.underline(orderTalkBackCancelReturn));
                    // Type 0 routes this click to onCancelClick. The row's group view, set below,
                    // uses type 1, which reaches onDetailClick.
                    mainLayout.setOnClickListener(new ReturnOrderClickListener(model, adapter, 0));
                } else {
                    ViewExtensionsKt.hide(iconView);
                    ViewExtensionsKt.hide(mainLayout);
                }
            }
        }

        // Set other views
        ((AppCompatTextView) binding.lastView).setText(model.getStatusDisplay());
        ((LinearLayout) binding.groupView).setOnClickListener(new ReturnOrderClickListener(model, adapter, 1));
    }
}
