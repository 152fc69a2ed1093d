/*
 * Turns a paged quests response into database rows and matching remote-key rows. toEverCoachQuests
 * skips null items and flattens each quest and its optional user node into one EverCoachQuest,
 * with positions continuing from the page offset. toRemoteKeys gives every non-null item a key row
 * of type EVER_COACH_QUESTS, all sharing the page's previous and next keys.
 */
package com.obdavex.mva.quests.coach.data.mapper

import com.obdavex.mva.database.entities.quest.EverCoachQuest
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import questsapi.EverCoachQuestItem
import questsapi.EverCoachQuestsResponse

fun EverCoachQuestsResponse.toEverCoachQuests(offset: Int): ArrayList<EverCoachQuest> {
    return quests.mapIndexedNotNullTo(ArrayList()) { index, questQuery ->
        questQuery ?: return@mapIndexedNotNullTo null
        val userNodeData = questQuery.quest?.userNode
        val questData = questQuery.quest
        // Position is one-based and runs on across pages: with offset 20, the item at index 0 gets
        // position 21 and the item at index 2 gets 23.
        EverCoachQuest(
          id = questData.id,
          name = questData.name,
          shortTitle = questData.details.shortTitle,
          shortCode = questData.shortCode,
          coachNames = with(questData.authors) {
            // Authors become one string: none gives an empty string, one gives its name, and more
            // join all but the last with the default comma separator and add " & " and the last
            // name, so A, B and C give "A, B & C".
            when (this.size) {
              0 -> ""
              1 -> this[0]!!.name
              else -> "${subList(0, size - 1).joinToString { author -> author!!.name }} & ${
                lastOrNull()?.name.orEmpty()
              }"
            }
          },
          position = offset + 1 + index,
          imageUrl = questData.imageUrl,
          deliveryMode = userNodeData?.deliveryMode?.name.orEmpty(),
          completedCohorts = userNodeData?.cohorts?.completedCount ?: 0,
          customButtonText = userNodeData?.deliveryMode?.buttonText?.toString().orEmpty(),
          tag = questData.tag,
          progressScore = questData.progressScore,
          isPremium = questData.isPremium,
          isStarted = userNodeData?.isStarted ?: false,
          everCoachText = userNodeData?.everCoachText?.toString().orEmpty(),
          isComingSoon =  questData.comingSoon?.isComingSoon ?: false,
        )
      }
    }
fun List<EverCoachQuestItem?>.toRemoteKeys(
  prevKey: String?,
  nextKey: String?,
): ArrayList<RemoteKeys> {
  // Skipped null items get no key row, so the key rows line up with the quest rows built above for
  // the same page.
  return mapNotNullTo(ArrayList()) {
    if (it == null) return@mapNotNullTo null
    RemoteKeys(
      RemoteKeys.Type.EVER_COACH_QUESTS,
      it.quest.id,
      prevKey,
      nextKey,
    )
  }
}
