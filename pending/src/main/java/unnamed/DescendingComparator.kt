/*
 * Orders comparables largest first by swapping the arguments, and reversing it yields
 * NaturalOrder.
 */
package unnamed

private object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
