/*
 * Sends a key and name pair through an Android Parcel, and the private constructor reads the two
 * strings in the order writeToParcel writes them, key first.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class ButtonInfo(
    val buttonKey: String,
    val buttonName: String
) : Parcelable {
    /**
     * Each !! throws if a null string is read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonKey)
        parcel.writeString(buttonName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonInfo> {
        override fun createFromParcel(parcel: Parcel): ButtonInfo {
            return ButtonInfo(parcel)
        }

        override fun newArray(size: Int): Array<ButtonInfo?> {
            return arrayOfNulls(size)
        }
    }

}
