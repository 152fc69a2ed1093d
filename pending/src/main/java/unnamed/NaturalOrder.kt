/*
 * Orders comparables ascending by compareTo; reversed returns DescendingComparator rather than
 * wrapping this one.
 */
package unnamed

private object NaturalOrder : Comparator<Comparable<Any>> {
  
  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
    return a.compareTo(b)
  }
  
  override fun reversed(): Comparator<Comparable<Any>> {
    return DescendingComparator
  }
}
