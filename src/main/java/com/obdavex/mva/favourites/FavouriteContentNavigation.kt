package com.obdavex.mva.favourites

import android.content.Context
import android.os.Bundle
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Availability
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Type as FavouriteType
import unnamed.openMeditationScreen
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity

/**
 * FavouriteContentNavigation is an object that provides a method to handle navigation for a given
 * favourite entity.
 */
object FavouriteContentNavigation {
  // A new bundle is built on every access
  private val meditationOpenedProperties: Bundle
    get() =
      Bundle().apply {
        putBoolean("isQuest", false)
        putString("sectionType", "QUEST_RESOURCES_SUB_TAB")
      }

  /**
   * Handles navigation for a given favourite entity based on its type and availability.
   *
   * @param context The context used for starting activities.
   * @param model The favourite entity to navigate to.
   * @param subscribeToObdaVex Callback to be invoked when the content is unavailable.
   */
  fun handleNavigation(
    context: Context,
    model: FavouriteEntity,
    subscribeToObdaVex: () -> Unit
  ) {
    // Both ids must be numeric strings: toLong and toInt throw NumberFormatException otherwise,
    // and toInt also throws for values outside the Int range.
    val parentId = model.quest?.id?.toString() ?: ""
    val lessonId = model.id

    // Check if lessonId is empty
    if (lessonId.isEmpty()) return

    // Handle navigation based on the type and availability of the lesson
    if (model.type == FavouriteType.MEDITATION && model.availability != Availability.UNAVAILABLE) {
      // Meditations open the player for every availability except UNAVAILABLE, which falls through
      // to the subscribe callback below. An empty parentId is passed as plan id -1.
      context.openMeditationScreen(
        mediaId = lessonId.toLong(),
        fromMeditationTab = meditationOpenedProperties,
        screenName = "FAVORITE_MEDITATIONS",
        isFromMeditationTab = false
      )
      return
    }
    // Other favourites open quest details. LOCKED also opens the paywall, and UNENROLLED opens the
    // quest without a lesson.
    when (model.availability) {
      Availability.AVAILABLE -> {
        val deepLinkType = Bundle().getString("QUEST_PAGE_DEEPLINK_TYPE", "")

        QuestDetailsComposeActivity.startQuestDetails(
          context,
          parentId.toIntOrNull() ?: -1,
          lessonId.toIntOrNull(),
          "lesson"
        )
      }
      Availability.LOCKED -> {
        QuestDetailsComposeActivity.startQuestDetails(
          context,
          parentId.toIntOrNull() ?: -1,
          lessonId.toIntOrNull()
        )
      }
      Availability.UNENROLLED -> {
        QuestDetailsComposeActivity.startQuestDetails(context, parentId.toIntOrNull() ?: -1)
      }
      Availability.UNAVAILABLE -> {
        subscribeToObdaVex()
      }
    }
  }
}
