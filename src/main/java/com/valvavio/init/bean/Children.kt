/*
 * Holds one node of a nested tree with its list of ChildrenX and copies it into and out of an
 * Android Parcel. writeToParcel writes the fields in constructor order, with the child list as a
 * count followed by each child's own data, and CREATOR.createFromParcel reads them back in the
 * same order from the same parcel position. Any change to field order or types must be made in
 * both places.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class Children(
    val businessType: Int,
    val children: List<ChildrenX>,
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
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Children> = object : Parcelable.Creator<Children> {
            override fun createFromParcel(parcel: Parcel): Children =
                Children(
                    parcel.readInt(),
                    mutableListOf<ChildrenX>().apply {
                        // The count written by writeToParcel sets how many ChildrenX records are
                        // read; zero gives an empty list, and each child consumes its own fields
                        // before the next read.
                        repeat(parcel.readInt()) {
                            add(ChildrenX.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Children?> =
                arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(businessType)
        // The size must come before the children so createFromParcel knows how many records
        // follow; children are written inline, passing flags through unchanged.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(createTime)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(moduleName)
        parcel.writeInt(parentId)
        parcel.writeInt(showPosition)
        parcel.writeInt(sort)
        parcel.writeString(updateTime)
        parcel.writeString(url)
    }


}
