/*
 * Describes a menu entry with its child entries and metadata. It is flattened into a Parcel field
 * by field and rebuilt by the Parcel constructor in the same order. The children list travels as a
 * count followed by each child, and the boolean isDefault travels as an int.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class MenuInfo(
    val businessType: Int,
    val children: List<Children>,
    val createTime: String,
    val icon: String,
    val id: Int,
    val isDefault: Boolean,
    val moduleName: String,
    val parentId: Int,
    val showPosition: Int,
    val sort: Int,
    val updateTime: String,
    val url: String
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readInt(),
        ArrayList<Children>().apply {
            // The count read here sets how many children are rebuilt. A count of zero gives an
            // empty list, since children has no null flag.
            repeat(source.readInt()) {
                add(Children.CREATOR.createFromParcel(source))
            }
        },
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        0 != source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(businessType)
        writeInt(children.size)
        children.forEach {
            it.writeToParcel(dest, flags)
        }
        writeString(createTime)
        writeString(icon)
        writeInt(id)
        writeInt((if (isDefault) 1 else 0))
        writeString(moduleName)
        writeInt(parentId)
        writeInt(showPosition)
        writeInt(sort)
        writeString(updateTime)
        writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MenuInfo> {
        override fun createFromParcel(source: Parcel): MenuInfo = MenuInfo(source)
        override fun newArray(size: Int): Array<MenuInfo?> = arrayOfNulls(size)
    }
}
