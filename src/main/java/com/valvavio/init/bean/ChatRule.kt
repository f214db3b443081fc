/*
 * Sends two ints and three flags through an Android Parcel, and the private constructor reads them
 * in exactly the order writeToParcel writes them.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatRule(
    val autoEndTime: Int,
    val isAutoEnd: Boolean,
    val isEndRemind: Boolean,
    val isTimeoutRemind: Boolean,
    val timeoutPeriod: Int,
) : Parcelable {
    /**
     * Reads autoEndTime, then the three flags as nonzero-is-true, then timeoutPeriod. Every field
     * travels as an int, so a reordered write would swap values without any error.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(autoEndTime)
        parcel.writeInt(if (isAutoEnd) 1 else 0)
        parcel.writeInt(if (isEndRemind) 1 else 0)
        parcel.writeInt(if (isTimeoutRemind) 1 else 0)
        parcel.writeInt(timeoutPeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatRule> {
        override fun createFromParcel(parcel: Parcel): ChatRule {
            return ChatRule(parcel)
        }

        override fun newArray(size: Int): Array<ChatRule?> {
            return arrayOfNulls(size)
        }
    }

}
