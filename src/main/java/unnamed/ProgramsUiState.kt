package unnamed

import com.obdavex.mva.programs.domain.model.ProgramsTab

/**
 * As a data class, equality and copy cover all five fields.
 */
data class ProgramsUiState(
    val tabs: List<ProgramsTab>,
    val pendingTabNavigation: ProgramsTab?,
    val nudgeDescription: String?,
    val nudgeIsReturningUser: Boolean,
    val tabUiData: Map<ProgramsTab, ProgramsTabUiData>
)
