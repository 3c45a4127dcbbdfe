/*
 * Shows the delivery-mode choices of checkout as a RecyclerView list, one row per
 * DeliveryModesDetailUiModel. onCreateViewHolder inflates the cargo row and collects its required
 * views into an OrderItemBinding, throwing when any of them is missing. onBindViewHolder fills
 * either the regular cargo layout or, for codes containing "hepsiekspress", a nested list of
 * options that each have their own hour rows. Clicks go through ClickListener,
 * DeliveryModeClickListener and HepsiEkspressClickListener, which get the holder's adapter.
 * selectDelivery marks the matching model, option and hour as selected, clears updating and
 * rebinds every row. The selection state lives in the model objects, not in the adapter.
 */
package app.checkout.delivery;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.adapters.ClickListener;
import app.binding.OrderItemBinding;
import app.filter.ProductDiffCallback;
import app.res.ColorResIds;
import app.res.DrawableResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.ui.text.TextFormatKt;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.HepsiEkspressDeliveryUiModel;

import kotlin.collections.CollectionsKt;

import functions.BinaryFunction;
import functions.QuaternaryFunction;
import functions.UnaryFunction;

import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ListAdapter whose item diffing uses ProductDiffCallback. Items are read back as
 * DeliveryModesDetailUiModel by casting the result of getItem.
 */
public final class DeliveryModesAdapter extends ListAdapter {

    public final UnaryFunction selectionListener;
    public final BinaryFunction actionListener;
    public final QuaternaryFunction addressListener;
    /**
     * Starts false. CheckoutClickListener sets it to true just before a full rebind when a choice
     * is missing, and selectDelivery sets it back to false before its own rebind.
     */
    public boolean updating;
    public final TalkbackManager textProvider;
    /**
     * Starts true and is cleared on the first bind of a selected item, so the extra bind at the
     * end of onBindViewHolder happens only once for each adapter.
     */
    public boolean initialSelection;

    public DeliveryModesAdapter(UnaryFunction selectionListener, BinaryFunction actionListener, QuaternaryFunction addressListener, TalkbackManager textProvider) {
        super(new ProductDiffCallback(21));
        this.selectionListener = selectionListener;
        this.actionListener = actionListener;
        this.addressListener = addressListener;
        this.updating = false;
        this.textProvider = textProvider;
        this.initialSelection = true;
    }

