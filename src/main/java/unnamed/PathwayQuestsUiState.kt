/*
 * Holds quest-page state; isLocked is true only when a pathway is set, the bundle flag is off and
 * the user's bundles lack the pathway's bundle.
 */
package unnamed

import com.obdavex.mva.pathways.domain.model.Pathway

data class PathwayQuestsUiState(
    val user: UserBundles,
    val hasQuestAndMeditationsBundle: Boolean,
    val pageSize: Int,
    val pathway: Pathway?,
    val lang: String,
    val activeIndex: Int = 0,
) {
    fun isLocked(): Boolean =
        pathway?.let {
            !hasQuestAndMeditationsBundle && it.bundle !in user.bundles
        } ?: false
}
