/*
 * Set helpers that mutate the set and return it for chaining, plus Gson map conversion.
 */
package com.obdavex.mva.core.extensions

import com.google.gson.Gson

fun <T> MutableSet<T>.removeSelected(value: T): MutableSet<T> {
    val isSelected: (T) -> Boolean = { it == value }
    return this.apply { removeIf(isSelected) }
}

fun <T> MutableSet<T>.addSelected(value: T): MutableSet<T> {
    return this.apply { add(value) }
}

/**
 * Serializes the map to JSON text and then parses that text as T.
 */
inline fun <reified T>Gson.fromMap(map: Map<*, *>): T {
    return fromJson(toJson(map), T::class.java)
}
