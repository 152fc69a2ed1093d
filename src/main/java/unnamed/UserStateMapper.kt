package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.CoreConstants
import com.obdavex.mva.core.extensions.isAdmin
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.AppUtils
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.profile.settings.domain.model.AccountItem

/**
 * Builds the account settings rows from the signed-in user: toggles read their saved preferences,
 * the id row holds the user's uid and the version row the installed version name. Admin mode is
 * listed only for admins and testers. Rows without a value map to Unit.
 */
object UserStateMapper {
    fun toUiState(user: MVUserProfileDetails?): AccountSettingsState {
        val items = LinkedHashMap<AccountItem, Any>()
        AccountItem.entries.forEach { item ->
            when (item) {
                AccountItem.ADMIN_MODE -> if (user?.isAdmin() == true) {
                    items[item] = PreferenceHelper.isAdminModeEnabledInSettings()
                }
                AccountItem.PIP -> items[item] = PreferenceManager.getBoolean("PICTURE_IN_PICTURE", true)
                AccountItem.MEDIA_OVER_WIFI -> items[item] = PreferenceManager.getBoolean(CoreConstants.PLAY_OVER_WIFI, true)
                AccountItem.OBDAVEX_ID -> items[item] = user?.uid.orEmpty()
                AccountItem.APP_VERSION -> items[item] = AppContextHolder.getContext()?.let { AppUtils.getAppVersionInfo(it).first }.orEmpty()
                else -> items[item] = Unit
            }
        }
        return AccountSettingsState(email = user?.email.orEmpty(), items = items)
    }
}
