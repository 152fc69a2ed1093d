/*
 * Defines the fixed search tabs, each with an index, a string resource label and the result types
 * it shows; only the meditations tab splits into sub-tabs, each tied to one result type.
 */
package com.obdavex.mva.search.domain.model

import androidx.annotation.StringRes
import com.obdavex.mva.core.R

sealed class SearchTab private constructor(
    val index: Int,
    val nameRes: Int,
    val resultTypes: List<ResultType>,
    val subTabs: List<SubTab>
) {

  /**
   * Tabs built through this constructor get no sub-tabs.
   */
  constructor(index: Int, nameRes: Int, resultTypes: List<ResultType>) : this(index, nameRes, resultTypes, emptyList())

  data object Top : SearchTab(
    index = 0,
    nameRes = R.string.top,
    resultTypes = listOf(ResultType.QUEST, ResultType.MEDITATION)
  )
  data object Programs : SearchTab(
    index = 1,
    nameRes = R.string.programs,
    resultTypes = listOf(ResultType.QUEST)
  )
  data object Meditations : SearchTab(
    index = 2,
    nameRes = R.string.meditations,
    resultTypes = listOf(ResultType.MEDITATION, ResultType.SOUND),
    subTabs = listOf(SubTab.MEDITATIONS, SubTab.SOUNDS)
  )

  /**
   * Each sub-tab's result type also appears in the meditations tab's result types.
   */
  enum class SubTab(
    @StringRes val nameRes: Int,
    val resultType: ResultType
  ) {
    MEDITATIONS(R.string.meditations, ResultType.MEDITATION),
    SOUNDS(R.string.sounds, ResultType.SOUND)
  }

  companion object
}
