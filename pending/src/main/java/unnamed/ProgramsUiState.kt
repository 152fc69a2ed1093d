package unnamed

import com.obdavex.mva.programs.domain.model.ProgramsTab

/**
 * As a data class, equality and copy cover all four fields.
 */
data class ProgramsUiState(
    val tabs: List<NavTabsByProductTypeQuery.Edge>,
    val pendingTabNavigation: ProgramsTab?,
    val nudgeDescription: String?,
    val nudgeIsReturningUser: Boolean
)
