/*
 * Builds an address-entry form from a fixed layout and turns its inputs into a UserAddressModel
 * handed to a host through the Listener interface. The city, town and neighbourhood spinners form
 * a cascade: picking a city reports its code through provinceSelected and clears the lower
 * spinners, the host is expected to answer with setDistrictsModels, and picking a town likewise
 * leads to districtSelected and setNeighborhoodsModels. Each list filled by those setters starts
 * with a placeholder row whose code and name are both "Seçiniz", and the chosen rows are copied
 * into provincesModel, districtsModel and neighborhoodsModel. Instead, setProvincesModelsDefault
 * can fill each spinner with one row read from client preferences and lock them. Saving runs
 * checkAddressForm, which reads the text fields into the user* strings, before the model is
 * assembled.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rennetor.pelroro.Adapter.LocationCountrySpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationNeighborhoodsSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.CountryModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CreateNewAddressView extends LinearLayout {

    private Context context;
    /**
     * Receives every callback from the spinners and buttons and has no default, so
     * setChangeListener has to be called before the user can select a row or tap a button.
     */
    private Listener onClickListener;
    private EditText aetAddressRecordName, aetCustomerName, aetCustomerLastName, aetOutdoorAddress, aetPostalCode;
    private Spinner spnCity, spnTown, spnNeighborhood, spnCountry;
    private String country, addressTitle, addressId;
    private String userAddressRecordName, userName, userLastName, userOutDoorAddress, userPostalCode;
    /**
     * Backing lists for the spinners; the adapters are built over these same list objects, so a
     * position from a listener indexes directly into what the spinner shows.
     */
    private List<ProvincesModel> provincesModels = new ArrayList<>();
    private List<DistrictsModel> districtsModels = new ArrayList<>();
    private List<NeighborhoodsModel> neighborhoodsModels = new ArrayList<>();
    /**
     * Copies of the currently chosen rows; null means nothing valid is chosen, and
     * checkAddressForm rejects the form while any of the three is null.
     */
    private ProvincesModel provincesModel;
    private DistrictsModel districtsModel;
    private CountryModel countryModelModel;
    private NeighborhoodsModel neighborhoodsModel;
    private RelativeLayout rlBtnSaveAddress, rlCancellation;
    private TextView tvFastDeliveryTime;

    public CreateNewAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    public CreateNewAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children to this LinearLayout, which
        // is why the findViewById calls below find them.
        inflate(context, R.layout.view_create_new_address, this);
        aetAddressRecordName = findViewById(R.id.aetAddressRecordName);
        aetCustomerName = findViewById(R.id.aetCustomerName);
        aetCustomerLastName = findViewById(R.id.aetCustomerLastName);
        spnCity = findViewById(R.id.spnCity);
        spnTown = findViewById(R.id.spnTown);
        spnNeighborhood = findViewById(R.id.spnNeighborhood);
        aetOutdoorAddress = findViewById(R.id.aetOutdoorAddress);
        aetPostalCode = findViewById(R.id.aetPostalCode);
        spnCountry = findViewById(R.id.spnCountry);
        rlBtnSaveAddress = findViewById(R.id.rlBtnSaveAddress);
        rlCancellation = findViewById(R.id.rlCancellation);
        tvFastDeliveryTime = findViewById(R.id.tvFastDeliveryTime);

        // Listeners are attached only after every view is found because initListeners uses the
        // spinners and buttons right away.
        initListeners();
        configureCounty();
    }

    private void initListeners() {
        spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the placeholder at index 0 clears provincesModel; only a real row
                // replaces it.
                if (position != 0) {
                    // A row whose code is the placeholder text is not reported to the host, so no
                    // district request is made for it.
                    if (!provincesModels.get(position).getIsocode().equals("Seçiniz")) {
                        onClickListener.provinceSelected(provincesModels.get(position).getIsocode());
                    }
                    // Clearing the town and neighbourhood adapters empties those spinners until
                    // the host supplies the new province's districts through setDistrictsModels.
                    spnTown.setAdapter(null);
                    spnNeighborhood.setAdapter(null);
                    if (Utils.isNotNullAndNotEmpty(provincesModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(provincesModels.get(position).getName())) {
                        // A fresh copy is stored only when both code and name are present;
                        // otherwise the previous provincesModel stays in place.
                        provincesModel = new ProvincesModel();
                        provincesModel.setIsocode(provincesModels.get(position).getIsocode());
                        provincesModel.setName(provincesModels.get(position).getName());
                    }
                } else if ("Seçiniz".equals(provincesModels.get(position).getIsocode())) {
                    // Reached only when index 0 holds the placeholder; after
                    // setProvincesModelsDefault index 0 is the stored province, whose code
                    // differs, so the preset provincesModel survives the selection of that only
                    // row.
                    provincesModel = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Losing the selection counts as no province, which checkAddressForm then rejects.
                provincesModel = null;
            }
        });

        spnTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same placeholder rule as the city spinner: index 0 is "Seçiniz" and clears
                // the district.
                if (position != 0) {
                    // Same rule as the city spinner: placeholder codes are not sent to the host.
                    if (!districtsModels.get(position).getIsocode().equals("Seçiniz")) {
                        onClickListener.districtSelected(districtsModels.get(position).getIsocode());
                    }
                    // Only the neighbourhood list is cleared here; it stays empty until
                    // setNeighborhoodsModels follows districtSelected.
                    spnNeighborhood.setAdapter(null);
                    if (Utils.isNotNullAndNotEmpty(districtsModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(districtsModels.get(position).getName())) {
                        districtsModel = new DistrictsModel();
                        districtsModel.setIsocode(districtsModels.get(position).getIsocode());
                        districtsModel.setName(districtsModels.get(position).getName());
                    }
                } else if ("Seçiniz".equals(districtsModels.get(position).getIsocode())) {
                    // As with the city spinner, a preset district at index 0 is not the
                    // placeholder and so is kept.
                    districtsModel = null;
                    spnNeighborhood.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                districtsModel = null;
            }
        });

        spnNeighborhood.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is skipped without clearing neighborhoodsModel, so in preset mode the
                // stored neighbourhood is kept; any row past index 0 is copied as is.
                if (position != 0) {
                    neighborhoodsModel = new NeighborhoodsModel();
                    neighborhoodsModel.setIsocode(neighborhoodsModels.get(position).getIsocode());
                    neighborhoodsModel.setName(neighborhoodsModels.get(position).getName());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                neighborhoodsModel = null;
            }
        });

        // Save path: checkAddressForm validates in order and fills the user* strings, then the
        // address is assembled from those strings and the three selected models.
        rlBtnSaveAddress.setOnClickListener(v -> {
            if (checkAddressForm()) {
                UserAddressModel userAddress = new UserAddressModel();
                // Country is fixed to code "TR" with a null name whatever spnCountry shows; that
                // spinner holds a single entry.
                countryModelModel = new CountryModel();
                countryModelModel.setIsocode("TR");
                countryModelModel.setName(null);
                userAddress.setFirstName(userName);
                userAddress.setLastName(userLastName);
                userAddress.setPostalCode(userPostalCode);
                userAddress.setAddressTitle(userAddressRecordName);
                userAddress.setProvince(provincesModel);
                userAddress.setDistrict(districtsModel);
                userAddress.setCountryModel(countryModelModel);
                // Only the neighbourhood name is sent, not its code; checkAddressForm has already
                // ensured neighborhoodsModel is non-null.
                userAddress.setNeighborhood(neighborhoodsModel.getName());
                // The address must exceed 10 characters: a 10-character address shows the warning
                // and nothing is saved, an 11-character one is saved. This runs after
                // checkAddressForm, so every other field has already passed when it fails.
                if (userOutDoorAddress.length() > 10) {
                    userAddress.setLine1(userOutDoorAddress);
                    onClickListener.saveAddress(userAddress);
                } else {
                    onClickListener.showError("Uyarı", "Adres 10 karakterden daha fazla karakter içermelidir");
                }
            }
        });

        rlCancellation.setOnClickListener(v -> {
            // Cancel only notifies the host; the view keeps its field values and selections.
            onClickListener.onBackPressed();
        });

    }

    private void configureCounty() {
        List<String> countryList = new ArrayList<>();
        countryList.add("TÜRKİYE");
        // A single fixed entry; the save path never reads this spinner.
        LocationCountrySpinnerAdapter adapter = new LocationCountrySpinnerAdapter(context, countryList);
        spnCountry.setAdapter(adapter);
        spnCountry.setSelected(false);
    }

    /**
     * Checks fields top to bottom and stops at the first problem, so the host gets at most one
     * showError per save tap. Text fields are stored into the user* strings as they pass, so a
     * false return can leave earlier ones updated.
     */
    private boolean checkAddressForm() {
        /*Adres kaydı ismi*/
        if (Utils.isNotNullAndNotEmpty(String.valueOf(aetAddressRecordName.getText()))) {
            userAddressRecordName = String.valueOf(aetAddressRecordName.getText());
        } else {
            onClickListener.showError("Kayıt İsim Hatası", "Lütfen geçerli bir adres kayıt ismi giriniz.");
            return false;
        }

        /*Ad alanı*/
        if (Utils.isNotNullAndNotEmpty(String.valueOf(aetCustomerName.getText()))) {
            userName = String.valueOf(aetCustomerName.getText());
        } else {
            onClickListener.showError("Ad Hatası", "Lütfen geçerli bir ad giriniz.");
            return false;
        }

        /*Soyad alanı*/
        if (Utils.isNotNullAndNotEmpty(String.valueOf(aetCustomerLastName.getText()))) {
            userLastName = String.valueOf(aetCustomerLastName.getText());
        } else {
            onClickListener.showError("Soyad Hatası", "Lütfen geçerli bir soyad giriniz.");
            return false;
        }

        /*Açık adres alanı*/
        if (Utils.isNotNullAndNotEmpty(String.valueOf(aetOutdoorAddress.getText()))) {
            userOutDoorAddress = String.valueOf(aetOutdoorAddress.getText());
        } else {
            onClickListener.showError("Adres Hatası", "Lütfen geçerli bir açık adres giriniz.");
            return false;
        }

        /*İl bilgi alanı*/
        if (provincesModel != null) {
            //Ok
        } else {
            onClickListener.showError("İl Hatası", "Lütfen il bilgisi seçiniz.");
            return false;
        }

        /*İlçe bilgi alanı*/
        if (districtsModel != null) {
            //Ok
        } else {
            onClickListener.showError("İlçe Hatası", "Lütfen ilçe bilgisi seçiniz.");
            return false;
        }

        /*Semt bilgi alanı*/
        if (neighborhoodsModel != null) {
            //Ok
        } else {
            onClickListener.showError("Semt Hatası", "Lütfen semt bilgisi seçiniz.");
            return false;
        }

        /*Posta kod alanı*/
        if (Utils.isNotNullAndNotEmpty(String.valueOf(aetPostalCode.getText()))) {
            // Only a minimum length is enforced: "3400" (4 characters) is rejected, "34000" is
            // accepted, and a longer entry also passes.
            if (aetPostalCode.getText().length() < 5) {
                onClickListener.showError("Posta Kod Hatası", "Posta kodu 5 hane olmalıdır");
                return false;
            }
            userPostalCode = String.valueOf(aetPostalCode.getText());
        } else {
            onClickListener.showError("Posta Kod Hatası", "Lütfen posta kodunuzu doldurunuz.");
            return false;
        }

        return true;
    }


