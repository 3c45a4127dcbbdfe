/*
 * Lets the user pick a delivery mode for the cart, optionally add a gift note, and save the choice
 * to the server. hasCargoInformationOnTheCard loads the cart first. If the cart already has a
 * delivery mode, it shows the saved summary; otherwise getCargoInformations fetches the modes,
 * groups every code containing "hepsiekspress" under one row at the top, and preselects the
 * default row. Three list click listeners rewrite cargoCode, selectedCargoFirm and the hepsi
 * delivery code/type fields. The save button checks these fields and sends them through
 * sendCargoCodeToCard, which on success swaps the list for a summary and passes the cargo code and
 * gift data to the hosting NewCheckOutActivity.
 */
package com.rennetor.pelroro.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennetor.pelroro.Activity.NewCheckOutActivity;
import com.rennetor.pelroro.Adapter.CargoRecyclerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Interface.OnClickInterfaceDeliveryHour;
import com.rennetor.pelroro.Interface.OnClickInterfaceDeliveryMode;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.DeliveryModesModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.FragmentCheckOutCargoBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOutCargoFragment extends BaseFragment {

    /**
     * Data-binding handle for fragment_check_out_cargo, set in onCreateViewFinished; every method
     * here reads views through it, so they must run after the view is created.
     */
    FragmentCheckOutCargoBinding binding;
    /**
     * Cached once the view is created; the adapters, toasts and navigation calls inside network
     * callbacks use this value.
     */
    Context context;
    /**
     * Top-level rows shown in the list. When any "hepsiekspress" mode exists, index 0 holds a
     * group row whose child list carries those modes; the other rows have no child list.
     */
    List<DeliveryModesModelDetail> cargoCompanyList;
    CargoRecyclerAdapter cargoRecyclerAdapter;
    /**
     * Passed to each new CargoRecyclerAdapter. It is true only after a save attempt that lacked a
     * complete selection, and each row click resets it to false.
     */
    boolean isCargoError;
    OnClickInterface onClickListener;
    OnClickInterfaceDeliveryHour onClickListenerHepsiEkspressDeliveyHour;
    OnClickInterfaceDeliveryMode onClickListenerHepsiEkspressDeliveryMode;
    /**
     * Delivery code and type sent alongside cargoCode. They come from a child mode's delivery-mode
     * entry, are null for plain rows, and are cleared whenever a save attempt is rejected.
     */
    String hepsiDeliveryCode, hepsiDeliveryType;
    /**
     * The entry whose name and delivery window the summary shows after a successful save. It can
     * be a top-level row or a child of the group row.
     */
    DeliveryModesModelDetail selectedCargoFirm;
    /**
     * Every delivery mode whose code contains "hepsiekspress", in server order; built in
     * getDeliveryModes' onResponse and used as the group row's children.
     */
    List<DeliveryModesModelDetail> hepsiEkspressCargoList;

    /**
     * Cart code that the delivery mode is saved against; set from the fetched cart or from the
     * getCargoInformations argument.
     */
    String cardCode;
    /**
     * Code of the currently chosen mode. It is null until a default row is found or the user taps
     * a row, and the save button refuses to send while it is empty.
     */
    String cargoCode;
    /**
     * Last cart fetched by hasCargoInformationOnTheCard; the save button passes it to the checkout
     * analytics event.
     */
    UserCardContainerModel userCards;
    /**
     * Toggled by the gift note row and passed to the activity as the gift box flag after a
     * successful save.
     */
    boolean hasGiftText;
    String giftText;

    /**
     * The three Call fields hold the latest request of each kind so cancelAllRequests can cancel
     * them; each stays null until its request is first built.
     */
    Call<ResponseModel> setDeliveryMode;
    Call<DeliveryModesModel> getDeliveryModes;
    Call<UserCardContainerModel> getUserCard;

    /**
     * Returns 0 because the layout is inflated through data binding in onCreateViewFinished rather
     * than by a view id.
     */
    @Override
    protected int getViewId() {
        return 0;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_out_cargo, container, false);
        context = getContext();
        return binding.getRoot();
    }

    /**
     * Wires the save button, the gift note toggle and the keyboard action of the gift note field.
     */
    @Override
    protected void initListeners() {

        binding.rlBtnSaveCargoDetail.setOnClickListener(view ->{

            if (binding.aetGiftPackageNote.getEditText().toString() != null && !binding.aetGiftPackageNote.getEditText().toString().isEmpty()) {

                // The note must be shorter than 220 characters: 219 passes, while 220 or more only
                // shows the length toast and sends nothing.
                if (binding.aetGiftPackageNote.getText().length() <220) {

                    // Fires the checkout analytics step 4 on every save press that passes the
                    // length check, before the selection is validated.
                    AnalyticsHelper.getInstance().checkoutEventForInbound(getParent(), "Checkout - Shipping", userCards, 4);
                    // A save needs both codes: cardCode comes from the cart fetch, and cargoCode
                    // comes from the default preselection or a row click.
                    if (Utils.isNotNullAndNotEmpty(cardCode) && Utils.isNotNullAndNotEmpty(cargoCode)) {

                        // Codes containing "hepsiekspress-st" are sent as they are, even with null
                        // delivery code/type. Other "hepsiekspress" codes need both delivery
                        // fields; every other code is sent directly.
                        if (cargoCode.contains("hepsiekspress")) {
                            if (cargoCode.contains("hepsiekspress-st")) {

                                hideKeyboard(view);
                                sendCargoCodeToCard(cardCode, cargoCode, hepsiDeliveryCode, hepsiDeliveryType);
                            } else {

                                if (Utils.isNotNullAndNotEmpty(hepsiDeliveryCode) && Utils.isNotNullAndNotEmpty(hepsiDeliveryType)) {
                                    hideKeyboard(view);
                                    sendCargoCodeToCard(cardCode, cargoCode, hepsiDeliveryCode, hepsiDeliveryType);
                                } else {
                                    // An incomplete choice with rows available redraws the list in
                                    // error mode and shows the alert. Clearing the delivery fields
                                    // makes the next save fail again until a row is tapped.
                                    if (cargoCompanyList != null && cargoCompanyList.size() > 0) {
                                        hepsiDeliveryCode = null;
                                        hepsiDeliveryType = null;

                                        isCargoError = true;
                                        binding.rvCargoDescription.setAdapter(null);
                                        cargoRecyclerAdapter = new CargoRecyclerAdapter(context, cargoCompanyList, onClickListener, onClickListenerHepsiEkspressDeliveryMode, onClickListenerHepsiEkspressDeliveyHour, isCargoError,true);
                                        binding.rvCargoDescription.setLayoutManager(new LinearLayoutManager(context));
                                        binding.rvCargoDescription.setAdapter(cargoRecyclerAdapter);


                                        binding.llCargoNonSelectAlert.setVisibility(View.VISIBLE);
                                    } else {
                                        // With no rows to choose from, checkout cannot proceed, so
                                        // the user is sent back to the basket.
                                        showCheckOutErrorAndRedirectBasket(null);
                                    }
                                }
                            }
                        } else {
                            hideKeyboard(view);
                            sendCargoCodeToCard(cardCode, cargoCode, hepsiDeliveryCode, hepsiDeliveryType);
                        }



                    } else {
                        // A null list means the modes were never loaded, so the user is
                        // redirected. A loaded but empty list makes the press do nothing.
                        if (cargoCompanyList != null) {
                            if (cargoCompanyList.size() > 0) {
                                hepsiDeliveryCode = null;
                                hepsiDeliveryType = null;

                                isCargoError = true;
                                binding.rvCargoDescription.setAdapter(null);
                                cargoRecyclerAdapter = new CargoRecyclerAdapter(context, cargoCompanyList, onClickListener, onClickListenerHepsiEkspressDeliveryMode, onClickListenerHepsiEkspressDeliveyHour, isCargoError,true);
                                binding.rvCargoDescription.setLayoutManager(new LinearLayoutManager(context));
                                binding.rvCargoDescription.setAdapter(cargoRecyclerAdapter);

                                binding.llCargoNonSelectAlert.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showCheckOutErrorAndRedirectBasket(null);
                        }


                    }
                } else {

                    showToast("Hediye kartı mesajı 220 karakter uzunluğunu geçmemelidir.");

                } }
        });



        // Each tap flips hasGiftText. Turning it off also empties and hides the note field, so a
        // later save sends no old text.
        binding.llGiftNoteContainer.setOnClickListener(click -> {

            hasGiftText = !hasGiftText;

            if (hasGiftText) {
                binding.imgCheckBoxGiftPackage.setImageResource(R.drawable.rectangular_checkbox_checked);
                binding.aetGiftPackageNote.setVisibility(View.VISIBLE);
                giftText = binding.aetGiftPackageNote.getText();
            } else {
                binding.imgCheckBoxGiftPackage.setImageResource(R.drawable.rectangular_checkbox_unchecked);
                giftText = null;
                binding.aetGiftPackageNote.setText("");
                binding.aetGiftPackageNote.setVisibility(View.GONE);
            }

        });

        // Sets the keyboard action to Done. The listener below hides the keyboard on Enter, Done
        // or Next and returns false, so the field's default handling still runs.
        binding.aetGiftPackageNote.getEditText().setImeOptions( EditorInfo.IME_ACTION_DONE);
        binding.aetGiftPackageNote.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    hideKeyboard(binding.aetGiftPackageNote);
                }

                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    hideKeyboard(binding.aetGiftPackageNote);
                }
                return false;
            }
        });
}

    /**
     * May return null before any mode has been chosen or defaulted.
     */
    public String getCargoCode() {
        return cargoCode;
    }

    /**
     * Shows the selection list and hides the summary. When changeCargoInformations is true, it
     * only does this and reuses the already loaded rows and selection without a new request.
     */
    public void getCargoInformations(String cardCode, boolean changeCargoInformations) {

        binding.rvCargoDescription.setVisibility(View.VISIBLE);
        binding.llShowSelectedShippingInformations.setVisibility(View.GONE);
        binding.llGiftNoteContainer.setVisibility(View.VISIBLE);
        binding.rlBtnSaveCargoDetail.setVisibility(View.VISIBLE);

        // A fresh load first clears the previous choice, so a failed or empty response leaves
        // cargoCode null and the save button refuses to send.
        if (!changeCargoInformations) {

            selectedCargoFirm = null;
            cargoCode = null;
            ((NewCheckOutActivity) getActivity()).setChangeDeliveryModeButtonVisibility(false, cargoCode,false);

            this.cardCode = cardCode;
            showLoadingIndicator();
            getDeliveryModes = RestControllerFactory.getInstance().getGetDeliveryModes().getDeliveryModes(getClientPreferences().getUserMail(),
                    cardCode,
                    getClientPreferences().getUserToken(),
                    "FULL");
            getDeliveryModes.enqueue(new Callback<DeliveryModesModel>() {
                @Override
                public void onResponse(Call<DeliveryModesModel> call, Response<DeliveryModesModel> response) {
                    // An unsuccessful or empty response builds nothing and only hides the loading
                    // indicator below.
                    if (response.isSuccessful() && response.body() != null) {
                        DeliveryModesModel deliveryModesModelValue = response.body();
                        cargoCompanyList = new ArrayList<>();
                        hepsiEkspressCargoList = new ArrayList<>();
                        // Example: the codes "std", "hepsiekspress-st", "hepsiekspress-x" and
                        // "clickAndCollect-kargo" give cargoCompanyList [std] and
                        // hepsiEkspressCargoList [hepsiekspress-st, hepsiekspress-x]. A code
                        // containing "clickAndCollect-kargo" but not "hepsiekspress" is dropped.
                        for (int i = 0; i < deliveryModesModelValue.getDeliveryModes().size(); i++) {

                            if (!deliveryModesModelValue.getDeliveryModes().get(i).getCode().contains("clickAndCollect-kargo")
                                    && !deliveryModesModelValue.getDeliveryModes().get(i).getCode().contains("hepsiekspress")) {

                                cargoCompanyList.add(deliveryModesModelValue.getDeliveryModes().get(i));

                            } else {

                                if (deliveryModesModelValue.getDeliveryModes().get(i).getCode().contains("hepsiekspress")) {

                                    hepsiEkspressCargoList.add(deliveryModesModelValue.getDeliveryModes().get(i));
                                }
                            }


                        }


                        // The group row counts as selected or default if any of its children is;
                        // these two flags are computed for that row.
                        boolean hepsihasSelectedTrue = false;
                        boolean hepsiHasDefaultTrue = false;
                        for (int i = 0; i < hepsiEkspressCargoList.size(); i++) {
                            if (hepsiEkspressCargoList.get(i).isSelected()) {
                                hepsihasSelectedTrue = true;
                            }

                            if (hepsiEkspressCargoList.get(i).isDefault()) {
                                hepsiHasDefaultTrue = true;
                            }

                        }


                        if (hepsiEkspressCargoList != null) {
                            if (hepsiEkspressCargoList.size() != 0) {
                                // Inserts the group row at index 0, named after the first child's
                                // code and description. With the example above, the list becomes
                                // [group "hepsiekspress-st", std].
                                cargoCompanyList.add(0, new DeliveryModesModelDetail(hepsiEkspressCargoList.get(0).getCode(), hepsiEkspressCargoList.get(0).getDescription(), "", null, hepsihasSelectedTrue, hepsiHasDefaultTrue, null, hepsiEkspressCargoList));
                            }
                        }

                        if (cargoCompanyList != null) {

                            if (cargoCompanyList.size() > 0) {


                                // The loop has no break, so if several rows are default, the last
                                // one sets cargoCode and selectedCargoFirm. For the group row, the
                                // delivery fields come from its first child's first delivery mode.
                                for (int i = 0; i < cargoCompanyList.size(); i++) {

                                    if (cargoCompanyList.get(i).isDefault()) {
                                        cargoCode = cargoCompanyList.get(i).getCode();
                                        selectedCargoFirm = cargoCompanyList.get(i);
                                        if (cargoCompanyList.get(i).getHepsiEkspressList() != null) {
                                            if (cargoCompanyList.get(i).getHepsiEkspressList().size() > 0) {
                                                if (cargoCompanyList.get(i).getHepsiEkspressList().get(0).getHepsiEkspressDeliveryMode() != null) {
                                                    if (cargoCompanyList.get(i).getHepsiEkspressList().get(0).getHepsiEkspressDeliveryMode().size() > 0) {

                                                        hepsiDeliveryCode = cargoCompanyList.get(i).getHepsiEkspressList().get(0).getHepsiEkspressDeliveryMode().get(0).getDeliveryCode();
                                                        hepsiDeliveryType = cargoCompanyList.get(i).getHepsiEkspressList().get(0).getHepsiEkspressDeliveryMode().get(0).getDeliveryType();

                                                    }
                                                }
                                            }
                                        }
                                        ((NewCheckOutActivity) getActivity()).setChangeDeliveryModeButtonVisibility(false, cargoCode,false);
                                    }

                                }


                                // Tap on a top-level row: clears all selection flags, selects the
                                // row, and takes its code. A group row then takes the delivery
                                // fields of its first child's first mode, while a plain row clears
                                // them.
                                onClickListener = (view, position) -> {


                                    cargoOptionAssignFalse();
                                    cargoCompanyList.get(position).setSelected(true);
                                    cargoRecyclerAdapter.notifyDataSetChanged();
                                    cargoCode = cargoCompanyList.get(position).getCode();
                                    selectedCargoFirm = cargoCompanyList.get(position);

                                    if (cargoCompanyList.get(position).getHepsiEkspressList() != null) {
                                        if (cargoCompanyList.get(position).getHepsiEkspressList().size() > 0) {
                                            if (cargoCompanyList.get(position).getHepsiEkspressList().get(0).getHepsiEkspressDeliveryMode() != null) {
                                                if (cargoCompanyList.get(position).getHepsiEkspressList().get(0).getHepsiEkspressDeliveryMode().size() > 0) {
                                                    hepsiDeliveryCode = cargoCompanyList.get(position).getHepsiEkspressList().get(0).getHepsiEkspressDeliveryMode().get(0).getDeliveryCode();
                                                    hepsiDeliveryType = cargoCompanyList.get(position).getHepsiEkspressList().get(0).getHepsiEkspressDeliveryMode().get(0).getDeliveryType();
                                                }
                                            }
                                        } else {
                                            hepsiDeliveryCode = null;
                                            hepsiDeliveryType = null;
                                        }
                                    } else {
                                        hepsiDeliveryCode = null;
                                        hepsiDeliveryType = null;
                                    }


                                    binding.llCargoNonSelectAlert.setVisibility(View.GONE);
                                    if (cargoCompanyList.get(position).getHepsiEkspressList() != null) {
                                        if (cargoCompanyList.get(position).getHepsiEkspressList().size() > 0) {

                                            // Restores the default flag on the first child, which
                                            // cargoOptionAssignFalse has just cleared.
                                            cargoCompanyList.get(position).getHepsiEkspressList().get(0).setDefault(true);
                                        }

                                    }

                                    // Every listener rebuilds the adapter with the current
                                    // listener fields and isCargoError false, which also clears an
                                    // earlier error display.
                                    isCargoError = false;
                                    binding.rvCargoDescription.setAdapter(null);
                                    cargoRecyclerAdapter = new CargoRecyclerAdapter(context, cargoCompanyList, onClickListener, onClickListenerHepsiEkspressDeliveryMode,onClickListenerHepsiEkspressDeliveyHour, isCargoError,false);
                                    binding.rvCargoDescription.setLayoutManager(new LinearLayoutManager(context));
                                    binding.rvCargoDescription.setAdapter(cargoRecyclerAdapter);


                                };

                                // Tap on a child mode inside the group row. position is the row in
                                // cargoCompanyList and position_hepsiEkspress_temp is the child
                                // index. It selects the row, the child and the child's first
                                // delivery mode.
                                onClickListenerHepsiEkspressDeliveryMode = (view, position, position_hepsiEkspress_temp) -> {


                                    // Reads the name from hepsiEkspressCargoList by the child
                                    // index; the group row was built from that list.
                                    Log.i("HepsiEkspress", hepsiEkspressCargoList.get(position_hepsiEkspress_temp).getName());

                                    cargoOptionAssignFalse();
                                    cargoCompanyList.get(position).setSelected(true);
                                    cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).setSelected(true);

                                    if (cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode() != null) {
                                        if (cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().size() > 0) {

                                            cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().get(0).setSelected(true);
                                        }
                                    }
                                    cargoRecyclerAdapter.notifyDataSetChanged();
                                    // cargoCode becomes the child's own code, e.g.
                                    // "hepsiekspress-x", so the save button then requires the
                                    // delivery fields unless the code contains "hepsiekspress-st".
                                    cargoCode = cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getCode();
                                    selectedCargoFirm = cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp);

                                    if (cargoCompanyList.get(position).getHepsiEkspressList() != null) {
                                        if (cargoCompanyList.get(position).getHepsiEkspressList().size() > 0) {
                                            if (cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode() != null) {
                                                if (cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().size() > 0) {
                                                    hepsiDeliveryCode = cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().get(0).getDeliveryCode();
                                                    hepsiDeliveryType = cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().get(0).getDeliveryType();
                                                }
                                            }
                                        } else {
                                            hepsiDeliveryCode = null;
                                            hepsiDeliveryType = null;
                                        }
                                    } else {
                                        hepsiDeliveryCode = null;
                                        hepsiDeliveryType = null;
                                    }


                                    binding.llCargoNonSelectAlert.setVisibility(View.GONE);
                                    isCargoError = false;
                                    binding.rvCargoDescription.setAdapter(null);
                                    cargoRecyclerAdapter = new CargoRecyclerAdapter(context, cargoCompanyList, onClickListener, onClickListenerHepsiEkspressDeliveryMode,onClickListenerHepsiEkspressDeliveyHour, isCargoError,false);
                                    binding.rvCargoDescription.setLayoutManager(new LinearLayoutManager(context));
                                    binding.rvCargoDescription.setAdapter(cargoRecyclerAdapter);
                                };


                                // Tap on a delivery window of a child mode. The third index picks
                                // which delivery mode is selected and supplies the delivery
                                // code/type, whereas the mode listener always takes index 0.
                                onClickListenerHepsiEkspressDeliveyHour = (view, position, position_hepsiEkspress_temp, position_hepsiEkspress_deliverymode_temp) -> {


                                    Log.i("HepsiEkspress", hepsiEkspressCargoList.get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().get(position_hepsiEkspress_deliverymode_temp).getStartLastTimeText());
                                    cargoOptionAssignFalse();
                                    cargoCompanyList.get(position).setSelected(true);
                                    cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).setSelected(true);
                                    cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().get(position_hepsiEkspress_deliverymode_temp).setSelected(true);
                                    cargoRecyclerAdapter.notifyDataSetChanged();
                                    cargoCode = cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getCode();
                                    selectedCargoFirm = cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp);

                                    if (cargoCompanyList.get(position).getHepsiEkspressList() != null) {
                                        if (cargoCompanyList.get(position).getHepsiEkspressList().size() > 0) {
                                            if (cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode() != null) {
                                                if (cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().size() > 0) {
                                                    hepsiDeliveryCode = cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().get(position_hepsiEkspress_deliverymode_temp).getDeliveryCode();
                                                    hepsiDeliveryType = cargoCompanyList.get(position).getHepsiEkspressList().get(position_hepsiEkspress_temp).getHepsiEkspressDeliveryMode().get(position_hepsiEkspress_deliverymode_temp).getDeliveryType();
                                                }
                                            }
                                        }
                                    }


                                    binding.llCargoNonSelectAlert.setVisibility(View.GONE);
                                    isCargoError = false;
                                    binding.rvCargoDescription.setAdapter(null);
                                    cargoRecyclerAdapter = new CargoRecyclerAdapter(context, cargoCompanyList, onClickListener, onClickListenerHepsiEkspressDeliveryMode,onClickListenerHepsiEkspressDeliveyHour, isCargoError,false);
                                    binding.rvCargoDescription.setLayoutManager(new LinearLayoutManager(context));
                                    binding.rvCargoDescription.setAdapter(cargoRecyclerAdapter);

                                };


                                // First render of the list. The three listeners above must already
                                // be assigned, because the adapter receives their current values
                                // when it is built.
                                isCargoError = false;
                                cargoRecyclerAdapter = new CargoRecyclerAdapter(context, cargoCompanyList, onClickListener, onClickListenerHepsiEkspressDeliveryMode,onClickListenerHepsiEkspressDeliveyHour, isCargoError,true);
                                binding.rvCargoDescription.setLayoutManager(new LinearLayoutManager(context));
                                binding.rvCargoDescription.setAdapter(cargoRecyclerAdapter);

                            }
                        }




                    }
                    // Runs after success and after an unsuccessful response alike.
                    hideLoadingIndicator();
                }

                @Override
                public void onFailure(Call<DeliveryModesModel> call, Throwable t) {
                    showToast(context.getResources().getString(R.string.please_check_connection));
                    hideLoadingIndicator();
                }
            });
        }


    }

    /**
     * Clears the selected flag on every top-level row, and both the selected and default flags on
     * every child and each of its delivery modes. Top-level default flags stay as they are. It
     * expects every child's delivery-mode list to be non-null.
     */
    private void cargoOptionAssignFalse() {

        for (int i = 0; i < cargoCompanyList.size(); i++) {
            cargoCompanyList.get(i).setSelected(false);
            if (cargoCompanyList.get(i).getHepsiEkspressList() != null) {
                for (int j = 0; j < cargoCompanyList.get(i).getHepsiEkspressList().size(); j++) {
                    cargoCompanyList.get(i).getHepsiEkspressList().get(j).setSelected(false);
                    cargoCompanyList.get(i).getHepsiEkspressList().get(j).setDefault(false);
                    for (int k = 0; k < cargoCompanyList.get(i).getHepsiEkspressList().get(j).getHepsiEkspressDeliveryMode().size(); k++) {
                        cargoCompanyList.get(i).getHepsiEkspressList().get(j).getHepsiEkspressDeliveryMode().get(k).setDefault(false);
                        cargoCompanyList.get(i).getHepsiEkspressList().get(j).getHepsiEkspressDeliveryMode().get(k).setSelected(false);

                    }
                }
            }
        }
    }


    /**
     * Saves the chosen mode on the cart. The summary shown on success uses the selectedCargoFirm
     * field, not these parameters, so the field and cargoCode must describe the same choice.
     */
    private void sendCargoCodeToCard(String cardCode, String cargoCode, String hepsiDeliveryCode, String hepsiDeliveryType) {
        showLoadingIndicator();
        setDeliveryMode = RestControllerFactory.getInstance().getSetDeliveryMode().setDeliveryMode(getClientPreferences().getUserMail(),
                cardCode,
                getClientPreferences().getUserToken(),
                cargoCode,
                hepsiDeliveryCode,
                hepsiDeliveryType);
        setDeliveryMode.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseModel responseModelValue = response.body();
                    // The server can accept the request but report failure; that case only shows a
                    // toast asking the user to check the choice, and the list stays visible.
                    if (responseModelValue.getSuccess()) {

                        // isRegularFlow false hides the save button in the summary because the
                        // choice has just been saved. The note text is read from the field at this
                        // moment.
                        showSelectedCargoLayout(selectedCargoFirm,false);
                        showSavedGiftMessage(binding.aetGiftPackageNote.getText());
                        ((NewCheckOutActivity)getActivity()).getUserCart(false,2,false,false);

                        ((NewCheckOutActivity)getActivity()).paymentCargoCode(cargoCode);
                        ((NewCheckOutActivity)getActivity()).setGiftBox(hasGiftText);
                        if (Utils.isNotNullAndNotEmpty(binding.aetGiftPackageNote.getText())){
                            ((NewCheckOutActivity)getActivity()).setGitfMessage(binding.aetGiftPackageNote.getText());
                        }



                    } else {
                        showToast("Lütfen kargo seçiminizi kontrol ediniz.");
                    }
                } else {
                    showToast(context.getResources().getString(R.string.please_check_connection));
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                showToast(context.getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Replaces the list with a summary of the given mode; a null mode changes nothing.
     * isRegularFlow true keeps the save button visible, which happens when the cart arrived with a
     * mode already set.
     */
    public void showSelectedCargoLayout(DeliveryModesModelDetail selectedCargoFirm, boolean isRegularFlow) {
        if (selectedCargoFirm != null) {
            binding.rvCargoDescription.setVisibility(View.GONE);
            binding.llShowSelectedShippingInformations.setVisibility(View.VISIBLE);
            binding.llGiftNoteContainer.setVisibility(View.GONE);
            if (isRegularFlow){
                binding.rlBtnSaveCargoDetail.setVisibility(View.VISIBLE);
            }else {
                binding.rlBtnSaveCargoDetail.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(selectedCargoFirm.getName())) {
                binding.aptCargoCompanyName.setText(Html.fromHtml(selectedCargoFirm.getName()));
            }

            if (Utils.isNotNullAndNotEmpty(selectedCargoFirm.getCode())){
                // Only the exact code "hepsiekspress-st" gets the standard-delivery suffix on its
                // name; other child codes show their name alone.
                if (selectedCargoFirm.getCode().equals("hepsiekspress-st")){
                    binding.aptCargoCompanyName.setText(Html.fromHtml(selectedCargoFirm.getName() + " Standart Teslimat"));
                }
            }

            if (selectedCargoFirm.getHepsiEkspressDeliveryMode() != null) {
                if (selectedCargoFirm.getHepsiEkspressDeliveryMode().size() > 0) {
                    // Shows the window of the selected delivery mode; if several are selected, the
                    // last one wins, and if none is, the description keeps its earlier text.
                    for (int i = 0; i < selectedCargoFirm.getHepsiEkspressDeliveryMode().size(); i++) {
                        if (selectedCargoFirm.getHepsiEkspressDeliveryMode().get(i).isSelected()) {
                            binding.aptCargoDescription.setText(Html.fromHtml("Siparişiniz " + selectedCargoFirm.getHepsiEkspressDeliveryMode().get(i).getStartLastTimeText() + " arasında teslim edilecektir."));
                        }
                    }
                } else {
                    binding.aptCargoDescription.setText("");
                }

            } else {
                binding.aptCargoDescription.setText("");
            }
        }
    }

    /**
     * Entry point that loads the cart. If the cart already has a delivery mode, the summary is
     * shown; if not, the list of modes is loaded. An empty cart, server error messages and failed
     * responses each lead elsewhere.
     */
    public void hasCargoInformationOnTheCard() {

        Log.i("Mavi Cart Hatası", "2");
        showLoadingIndicator();
        getUserCard = RestControllerFactory.getInstance().getGetUserFactory().getUserCard(getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(),
                "FULL",false);
        getUserCard.enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                // Hidden as soon as any response arrives.
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {

                    // Only the first server message is shown. Its code decides what closing the
                    // dialog does, and the title passed here is empty, so the title row is hidden.
                    if (response.body().getErrorMessages() != null && !response.body().getErrorMessages().isEmpty()) {
                        showAlertDialog("", response.body().getErrorMessages().get(0).getMessage(), response.body().getErrorMessages().get(0).getCode());

                    } else {
                        getParent().changeServiceState(false);
                        // A cart without entries sends the user to the empty-basket screen, and
                        // nothing below the entry check runs for it.
                        if (response.body().getEntries() != null && response.body().getEntries().size() > 0) {
                            userCards = response.body();
                            cardCode = userCards.getCode();


                            // A saved mode becomes the current choice, so a later save without
                            // changes resends the same code.
                            if (userCards.getDeliveryMode() != null) {
                                cargoCode = userCards.getDeliveryMode().getCode();
                                selectedCargoFirm = userCards.getDeliveryMode();
                                showSelectedCargoLayout(userCards.getDeliveryMode(),true);
                                ((NewCheckOutActivity)getActivity()).setChangeDeliveryModeButtonVisibility(true, selectedCargoFirm.getCode(),false);
                            } else {

                                // This call shows its own loading indicator, which stays until
                                // that request answers.
                                getCargoInformations(cardCode, false);

                            }

                            // Runs for every cart with entries, whether or not it already had a
                            // delivery mode.
                            getParent().checkCartModificationErrorMessage(userCards);


                        } else {
                            NavigationHelper.getInstance().startMainActivityWithFragmentCode(context, FragmentType.FRAGMENT_BASKET_EMPTY, null);
                        }
                        if (response.body().getDeliveryMode() != null) {
                            hideLoadingIndicator();
                        }
                    }


                } else {

                    // A 400 response is handed to decodeCardError; any other error status clears
                    // the client preferences and returns to the main page.
                    if (response.code() == 400) {
                        Log.d("Clear Client", "Logout 6");

                        decodeCardError(response.errorBody());
                    } else {
                        Log.d("Clear Client", "4");

                        clearClientPreferencesAndReturnMainPage();
                    }


                }
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                showToast(context.getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * code must be non-null because equals is called on it. "1" opens the profile information
     * screen, "2" finishes the activity, and any other code only closes the dialog.
     */
    public void showAlertDialog(String title, String message, String code) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error);
        LinearLayout llCloseBtn = dialog.findViewById(R.id.llCloseBtn);
        ApTextView banner = dialog.findViewById(R.id.textError);
        LinearLayout title_layout = dialog.findViewById(R.id.llTitle);
        ApTextView titleText = dialog.findViewById(R.id.titleText);
        banner.setText(message);
        if (Utils.isNotNullAndNotEmpty(title)) {
            title_layout.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            title_layout.setVisibility(View.GONE);
        }
        llCloseBtn.setOnClickListener(v -> {
            dialog.dismiss();
            dialog.cancel();

            if (code.equals("1")) {
                NavigationHelper.getInstance().startProfileInformationsActivity(requireContext());
            } else if (code.equals("2")) {
                getActivity().finish();
            }
        });
        dialog.show();
    }

    /**
     * Passes true, so the saved rows and selection are shown again for editing without a new
     * request; it relies on cardCode being set earlier.
     */
    public void changeCargoInformation() {

        getCargoInformations(cardCode, true);
    }

    /**
     * An empty or null note hides the saved-message container and clears its text.
     */
    private void showSavedGiftMessage(String description) {
        if (Utils.isNotNullAndNotEmpty(description)) {
            binding.llSavedGiftMessageContainer.setVisibility(View.VISIBLE);
            binding.aptSavedGiftText.setText(description);
        } else {
            binding.llSavedGiftMessageContainer.setVisibility(View.GONE);
            binding.aptSavedGiftText.setText("");
        }
    }

    /**
     * Each call field may still be null if that request was never built; each cancel is wrapped
     * separately, so one failing cancel does not stop the others.
     */
    public void cancelAllRequests() {

        try {
            setDeliveryMode.cancel();
        } catch (Exception e) {

        }
        try {
            getUserCard.cancel();
        } catch (Exception e) {

        }
        try {
            getDeliveryModes.cancel();
        } catch (Exception e) {

        }

    }

}
