/*
 * Wraps a mutable list of arbitrary values as a PropertyGroupsSource, compared by list contents.
 */
package unnamed

data class FlagProperties(val values: ArrayList<Any>) : PropertyGroupsSource
