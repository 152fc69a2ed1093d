package unnamed

/**
 * Messages and result are each nullable, whatever successful holds.
 */
data class SubmitReaction(
    val successful: Boolean,
    val messages: List<FieldMessage?>?,
    val result: ReactionResult?
)
