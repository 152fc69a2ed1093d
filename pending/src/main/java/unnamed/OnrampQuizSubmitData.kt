package unnamed

data class OnrampQuizSubmitData(
  val submitOnrampQuizWithDistinctId: SubmitOnrampQuizPayload?
) : Data2 {
  /**
   * The output is labelled "Data", not the class name.
   */
  override fun toString(): String = "Data(submitOnrampQuizWithDistinctId=$submitOnrampQuizWithDistinctId)"
}
