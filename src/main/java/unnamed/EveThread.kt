/*
 * Thread record with an id, a thread id, an optional title and an update time.
 */
package unnamed

data class EveThread(
    val id: String,
    val threadId: Any,
    val title: String?,
    val updatedAt: Any?
)
