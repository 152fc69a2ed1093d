/*
 * Holds two View2 values together as one Collector.
 */
package unnamed

data class TwoViews(
    val viewOne: View2,
    val viewTwo: View2
) : Collector()
