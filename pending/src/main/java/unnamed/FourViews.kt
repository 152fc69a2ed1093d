/*
 * Immutable holder of four View2 values that also extends Collector.
 */
package unnamed

data class FourViews(
    val viewOne: View2,
    val viewTwo: View2,
    val viewThree: View2,
    val viewFour: View2,
) : Collector()
