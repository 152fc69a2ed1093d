/*
 * Carries the id of the activity target to delete.
 */
package unnamed

data class DeleteActivityTargetInput(
  val id: String
)
