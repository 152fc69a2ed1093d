/*
 * Bundles a filter language with its available choices and UI-match flag.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.model

public data class LangFilterModel(
  public val filterLang: String,
  public val uiLangMatchesFilterLang: Boolean,
  public val languages: List<String>,
)
