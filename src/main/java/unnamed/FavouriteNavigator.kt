/*
 * Opens the screen for a saved favourite. Quests and lessons start QuestDetailsComposeActivity
 * with extras derived from the item's type and availability, and meditations go through
 * openMeditationScreen. Items with an empty id or UNAVAILABLE status open nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity

object FavouriteNavigator {
    /**
     * Opens favourite view
     * @param model object which has to be opened
     */
    fun openFavourite(
        tab: String,
        context: Context,
        model: Favourite,
        subTab: String,
        isNewAudioPlayerFlagEnabled: Boolean
    ) {
        // A favourite without a quest gives -1, and that -1 is still passed as QUEST_ID.
        val questId = model.quest?.id ?: -1L
        val id = model.id

        if (id.isEmpty()) return

        if (model.availability == Favourite.Availability.UNAVAILABLE) return
        when (model.type) {
            Favourite.Type.QUEST, Favourite.Type.LESSON -> {
                // Only a lesson that is not UNENROLLED gets a page id, and only an AVAILABLE
                // lesson gets the "lesson" page type. For example, a LOCKED lesson with id "42"
                // sends PAGE_ID 42, no page type, and scroll_to_lesson true. id.toInt() throws
                // NumberFormatException for a non-numeric id, and so does toLong below.
                val lessonId =
                    if (model.availability != Favourite.Availability.UNENROLLED && model.type != Favourite.Type.QUEST) id.toInt() else null
                val pageTypeKey =
                    if (model.availability == Favourite.Availability.AVAILABLE && model.type != Favourite.Type.QUEST) "lesson" else null
                val intent = Intent(context, QuestDetailsComposeActivity::class.java)
                intent.putExtra("PAGE_ID", lessonId)
                intent.putExtra("QUEST_ID", questId.toInt())
                intent.putExtra("QUEST_PAGE_TYPE", pageTypeKey)
                intent.putExtra("scroll_to_lesson", model.availability == Favourite.Availability.LOCKED)
                context.startActivity(intent)
            }

            Favourite.Type.MEDITATION -> {
                val bundle =
                    buildSectionBundle(
                        "FAVORITE_MEDITATIONS",
                        tab,
                        subTab,
                    )
                context.openMeditationScreen(
                    mediaId = id.toLong(),
                    fromMeditationTab = bundle,
                    screenName = "FAVORITE_MEDITATIONS",
                    isFromMeditationTab = isNewAudioPlayerFlagEnabled
                )
            }
        }
    }
}
