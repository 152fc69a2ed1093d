/*
 * Groups TimeSpent records into viewable, not viewable and undetermined lists under an optional
 * id.
 */
package unnamed

data class ViewableImpression(val id: String?, val viewables: ArrayList<TimeSpent>, val notViewables: ArrayList<TimeSpent>, val viewUndetermineds: ArrayList<TimeSpent>)
