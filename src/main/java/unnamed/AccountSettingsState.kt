package unnamed

import com.obdavex.mva.profile.settings.domain.model.AccountItem

data class AccountSettingsState(
  val email: String,
  val items : Map<AccountItem, Any>,
) {
  /**
   * Covers both fields, matching the data-class equals.
   */
  override fun hashCode(): Int = items.hashCode() * 31 + email.hashCode()

  override fun toString(): String = "AccountSettingsUiState(items=$items, email=$email)"

  /**
   * True when admin mode is on: its row is listed only for admins and testers, and holds the stored
   * admin-mode switch. The admin menu button shows then.
   */
  val isAccountUpdated: Boolean
    get() = items[AccountItem.ADMIN_MODE] == true
}
