package unnamed

data class ReferralViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val data: ReferralData? = null,
) {
    companion object {
        /**
         * Keeps the data already shown; only the loading and error flags change.
         */
        fun errorState(state: ReferralViewState): ReferralViewState =
            state.copy(isLoading = false, isError = true)
    }
}
