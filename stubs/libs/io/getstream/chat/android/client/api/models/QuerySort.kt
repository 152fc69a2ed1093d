// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.api.models

/** Sort order by field names, applied in the order given. */
class QuerySort<T : Any> {

  internal val fields = mutableListOf<Pair<String, Boolean>>()

  internal fun desc(fieldName: String): QuerySort<T> = apply { fields += fieldName to false }

  internal fun comparator(valueOf: (T, String) -> Any?): Comparator<T> = Comparator { a, b ->
    for ((field, ascending) in fields) {
      @Suppress("UNCHECKED_CAST")
      val order = compareValues(valueOf(a, field) as Comparable<Any>?, valueOf(b, field) as Comparable<Any>?)
      if (order != 0) return@Comparator if (ascending) order else -order
    }
    0
  }
}
