/*
 * Holds the chosen filter language, available languages, and whether it matches the UI language.
 */
package com.obdavex.mva.quests.discovertab.presentation.view.model

data class LangFilterModel(
  val filterLang: String,
  val uiLangMatchesFilterLang: Boolean,
  val languages: List<String>
)
