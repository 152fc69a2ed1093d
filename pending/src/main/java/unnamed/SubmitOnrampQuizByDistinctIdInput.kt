package unnamed

class SubmitOnrampQuizByDistinctIdInput(
    val distinctId: String,
    val outcomeIds: List<Any?>,
) {
    // Always absent; it cannot be set through the constructor.
    val growthAreaRatings get() = AbsentOptional.INSTANCE

    /**
     * Compares the same three fields that hashCode mixes, so equal inputs always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitOnrampQuizByDistinctIdInput) return false
        return distinctId == other.distinctId &&
            growthAreaRatings == other.growthAreaRatings &&
            outcomeIds == other.outcomeIds
    }

    override fun hashCode(): Int {
        var result = distinctId.hashCode()
        result = result * 31 + growthAreaRatings.hashCode()
        return result * 31 + outcomeIds.hashCode()
    }

    /**
     * The text also shows the ratings field, which is always absent.
     */
    override fun toString(): String =
        "SubmitOnrampQuizByDistinctIdInput(distinctId=$distinctId, growthAreaRatings=$growthAreaRatings, outcomeIds=$outcomeIds)"
}
