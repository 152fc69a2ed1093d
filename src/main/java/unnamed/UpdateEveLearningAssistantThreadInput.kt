/*
 * Data holder for a thread id and a title, both required and non-null.
 */
package unnamed

data class UpdateEveLearningAssistantThreadInput(
  val threadId: String,
  val title: String
)
