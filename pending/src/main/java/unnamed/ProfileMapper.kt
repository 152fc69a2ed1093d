/*
 * Maps a nullable MVUserProfileDetails to a QuestState2 in one static call; fields read directly
 * off the details fall back to empty, null or false when any link in the chain is missing.
 */
package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.hasFullMeditationsBundle
import com.obdavex.mva.core.extensions.hasPathwaysBundle
import com.obdavex.mva.core.extensions.isNewUser

object ProfileMapper {
    @JvmStatic
    fun toProfile(details: MVUserProfileDetails?): QuestState2 {
        val level = getUserLevel(details)
        val isNewUser = isNewUser(details)
        val name = details?.firstName.orEmpty()
        val hasPathways = hasPathwaysBundle(details)
        val interests = details?.outcomes?.map { it.name } ?: emptyList()
        // Null unless the city has a country whose id is above zero, so an id of 0 yields no
        // location; a missing country name becomes an empty label.
        val location = details?.currentCity
            ?.let { city ->
                city.country?.takeIf { it.id > 0L }?.let { country ->
                    QuestAsset(id = country.id, label = country.name.orEmpty())
                }
            }
        val hasMeditations = hasFullMeditationsBundle(details)
        val hasJourneys = details?.userLevel?.bundles?.let { it.isNotEmpty() } ?: false
        // Level 2 or higher counts as intermediate, so level 1 gives false.
        val isIntermediateUser = getUserLevel(details) >= 2
        return QuestState2(
            name = name,
            location = location,
            xp = level,
            isNewUser = isNewUser,
            hasJourneys = hasJourneys,
            isIntermediateUser = isIntermediateUser,
            goals = interests,
            hasPathways = hasPathways,
            hasMeditations = hasMeditations,
        )
    }
}
