/*
 * Holds the display data for one banner and turns it into an Android Parcel and back again. A
 * Parcel stores no field names. Because of that, writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same sequence. Nested models write and read themselves through
 * their own writeToParcel and CREATOR.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.SmartRecoForBannerCollectionUiModel

data class BannerCollectionUiModel(
    val appLocalizedUrlLink: String? = null,
    val appMedia: AppMediaUiModel? = null,
    var appAfterText: String? = null,
    val appBeforeText: String? = null,
    val appTitle: String? = null,
    val appOnText: String? = null,
    val appDescription: String? = null,
    val smartRecoJson: String? = null,
    val isSmartReco: Boolean? = null,
    val smartRecoForBannerCollection: SmartRecoForBannerCollectionUiModel? = null,
    val appDeeplink: GetDeeplinkUiModel? = null,
    val accessibilityDescription: String? = null
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value itself.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes is the wire format. createFromParcel reads the values back by
        // position, so any field added or moved here needs the same change there.
        with(dest) {
            writeString(appLocalizedUrlLink)
            if (appMedia == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested model writes its fields inline, right after the flag.
                // AppMediaUiModel.CREATOR must read exactly those values, or every later read
                // falls out of step.
                appMedia.writeToParcel(this, flags)
            }
            writeString(appAfterText)
            writeString(appBeforeText)
            writeString(appTitle)
            writeString(appOnText)
            writeString(appDescription)
            writeString(smartRecoJson)
            if (isSmartReco == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A non-null Boolean takes two ints: false is written as 1 then 0. A null takes a
                // single 0.
                writeInt(if (isSmartReco) 1 else 0)
            }
            if (smartRecoForBannerCollection == null) {
                writeInt(0)
            } else {
                writeInt(1)
                smartRecoForBannerCollection.writeToParcel(this, flags)
            }
            if (appDeeplink == null) {
                writeInt(0)
            } else {
                writeInt(1)
                appDeeplink.writeToParcel(this, flags)
            }
            writeString(accessibilityDescription)
        }
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerCollectionUiModel> {
        override fun createFromParcel(parcel: Parcel): BannerCollectionUiModel {
            // The arguments are positional and follow the constructor order, which matches the
            // write order. Kotlin evaluates them left to right, so each presence flag is read
            // before its value.
            return BannerCollectionUiModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else AppMediaUiModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SmartRecoForBannerCollectionUiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) GetDeeplinkUiModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerCollectionUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
