package state

import com.obdavex.mva.meditation.targets.domain.model.TargetPreset

/** The user's targets on the targets list screen, with the loading and error flags of their fetch. */
data class TargetListState(val targets: List<TargetPreset>, val isLoading: Boolean, val showError: Boolean)
