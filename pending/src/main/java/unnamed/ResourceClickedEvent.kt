package unnamed

import com.obdavex.mva.core.models.quest.QuestResourceData

/**
 * Resource Item was clicked action.
 */
public data class ResourceClicked(val questResourceData: QuestResourceData) : Action()
