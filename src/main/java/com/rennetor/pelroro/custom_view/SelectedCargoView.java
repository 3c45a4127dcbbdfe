/*
 * Shows the chosen delivery method: a company name line and a description of the selected delivery
 * window. setCargo fills both from a DeliveryModesModelDetail and renders the texts as HTML. The
 * click listener field is never assigned or read here.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennetor.pelroro.Model.HepsiEkspressDeliveryModel;
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

public class SelectedCargoView extends LinearLayout {

    private Context context;
    private ApTextView aptCargoSelectedTitle;
    private TextView aptCargoCompanyName;
    private ApTextView aptCargoDescription;

    private View.OnClickListener onClickListener;

    public SelectedCargoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    public SelectedCargoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        inflate(context, R.layout.view_selected_cargo, this);
        aptCargoSelectedTitle = findViewById(R.id.aptCargoSelectedTitle);
        aptCargoCompanyName = findViewById(R.id.aptCargoCompanyName);
        aptCargoDescription = findViewById(R.id.aptCargoDescription);
    }

    /**
     * Precondition: cargoModel is non-null. The name is set only when present, so an empty name
     * leaves whatever text the view held before.
     */
    public void setCargo(DeliveryModesModelDetail cargoModel) {
        if (Utils.isNotNullAndNotEmpty(cargoModel.getName())) {
            aptCargoCompanyName.setText(Html.fromHtml( cargoModel.getName() ));
        }
        // For the code "hepsiekspress-st" this overwrites the name set above with the name plus "
        // Standart Teslimat"; a null name would show as "null" in that text.
        if (Utils.isNotNullAndNotEmpty(cargoModel.getCode()) &&
                cargoModel.getCode().equals("hepsiekspress-st")) {
            aptCargoCompanyName.setText(Html.fromHtml( cargoModel.getName() + " Standart Teslimat" ));
        }

        if (cargoModel.getHepsiEkspressDeliveryMode() != null) {
            if (cargoModel.getHepsiEkspressDeliveryMode().size() > 0) {
                // Every selected entry overwrites the description, so if several are selected the
                // last one wins. If none is selected, the description keeps its earlier text.
                for (int i = 0; i < cargoModel.getHepsiEkspressDeliveryMode().size(); i++) {
                    if (cargoModel.getHepsiEkspressDeliveryMode().get(i).isSelected()) {
                        aptCargoDescription.setText(Html.fromHtml("Siparişiniz "
                                + cargoModel.getHepsiEkspressDeliveryMode().get(i).getStartLastTimeText()
                                + " arasında teslim edilecektir."));
                    }
                }
            } else {
                // A null or empty delivery-mode list clears the description instead of keeping
                // text from an earlier cargo.
                aptCargoDescription.setText("");
            }
        } else {
            aptCargoDescription.setText("");
        }
    }

}
