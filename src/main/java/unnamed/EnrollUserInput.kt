/*
 * Holds the release id sent to enroll a user.
 */
package unnamed

data class EnrollUserInput(
  val releaseId: String
)
