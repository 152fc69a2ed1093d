package unnamed

data class AccountSettingsState(
  val email: String,
  val items : Map<Any, Any>,
) {
  /**
   * Covers both fields, matching the data-class equals.
   */
  override fun hashCode(): Int = items.hashCode() * 31 + email.hashCode()

  override fun toString(): String = "AccountSettingsUiState(items=$items, email=$email)"
}
