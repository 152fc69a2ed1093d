/*
 * Matches a request when any held filter matches it; an empty filter set matches nothing.
 */
package unnamed

class AnyOfFilter(
  filters: Set<Filter>,
) : Filter {
  val filters: Set<Filter> = filters.toSet()

  override fun matches(m: CacheRequest): Boolean = filters.any { it.matches(m) }
}
