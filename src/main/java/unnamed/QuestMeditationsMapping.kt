package unnamed

import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.core.extensions.isUnLockedMeditation
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations

/**
 * Maps a stored quest to its domain model, keeping at most resourcesLimit meditations (all of them
 * when null). Sound and lock flags come from subtype and typename as in the other local collectors.
 */
fun QuestMeditationsEntity.toQuestMeditations(resourcesLimit: Int?): QuestMeditations =
  QuestMeditations(
    id = id,
    name = name,
    coverUrl = coverUrl,
    description = description,
    meditations = (if (resourcesLimit == null) resources else resources.take(resourcesLimit)).map {
      QuestMeditations.Meditation(
        id = it.id,
        coverUrl = it.coverUrl,
        isSound = it.subtype.isSoundMeditation(),
        isLocked = !it.typename.isUnLockedMeditation(),
        title = it.title,
        subtype = it.subtype,
        author = it.author,
        totalDuration = it.totalDuration.toFloat()
      )
    },
    wordmarkUrl = wordmarkUrl
  )
