/*
 * Bundles five nullable pieces of login data (button and menu lists, company, login and user info)
 * into one Parcelable. Each field goes out as a presence flag, 0 for null and 1 otherwise. A list
 * then adds its size and each element written by its own writeToParcel, and a single object
 * follows its flag directly. The Parcel constructor reads the same sequence back with each type's
 * CREATOR, so writer and reader must keep the same field order and flag layout.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginBean(
    val buttonInfo: List<ButtonInfo>?,

    val companyInfo: CompanyInfo?,

    val loginInfo: LoginInfo?,

    val menuInfo: List<MenuInfo>?,

    val userInfo: UserInfo?
) : Parcelable {
    /**
     * A 0 flag yields null and reads nothing more for that field. Otherwise a list reads a count
     * and then that many elements. An empty list round-trips as flag 1 and size 0, giving an empty
     * ArrayList rather than null.
     */
    constructor(source: Parcel) : this(
        source.readInt().let { if (it == 0) null else ArrayList<ButtonInfo>().apply { repeat(source.readInt()) { add(ButtonInfo.CREATOR.createFromParcel(source)) } } },
        source.readInt().let { if (it == 0) null else CompanyInfo.CREATOR.createFromParcel(source) },
        source.readInt().let { if (it == 0) null else LoginInfo.CREATOR.createFromParcel(source) },
        source.readInt().let { if (it == 0) null else ArrayList<MenuInfo>().apply { repeat(source.readInt()) { add(MenuInfo.CREATOR.createFromParcel(source)) } } },
        source.readInt().let { if (it == 0) null else UserInfo.CREATOR.createFromParcel(source) }
    )

    /**
     * Example: buttonInfo with two entries writes 1, 2 and then both entries, while a null
     * companyInfo writes only 0. The reader relies on exactly this shape.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        buttonInfo.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    // Each element writes into the same Parcel, so its bytes sit inline between
                    // this list's size and the next field's flag.
                    it.writeToParcel(this, flags)
                }
            }
        }
        companyInfo.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        loginInfo.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        menuInfo.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
        userInfo.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginBean> = object : Parcelable.Creator<LoginBean> {
            override fun createFromParcel(source: Parcel): LoginBean = LoginBean(source)
            override fun newArray(size: Int): Array<LoginBean?> = arrayOfNulls(size)
        }
    }
}
