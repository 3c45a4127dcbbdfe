/*
 * Reads and writes typed values in an Android Bundle. The two readers use the class-checked getter
 * from API 33 (TIRAMISU) on and the untyped getter below it. A pair of helpers round-trips a
 * string map through a nested Bundle.
 */
package com.rennetor.pelroro.common.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}


@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
}

/**
 * Each entry becomes a string extra of a child Bundle stored under key, so calling again with the
 * same key replaces the whole map.
 */
fun Bundle.putHashMap(key: String, hashMap: HashMap<String, String>) {
    val bundle = Bundle()
    hashMap.forEach { entry ->
        bundle.putString(entry.key, entry.value)
    }
    putBundle(key, bundle)
}

fun Bundle.getHashMap(key: String): HashMap<String, String>? {
    // A missing key gives null, while a stored empty map gives an empty HashMap.
    val bundle = getBundle(key) ?: return null
    val hashMap = HashMap<String, String>()
    bundle.keySet().forEach { key ->
        hashMap[key] = bundle.getString(key).orEmpty()
    }
    return hashMap
}
