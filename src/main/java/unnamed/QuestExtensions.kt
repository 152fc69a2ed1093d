package unnamed

import com.obdavex.mva.database.entities.quest.Quest

/** Both learning modes are offered when the quest is perpetual (self-paced), as its settings say. */
fun Quest.isSupportLearningMode(): Boolean = settings.perpetual
