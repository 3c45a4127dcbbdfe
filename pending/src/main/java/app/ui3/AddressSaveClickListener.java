/*
 * Handles clicks on the new-address form, with the constructor's int choosing one of three
 * behaviours: validate and save the address, reset and leave when corporate mode is on, or switch
 * the form to corporate mode. Validation reads the text inputs from the form's binding and the
 * province, district and neighborhood choices from static fields of SelectedAddressHolder.
 * Problems are reported through the view's listener. A save request is built only when
 * PageReducer.allFlagsSet passes, and it is then handed to that same listener.
 */
package app.ui3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennetor.pelroro.common.customview.CustomCreateNewAddress;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressDelegate;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToAddressFragment;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel;

import app.binding.SpinnerFormBinding;
import app.res.DrawableResIds;
import app.util2.SelectedAddressHolder;
import app.validation.PageReducer;

public final class AddressSaveClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 validates and saves, 1 resets and goes back, and any
     * other value switches to corporate mode.
     */
    public final int variant;
    public final CustomCreateNewAddress customCreateNewAddress;

    public AddressSaveClickListener(CustomCreateNewAddress customCreateNewAddress, int i) {
        this.variant = i;
        this.customCreateNewAddress = customCreateNewAddress;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        CustomCreateNewAddress customCreateNewAddress = this.customCreateNewAddress;
        switch (i) {
            // Fields are checked in a fixed order: address name, first name, last name, address
            // line, province, district, neighborhood, postal code. Each check runs only when the
            // previous one passed, so this chain shows at most one warning per click.
            case 0: {
                SpinnerFormBinding binding = customCreateNewAddress.binding;
                EditText addressLine = (EditText) binding.addressLineInput;
                // Any non-empty text counts as valid here; a single space passes.
                boolean addressNameValid = ((EditText) binding.addressNameInput).getText().toString().length() > 0;
                if (!addressNameValid) {
                    // The listener is cast to CheckoutAddressDelegate here and in every warning
                    // below, so another implementation of CustomerNewAddressListener throws
                    // ClassCastException when a warning is shown. With no listener, a failed check
                    // shows nothing.
                    CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                    if (listener != null) {
                        ((CheckoutAddressDelegate) listener).showWarning("Lütfen geçerli bir adres kayıt ismi giriniz.");
                    }
                }
                if (addressNameValid) {
                    boolean firstNameValid = ((EditText) binding.firstNameInput).getText().toString().length() > 0;
                    if (!firstNameValid) {
                        CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                        if (listener != null) {
                            ((CheckoutAddressDelegate) listener).showWarning("Lütfen geçerli bir ad giriniz.");
                        }
                    }
                    if (firstNameValid) {
                        boolean lastNameValid = ((EditText) binding.lastNameInput).getText().toString().length() > 0;
                        if (!lastNameValid) {
                            CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                            if (listener != null) {
                                ((CheckoutAddressDelegate) listener).showWarning("Lütfen geçerli bir soyad giriniz.");
                            }
                        }
                        if (lastNameValid) {
                            boolean addressLineValid;
                            // The address line needs at least 10 characters; a 9-character line
                            // stops the chain here with its own warning.
                            if (addressLine.getText().toString().length() < 10) {
                                CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                                if (listener != null) {
                                    ((CheckoutAddressDelegate) listener).showWarning("Adres satırı on karakterden uzun olmalıdır.");
                                }
                                addressLineValid = false;
                            } else {
                                addressLineValid = addressLine.getText().toString().length() > 0;
                                if (!addressLineValid) {
                                    CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                                    if (listener != null) {
                                        ((CheckoutAddressDelegate) listener).showWarning("Lütfen geçerli bir açık adres giriniz.");
                                    }
                                }
                            }
                            if (addressLineValid) {
                                // Province, district and neighborhood come from static fields
                                // rather than from this view. They hold whatever was last stored
                                // there, and are not read from this form's spinners.
                                boolean provinceSelected = SelectedAddressHolder.selectedProvince != null;
                                if (!provinceSelected) {
                                    CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                                    if (listener != null) {
                                        ((CheckoutAddressDelegate) listener).showWarning("Lütfen il bilgisi seçiniz.");
                                    }
                                }
                                if (provinceSelected) {
                                    boolean districtSelected = SelectedAddressHolder.selectedDistrict != null;
                                    if (!districtSelected) {
                                        CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                                        if (listener != null) {
                                            ((CheckoutAddressDelegate) listener).showWarning("Lütfen ilçe bilgisi seçiniz.");
                                        }
                                    }
                                    if (districtSelected) {
                                        boolean neighborhoodSelected = SelectedAddressHolder.selectedNeighborhood != null;
                                        if (!neighborhoodSelected) {
                                            CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                                            if (listener != null) {
                                                ((CheckoutAddressDelegate) listener).showWarning("Lütfen semt bilgisi seçiniz.");
                                            }
                                        }
                                        if (neighborhoodSelected) {
                                            // Only the length is checked: 5 or more characters
                                            // pass, so 34000 and 340001 both pass and non-digit
                                            // text is accepted.
                                            boolean postalCodeValid = ((EditText) binding.postalCodeInput).getText().toString().length() >= 5;
                                            if (!postalCodeValid) {
                                                CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                                                if (listener != null) {
                                                    ((CheckoutAddressDelegate) listener).showWarning("Posta kodu 5 hane olmalıdır");
                                                }
                                            }
                                            // Corporate fields are checked only when corporate
                                            // mode is on and the postal code passed. Unlike the
                                            // chain above, the three checks are independent, so
                                            // one click can show up to three warnings.
                                            if (postalCodeValid && customCreateNewAddress.corporateSelected) {
                                                if (((EditText) binding.taxOfficeInput).getText().toString().length() <= 0) {
                                                    CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                                                    if (listener != null) {
                                                        ((CheckoutAddressDelegate) listener).showWarning("Lütfen geçerli bir vergi dairesi giriniz.");
                                                    }
                                                }
                                                if (((EditText) binding.taxNumberInput).getText().toString().length() <= 0) {
                                                    CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                                                    if (listener != null) {
                                                        ((CheckoutAddressDelegate) listener).showWarning("Lütfen geçerli bir vergi numarası giriniz.");
                                                    }
                                                }
                                                if (((EditText) binding.companyNameInput).getText().toString().length() <= 0) {
                                                    CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                                                    if (listener != null) {
                                                        ((CheckoutAddressDelegate) listener).showWarning("Lütfen geçerli bir vergi dairesi giriniz.");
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
                // The save is gated only by allFlagsSet over AddressSaveConditions.conditions;
                // none of the booleans computed above are read here.
                if (PageReducer.allFlagsSet(AddressSaveConditions.conditions)) {
                    CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                    // Without a listener nothing is saved and no warning is shown.
                    if (listener != null) {
                        // Inputs are read again from the binding, so the request carries the text
                        // as it stands at this moment.
                        String addressName = ((EditText) binding.addressNameInput).getText().toString();
                        String firstName = ((EditText) binding.firstNameInput).getText().toString();
                        String lastName = ((EditText) binding.lastNameInput).getText().toString();
                        DistrictUiModel neighborhood = SelectedAddressHolder.selectedNeighborhood;
                        String name = neighborhood != null ? neighborhood.getName() : null;
                        // A missing neighborhood or a null name is sent as an empty string; a null
                        // access token or mail below is handled the same way.
                        String neighborhoodName = name == null ? "" : name;
                        String addressLineText = ((EditText) binding.addressLineInput).getText().toString();
                        String postalCode = ((EditText) binding.postalCodeInput).getText().toString();
                        CountryUiModel countryUiModel = SelectedAddressHolder.selectedCountry;
                        AddressProvinceUiModel addressProvinceUiModel = SelectedAddressHolder.selectedProvince;
                        DistrictUiModel district = SelectedAddressHolder.selectedDistrict;
                        // The access token and mail come from fields of the view itself, not from
                        // the form inputs.
                        String accessToken = customCreateNewAddress.accessToken;
                        if (accessToken == null) {
                            accessToken = "";
                        }
                        String mail = customCreateNewAddress.userMail;
                        String userMail = mail == null ? "" : mail;
                        // Tax office, company name and tax number are sent as null for an
                        // individual address, and as the raw input text, possibly empty, for a
                        // corporate one.
                        String taxOffice = customCreateNewAddress.corporateSelected ? ((EditText) binding.taxOfficeInput).getText().toString() : null;
                        String companyName = customCreateNewAddress.corporateSelected ? ((EditText) binding.companyNameInput).getText().toString() : null;
                        String taxNumber = customCreateNewAddress.corporateSelected ? ((EditText) binding.taxNumberInput).getText().toString() : null;
                        boolean corporate = customCreateNewAddress.corporateSelected;
                        // Arguments follow the DTO constructor's positional order, where tax
                        // number comes before company name, the reverse of the order they are read
                        // above.
                        CreateUserAddressRequestDto createUserAddressRequestDto = new CreateUserAddressRequestDto(addressName, firstName, lastName, neighborhoodName, addressLineText, postalCode, countryUiModel, addressProvinceUiModel, district, userMail, accessToken, null, taxOffice, taxNumber, companyName, Boolean.valueOf(corporate), 2048, null);
                        ((CheckoutAddressDelegate) listener).saveUserAddress(createUserAddressRequestDto);
                    }
                }
                return;
            }
            case 1:
                // Resets and leaves only when corporate mode is on; otherwise the click does
                // nothing.
                if (customCreateNewAddress.corporateSelected) {
                    // The form is reset before navigating, so the reset happens even when no
                    // listener is set.
                    customCreateNewAddress.resetForm();
                    CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                    if (listener != null) {
                        ((CheckoutAddressToAddressFragment) ((CheckoutAddressDelegate) listener).host).goBackToCheckout();
                    }
                }
                return;
            default:
                // Acts only from individual mode, so a repeated click in corporate mode does
                // nothing. It sets the flag, swaps the two checkbox images and shows the corporate
                // fields, then navigates back.
                if (!customCreateNewAddress.corporateSelected) {
                    customCreateNewAddress.corporateSelected = true;
                    SpinnerFormBinding binding = customCreateNewAddress.binding;
                    // Both drawables are loaded through the root view's context.
                    ImageView individualCheckbox = (ImageView) binding.individualCheckbox;
                    View root = binding.root;
                    individualCheckbox.setImageDrawable(root.getContext().getDrawable(DrawableResIds.rectangular_checkbox_unchecked));
                    ((ImageView) binding.corporateCheckbox).setImageDrawable(root.getContext().getDrawable(DrawableResIds.rectangular_checkbox_checked));
                    ViewExtensionsKt.show((ConstraintLayout) binding.corporateAddressLayout);
                    CustomerNewAddressListener listener = customCreateNewAddress.customerNewAddressListener;
                    // Navigation needs the listener to be a CheckoutAddressDelegate whose host is
                    // a CheckoutAddressToAddressFragment; any other type throws
                    // ClassCastException.
                    if (listener != null) {
                        ((CheckoutAddressToAddressFragment) ((CheckoutAddressDelegate) listener).host).goBackToCheckout();
                    }
                }
                return;
        }
    }
}
