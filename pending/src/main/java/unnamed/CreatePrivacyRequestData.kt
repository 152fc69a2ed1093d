package unnamed

data class CreatePrivacyRequestData(
  val createPrivacyRequest: CreatePrivacyRequest
) : u8e {
  /**
   * Prints the prefix "Data" rather than the class name that the generated toString would use.
   */
  override fun toString(): String = "Data(createPrivacyRequest=$createPrivacyRequest)"
}
