/*
 * Holds a Reactions value; toString names it PostComment rather than PostComment2.
 */
package unnamed

data class PostComment2(
    val reactions: Reactions,
) {
    override fun toString(): String = "PostComment(reactions=$reactions)"
}
