package unnamed

import com.obdavex.mva.database.entities.quest.Quest

/** Both learning modes are offered when the quest has a perpetual (self-paced) release. */
fun Quest.isSupportLearningMode(): Boolean = releases.any { it.perpetual }
