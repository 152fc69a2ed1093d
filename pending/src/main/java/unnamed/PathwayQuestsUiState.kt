package unnamed

import com.obdavex.mva.pathways.domain.model.Pathway

data class PathwayQuestsUiState(
    val user: UserBundles,
    val pageSize: Int,
    val pathway: Pathway?,
    val screenState: QuestsScreenState,
    val lang: String,
) {
    /**
     * False while no pathway is loaded; the quests-and-meditations bundle unlocks every pathway
     * regardless of its own bundle.
     */
    val isLocked: Boolean
        get() = pathway?.let {
            !user.hasQuestAndMeditationsBundle && it.bundle !in user.bundles
        } ?: false
}
