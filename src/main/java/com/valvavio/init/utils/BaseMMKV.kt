/*
 * Wraps the default MMKV instance in a singleton with typed store, read, remove and clear helpers.
 * Every call goes through the nullable mmkv field with safe calls, so when it is null, writes are
 * skipped and reads return null.
 */
package com.valvavio.init.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object BaseMMKV {

    var mmkv: MMKV? = MMKV.defaultMMKV()

    /**
     * Dispatches on the runtime type of value; a null value, or any type not listed, matches no
     * branch and stores nothing.
     */
    fun <T> encode(key: String, value: T?) {
        when (value) {
            is String -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
            is Parcelable -> mmkv?.encode(key, value)
            is Void -> {}
        }
    }

    fun <T : Parcelable> encode(key: String, t: T?) {
        t?.let {
            mmkv?.encode(key, t)
        }
    }


    fun encode(key: String, sets: Set<String>?) {
        sets?.let {
            mmkv?.encode(key, sets)
        }
    }

    /**
     * Reads fall back to a zero, false or empty default, so an absent key and a stored default
     * look the same; for example, decodeInt returns 0 in both cases.
     */
    fun decodeInt(key: String): Int? = mmkv?.decodeInt(key, 0)

    fun decodeDouble(key: String): Double? = mmkv?.decodeDouble(key, 0.0)

    fun decodeLong(key: String): Long? = mmkv?.decodeLong(key, 0)

    fun decodeBoolean(key: String): Boolean? = mmkv?.decodeBool(key, false)

    fun decodeFloat(key: String): Float? = mmkv?.decodeFloat(key, 0f)

    fun decodeByteArray(key: String): ByteArray? = mmkv?.decodeBytes(key)

    fun decodeString(key: String): String? = mmkv?.decodeString(key, "")

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? =
        mmkv?.decodeParcelable(key, tClass)

    fun decodeStringSet(key: String): Set<String>? =
        mmkv?.decodeStringSet(key, emptySet())

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun removeAll() {
    }
}
