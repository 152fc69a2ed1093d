/*
 * entriesSequence exposes a map's entries lazily. toPairs copies the entries into a list of
 * key-value Pairs in iteration order, returning emptyList() for no entries and listOf for a single
 * entry.
 */
package unnamed

public inline fun <K, V> Map<out K, V>.entriesSequence(): Sequence<Map.Entry<K, V>> {
   return entries.asSequence()
}

public inline fun <K, V> Map<out K, V>.toPairs(): List<Pair<K, V>> {
   if (size == 0) {
       return emptyList()
   }
   val iterator = entries.iterator()
   if (!iterator.hasNext()) {
       return emptyList()
   }
   val first = iterator.next()
   if (!iterator.hasNext()) {
       return listOf(Pair(first.key, first.value))
   }
   val result = ArrayList<Pair<K, V>>(size)
   result.add(Pair(first.key, first.value))
   do {
       val entry = iterator.next()
       result.add(Pair(entry.key, entry.value))
   } while (iterator.hasNext())
   return result
}
