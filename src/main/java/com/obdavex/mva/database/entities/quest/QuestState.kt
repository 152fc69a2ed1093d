/*
 * Closed set of quest progress states, so a when over it needs no else branch.
 */
package com.obdavex.mva.database.entities.quest

sealed class QuestState {

  data object Subscribe : QuestState()

  data object BeginQuest : QuestState()

  data object QuestOnGoingNotStarted : QuestState()

  data object QuestOnGoing : QuestState()

  data object QuestCompleted : QuestState()
}
