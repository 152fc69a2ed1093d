/*
 * Suspends on the repository lookup by id and returns its nullable Quest unchanged.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.database.entities.quest.Quest

suspend fun QuestConsumptionViewModel.fetchQuestById(questId: Int): Quest? =
  questConsumptionRepository.getQuestById(questId)