    /**
     * Fills one row from the item at position, choosing between the nested layout and the regular
     * cargo layout by the item's code, and then binds the holder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DeliveryModeViewHolder deliveryModeViewHolder = (DeliveryModeViewHolder) viewHolder;
        DeliveryModesDetailUiModel currentItem = (DeliveryModesDetailUiModel) getItem(position);
        // Intrinsics.checkNotNull throws when given null, so a null list item fails here instead
        // of at the first getter call.
        if (currentItem == null) {
            Intrinsics.checkNotNull(currentItem);
        }

        OrderItemBinding binding = deliveryModeViewHolder.binding;
        // The click listeners and the initialSelection flag below use the holder's own adapter
        // reference.
        DeliveryModesAdapter adapter = deliveryModeViewHolder.holder;

        RelativeLayout mainLayout = (RelativeLayout) binding.baseView;
        TextView dateText = (TextView) binding.secondDetail;

        LinearLayout infoLayout = (LinearLayout) binding.leadingView;
        LinearLayout contentGroup = (LinearLayout) binding.groupView;
        // A new listener is set on each bind and replaces the one left from the row's previous
        // item.
        mainLayout.setOnClickListener(new ClickListener(19, adapter, currentItem));

        // HepsiEkspress cargo list
        String code = currentItem.getCode();
        // A null code takes the regular layout. Both layouts live in the same row view and only
        // swap visibility, so each branch must set both containers or a recycled row shows the
        // wrong one.
        if (code != null && StringUtils.contains(code, "hepsiekspress", false)) {
            contentGroup.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            ((TextView) binding.fourthDetail).setText(currentItem.getName());
            // The holder is bound before the nested options are built, for both kinds of item.
            deliveryModeViewHolder.bind(currentItem);
            LinearLayout llHepsiEkspressItemContainer = (LinearLayout) binding.lastView;
            // A recycled row still holds the option views of its last item. Emptying the container
            // first keeps options from piling up on every rebind.
            llHepsiEkspressItemContainer.removeAllViews();
            ArrayList<DeliveryModesDetailUiModel> hepsiEkspressList = currentItem.getHepsiEkspressList();
            if (hepsiEkspressList != null) {
                for (DeliveryModesDetailUiModel hepsiEkspress : hepsiEkspressList) {

                    // Each option is inflated without being attached, and it is added to the
                    // container only after all of its required views are found.
                    View itemView = LayoutInflater.from(mainLayout.getContext()).inflate(LayoutIds.item_hepsiekspress_cargo_option, llHepsiEkspressItemContainer, false);

                    // i always holds the id being looked up. When a lookup returns null, the
                    // exception below names that id.
                    int i = ResourceIds.aptHepsiEkspressDeliveryOptionDescription;
                    TextView dateText2 = (TextView) ViewFinder.findView(i, itemView);
                    if (dateText2 != null) {
                        i = ResourceIds.aptHepsiEkspressDeliveryOptionName;
                        TextView companyName = (TextView) ViewFinder.findView(i, itemView);
                        if (companyName != null) {
                            i = ResourceIds.aptHepsiEkspressDeliveryOptionPrice;
                            TextView number = (TextView) ViewFinder.findView(i, itemView);
                            if (number != null) {
                                i = ResourceIds.ivHepsiEkspressRadioCargo;
                                ImageView iv_radio_cargo = (ImageView) ViewFinder.findView(i, itemView);
                                if (iv_radio_cargo != null) {
                                    i = ResourceIds.llHepsiEkspressCargoItemContainer;
                                    LinearLayout ll_hepsiekspres_cargo_item_container = (LinearLayout) ViewFinder.findView(i, itemView);
                                    if (ll_hepsiekspres_cargo_item_container != null) {
                                        i = ResourceIds.llHepsiEkspressDeliveyOptionHour;
                                        LinearLayout llHepsiEkspressContent = (LinearLayout) ViewFinder.findView(i, itemView);
                                        if (llHepsiEkspressContent != null) {
                                            i = ResourceIds.rlHepsiEkspressDeliveryOptionInformation;
                                            RelativeLayout rl_hepsiekspres_cargo_information = (RelativeLayout) ViewFinder.findView(i, itemView);
                                            if (rl_hepsiekspres_cargo_information != null) {

                                                // The option layout's root must be a RelativeLayout,
                                                // or this cast throws.
                                                RelativeLayout view = (RelativeLayout) itemView;
                                                RelativeLayout hepsiEkspressLayout = view;

                                                companyName.setText(hepsiEkspress.getName());
                                                PriceUiModel deliveryCost = hepsiEkspress.getDeliveryCost();
                                                number.setText(deliveryCost != null ? deliveryCost.getFormattedValue() : null);

                                                // The "hepsiekspress-st" option shows no estimated delivery text
                                                if (!Intrinsics.areEqual(hepsiEkspress.getCode(), "hepsiekspress-st")) {
                                                    dateText2.setText("Tahmini Teslim: " + hepsiEkspress.getHepsiDeliveryDayText());
                                                }

                                                // Styling takes two passes: the isDefault pass sets
                                                // black or steel, then the isSelected pass overrides
                                                // it. A selected option always ends black. An
                                                // unselected one turns steel only when isDefault is
                                                // false, so a default but unselected option stays
                                                // black, and a null isDefault keeps the steel from
                                                // the first pass.
                                                if (Intrinsics.areEqual(hepsiEkspress.isDefault(), Boolean.TRUE)) {
                                                    companyName.setTextColor(hepsiEkspressLayout.getContext().getColor(ColorResIds.black));
                                                    number.setTextColor(hepsiEkspressLayout.getContext().getColor(ColorResIds.black));
                                                    iv_radio_cargo.setImageResource(DrawableResIds.radio_select);
                                                } else {
                                                    companyName.setTextColor(hepsiEkspressLayout.getContext().getColor(ColorResIds.steel));
                                                    number.setTextColor(hepsiEkspressLayout.getContext().getColor(ColorResIds.steel));
                                                    iv_radio_cargo.setImageResource(DrawableResIds.radio_null);
                                                }
                                                if (Intrinsics.areEqual(hepsiEkspress.isSelected(), Boolean.TRUE)) {
                                                    companyName.setTextColor(hepsiEkspressLayout.getContext().getColor(ColorResIds.black));
                                                    number.setTextColor(hepsiEkspressLayout.getContext().getColor(ColorResIds.black));
                                                    iv_radio_cargo.setImageResource(DrawableResIds.radio_select);
                                                } else {
                                                    Boolean aBoolean = hepsiEkspress.isDefault();
                                                    if (aBoolean != null && !aBoolean) {
                                                        companyName.setTextColor(hepsiEkspressLayout.getContext().getColor(ColorResIds.steel));
                                                        number.setTextColor(hepsiEkspressLayout.getContext().getColor(ColorResIds.steel));
                                                        iv_radio_cargo.setImageResource(DrawableResIds.radio_null);
                                                    }
                                                }

                                                // HepsiEkspress delivery time list
                                                ArrayList<HepsiEkspressDeliveryUiModel> hepsiEkspressDeliveryMode = hepsiEkspress.getHepsiEkspressDeliveryMode();
                                                // The hour rows go into this option's own hour
                                                // container. It needs no clearing because the option
                                                // view was just inflated.
                                                if (hepsiEkspressDeliveryMode != null) {
                                                    for (HepsiEkspressDeliveryUiModel hepsiEkspressDelivery : hepsiEkspressDeliveryMode) {
                                                        View hourItemView = LayoutInflater.from(mainLayout.getContext()).inflate(LayoutIds.item_hepsiekspress_delivery_hour_option, llHepsiEkspressContent, false);

                                                        // aptStartLastHour is reused to hold the id being
                                                        // looked up, so the exception below names the hour
                                                        // view that is missing.
                                                        int aptStartLastHour = ResourceIds.aptDeliveryStartLastHour;
                                                        TextView aptDeliveryStartLastHour = (TextView) ViewFinder.findView(aptStartLastHour, hourItemView);
                                                        if (aptDeliveryStartLastHour != null) {
                                                            aptStartLastHour = ResourceIds.ivDeliveryHourRadioCargo;
                                                            ImageView ivDeliveryHourRadioCargo = (ImageView) ViewFinder.findView(aptStartLastHour, hourItemView);
                                                            if (ivDeliveryHourRadioCargo != null) {
                                                                aptStartLastHour = ResourceIds.rlDeliveryHour;
                                                                RelativeLayout rlDeliveryHourLayout = (RelativeLayout) ViewFinder.findView(aptStartLastHour, hourItemView);
                                                                if (rlDeliveryHourLayout != null) {
                                                                    RelativeLayout hepsiEkspressHour = (RelativeLayout) hourItemView;

                                                                    aptDeliveryStartLastHour.setText(hepsiEkspressDelivery.getStartLastTimeText());
                                                                    // The same two-pass styling as the option: selected
                                                                    // always wins, default but unselected stays black,
                                                                    // and a null isDefault ends steel.
                                                                    if (Intrinsics.areEqual(hepsiEkspressDelivery.isDefault(), Boolean.TRUE)) {
                                                                        Context context = mainLayout.getContext();
                                                                        aptDeliveryStartLastHour.setTextColor(context.getColor(ColorResIds.black));
                                                                        ivDeliveryHourRadioCargo.setImageResource(DrawableResIds.radio_select);
                                                                    } else {
                                                                        aptDeliveryStartLastHour.setTextColor(mainLayout.getContext().getColor(ColorResIds.steel));
                                                                        ivDeliveryHourRadioCargo.setImageResource(DrawableResIds.radio_null);
                                                                    }
                                                                    if (Intrinsics.areEqual(hepsiEkspressDelivery.isSelected(), Boolean.TRUE)) {
                                                                        aptDeliveryStartLastHour.setTextColor(mainLayout.getContext().getColor(ColorResIds.black));
                                                                        ivDeliveryHourRadioCargo.setImageResource(DrawableResIds.radio_select);

                                                                    } else {
                                                                        Boolean aBoolean2 = hepsiEkspressDelivery.isDefault();
                                                                        if (aBoolean2 != null && !aBoolean2) {
                                                                            aptDeliveryStartLastHour.setTextColor(mainLayout.getContext().getColor(ColorResIds.steel));
                                                                            ivDeliveryHourRadioCargo.setImageResource(DrawableResIds.radio_null);
                                                                        }
                                                                    }
                                                                    // Both the hour row and its radio icon get a
                                                                    // listener that carries the parent item, the option
                                                                    // and this hour, so the click can find all three
                                                                    // models.
                                                                    rlDeliveryHourLayout.setOnClickListener(new HepsiEkspressClickListener(currentItem, hepsiEkspress, hepsiEkspressDelivery, adapter, 0));
                                                                    ivDeliveryHourRadioCargo.setOnClickListener(new HepsiEkspressClickListener(currentItem, hepsiEkspress, hepsiEkspressDelivery, adapter, 1));
                                                                    llHepsiEkspressContent.addView(hepsiEkspressHour);
                                                                    // continue goes to the next hour. Leaving any of the
                                                                    // nested null checks falls through to the throw
                                                                    // below.
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                        // Reached only when an hour view lookup returned
                                                        // null. The resource name of the missing id is put
                                                        // into the exception message.
                                                        String str = hourItemView.getResources().getResourceName(aptStartLastHour);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(str));
                                                    }
                                                }

                                                // The option's information area and its radio icon
                                                // each get a listener carrying the parent item and
                                                // this option.
                                                rl_hepsiekspres_cargo_information.setOnClickListener(new DeliveryModeClickListener(adapter, currentItem, hepsiEkspress, 0));
                                                iv_radio_cargo.setOnClickListener(new DeliveryModeClickListener(adapter, currentItem, hepsiEkspress, 1));
                                                llHepsiEkspressItemContainer.addView(hepsiEkspressLayout);
                                                // continue goes to the next option once it has been
                                                // added. Any failed lookup above falls through to
                                                // the throw below.
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when an option view lookup returned null. i still holds the id
                    // that failed.
                    String str2 = itemView.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(str2));
                }
            }
        } else {
            // Regular cargo item
            infoLayout.setVisibility(View.VISIBLE);
            contentGroup.setVisibility(View.GONE);
            ((TextView) binding.firstDetail).setText(currentItem.getName());
            // The description is treated as HTML, and LinkMovementMethod makes the links in it
            // clickable.
            dateText.setText(TextFormatKt.fromHtmlText(currentItem.getDescription()));
            dateText.setMovementMethod(LinkMovementMethod.getInstance());
            TextView textView = (TextView) binding.thirdDetail;
            PriceUiModel deliveryCost = currentItem.getDeliveryCost();
            String formattedValue = deliveryCost != null ? deliveryCost.getFormattedValue() : null;
            // A null cost or formatted value becomes an empty string before formatting, so the
            // price view never gets null.
            textView.setText(TextFormatKt.formatSmallCents(formattedValue == null ? "" : formattedValue));
            deliveryModeViewHolder.bind(currentItem);
        }

        // On the first bind of a selected item the holder is bound once more, and later binds skip
        // this because initialSelection is then false. Example: an item selected from the start
        // binds twice when first shown and once afterwards.
        if (Intrinsics.areEqual(currentItem.isSelected(), Boolean.TRUE) && adapter.initialSelection) {
            adapter.initialSelection = false;
            deliveryModeViewHolder.bind(currentItem);
        }
    }

    /**
     * Inflates the same row layout for every view type and checks each required id in turn. i10
     * holds the id being checked, so a missing view throws with its resource name.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_checkout_cargo, viewGroup, false);
        int i10 = ResourceIds.aptCargoCompanyName;
        TextView titleText = (TextView) ViewFinder.findView(i10, inflate);
        if (titleText != null) {
            i10 = ResourceIds.aptCargoDescription;
            TextView dateText = (TextView) ViewFinder.findView(i10, inflate);
            if (dateText != null) {
                i10 = ResourceIds.aptCargoPrice;
                TextView numberText = (TextView) ViewFinder.findView(i10, inflate);
                if (numberText != null) {
                    i10 = ResourceIds.aptHepsiEkspressCargoCompanyName;
                    TextView aptHepsiEkspressCargoCompanyName = (TextView) ViewFinder.findView(i10, inflate);
                    if (aptHepsiEkspressCargoCompanyName != null) {
                        i10 = ResourceIds.ivHepsiEkspressRadioCargo;
                        ImageView ivHepsiEkspressRadioCargo = (ImageView) ViewFinder.findView(i10, inflate);
                        if (ivHepsiEkspressRadioCargo != null) {
                            i10 = ResourceIds.ivRadioCargo;
                            ImageView statusView = (ImageView) ViewFinder.findView(i10, inflate);
                            if (statusView != null) {
                                i10 = ResourceIds.llCargoItemContainer;
                                LinearLayout infoLayout = (LinearLayout) ViewFinder.findView(i10, inflate);
                                if (infoLayout != null) {
                                    i10 = ResourceIds.llHepsiEkspressCargoItemContainer;
                                    LinearLayout contentGroup = (LinearLayout) ViewFinder.findView(i10, inflate);
                                    if (contentGroup != null) {
                                        i10 = ResourceIds.llHepsiEkspressItemContainer;
                                        LinearLayout extraView = (LinearLayout) ViewFinder.findView(i10, inflate);
                                        if (extraView != null) {
                                            i10 = ResourceIds.rlCargoInformation;
                                            if (((RelativeLayout) ViewFinder.findView(i10, inflate)) != null) {
                                                i10 = ResourceIds.rlHepsiEkspressCargoInformation;
                                                if (((RelativeLayout) ViewFinder.findView(i10, inflate)) != null) {
                                                    // The binding gets the root plus nine of the views
                                                    // found. The two RelativeLayout information areas
                                                    // are only checked for presence and are not stored.
                                                    OrderItemBinding binding = new OrderItemBinding((RelativeLayout) inflate, titleText, dateText, numberText, aptHepsiEkspressCargoCompanyName, ivHepsiEkspressRadioCargo, statusView, infoLayout, contentGroup, extraView);
                                                    return new DeliveryModeViewHolder(this, binding);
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

        String str = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Marks a delivery mode as selected inside the current list's models, and for nested options
     * also an option and an hour, then clears updating and rebinds every row. Items are matched by
     * code, not by identity, so the first entry whose code equals item's code is the one changed.
     * This method only sets selected flags to true and never sets one to false.
     */
    public final void selectDelivery(DeliveryModesDetailUiModel item, Integer optionIndex, Integer hourIndex, HepsiEkspressDeliveryUiModel hepsiEkspressDeliveryUiModel) {
        Intrinsics.checkNotNullParameter(item, "item");
        DeliveryModesDetailUiModel deliveryUiModel = null;

        // The path depends on the arguments. With both indices, the given hour is selected. With
        // only optionIndex, that option's first hour is selected. With no optionIndex, only the
        // cargo is selected, plus its option and first hour when it has exactly one option.
        if (optionIndex != null) {
            if (hourIndex != null) {
                Iterable currentList = getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                Iterator it2 = currentList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        deliveryUiModel = null;
                        break;
                    }
                    Object next = it2.next();
                    // Intrinsics.areEqual treats two null codes as equal, so a null item code
                    // matches the first entry with a null code.
                    if (Intrinsics.areEqual(((DeliveryModesDetailUiModel) next).getCode(), item.getCode())) {
                        deliveryUiModel = (DeliveryModesDetailUiModel) next;
                        break;
                    }
                }
                if (deliveryUiModel != null) {
                    deliveryUiModel.setSelected(Boolean.TRUE);
                    ArrayList<DeliveryModesDetailUiModel> hepsiEkspressList = deliveryUiModel.getHepsiEkspressList();
                    if (hepsiEkspressList != null) {
                        // The Integer is unboxed for get, and an optionIndex outside the list
                        // throws IndexOutOfBoundsException.
                        DeliveryModesDetailUiModel ekspressDeliveryItem = hepsiEkspressList.get(optionIndex);
                        if (ekspressDeliveryItem != null) {
                            ekspressDeliveryItem.setSelected(Boolean.TRUE);
                            ArrayList<HepsiEkspressDeliveryUiModel> hepsiEkspressDeliveryMode = ekspressDeliveryItem.getHepsiEkspressDeliveryMode();
                            if (hepsiEkspressDeliveryMode != null) {
                                HepsiEkspressDeliveryUiModel hepsiEkspressDelivery = hepsiEkspressDeliveryMode.get(hourIndex);
                                if (hepsiEkspressDelivery != null) {
                                    // The hour at hourIndex is compared with the passed model
                                    // using equals. On a match that hour is flagged; otherwise the
                                    // list's first hour is. Example: hourIndex 2 with a model that
                                    // does not match flags hour 0 instead.
                                    if (hepsiEkspressDelivery.equals(hepsiEkspressDeliveryUiModel)) {
                                        hepsiEkspressDelivery.setSelected(Boolean.TRUE);
                                    } else {
                                        // Kotlin's first throws NoSuchElementException on an empty
                                        // list. That cannot happen here, because get(hourIndex)
                                        // above already succeeded on the same list.
                                        HepsiEkspressDeliveryUiModel hepsiEkspressDeliveryUiModel2 = CollectionsKt.first(hepsiEkspressDeliveryMode);
                                        hepsiEkspressDeliveryUiModel2.setSelected(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached when hourIndex is null or no entry matched. It flags the option at
            // optionIndex and the hour returned by CollectionsKt.first. Example: optionIndex 1
            // with hourIndex null selects option 1 and that first hour.
            if (deliveryUiModel == null) {
                Iterable currentList2 = getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
                Iterator it3 = currentList2.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        deliveryUiModel = null;
                        break;
                    }
                    Object next2 = it3.next();
                    if (Intrinsics.areEqual(((DeliveryModesDetailUiModel) next2).getCode(), item.getCode())) {
                        deliveryUiModel = (DeliveryModesDetailUiModel) next2;
                        break;
                    }
                }
                DeliveryModesDetailUiModel hepsiEkspressHour = deliveryUiModel;
                if (hepsiEkspressHour != null) {
                    hepsiEkspressHour.setSelected(Boolean.TRUE);
                    ArrayList<DeliveryModesDetailUiModel> hepsiEkspressList2 = hepsiEkspressHour.getHepsiEkspressList();
                    if (hepsiEkspressList2 != null) {
                        // The same unboxed get as above, so an optionIndex out of range throws
                        // here as well.
                        DeliveryModesDetailUiModel ekspressDeliveryItem2 = hepsiEkspressList2.get(optionIndex);
                        if (ekspressDeliveryItem2 != null) {
                            ekspressDeliveryItem2.setSelected(Boolean.TRUE);
                            ArrayList<HepsiEkspressDeliveryUiModel> hepsiEkspressDeliveryMode2 = ekspressDeliveryItem2.getHepsiEkspressDeliveryMode();
                            if (hepsiEkspressDeliveryMode2 != null) {
                                // first throws NoSuchElementException when the option has an empty
                                // hour list.
                                HepsiEkspressDeliveryUiModel hepsiEkspressDelivery2 = CollectionsKt.first(hepsiEkspressDeliveryMode2);
                                if (hepsiEkspressDelivery2 != null) {
                                    hepsiEkspressDelivery2.setSelected(Boolean.TRUE);
                                }
                            }
                        }
                    }
                }
            }

            // A match in either block ends the method here. With no match, control falls through
            // to the plain lookup below, which searches the same list for the same code, finds
            // nothing again and only rebinds.
            if (deliveryUiModel != null) {
                this.updating = false;
                notifyItemRangeChanged(0, getCurrentList().size());
                return;
            }
        }
        // Also the only path taken when optionIndex is null.
        Iterable currentList3 = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList3, "getCurrentList(...)");
        Iterator it4 = currentList3.iterator();
        while (true) {
            if (!it4.hasNext()) {
                deliveryUiModel = null;
                break;
            }
            Object next3 = it4.next();
            if (Intrinsics.areEqual(((DeliveryModesDetailUiModel) next3).getCode(), item.getCode())) {
                deliveryUiModel = (DeliveryModesDetailUiModel) next3;
                break;
            }
        }
        DeliveryModesDetailUiModel cargoWithHepsiEkspress = deliveryUiModel;
        if (cargoWithHepsiEkspress != null) {
            cargoWithHepsiEkspress.setSelected(Boolean.TRUE);
            ArrayList<DeliveryModesDetailUiModel> hepsiEkspressList3 = cargoWithHepsiEkspress.getHepsiEkspressList();
            // Only a cargo with exactly one nested option gets that option and its first hour
            // selected automatically. With zero options or with two or more, just the cargo is
            // flagged. Example: a list of size 1 selects index 0 and its first hour.
            if (hepsiEkspressList3 != null && hepsiEkspressList3.size() == 1) {
                DeliveryModesDetailUiModel hepsiEkspressItem = cargoWithHepsiEkspress.getHepsiEkspressList().get(0);
                hepsiEkspressItem.setSelected(Boolean.TRUE);
                ArrayList<HepsiEkspressDeliveryUiModel> hepsiEkspressDeliveryMode3 = hepsiEkspressItem.getHepsiEkspressDeliveryMode();
                if (hepsiEkspressDeliveryMode3 != null) {
                    HepsiEkspressDeliveryUiModel ekspressLastDelivery = CollectionsKt.first(hepsiEkspressDeliveryMode3);
                    if (ekspressLastDelivery != null) {
                        ekspressLastDelivery.setSelected(Boolean.TRUE);
                    }
                }
            }
        }
        // Clears the flag that CheckoutClickListener sets, then rebinds all rows so they restyle
        // from the updated flags. The rebind runs even when no entry matched.
        this.updating = false;
        notifyItemRangeChanged(0, getCurrentList().size());
    }
}
