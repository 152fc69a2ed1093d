/*
 * Declares local storage for onramp outcome categories and per-language quests, with replace
 * methods that overwrite stored data and fetch methods that read it back.
 */
package com.obdavex.mva.onramp.data.datasource

interface OnRampLocalDataSource {
  fun replaceOutcomesWithCategory(data: ArrayList<OnrampOutcomeCategory>)
  suspend fun replaceQuests(language: String, data: ArrayList<OnRampQuest>)
  suspend fun fetchOutcomesWithCategory(): List<OnrampOutcomeCategory>
  suspend fun fetchQuests(skip: Int, language: String): List<OnRampQuest>
}
