/*
 * Data holder for a post's reactions, and equality compares only reactions.
 */
package unnamed

data class Post(
    val reactions: Reactions
)
