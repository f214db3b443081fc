/*
 * Sends four flags, a list of Item entries, a text, an int and a second text through an Android
 * Parcel and rebuilds them. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, because any change on one side shifts every later read.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class AutoMessage(
    val isOpenGuestWol: Boolean,
    val isOpenPromotion: Boolean,
    val isOpenWelcomes: Boolean,
    val isStopAfterReplay: Boolean,
    val items: List<Item>,
    val openGuestWolText: String,
    val openGuestWolTime: Int,
    val welcomes: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOpenGuestWol) 1 else 0)
        parcel.writeInt(if (isOpenPromotion) 1 else 0)
        parcel.writeInt(if (isOpenWelcomes) 1 else 0)
        parcel.writeInt(if (isStopAfterReplay) 1 else 0)
        // The size goes before the entries so createFromParcel knows how many Item records follow;
        // an empty list writes just 0.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(openGuestWolText)
        parcel.writeInt(openGuestWolTime)
        parcel.writeString(welcomes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoMessage> {
        override fun createFromParcel(parcel: Parcel): AutoMessage {
            // Any nonzero int reads back as true, matching the 1 or 0 written for each flag.
            val isOpenGuestWol = parcel.readInt() != 0
            val isOpenPromotion = parcel.readInt() != 0
            val isOpenWelcomes = parcel.readInt() != 0
            val isStopAfterReplay = parcel.readInt() != 0
            val items = mutableListOf<Item>().apply {
                // Reads the count, then that many entries, each parsed by Item's own creator in
                // the order they were written.
                repeat(parcel.readInt()) {
                    add(Item.CREATOR.createFromParcel(parcel))
                }
            }
            // The !! throws if the parcel holds a null string here.
            val openGuestWolText = parcel.readString()!!
            val openGuestWolTime = parcel.readInt()
            val welcomes = parcel.readString()!!
            return AutoMessage(
                isOpenGuestWol,
                isOpenPromotion,
                isOpenWelcomes,
                isStopAfterReplay,
                items,
                openGuestWolText,
                openGuestWolTime,
                welcomes
            )
        }

        override fun newArray(size: Int): Array<AutoMessage?> {
            return arrayOfNulls(size)
        }
    }

}
