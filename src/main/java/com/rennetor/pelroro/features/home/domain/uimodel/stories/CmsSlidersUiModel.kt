/*
 * Moves a slider and cover configuration in and out of an Android Parcel by hand. writeToParcel
 * and createFromParcel must handle the fields in exactly the same order, because a Parcel has no
 * field names. Nullable Booleans, the banner list and the nested story are each preceded by an int
 * presence flag, where 0 means null and 1 means present. Strings use the Parcel's own null
 * handling instead. Banners and the story delegate to their own parcel code, so this layout also
 * depends on theirs staying in step.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.stories

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel
import common.UiModelMarker

data class CmsSlidersUiModel(
    val autoTransition: Boolean? = null,
    val bannerCollection: ArrayList<BannerCollectionUiModel>? = null,
    val coverUrl: String? = null,
    val coverWidth: String? = null,
    val coverHeight: String? = null,
    val coverAppDescription: String? = null,
    val orderNumber: String? = null,
    val transition: String? = null,
    val transitionDuration: String? = null,
    val pelroroStoryUiModel: PelroroStoryUiModel? = null,
    val isPelroroCampaignAvailable: Boolean? = false
) : UiModelMarker, Parcelable
{
    companion object CREATOR : Creator<CmsSlidersUiModel> {
        override fun createFromParcel(parcel: Parcel): CmsSlidersUiModel {
            // A nullable Boolean reads up to two ints, the flag and then 0 or 1: true is stored as
            // 1,1, false as 1,0 and null as only 0.
            val autoTransition: Boolean? = parcel.readInt().let { receiver ->
                if (receiver == 0) null else parcel.readInt() != 0
            }
            // A presence flag precedes the list size
            val bannerCollection: ArrayList<BannerCollectionUiModel>? = parcel.readInt().let { receiver ->
                if (receiver == 0) null else {
                    val size = parcel.readInt()
                    // Items are read one after another with no per-item flag, using the size read
                    // just before, in the order writeToParcel emitted them.
                    ArrayList<BannerCollectionUiModel>(size).apply { repeat(size) { add(BannerCollectionUiModel.CREATOR.createFromParcel(parcel)) } }
                }
            }
            // readString handles null itself, so no flag int is read before these seven strings,
            // which must stay in the order written by writeToParcel.
            val coverUrl = parcel.readString()
            val coverWidth = parcel.readString()
            val coverHeight = parcel.readString()
            val coverAppDescription = parcel.readString()
            val orderNumber = parcel.readString()
            val transition = parcel.readString()
            val transitionDuration = parcel.readString()
            // The story's own fields follow right after a nonzero flag, so PelroroStoryUiModel's
            // read order must match its write order.
            val pelroroStoryUiModel = parcel.readInt().let { receiver ->
                if (receiver == 0) null else PelroroStoryUiModel.CREATOR.createFromParcel(parcel)
            }
            // Uses the same flag scheme as autoTransition, so a written null comes back as null
            // even though the constructor's default is false.
            val isPelroroCampaignAvailable = parcel.readInt().let { receiver ->
                if (receiver == 0) null else parcel.readInt() != 0
            }
            return CmsSlidersUiModel(
                autoTransition,
                bannerCollection,
                coverUrl,
                coverWidth,
                coverHeight,
                coverAppDescription,
                orderNumber,
                transition,
                transitionDuration,
                pelroroStoryUiModel,
                isPelroroCampaignAvailable
            )
        }

        override fun newArray(size: Int): Array<CmsSlidersUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each step here mirrors a read in createFromParcel, and reordering any one of them shifts
        // every later read.
        autoTransition.let { receiver ->
            if (receiver == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            dest.writeInt(if (receiver) 1 else 0)
        }
        bannerCollection.let { receiver ->
            if (receiver == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            // The size comes after the presence flag, so two banners are written as 1, 2 and then
            // each banner's fields in turn.
            dest.writeInt(receiver.size)
            val iterator = receiver.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, flags)
            }
        }
        dest.writeString(coverUrl)
        dest.writeString(coverWidth)
        dest.writeString(coverHeight)
        dest.writeString(coverAppDescription)
        dest.writeString(orderNumber)
        dest.writeString(transition)
        dest.writeString(transitionDuration)
        // Writes only the 0 flag for a missing story; otherwise 1 followed by the story's own
        // layout.
        pelroroStoryUiModel.let { receiver ->
            if (receiver == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            receiver.writeToParcel(dest, flags)
        }
        isPelroroCampaignAvailable.let { receiver ->
            if (receiver == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            dest.writeInt(if (receiver) 1 else 0)
        }
    }
}
