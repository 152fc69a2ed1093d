/*
 * Holds an offset and a length with a User4, and toString prints it under the label Mention.
 */
package unnamed

data class Mention3(
    val length: Int,
    val offset: Int,
    val user: User4
) {
    override fun toString(): String = "Mention(length=$length, offset=$offset, user=$user)"
}
