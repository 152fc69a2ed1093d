/*
 * Value holder that pairs a reaction kind with the id of its target resource.
 */
package unnamed

data class SubmitReactionInput(val reaction: ReactionKind, val resourceId: String)
