/*
 * Holds the second level of a nested tree, a node with its list of ChildrenXX, and copies it into
 * and out of an Android Parcel for Children to embed. writeToParcel emits the fields in
 * constructor order, with the child list as a count followed by each child's inline data, and
 * CREATOR.createFromParcel reads them back in the same order. The two methods must stay in step,
 * or every later field in the parcel is misread.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class ChildrenX(
    val businessType: Int,
    val children: List<ChildrenXX>,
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
        val CREATOR: Parcelable.Creator<ChildrenX> = object : Parcelable.Creator<ChildrenX> {
            override fun createFromParcel(parcel: Parcel): ChildrenX =
                ChildrenX(
                    parcel.readInt(),
                    mutableListOf<ChildrenXX>().apply {
                        // Reads the count first, then builds that many ChildrenXX from the
                        // following bytes; a count of zero leaves the list empty.
                        repeat(parcel.readInt()) {
                            add(ChildrenXX.CREATOR.createFromParcel(parcel))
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

            override fun newArray(size: Int): Array<ChildrenX?> =
                arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(businessType)
        // The count lets createFromParcel know where the child records end and createTime begins.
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
