package unnamed

/**
 * Wraps an ErrorState4 as a SinglePostViewType whose text reads "Error(errorState=...)".
 */
data class ErrorStateHolder(
    val errorState: ErrorState4
) : SinglePostViewType {
    override fun toString(): String = "Error(errorState=$errorState)"
}
