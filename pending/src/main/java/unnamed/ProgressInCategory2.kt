/*
 * Pairs a category with its progress as a Double; no range is enforced here.
 */
package unnamed

data class ProgressInCategory(
	val category: CategoryEnum, val progress: Double
)
