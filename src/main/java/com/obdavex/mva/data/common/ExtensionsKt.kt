/*
 * Provides data-layer helpers that wrap a generated GraphQL string as an OkHttp request body and
 * invert a hash map.
 */
@file:JvmName("ExtensionsKt")

package com.obdavex.mva.data.common

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun createRequest(type: DataGraphQuery.Type, obj: Any): RequestBody {
  // With no media type given, OkHttp encodes the string as UTF-8 and leaves the body's content
  // type null.
  return DataGraphQuery.getGraphQlQuery(type, obj).toRequestBody()
}

fun <K, V> HashMap<K, V>.inverseMap(): HashMap<V, K> {
  // Values become keys, so when two keys share a value only one survives. {1→"a", 2→"a"} shrinks
  // to a single entry, and HashMap order decides which key is kept.
  val map = entries.map { it.value to it.key }.toMap()
  return HashMap(map)
}
