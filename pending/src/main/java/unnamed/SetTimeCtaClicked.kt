/*
 * Home event carrying the chosen dates as an untyped Pair.
 */
package unnamed

data class SetTimeCtaClicked(val selectedDates: Pair<*, *>) : HomeEvent()
