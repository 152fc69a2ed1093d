package unnamed

import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest

fun EnrolledQuestEntity.toEnrolledQuest(): EnrolledQuest =
  EnrolledQuest(
    id = id,
    index = index,
    type = type,
    name = name,
    lessons = lessons,
    pageType = pageType,
    language = language,
    pagePosition = pagePosition,
    isAudio = mediaType == "meditation" || mediaType == "audio",
    pageDuration = pageDuration,
    pageCoverUrl = pageCoverUrl,
    wordmarkUrl = wordmarkUrl,
    completedLessons = completedLessons,
    hasMeditations = hasMeditations,
    authors = authors,
  )

/**
 * Arguments are positional, so their order must match the CategoryQuest constructor.
 */
fun CategoryQuestEntity.toCategoryQuest(): CategoryQuest{
    return CategoryQuest(
        this.id,
        this.index,
        this.lessons,
        this.name,
        this.language,
        this.owned,
        this.enrollmentsCount,
        this.completedLessons,
        this.completed,
        this.enrolledAt,
        this.coverAssetUrl,
        this.authors
    )
}

fun CompletedQuestEntity.toCompletedQuest(): CompletedQuest =
  CompletedQuest(
    id = id,
    pos = index,
    name = name,
    type = type,
    lessons = lessons,
    language = language,
    enrolledAt = enrolledAt,
    coverAssetUrl = coverAssetUrl,
    authors = authors,
    enrollmentsCount = enrollmentsCount,
    owned = owned,
  )
