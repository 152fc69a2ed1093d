/*
 * UI state holding a user, data and sections. copyWith returns a copy that replaces only the data
 * map and keeps user and sections.
 */
package unnamed

import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState

data class SoundsTabUiState(
  override val user: PagingState2,
  override val data: Map<String, Any>,
  override val sections: List<Any>,
) : UserSectionsUiState(user, data, sections) {
  override fun copyWith(data: Map<String, Any>): MultiSectionUiState =
    copy(data = data)

  override fun toString(): String =
    "SoundsTabUiState(user=$user, data=$data, sections=$sections)"
}
