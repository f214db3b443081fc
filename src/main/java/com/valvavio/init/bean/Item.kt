/*
 * Holds a message with its condition key and value, operator, push time and send scope, and moves
 * it through an Android Parcel by writing each field in declaration order and reading it back in
 * that same order.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class Item(
    val conditionKey: Int,
    val conditionValue: String,
    val message: String,
    val operator: Int,
    val pushTime: Int,
    val sendScope: Int
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each !! throws
     * NullPointerException if a string slot holds null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(conditionKey)
        writeString(conditionValue)
        writeString(message)
        writeInt(operator)
        writeInt(pushTime)
        writeInt(sendScope)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item = Item(source)
            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
