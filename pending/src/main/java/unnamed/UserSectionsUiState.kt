/*
 * Abstract multi-section UI state built from query sections and their data keyed by string, with
 * an abstract current user added.
 */
package unnamed

import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState

abstract class UserSectionsUiState(
    user: CurrentUser,
    val sectionList: List<SectionsQuery.Section>,
    val dataMap: Map<String, SectionsQuery.Data>
) : MultiSectionUiState<SectionsQuery.Section, SectionsQuery.Data>(sectionList, dataMap) {
    abstract val user: CurrentUser
}
