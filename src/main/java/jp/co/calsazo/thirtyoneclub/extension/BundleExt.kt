/*
 * Wraps Bundle and Intent getters for Parcelable and Serializable values so that callers pass a
 * Class and get a typed result on every API level. From TIRAMISU on, the class-checked overloads
 * are used. Below it, the deprecated untyped getters are used with a cast.
 */
package jp.co.calsazo.thirtyoneclub.extension

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

/**
 * Stores the list as an array. The reified T lets toTypedArray build an Array<T> rather than an
 * Array<Any>.
 */
inline fun <reified T : Parcelable> Bundle.putParcelableList(
    key: String,
    list: List<T>
) {
    putParcelableArray(key, list.toTypedArray())
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableList(
    key: String,
    clazz: Class<T>
): List<T> {
    // A missing key gives an empty list, not null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableArray(key, clazz)?.toList() ?: emptyList()
    else (getParcelableArray(key)?.toList() as? List<T>) ?: emptyList()
}

fun <T : Parcelable> Bundle.getParcelableX(
    key: String,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelable(key, clazz)
    else
        getParcelable(key)
}

fun <T : Parcelable> Intent.getParcelableExtraX(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableExtra(key, clazz)
    else getParcelableExtra(key)
}

inline fun <reified T : Parcelable> Intent.putParcelableExtra(
    key: String,
    value: T
) {
    putExtra(key, value)
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Serializable> Bundle.getSerializableX(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializable(key, clazz)
    else getSerializable(key) as? T
}

@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Intent.getSerializableExtraX(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializableExtra(key, clazz)
    else @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}
