/*
 * Pairs a user id with an offset and a length as an immutable value that is compared by value.
 */
package unnamed

data class InputMention(
    val length: Int,
    val offset: Int,
    val userId: String,
)
