/*
 * Holds an ordered list of sections with a data state per section, and produces updated copies
 * through the subclass's copyWith. visibleSections filters by a caller condition and by data
 * state, and getSectionUpdate swaps in one section's state.
 */
package com.obdavex.mva.core.common.presentation.state

import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.core.common.DataUIState.Loading
import com.obdavex.mva.core.common.DataUIState.Success

/**
 * The SELF bound lets getSectionUpdate return the concrete subclass type instead of the base
 * class.
 */
abstract class MultiSectionUiState<SECTION : Enum<SECTION>, SELF : MultiSectionUiState<SECTION, SELF>>(
  open val sections: List<SECTION>,
  open val data: Map<SECTION, DataUIState<*>>,
) {
  fun visibleSections(condition: (SECTION) -> Boolean = { true }): List<SECTION> {
    return sections
      .filter {
        val isSectionVisibilityConditionFulfilled = condition(it)

        val sectionData = data[it]

        // Hidden unless the data equals Loading or is a Success; sections with no
        // entry are hidden too.
        val hasSectionDataLoadedOrInProgress =
          sectionData == Loading ||
            sectionData is Success<*>

        isSectionVisibilityConditionFulfilled && hasSectionDataLoadedOrInProgress
      }
  }

  /**
   * A section with no entry makes this cast throw, because the target type is non-null. A wrong T
   * is not caught here.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> getData(section: SECTION): DataUIState<T> = data[section] as DataUIState<T>

  /**
   * Adding the pair overwrites any earlier entry for that section. copyWith receives only data, so
   * the sections list stays as the subclass keeps it.
   */
  fun getSectionUpdate(section: SECTION, d: DataUIState<*>): SELF =
    this.copyWith(data = data + (section to d))

  /**
   * Returns false for a section with no entry; otherwise it defers to that state's own hasData.
   */
  fun hasData(section: SECTION): Boolean {
    val it = data[section]
    return it != null && it.hasData()
  }

  abstract fun copyWith(
    data: Map<SECTION, DataUIState<*>>,
  ): SELF
}
