package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails

/**
 * The signed-in user as the account screen shows it. manualConsent is null until the consent
 * check has run.
 */
data class AccountScreenUser(
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String?,
    val levelName: String?,
    val outcomes: List<MVUserProfileDetails.OnRampModel>,
    val manualConsent: Boolean?,
)

/**
 * A missing user maps to empty fields and no outcomes.
 */
fun MVUserProfileDetails?.mapToUiModel(manualConsent: Boolean?): AccountScreenUser =
    AccountScreenUser(
        firstName = this?.firstName.orEmpty(),
        lastName = this?.lastName.orEmpty(),
        email = this?.email.orEmpty(),
        avatarUrl = this?.avatarUrl,
        levelName = this?.userLevel?.name,
        outcomes = this?.outcomes.orEmpty(),
        manualConsent = manualConsent,
    )
