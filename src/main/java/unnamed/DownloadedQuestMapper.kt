package unnamed

import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

/** A downloaded quest as an item of the downloads list: its lessons, their size and length. */
fun DownloadedQuest.toDownloadedMedia() = DownloadedMedia(
    id = id.toLong(),
    globalId = "",
    isFavourite = false,
    type = questType,
    downloadType = DownloadTabType.LESSONS,
    featured = false,
    title = name,
    owned = owned,
    questEnrolledAt = questEnrolledAt,
    questLanguage = questLanguage,
    questType = questType,
    questSettings = questSettings,
    coverUrl = coverUrl,
    currentRelease = currentRelease,
    community = community,
    membershipQuest = membershipQuest,
    author = Author(id = authorId, name = authorName),
    totalDuration = lessons.sumOf { it.duration.toDouble() }.toFloat(),
    publishedAt = "",
    size = lessons.sumOf { it.size },
    lessons = lessons,
    coverAsset = coverAsset,
    isDownloaded = true,
    insertedAt = insertedAt,
    lastVisitedAt = lastVisitedAt,
    questId = id.toLong(),
    questName = name,
)
