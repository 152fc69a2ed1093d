package unnamed

import com.obdavex.mva.core.download.DownloadRequestModel
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import org.json.JSONObject

/**
 * One download request per downloadable section of the lesson: a "video" section (its primary
 * asset) or a "media" section whose media is a video. The request id is the section id and its data
 * carries QUEST_ID, which the quest lesson download event reads back. Sections without a URL are
 * left out.
 */
fun toDownloadModels(downloadedQuest: DownloadedMedia, lesson: Lesson): List<DownloadRequestModel> =
    lesson.sections.mapNotNull { section ->
        val asset = when {
            section.type == "video" -> section.primaryAsset
            section.type == "media" && section.media?.type == "video" -> section.media?.mediaAsset
            else -> null
        }
        asset?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            DownloadRequestModel(
                id = section.id.toString(),
                mediaUrl = url,
                jsonData = JSONObject().put("QUEST_ID", downloadedQuest.id.toString()).toString(),
                fileSize = asset.filesize,
            )
        }
    }
