package com.rennetor.pelroro.features.profile.presentation.address.add;

/* Component view used to inject AddAddressFragment. */
public interface AddAddressEntryPoint {
}
