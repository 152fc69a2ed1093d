/*
 * Builds an event name from the pair's flag and fills an event map whose keys depend on the
 * favourite's type. It tracks the event, then sends the action_favourite_content broadcast from
 * the activity.
 */
package unnamed

import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity

// Reports a bookmark change to analytics and broadcasts that favourites changed.
class BookmarkAnalyticsLambda(private val activity: AllFavouritesActivity) {

    suspend fun invoke(pair: Pair<Favourite?, Boolean>) {
        val content = pair.first
        val bookmarkAction = if (pair.second) "bookmark_added" else "bookmark_removed"
        val contentType = content?.type
        val map: HashMap<String, Any?> =
            when (contentType) {
                // contentType is only non-null when content is, so the !! here and for MEDITATION
                // can't throw.
                Favourite.Type.QUEST ->
                    hashMapOf(
                        "quest_id" to content!!.id,
                        "quest_name" to content.title,
                        "content_type" to "quest",
                    )
                Favourite.Type.MEDITATION ->
                    hashMapOf(
                        "media_id" to content!!.id,
                        "media_name" to content.title,
                        "content_type" to "meditation",
                    )
                else -> {
                    // A null favourite, or one of any other type, is reported as a lesson. It uses
                    // the parent quest's id, or 0, with the favourite's own title, or an empty
                    // string.
                    val questId: Long = content?.quest?.id ?: 0L
                    val questTitle: String = content?.title ?: ""
                    hashMapOf(
                        "quest_id" to questId,
                        "quest_name" to questTitle,
                        "content_type" to "lesson",
                    )
                }
            }

        (activity.analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(bookmarkAction, map)
        // The broadcast follows tracking, so it is skipped if trackEvent throws.
        activity.sendBroadcast("action_favourite_content")
    }
}
