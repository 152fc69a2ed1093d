/*
 * Carries the outcome of a delete request: an optional result, a success flag and optional
 * validation messages.
 */
package unnamed

public data class DeleteActivityResult internal constructor(
    val result: ContentResult2?,
    val successful: Boolean,
    val messages: List<ValidationMessage>?,
) {
    override fun toString(): String {
        return "DeleteActivityTarget(result=$result, successful=$successful, messages=$messages)"
    }
}
