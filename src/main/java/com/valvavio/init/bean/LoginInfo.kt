/*
 * Holds a token and its token type as two non-null strings, written to and read from a Parcel in
 * that order.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginInfo(
    val token: String,
    val tokenType: String
) : Parcelable {
    /**
     * Each !! throws NullPointerException if that string slot holds null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(token)
        writeString(tokenType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginInfo> = object : Parcelable.Creator<LoginInfo> {
            override fun createFromParcel(source: Parcel): LoginInfo = LoginInfo(source)
            override fun newArray(size: Int): Array<LoginInfo?> = arrayOfNulls(size)
        }
    }
}