/**----------------------------------------------------------------------------
 *                           Interface Methods
 -----------------------------------------------------------------------------*/

    public void setChangeListener(Listener onClickListener) {
        // Stores the single callback target; a later call replaces it.
        this.onClickListener = onClickListener;
    }

/**----------------------------------------------------------------------------
 *                           Public Methods
 -----------------------------------------------------------------------------*/

    public void setProvincesModels(List<ProvincesModel> provincesModels) {
        // Rebuilds the list in place so the adapter and the city listener share it; index 0
        // becomes the placeholder and input row i appears at spinner position i+1.
        this.provincesModels.clear();
        this.provincesModels.add(new ProvincesModel("Seçiniz", "Seçiniz"));
        this.provincesModels.addAll(provincesModels);
        LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(context, this.provincesModels);
        spnCity.setAdapter(adapter);
        // Hidden in this full-list mode and shown only by setProvincesModelsDefault.
        tvFastDeliveryTime.setVisibility(GONE);
    }

    /**
     * Preset mode: each spinner gets exactly one row from client preferences, with no placeholder,
     * and is disabled; the selected models are set directly because the listeners do not copy the
     * row at position 0. No provinceSelected or districtSelected callback is made, so the host
     * loads no lists in this mode.
     */
    public void setProvincesModelsDefault() {
        String provinceName, provinceCode, districtCode, districtName, neighborhoodName, neighborhoodCode;
        provinceCode = MaviApplication.getClientPreferences().getProvinceCode();
        provinceName = MaviApplication.getClientPreferences().getProvinceName();

        districtCode = MaviApplication.getClientPreferences().getDistrictCode();
        districtName = MaviApplication.getClientPreferences().getDistrictName();

        neighborhoodCode = MaviApplication.getClientPreferences().getNeighborhoodCode();
        neighborhoodName = MaviApplication.getClientPreferences().getNeighborhoodName();

        provincesModels.clear();
        provincesModels.add(new ProvincesModel(provinceCode, provinceName));
        LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(context, this.provincesModels);
        spnCity.setAdapter(adapter);
        // Both calls together keep the user from opening the spinner; the same pair is applied to
        // town and neighbourhood below.
        spnCity.setEnabled(false);
        spnCity.setClickable(false);

        provincesModel = new ProvincesModel();
        provincesModel.setIsocode(provinceCode);
        provincesModel.setName(provinceName);

        districtsModels.clear();
        districtsModels.add(new DistrictsModel(districtCode, districtName));
        LocationTownSpinnerAdapter adapter2 = new LocationTownSpinnerAdapter(context, districtsModels);
        spnTown.setAdapter(adapter2);
        spnTown.setEnabled(false);
        spnTown.setClickable(false);

        districtsModel = new DistrictsModel();
        districtsModel.setIsocode(districtCode);
        districtsModel.setName(districtName);

        neighborhoodsModels.clear();
        neighborhoodsModels.add(new NeighborhoodsModel(neighborhoodCode, neighborhoodName));
        LocationNeighborhoodsSpinnerAdapter adapter3 = new LocationNeighborhoodsSpinnerAdapter(context, neighborhoodsModels);
        spnNeighborhood.setAdapter(adapter3);
        spnNeighborhood.setEnabled(false);
        spnNeighborhood.setClickable(false);

        neighborhoodsModel = new NeighborhoodsModel();
        neighborhoodsModel.setIsocode(neighborhoodCode);
        neighborhoodsModel.setName(neighborhoodName);
        tvFastDeliveryTime.setVisibility(VISIBLE);
    }

    /**
     * Same layout as setProvincesModels: placeholder at index 0, host rows from index 1.
     */
    public void setDistrictsModels(List<DistrictsModel> districtsModels) {
        this.districtsModels.clear();
        this.districtsModels.add(new DistrictsModel("Seçiniz", "Seçiniz"));
        this.districtsModels.addAll(districtsModels);
        LocationTownSpinnerAdapter spinnerAdapter = new LocationTownSpinnerAdapter(context, this.districtsModels);
        spnTown.setAdapter(spinnerAdapter);
    }

    /**
     * Last level of the cascade, filled by the host after districtSelected; placeholder at index 0
     * as in the other setters.
     */
    public void setNeighborhoodsModels(List<NeighborhoodsModel> neighborhoodsModels) {
        this.neighborhoodsModels.clear();
        this.neighborhoodsModels.add(new NeighborhoodsModel("Seçiniz", "Seçiniz"));
        this.neighborhoodsModels.addAll(neighborhoodsModels);
        LocationNeighborhoodsSpinnerAdapter spinnerAdapter = new LocationNeighborhoodsSpinnerAdapter(context, this.neighborhoodsModels);
        spnNeighborhood.setAdapter(spinnerAdapter);
    }

    /**
     * Callbacks the host implements; provinceSelected and districtSelected carry the chosen row's
     * code, and saveAddress receives the assembled model only after every check passes.
     */
    public interface Listener {
        public abstract void showError(String errorTitle, String errorContent);

        public abstract void provinceSelected(String provinceIsoCode);

        public abstract void districtSelected(String districtIsoCode);

        public abstract void onBackPressed();

        public abstract void saveAddress(UserAddressModel userAddressModel);
    }
}
