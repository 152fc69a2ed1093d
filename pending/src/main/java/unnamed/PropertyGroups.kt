/*
 * Holds a mutable list of nullable values as a PropertyGroupsSource.
 */
package unnamed

data class PropertyGroups(
    val values: ArrayList<Any?>
) : PropertyGroupsSource
