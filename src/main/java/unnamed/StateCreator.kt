package unnamed

import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVAppTheme
import com.obdavex.mva.core.common.ThemeHelper
import com.obdavex.mva.profile.settings.domain.model.ProfileItem

object StateCreator {
    /**
     * Rebuilds the language and theme rows from the current app language and theme; other rows
     * are kept as they are.
     */
    fun reset(sections: Map<Int, List<ProfileItem>>): Map<Int, List<ProfileItem>> =
        sections.mapValues { (_, items) ->
            items.map { item ->
                when (item) {
                    is ProfileItem.Language ->
                        ProfileItem.Language(LanguageUtils.nameForLanguageCode(LanguageUtils.currentLanguageCode()))
                    is ProfileItem.DarkLight -> ProfileItem.DarkLight(themeTitle(ThemeHelper.getTheme()))
                    else -> item
                }
            }
        }

    private fun themeTitle(theme: MVAppTheme): Int = when (theme) {
        MVAppTheme.DEFAULT -> R.string.profile_system_default
        MVAppTheme.DARK -> R.string.dark_mode_profile
        MVAppTheme.LIGHT -> R.string.light_mode_profile
    }
}
