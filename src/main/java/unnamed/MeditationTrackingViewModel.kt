/*
 * Base view model that turns a meditation media item and its quest details into an analytics
 * property map, then sends it under the given event name. analytics must be an
 * AnalyticsHelperImpl, or the cast before tracking throws.
 */
package unnamed

import androidx.lifecycle.ViewModel

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.database.entities.meditation.extensions.isVideo

abstract class MeditationTrackingViewModel(
                                       val analytics: AnalyticsHelper) : ViewModel() {

    fun trackMeditationEvent(eventName: String, media: OVMedia, questDetails: Pair<Long?, String?>) {
        val hashMap = HashMap<String, Any>()
        val isSound = media.isSound()
        val isVideo = media.isVideo()
        // Sound is checked first, so media that reports both sound and video is sent as sound.
        val contentType = when {
            isSound -> "sound"
            isVideo -> "video"
            else -> "meditation"
        }

        val authorName = media.author?.name.orEmpty()
        val authorId = media.author?.id ?: 0
        val mediaName = media.title.orEmpty()
        val mediaId = media.id

        hashMap["content_type"] = contentType
        hashMap["author_name"] = authorName
        hashMap["author_id"] = authorId
        hashMap["media_name"] = mediaName
        hashMap["media_id"] = mediaId
        hashMap["duration"] = media.mediaAsset?.duration?.toInt() ?: 0
        // Channel id and name depend only on the sound check, so video uses the meditation
        // channel.
        hashMap["channel_id"] = when  {
            isSound -> 39L
            else -> 2L
        }
        hashMap["channel_name"] = when  {
            isSound -> "sounds"
            else -> "meditation"
        }
        hashMap["series_id"] = media.seriesId


        val (questId, questName) = questDetails
        // Quest id is sent only when positive, so null, zero or negative ids are left out; quest
        // name is sent only when non-empty.
        if (questId != null) {
            if (questId > 0) {
                hashMap["quest_id"] = questId
            }
        }

        if (questName != null && questName.isNotEmpty()) {
            hashMap["quest_name"] = questName
        }
        (analytics as AnalyticsHelperImpl).tracker().track(eventName, hashMap)
    }
}
