/*
 * Holds one immutable snapshot of the add-or-edit address screen: a page event plus six API states
 * (districts, neighborhoods, provinces, create, update and entity-name lookup). The constructor
 * rejects a null value in any field. Updates go through copy, which uses a bit mask to decide,
 * field by field, whether to keep the existing snapshot's value or take the argument. equals,
 * hashCode and toString all walk the seven fields in the same order.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateUserAddressApiState;

import kotlin.jvm.internal.Intrinsics;

public final class AddAddressPageState {
    public final CreateUserAddressApiState createUserAddressApiState;
    public final DistrictsApiState districtsApiState;
    public final GetEntityNameByTaxNumberApiState getEntityNameByTaxNumberApiState;
    public final NeighborhoodsApiState neighborhoodsApiState;
    /**
     * Holds the provinces result. The field name and its null-check label say provinces, while the
     * constructor parameter is named getAddressProvincesApiState.
     */
    public final GetAddressProvincesApiState provincesApiState;
    /**
     * Named pageState but typed as a page event. A null value here is reported under that name.
     */
    public final AddAddressViewModel.PageEvent pageState;
    public final UpdateUserAddressApiState updateUserAddressApiState;

    /**
     * Parameters come in the same order in which the fields are compared, hashed and printed, and
     * copy passes them on in that order too.
     */
    public AddAddressPageState(AddAddressViewModel.PageEvent pageEvent, DistrictsApiState districtsApiState, NeighborhoodsApiState neighborhoodsApiState, GetAddressProvincesApiState getAddressProvincesApiState, CreateUserAddressApiState createUserAddressApiState, UpdateUserAddressApiState updateUserAddressApiState, GetEntityNameByTaxNumberApiState getEntityNameByTaxNumberApiState) {
        // checkNotNullParameter throws on null using the given name, so a missing API state fails
        // at construction instead of surfacing later.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(districtsApiState, "districtsApiState");
        Intrinsics.checkNotNullParameter(neighborhoodsApiState, "neighborhoodsApiState");
        Intrinsics.checkNotNullParameter(getAddressProvincesApiState, "provincesApiState");
        Intrinsics.checkNotNullParameter(createUserAddressApiState, "createUserAddressApiState");
        Intrinsics.checkNotNullParameter(updateUserAddressApiState, "updateUserAddressApiState");
        Intrinsics.checkNotNullParameter(getEntityNameByTaxNumberApiState, "getEntityNameByTaxNumberApiState");
        this.pageState = pageEvent;
        this.districtsApiState = districtsApiState;
        this.neighborhoodsApiState = neighborhoodsApiState;
        this.provincesApiState = getAddressProvincesApiState;
        this.createUserAddressApiState = createUserAddressApiState;
        this.updateUserAddressApiState = updateUserAddressApiState;
        this.getEntityNameByTaxNumberApiState = getEntityNameByTaxNumberApiState;
    }

    /* Copies the state; a set mask bit takes that field from the source instead of the argument. */
    public static AddAddressPageState copy(AddAddressPageState addAddressPageState, AddAddressViewModel.PageEvent pageEvent, DistrictsApiState districtsApiState, NeighborhoodsApiState neighborhoodsApiState, GetAddressProvincesApiState getAddressProvincesApiState, CreateUserAddressApiState createUserAddressApiState, UpdateUserAddressApiState updateUserAddressApiState, GetEntityNameByTaxNumberApiState getEntityNameByTaxNumberApiState, int i) {
        // Mask bits: 1 = page event, 2 = districts, 4 = neighborhoods, 8 = provinces, 0x10 = create,
        // 0x20 = update, 0x40 = entity name. A set bit keeps the source's value. For example, mask
        // 0x7E (126) keeps all six API states and changes only the page event.
        AddAddressViewModel.PageEvent page = (i & 1) != 0 ? addAddressPageState.pageState : pageEvent;
        // Each field is resolved on its own, so any mask from 0 to 0x7F is valid. Mask 0 takes
        // every value from the arguments, and bits above 0x40 have no effect.
        DistrictsApiState districts = (i & 2) != 0 ? addAddressPageState.districtsApiState : districtsApiState;
        NeighborhoodsApiState neighborhoods = (i & 4) != 0 ? addAddressPageState.neighborhoodsApiState : neighborhoodsApiState;
        GetAddressProvincesApiState provinces = (i & 8) != 0 ? addAddressPageState.provincesApiState : getAddressProvincesApiState;
        CreateUserAddressApiState create = (i & 0x10) != 0 ? addAddressPageState.createUserAddressApiState : createUserAddressApiState;
        UpdateUserAddressApiState update = (i & 0x20) != 0 ? addAddressPageState.updateUserAddressApiState : updateUserAddressApiState;
        GetEntityNameByTaxNumberApiState entityName = (i & 0x40) != 0 ? addAddressPageState.getEntityNameByTaxNumberApiState : getEntityNameByTaxNumberApiState;
        // These checks run on the resolved values, so a null argument is accepted when its bit
        // selects the source's value. The page event is left to the constructor's check.
        Intrinsics.checkNotNullParameter(districts, "districtsApiState");
        Intrinsics.checkNotNullParameter(neighborhoods, "neighborhoodsApiState");
        Intrinsics.checkNotNullParameter(provinces, "provincesApiState");
        Intrinsics.checkNotNullParameter(create, "createUserAddressApiState");
        Intrinsics.checkNotNullParameter(update, "updateUserAddressApiState");
        Intrinsics.checkNotNullParameter(entityName, "getEntityNameByTaxNumberApiState");
        // Returns a new instance and leaves the source unchanged, so anyone holding the old
        // snapshot keeps seeing its values.
        return new AddAddressPageState(page, districts, neighborhoods, provinces, create, update, entityName);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, fails the instanceof test and is unequal.
        if (!(obj instanceof AddAddressPageState)) {
            return false;
        }
        AddAddressPageState addAddressPageState = (AddAddressPageState) obj;
        // The page event is compared by identity and the other six fields through Intrinsics.areEqual. The first
        // mismatch ends the check.
        if (this.pageState != addAddressPageState.pageState || !Intrinsics.areEqual(this.districtsApiState, addAddressPageState.districtsApiState) || !Intrinsics.areEqual(this.neighborhoodsApiState, addAddressPageState.neighborhoodsApiState) || !Intrinsics.areEqual(this.provincesApiState, addAddressPageState.provincesApiState) || !Intrinsics.areEqual(this.createUserAddressApiState, addAddressPageState.createUserAddressApiState) || !Intrinsics.areEqual(this.updateUserAddressApiState, addAddressPageState.updateUserAddressApiState) || !Intrinsics.areEqual(this.getEntityNameByTaxNumberApiState, addAddressPageState.getEntityNameByTaxNumberApiState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the seven hashes in field order: h starts as the page hash, then h = h*31 + next
        // for districts, neighborhoods, provinces, create, update and entity name. For example,
        // hashes 1, 2 and 3 for the first three fields give (1*31 + 2)*31 + 3 = 1026. int overflow
        // simply wraps, which is harmless for hashing.
        return this.getEntityNameByTaxNumberApiState.hashCode() + ((this.updateUserAddressApiState.hashCode() + ((this.createUserAddressApiState.hashCode() + ((this.provincesApiState.hashCode() + ((this.neighborhoodsApiState.hashCode() + ((this.districtsApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Labels the output PageState rather than using the class name, and embeds each field's
        // own toString.
        return "PageState(pageState=" + this.pageState + ", districtsApiState=" + this.districtsApiState + ", neighborhoodsApiState=" + this.neighborhoodsApiState + ", provincesApiState=" + this.provincesApiState + ", createUserAddressApiState=" + this.createUserAddressApiState + ", updateUserAddressApiState=" + this.updateUserAddressApiState + ", getEntityNameByTaxNumberApiState=" + this.getEntityNameByTaxNumberApiState + ")";
    }
}
