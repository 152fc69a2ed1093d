package unnamed

data class PrimaryRequestsData2(
  val primaryRequests: CountQueryData
) : Data2 {
  /**
   * Overridden so the printed form reads Data(...) instead of the class name.
   */
  override fun toString(): String = "Data(primaryRequests=$primaryRequests)"
}
