/*
 * Bundles a website's AutoMessage and ChatRule with its id and passes all three through a Parcel.
 * writeToParcel delegates to each nested object in turn and then writes websiteId.
 * createFromParcel reads them back in the same sequence, so each nested read must consume exactly
 * what its write produced.
 */
package com.valvavio.init.bean

import android.os.Parcel
import android.os.Parcelable

data class WebsiteInfo(
    val autoMessage: AutoMessage,
    val chatRule: ChatRule,
    val websiteId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        autoMessage.writeToParcel(parcel, flags)
        chatRule.writeToParcel(parcel, flags)
        parcel.writeInt(websiteId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebsiteInfo> {
        override fun createFromParcel(parcel: Parcel): WebsiteInfo {
            return WebsiteInfo(
                AutoMessage.CREATOR.createFromParcel(parcel),
                ChatRule.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WebsiteInfo?> {
            return arrayOfNulls(size)
        }
    }
}
