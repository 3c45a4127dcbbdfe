/*
 * Shows the checkout's delivery modes in a RecyclerView, one row per DeliveryModesModelDetail, and
 * each row uses one of two layouts. Rows whose code contains "hepsiekspress" show a header
 * followed by one inflated sub-row per entry of getHepsiEkspressList(). A selected sub-row also
 * gets its own inflated hour rows. Other rows show a name, an HTML description and a price. The
 * flags showDefault and isError are fixed at construction and decide, together with each model's
 * isDefault() and isSelected(), which of three styling helpers runs. Taps are reported back as
 * indices through three listeners: a whole row, a sub-row within a row, and an hour row within a
 * sub-row.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Interface.OnClickInterfaceDeliveryHour;
import com.rennetor.pelroro.Interface.OnClickInterfaceDeliveryMode;
import com.rennetor.pelroro.Model.HepsiEkspressDeliveryModel;
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class CargoRecyclerAdapter  extends RecyclerView.Adapter<CargoRecyclerAdapter.ViewHolder> {

    /**
     * Used for inflating layouts and for every color and drawable lookup. The three styling
     * helpers do nothing when it or its resources are null, while the sub-row and hour-row
     * builders read it directly.
     */
    Context context;
    /**
     * Read by position on every bind and sized by getItemCount. The adapter keeps the list
     * reference it was given, so later changes to that list appear after a notify call.
     */
    private List<DeliveryModesModelDetail> cargoList;
    /**
     * Handed to each ViewHolder at creation and fired with the adapter position when a whole row
     * is tapped.
     */
    private OnClickInterface listener;
    /**
     * Fired when a sub-row's information area or radio is tapped, with the row's adapter position
     * and the sub-row's index in the parent's getHepsiEkspressList().
     */
    private OnClickInterfaceDeliveryMode listenerDeliveryMode;
    /**
     * Fired when an hour row or its radio is tapped, with the row position, the sub-row index and
     * the hour index within that sub-row.
     */
    private OnClickInterfaceDeliveryHour listenerDeliveryHour;
    /**
     * When true and showDefault is false, every row is drawn with the unselected error style (red
     * background), whatever isSelected() returns.
     */
    boolean isError;
    /**
     * When true, isDefault() alone decides whether a row looks selected, and isError is ignored.
     */
    boolean showDefault;

    public CargoRecyclerAdapter(Context context, List<DeliveryModesModelDetail> cargoList, OnClickInterface listener, OnClickInterfaceDeliveryMode listenerDeliveryMode,OnClickInterfaceDeliveryHour listenerDeliveryHour, boolean isError, boolean showDefault) {
        this.context = context;
        this.cargoList = cargoList;
        this.listener = listener;
        this.listenerDeliveryMode = listenerDeliveryMode;
        this.listenerDeliveryHour = listenerDeliveryHour;
        this.isError = isError;
        this.showDefault = showDefault;
    }

    @Override
    public CargoRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. The one layout
        // holds both the plain container and the grouped container, and binding switches their
        // visibility.
        View view = LayoutInflater.from(context).inflate(R.layout.item_checkout_cargo, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(CargoRecyclerAdapter.ViewHolder holder, int position) {
        DeliveryModesModelDetail option = cargoList.get(position);

        // getCode() must be non-null here. The test is contains, not equals, so any code holding
        // this substring gets the grouped layout.
        if (option.getCode().contains("hepsiekspress")) {
            holder.llHepsiEkspressCargoItemContainer.setVisibility(View.VISIBLE);
            holder.llCargoItemContainer.setVisibility(View.GONE);

            if (Utils.isNotNullAndNotEmpty(option.getName())) {
                holder.aptHepsiEkspressCargoCompanyName.setText(option.getName());
            }

            // showDefault takes precedence over isError. For example, with showDefault false and
            // isError true, even a selected row gets the red unselected style.
            if (!showDefault) {
                if (isError) {
                    setUnSelectedErrorLayout(holder);
                } else {
                    if (option.isSelected()) {
                        setSelectedLayout(holder);
                    } else {
                        setUnSelectedLayout(holder);
                    }
                }
            } else {
                if (option.isDefault()){
                    setSelectedLayout(holder);
                }else{
                    setUnSelectedLayout(holder);
                }
            }
            // The holder may be recycled from another row. Without clearing first, sub-rows from
            // earlier binds would pile up in the container.
            holder.llHepsiEkspressItemContainer.removeAllViews();
            // The parent option is passed along with each child, so the child's click handlers can
            // find its index in the parent's list.
            for (int i = 0; i < option.getHepsiEkspressList().size(); i++) {
                addLayoutHepsiEkspressDeliveryOption(holder,option.getHepsiEkspressList().get(i), option);
            }


        }else {
            // The plain container is shown and the grouped one hidden only when the row has a
            // name.
            if (Utils.isNotNullAndNotEmpty(option.getName())) {
                holder.llCargoItemContainer.setVisibility(View.VISIBLE);
                holder.llHepsiEkspressCargoItemContainer.setVisibility(View.GONE);
                holder.aptCargoCompanyName.setText(option.getName());
            }

            // Cleared before the optional set, so a recycled view does not keep the description of
            // the row it showed before.
            holder.aptCargoDescription.setText("");
            if (Utils.isNotNullAndNotEmpty(option.getDescription())) {

                // The description is parsed as HTML. LinkMovementMethod makes any link spans in it
                // respond to taps.
                Spanned spanned = Html.fromHtml(option.getDescription());
                SpannableStringBuilder text = new SpannableStringBuilder(spanned);
                holder.aptCargoDescription.setText(text);
                holder.aptCargoDescription.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Cleared likewise. A price is shown only when both the cost object and its formatted
            // value are present.
            holder.aptCargoPrice.setText("");
            if (option.getDeliveryCost() != null) {
                if (Utils.isNotNullAndNotEmpty(option.getDeliveryCost().getFormattedValue())) {
                    holder.aptCargoPrice.setText(setSpannableString("" + option.getDeliveryCost().getFormattedValue()));
                }
            }

            // Same three-way style choice as in the grouped branch, applied to this row's plain
            // layout.
            if (!showDefault) {
                if (isError) {
                    setUnSelectedErrorLayout(holder);
                } else {

                    if (option.isSelected()) {
                        setSelectedLayout(holder);
                    } else {
                        setUnSelectedLayout(holder);
                    }
                }
            } else {
                if (option.isDefault()){
                    setSelectedLayout(holder);
                }else{
                    setUnSelectedLayout(holder);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return cargoList.size();
    }

    /**
     * Looks up the views of both layouts once per holder. The field initializers run after
     * super(itemView) has set itemView, so the lookups see the inflated view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView aptCargoCompanyName = itemView.findViewById(R.id.aptCargoCompanyName);
        TextView aptCargoPrice = itemView.findViewById(R.id.aptCargoPrice);
        TextView aptCargoDescription = itemView.findViewById(R.id.aptCargoDescription);
        LinearLayout llCargoItemContainer = itemView.findViewById(R.id.llCargoItemContainer);
        ImageView ivRadioCargo = itemView.findViewById(R.id.ivRadioCargo);


        TextView aptHepsiEkspressCargoCompanyName = itemView.findViewById(R.id.aptHepsiEkspressCargoCompanyName);
        LinearLayout llHepsiEkspressCargoItemContainer = itemView.findViewById(R.id.llHepsiEkspressCargoItemContainer);
        ImageView ivHepsiEkspressRadioCargo = itemView.findViewById(R.id.ivHepsiEkspressRadioCargo);

        LinearLayout llHepsiEkspressItemContainer = itemView.findViewById(R.id.llHepsiEkspressItemContainer);



        ViewHolder(View itemView, final OnClickInterface listener) {
            super(itemView);
            // getAdapterPosition is read when the tap happens, not at bind time, so it follows
            // moves made since binding. It can be RecyclerView.NO_POSITION while the item is being
            // removed.
            itemView.setOnClickListener(view -> listener.onItemClicked(itemView, getAdapterPosition()));
        }
    }


    /**
     * Draws everything from the first comma to the end at 70% size and keeps the part before it at
     * full size. For example, "12,99 TL" gives arr[0] "12", so oneLen is 2 and twoLen is 8, and
     * characters 2 to 8 (",99 TL") are shrunk. Text with no comma is returned without styling.
     */
    private SpannableString setSpannableString(String fullPrice) {
        if (fullPrice.contains(",")) {
            String[] arr = fullPrice.split(",");

            int oneLen = arr[0].length();
            int twoLen = fullPrice.length();
            SpannableString ss = new SpannableString(fullPrice);
            ss.setSpan(new RelativeSizeSpan(0.70f), oneLen, twoLen, 0);
            return ss;
        } else {
            return new SpannableString(fullPrice);
        }
    }

    /**
     * Gives the plain layout and the grouped header black text, a filled radio and a grey
     * background. Both layouts are styled, so the one that is visible matches, and so does the
     * other one if the holder is later recycled into it.
     */
    private void setSelectedLayout(CargoRecyclerAdapter.ViewHolder holder) {
        // With no context or resources, the holder keeps whatever style it had before.
        if (context != null && context.getResources() != null) {
            //cargo type basic
            holder.aptCargoCompanyName.setTextColor(context.getResources().getColor(R.color.black));
            holder.aptCargoPrice.setTextColor(context.getResources().getColor(R.color.black));
            holder.aptCargoDescription.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));
            holder.llCargoItemContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));

            //Hepsi Ekspress Cargo
            holder.aptHepsiEkspressCargoCompanyName.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivHepsiEkspressRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));
            holder.llHepsiEkspressCargoItemContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));
        }
    }

    /**
     * Styles the same views as setSelectedLayout, but with steel text and an empty radio. The
     * background stays grey.
     */
    private void setUnSelectedLayout(CargoRecyclerAdapter.ViewHolder holder) {
        if (context != null && context.getResources() != null) {
            //cargo Type basic
            holder.aptCargoCompanyName.setTextColor(context.getResources().getColor(R.color.steel));
            holder.aptCargoPrice.setTextColor(context.getResources().getColor(R.color.steel));
            holder.aptCargoDescription.setTextColor(context.getResources().getColor(R.color.steel));
            holder.ivRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
            holder.llCargoItemContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));

            //cargo type Hepsi Ekspress
            holder.aptHepsiEkspressCargoCompanyName.setTextColor(context.getResources().getColor(R.color.steel));
            holder.ivHepsiEkspressRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
            holder.llHepsiEkspressCargoItemContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));
        }
    }

    /**
     * Unselected look with a red background in both layouts. It is applied to every row while
     * isError is true and showDefault is false.
     */
    private void setUnSelectedErrorLayout(CargoRecyclerAdapter.ViewHolder holder) {
        if (context != null && context.getResources() != null) {
            //cargo type basic
            holder.aptCargoCompanyName.setTextColor(context.getResources().getColor(R.color.steel));
            holder.aptCargoPrice.setTextColor(context.getResources().getColor(R.color.steel));
            holder.aptCargoDescription.setTextColor(context.getResources().getColor(R.color.steel));
            holder.ivRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
            holder.llCargoItemContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_red));

            //cargo Hepsi Ekspress
            holder.aptHepsiEkspressCargoCompanyName.setTextColor(context.getResources().getColor(R.color.steel));
            holder.ivHepsiEkspressRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
            holder.llHepsiEkspressCargoItemContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_red));
        }
    }




    /**
     * Inflates one sub-row for option, a child of the grouped row deliveryModesModelDetail. It
     * fills the name, the price and a delivery-day line, styles the sub-row, adds its hour rows
     * when it is selected, and appends it to the holder's container.
     */
    private void addLayoutHepsiEkspressDeliveryOption(CargoRecyclerAdapter.ViewHolder holder, DeliveryModesModelDetail option, DeliveryModesModelDetail deliveryModesModelDetail) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hepsiekspress_cargo_option, holder.llHepsiEkspressItemContainer, false);

        /*Initialize*/
        RelativeLayout rlHepsiEkspressDeliveryOptionInformation = view.findViewById(R.id.rlHepsiEkspressDeliveryOptionInformation);
        ImageView ivHepsiEkspressRadioCargo = view.findViewById(R.id.ivHepsiEkspressRadioCargo);

        TextView aptHepsiEkspressDeliveryOptionName = view.findViewById(R.id.aptHepsiEkspressDeliveryOptionName);
        TextView aptHepsiEkspressDeliveryOptionPrice = view.findViewById(R.id.aptHepsiEkspressDeliveryOptionPrice);
        TextView aptHepsiEkspressDeliveryOptionDescription = view.findViewById(R.id.aptHepsiEkspressDeliveryOptionDescription);
        LinearLayout llHepsiEkspressDeliveyOptionHour = view.findViewById(R.id.llHepsiEkspressDeliveyOptionHour);

        /*Set Value*/
        aptHepsiEkspressDeliveryOptionName.setText(option.getName());
        // A sub-row needs a non-null getDeliveryCost(), because its formatted value is read
        // directly.
        aptHepsiEkspressDeliveryOptionPrice.setText(option.getDeliveryCost().getFormattedValue());
        // The code "hepsiekspress-st" gets no day line. Every other sub-row shows the fixed label
        // followed by getHepsiDeliveryDayText().
        if (!option.getCode().equals("hepsiekspress-st")){
            aptHepsiEkspressDeliveryOptionDescription.setText("Tahmini Teslim: " +option.getHepsiDeliveryDayText());
        }

        //Set Style
        if (option.isDefault()){
            aptHepsiEkspressDeliveryOptionName.setTextColor(context.getResources().getColor(R.color.black));
            aptHepsiEkspressDeliveryOptionPrice.setTextColor(context.getResources().getColor(R.color.black));
            ivHepsiEkspressRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));
        }else {
            aptHepsiEkspressDeliveryOptionName.setTextColor(context.getResources().getColor(R.color.steel));
            aptHepsiEkspressDeliveryOptionPrice.setTextColor(context.getResources().getColor(R.color.steel));
            holder.ivRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
        }

        // This second pass overrides the isDefault pass above. A selected sub-row ends black with
        // a filled radio. One that is neither selected nor default ends steel with an empty radio.
        // One that is default but not selected keeps the black text and filled radio from the
        // first pass, because this branch skips defaults.
        if (option.isSelected()) {
            aptHepsiEkspressDeliveryOptionName.setTextColor(context.getResources().getColor(R.color.black));
            aptHepsiEkspressDeliveryOptionPrice.setTextColor(context.getResources().getColor(R.color.black));
            ivHepsiEkspressRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));
        }else {
            if (!option.isDefault()){
                aptHepsiEkspressDeliveryOptionName.setTextColor(context.getResources().getColor(R.color.steel));
                aptHepsiEkspressDeliveryOptionPrice.setTextColor(context.getResources().getColor(R.color.steel));
                ivHepsiEkspressRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
            }
        }


        //Add Layout Hour Option
        for (int i = 0; option.getHepsiEkspressDeliveryMode() != null && i < option.getHepsiEkspressDeliveryMode().size(); i++) {
            if (option.isSelected()) {
                // The parent is passed through so that a tapped hour can be mapped back to its
                // sub-row and hour indices.
                addLayoutHepsiEkspressDeliveryHourOption(deliveryModesModelDetail,llHepsiEkspressDeliveyOptionHour, holder, option.getHepsiEkspressDeliveryMode().get(i));
            }
        }


        // The index is found when the tap happens, by scanning the parent's list with equals. If
        // several entries compare equal to option, the listener fires once for each of them.
        rlHepsiEkspressDeliveryOptionInformation.setOnClickListener(view1 -> {
            for (int i = 0; i < deliveryModesModelDetail.getHepsiEkspressList().size(); i++) {
                if (deliveryModesModelDetail.getHepsiEkspressList().get(i).equals(option)){
                    listenerDeliveryMode.onItemClicked(holder.itemView, holder.getAdapterPosition(),i);
                }
            }
        });
        // A tap on the radio icon reports exactly what a tap on the information area reports.
        ivHepsiEkspressRadioCargo.setOnClickListener(view1 -> {
            for (int i = 0; i < deliveryModesModelDetail.getHepsiEkspressList().size(); i++) {
                if (deliveryModesModelDetail.getHepsiEkspressList().get(i).equals(option)){
                    listenerDeliveryMode.onItemClicked(holder.itemView, holder.getAdapterPosition(),i);
                }
            }
        });

        // Appended in list order, and the container was cleared at bind, so child order matches
        // getHepsiEkspressList().
        holder.llHepsiEkspressItemContainer.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));




    }



    /**
     * Builds one hour row inside a sub-row's hour container, styles it in two passes, and reports
     * taps with sub and hour indices found by scanning the whole parent.
     */
    private void addLayoutHepsiEkspressDeliveryHourOption(DeliveryModesModelDetail _deliveryModesModelDetail,LinearLayout llHepsiEkspressDeliveyOptionHour, CargoRecyclerAdapter.ViewHolder holder,HepsiEkspressDeliveryModel hepsiEkspressDeliveryModel) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hepsiekspress_delivery_hour_option, llHepsiEkspressDeliveyOptionHour, false);

        RelativeLayout rlDeliveryHour = view.findViewById(R.id.rlDeliveryHour);
        ImageView ivDeliveryHourRadioCargo = view.findViewById(R.id.ivDeliveryHourRadioCargo);
        ApTextView aptDeliveryStartLastHour = view.findViewById(R.id.aptDeliveryStartLastHour);

        aptDeliveryStartLastHour.setText(hepsiEkspressDeliveryModel.getStartLastTimeText());
        if (hepsiEkspressDeliveryModel.isDefault()){
            aptDeliveryStartLastHour.setTextColor(context.getResources().getColor(R.color.black));
            ivDeliveryHourRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));
        }else {
            aptDeliveryStartLastHour.setTextColor(context.getResources().getColor(R.color.steel));
            ivDeliveryHourRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
        }

        // Unlike the sub-row rule, a default hour that is not selected is reset here to steel with
        // an empty radio. As a result, only isSelected() decides the final look of an hour row.
        if (hepsiEkspressDeliveryModel.isSelected()) {
            aptDeliveryStartLastHour.setTextColor(context.getResources().getColor(R.color.black));
            ivDeliveryHourRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));
        }else {
            if (hepsiEkspressDeliveryModel.isDefault()) {
                aptDeliveryStartLastHour.setTextColor(context.getResources().getColor(R.color.steel));
                ivDeliveryHourRadioCargo.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
            }
        }

        // Scans the hour list of every sub-row, skipping null lists, and reports (row position, i,
        // k) for each hour equal to this one. The hour container is passed as the clicked view.
        rlDeliveryHour.setOnClickListener(view1 -> {
            for (int i = 0; i < _deliveryModesModelDetail.getHepsiEkspressList().size(); i++) {
                if (_deliveryModesModelDetail.getHepsiEkspressList().get(i).getHepsiEkspressDeliveryMode() != null){
                    for (int k = 0; k < _deliveryModesModelDetail.getHepsiEkspressList().get(i).getHepsiEkspressDeliveryMode().size(); k++) {
                        if (_deliveryModesModelDetail.getHepsiEkspressList().get(i).getHepsiEkspressDeliveryMode().get(k).equals(hepsiEkspressDeliveryModel)){
                            listenerDeliveryHour.onItemClicked(llHepsiEkspressDeliveyOptionHour, holder.getAdapterPosition(),i,k);
                        }
                    }
                }
            }
        });

        // A tap on the radio reports exactly what a tap on the hour row reports.
        ivDeliveryHourRadioCargo.setOnClickListener(view1 -> {
            for (int i = 0; i < _deliveryModesModelDetail.getHepsiEkspressList().size(); i++) {
                if (_deliveryModesModelDetail.getHepsiEkspressList().get(i).getHepsiEkspressDeliveryMode() != null){
                    for (int k = 0; k < _deliveryModesModelDetail.getHepsiEkspressList().get(i).getHepsiEkspressDeliveryMode().size(); k++) {
                        if (_deliveryModesModelDetail.getHepsiEkspressList().get(i).getHepsiEkspressDeliveryMode().get(k).equals(hepsiEkspressDeliveryModel)){
                            listenerDeliveryHour.onItemClicked(llHepsiEkspressDeliveyOptionHour, holder.getAdapterPosition(),i,k);
                        }
                    }
                }
            }
        });
        llHepsiEkspressDeliveyOptionHour.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
