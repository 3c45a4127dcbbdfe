/*
 * Implements a no-argument Kotlin function, so each call to invoke() builds a new AddressAdapter
 * tied to one MyAddressesFragment instead of reusing an earlier adapter.
 */
package com.rennetor.pelroro.features.profile.presentation.address;

import address.adapter.AddressAdapter;

import kotlin.jvm.functions.Function0;

/* Builds the address list adapter wired to the fragment's edit and delete handlers. */
public final class MyAddressesAdapterFactory implements Function0 {
    /**
     * Receives the AddressUiModel of the tapped row through its onEditAddressClick and
     * onDeleteAddressClick methods. It is set once in the constructor and never reassigned.
     */
    public final MyAddressesFragment fragment;

    public MyAddressesAdapterFactory(MyAddressesFragment myAddressesFragment) {
        this.fragment = myAddressesFragment;
    }

    @Override
    public final Object invoke() {
        int i = MyAddressesFragment.classFlags;
        MyAddressesFragment myAddressesFragment = this.fragment;
        return new AddressAdapter(new MyAddressesFragment$myAddressesAdapter$2$1(1, myAddressesFragment, MyAddressesFragment.class, "onEditAddressClick", "onEditAddressClick(Lcom/rennetor/pelroro/features/profile/domain/uimodel/AddressUiModel;)V", 0), new MyAddressesFragment$myAddressesAdapter$2$2(1, myAddressesFragment, MyAddressesFragment.class, "onDeleteAddressClick", "onDeleteAddressClick(Lcom/rennetor/pelroro/features/profile/domain/uimodel/AddressUiModel;)V", 0));
    }
}
