/*
 * Holds one post's caption, media URLs, identifiers and product list, and makes it Parcelable by
 * hand. writeToParcel writes the fields in a fixed order, putting an int flag before each nullable
 * Int or list to mark null (0) or present (1). CREATOR.createFromParcel reads them back in exactly
 * that order, so both methods must change together.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.melsazo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InstagramPostUiModel(
    val captionText: String? = null,
    val contentType: Int? = null,
    val displayUrl: String? = null,
    val displayUrlThumb: String? = null,
    val id: String? = null,
    val product: ArrayList<InstagramProductUiModel>? = null,
    val tokenAt: String? = null,
    val type: String? = null
): Parcelable {
    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.captionText)
        if (this.contentType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written only when present, so a null contentType costs just the 0 flag.
            dest.writeInt(this.contentType)
        }
        dest.writeString(this.displayUrl)
        dest.writeString(this.displayUrlThumb)
        dest.writeString(this.id)
        val arrayList = this.product
        if (arrayList == null) {
            dest.writeInt(0)
        } else {
            // Presence flag followed by the element count
            dest.writeInt(1)
            dest.writeInt(arrayList.size)
            val iterator = arrayList.iterator()
            while (iterator.hasNext()) {
                // Each product writes itself inline, and createFromParcel reads them back in the
                // same sequence with the InstagramProductUiModel creator.
                iterator.next().writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.tokenAt)
        dest.writeString(this.type)
    }

    companion object CREATOR : Parcelable.Creator<InstagramPostUiModel> {
        override fun createFromParcel(parcel: Parcel): InstagramPostUiModel {
            val captionText = parcel.readString()
            val parcelInt =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

            val displayUrl = parcel.readString()
            val displayUrlThumb = parcel.readString()
            val instagramPostId = parcel.readString()
            val list =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: flag 1 then count 3 gives a list pre-sized to 3, filled by three
                    // successive product reads; count 0 gives an empty, non-null list.
                    val intBool = parcel.readInt()
                    ArrayList<InstagramProductUiModel>(intBool).apply {
                        for(i in 0 until intBool){
                            add(parcelableCreator<InstagramProductUiModel>().createFromParcel(parcel))
                        }
                    }
                }

            // Read after the products, since that is where writeToParcel puts these two strings.
            val tokenAt = parcel.readString()
            val type = parcel.readString()

            return InstagramPostUiModel(
                captionText = captionText,
                contentType = parcelInt,
                displayUrl = displayUrl,
                displayUrlThumb = displayUrlThumb,
                id = instagramPostId,
                product = list,
                tokenAt = tokenAt,
                type = type
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<InstagramPostUiModel?> {
            return arrayOfNulls(size)
        }

    }
}
