/*
 * Carries one user's account and profile values and lets Android pass them between components as a
 * Parcel. writeToParcel writes the properties in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order. Adding, removing or reordering a property therefore needs
 * the same change in both places, or every later read picks up the wrong value.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val accountName: String,
    val companyId: Int,
    val companyIsOpenExtension: Boolean,
    val expirationTime: String,
    val extensionPassword: String,
    val extensionStatus: Int,
    val extensionUserName: String,
    val headImg: String,
    val id: Int,
    val imPassword: String,
    val introduction: String,
    val isDesensitization: Boolean,
    val isOpenChat: Boolean,
    val jobNumber: String,
    val nickName: String,
    val qq: String,
    val realName: String,
    val roleId: Int,
    val slogan: String,
    val status: Int,
    val telePhone: String,
    val upperLimit: Int,
    val voiceService: String,
    val websiteIds: List<Int>,
    val wechat: String
) : Parcelable {

    /**
     * A Parcel is read sequentially with no field names, so the write order here is the only thing
     * that matches each value to its constructor argument.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeInt(companyId)
        // Booleans are written as 1 or 0; the reader turns any non-zero int back into true.
        parcel.writeInt(if (companyIsOpenExtension) 1 else 0)
        parcel.writeString(expirationTime)
        parcel.writeString(extensionPassword)
        parcel.writeInt(extensionStatus)
        parcel.writeString(extensionUserName)
        parcel.writeString(headImg)
        parcel.writeInt(id)
        parcel.writeString(imPassword)
        parcel.writeString(introduction)
        parcel.writeInt(if (isDesensitization) 1 else 0)
        parcel.writeInt(if (isOpenChat) 1 else 0)
        parcel.writeString(jobNumber)
        parcel.writeString(nickName)
        parcel.writeString(qq)
        parcel.writeString(realName)
        parcel.writeInt(roleId)
        parcel.writeString(slogan)
        parcel.writeInt(status)
        parcel.writeString(telePhone)
        parcel.writeInt(upperLimit)
        parcel.writeString(voiceService)
        // The list is written as its size and then each element, so [3, 7] becomes 2, 3, 7, and an
        // empty list writes only 0.
        parcel.writeInt(websiteIds.size)
        repeat(websiteIds.size) { parcel.writeInt(websiteIds[it]) }
        parcel.writeString(wechat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        /**
         * Each readString result is forced non-null with !!, so a null string in the parcel throws
         * NullPointerException instead of producing a UserInfo.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<Int>().apply {
                    // Reads the size first, then that many ints, mirroring the size-prefixed write
                    // of websiteIds.
                    repeat(parcel.readInt()) { add(parcel.readInt()) }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
